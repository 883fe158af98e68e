/*
 * Parcelable bag of share parameters passed between components: a type code fixed at construction,
 * plus title, summary, thumbnail, target and media paths, and a range of extra strings, flags and
 * a Bundle for share handlers to read. The factory methods fill common subsets with type 66 or 68,
 * the accessors expose the fields, and two helpers choose between the media path and the target
 * URL. writeToParcel and the Parcel constructor must stay in step field for field, because values
 * are read back purely by position.
 */
package com.lordaren.modular.component.socialsdkcore.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ShareObj implements Parcelable {

    /**
     * Parcelable requires this static CREATOR; it rebuilds each object through the Parcel
     * constructor and allocates arrays of the requested size when the platform unparcels arrays.
     */
    public static final Creator<ShareObj> CREATOR = new Creator<ShareObj>() {
        @Override
        public ShareObj createFromParcel(Parcel parcel) {
            return new ShareObj(parcel);
        }

        @Override
        public ShareObj[] newArray(int i) {
            return new ShareObj[i];
        }
    };
    public static final String TAG = ShareObj.class.getSimpleName();

    public String extra;
    public String extraText;
    public String extraName;
    public String extraUrl;
    public int extraInt;
    public Bundle extras;            // 扩展参数
    public String extraSummary;
    public boolean customOption;
    /**
     * setExtra sets this to true even when it is given null, so it records that setExtra was
     * called rather than that extra holds a value.
     */
    public boolean extraSet;
    public boolean sinaWithPicture = false;    // sina是否带图片分享
    public boolean checkOption;
    public String thumbUrl;
    public boolean enabled = true;
    public String mediaPath;
    public String extraImage;
    public String extraImageUrl;
    public String extraVideo;
    public boolean extraOption;
    public boolean mediaOption;
    /**
     * There is no setter; the value changes only by direct assignment or by unparcelling.
     */
    public int duration = 10;
    public String summary;
    public int type;
    public String title;
    public String thumbImagePath;
    public String targetUrl;
    public boolean sinaWithSummary = true;    // sina是否带summary分享
    public boolean shareByIntent = false;
    public boolean hasThumb;
    /**
     * link, wxMiniTitle and isShouldRecord are not written by writeToParcel, so an object rebuilt
     * from a Parcel has them back at null or false.
     */
    public String link;
    public String clipboardContent;   // 复制链接时放入剪贴板的内容
    public String wxMiniTitle;        // 微信小程序标题
    public boolean isShouldRecord;
    public boolean shareToQzone;      // QQ分享时是否分享到空间
    public String imageBase64;        // 分享的图片（base64）

    /**
     * Only type is set; every other field keeps its declared default: enabled and sinaWithSummary
     * are true, duration is 10, and the rest are null, 0 or false.
     */
    public ShareObj(int type) {
        this.type = type;
    }

    /**
     * Builds a type 66 object that carries only a thumbnail path and a summary; title and target
     * URL stay null.
     */
    public static ShareObj createWithSummary(String path, String msg) {

        ShareObj obj = new ShareObj(66);
        obj.setThumbImagePath(path);
        obj.setSummary(msg);
        return obj;
    }

    /**
     * Builds a type 68 object with all four main fields set through setFields.
     */
    public static ShareObj createFull(String title, String summary, String thumbImagePath,
                                      String targetUrl) {
        ShareObj obj = new ShareObj(68);
        obj.setFields(title, summary, thumbImagePath, targetUrl);
        return obj;
    }

    /**
     * Declared final, so subclasses cannot override it; null arguments are stored as given.
     */
    public final void setFields(String title, String summary, String thumbImagePath,
                                String targetUrl) {
        setTitle(title);
        setSummary(summary);
        setThumbImagePath(thumbImagePath);
        setTargetUrl(targetUrl);
    }

    public void setClipboardContent(String clipboardContent) {
        this.clipboardContent = clipboardContent;
    }

    public void setExtra(String extra) {
        this.extra = extra;
        extraSet = true;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike: with mediaPath "" and targetUrl "u" this returns
     * "u", and it returns null when mediaPath is empty and targetUrl is null.
     */
    public String getMediaOrTargetUrl() {
        return TextUtils.isEmpty(mediaPath) ? targetUrl : mediaPath;
    }

    /**
     * The reverse of getMediaOrTargetUrl, preferring the target URL: with targetUrl null and
     * mediaPath "m" it returns "m".
     */
    public String getTargetOrMediaUrl() {
        return TextUtils.isEmpty(targetUrl) ? mediaPath : targetUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getExtra() {
        return extra;
    }

    public int getDuration() {
        return duration;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getExtraUrl() {
        return extraUrl;
    }

    public String getExtraSummary() {
        return extraSummary;
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special contents to the platform.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is the wire format: each value must be read back at the same position in
        // the Parcel constructor, and a field added to one method must be added to the other at
        // the same index. Booleans are written as single bytes, 1 or 0.
        parcel.writeInt(type);
        parcel.writeString(title);
        parcel.writeString(summary);
        parcel.writeString(thumbImagePath);
        parcel.writeByte((byte) (this.hasThumb ? 1 : 0));
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
        parcel.writeString(thumbUrl);
        parcel.writeString(targetUrl);
        parcel.writeString(mediaPath);
        parcel.writeInt(duration);
        parcel.writeByte((byte) (sinaWithSummary ? 1 : 0));
        parcel.writeByte((byte) (sinaWithPicture ? 1 : 0));
        parcel.writeByte((byte) (shareByIntent ? 1 : 0));
        // Parcel accepts a null Bundle here, and readBundle then returns null, so a null extras
        // comes back as null.
        parcel.writeBundle(extras);
        parcel.writeString(extraText);
        parcel.writeInt(extraInt);
        parcel.writeString(extraName);
        parcel.writeString(extraSummary);
        parcel.writeString(extraUrl);
        parcel.writeByte((byte) (this.extraOption ? 1 : 0));
        parcel.writeString(extraImage);
        parcel.writeString(extraImageUrl);
        parcel.writeString(extraVideo);
        parcel.writeByte((byte) (mediaOption ? 1 : 0));
        parcel.writeString(extra);
        parcel.writeByte((byte) (extraSet ? 1 : 0));
        parcel.writeByte((byte) (customOption ? 1 : 0));
        parcel.writeByte((byte) (checkOption ? 1 : 0));
        parcel.writeByte((byte) (shareToQzone ? 1 : 0));
        parcel.writeString(imageBase64);
        parcel.writeString(clipboardContent);
    }


    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a mismatch shifts every
     * later value onto the wrong field.
     */
    public ShareObj(Parcel parcel) {
        type = parcel.readInt();
        title = parcel.readString();
        summary = parcel.readString();
        thumbImagePath = parcel.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written for each boolean.
        this.hasThumb = parcel.readByte() != 0;
        this.enabled = parcel.readByte() != 0;
        thumbUrl = parcel.readString();
        targetUrl = parcel.readString();
        mediaPath = parcel.readString();
        duration = parcel.readInt();
        sinaWithSummary = parcel.readByte() != 0;
        sinaWithPicture = parcel.readByte() != 0;
        shareByIntent = parcel.readByte() != 0;
        extras = parcel.readBundle();
        extraText = parcel.readString();
        extraInt = parcel.readInt();
        extraName = parcel.readString();
        extraSummary = parcel.readString();
        extraUrl = parcel.readString();
        this.extraOption = parcel.readByte() != 0;
        extraImage = parcel.readString();
        extraImageUrl = parcel.readString();
        extraVideo = parcel.readString();
        mediaOption = parcel.readByte() != 0;
        extra = parcel.readString();
        extraSet = parcel.readByte() != 0;
        customOption = parcel.readByte() != 0;
        checkOption = parcel.readByte() != 0;
        shareToQzone = parcel.readByte() != 0;
        imageBase64 = parcel.readString();
        clipboardContent = parcel.readString();
    }

    public String getExtraImage() {
        return extraImage;
    }

    public String getExtraVideo() {
        return extraVideo;
    }

    public String getExtraImageUrl() {
        return extraImageUrl;
    }

    public boolean isExtraSet() {
        return extraSet;
    }

    public boolean isMediaOption() {
        return mediaOption;
    }

    public boolean hasThumbFlag() {
        return hasThumb;
    }

    public boolean isCheckOption() {
        return checkOption;
    }

    public boolean isCustomOption() {
        return customOption;
    }

    public boolean isSinaWithPicture() {
        return sinaWithPicture;
    }

    public boolean isSinaWithSummary() {
        return sinaWithSummary;
    }

    public boolean isExtraOption() {
        return extraOption;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setThumbUrl(String url) {
        thumbUrl = url;
    }

    public void setEnabled(boolean enb) {
        enabled = enb;
    }

    public void setCustomOption(boolean customOption) {
        this.customOption = customOption;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setThumbImagePath(String thumbImagePath) {
        this.thumbImagePath = thumbImagePath;
    }

    public void setShareToQzone(boolean shareToQzone) {
        this.shareToQzone = shareToQzone;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Lists only the main fields; the extra values, most flags and the Bundle are left out.
     */
    @Override
    public String toString() {
        return "ShareObj{" + "type=" + type + ", title='" + title + '\'' + ", summary='" + summary + '\''
                + ", thumbImagePath='" + thumbImagePath + '\'' + ", targetUrl='" + targetUrl + '\''
                + ", mediaPath='" + mediaPath + '\'' + ", duration=" + duration + ", isSinaWithSummary="
                + sinaWithSummary + ", isSinaWithPicture=" + sinaWithPicture + ", isShareByIntent="
                + shareByIntent + '}';
    }

    public String getSummary() {
        return summary;
    }

    public String getThumbImagePath() {
        return thumbImagePath;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getExtraText() {
        return extraText;
    }

    public String getExtraName() {
        return extraName;
    }

    public int getExtraInt() {
        return extraInt;
    }
}
