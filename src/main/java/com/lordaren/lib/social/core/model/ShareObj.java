/*
 * ShareObj holds the content of one share request (title, summary, thumbnail path, target and
 * media URLs, several flags) and lets it travel between Android components as a Parcelable.
 * Instances are built with the int constructor, usually through the create or createFull factories
 * that fix the type code, or rebuilt from a Parcel by CREATOR, which delegates to the Parcel
 * constructor. writeToParcel and the Parcel constructor must cover the same fields in the same
 * order, because Parcel data is read back by position only. Most fields are public and may also be
 * assigned directly.
 */
package com.lordaren.lib.social.core.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ShareObj implements Parcelable {
    public static final String TAG = ShareObj.class.getSimpleName();

    /**
     * Android's Parcel machinery uses this to rebuild objects; createFromParcel hands the Parcel
     * to the Parcel constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<ShareObj> CREATOR = new Creator<ShareObj>() {
        @Override
        public ShareObj createFromParcel(Parcel in) {
            return new ShareObj(in);
        }

        @Override
        public ShareObj[] newArray(int size) {
            return new ShareObj[size];
        }
    };
    public int type;
    public String title;
    public String summary;
    public String thumbImagePath;
    public String targetUrl;
    public String mediaPath;
    /**
     * This default of 10 applies only to objects built with the int constructor; the Parcel
     * constructor overwrites it with whatever value was written.
     */
    public int duration = 10;
    public String extra;
    public boolean needsThumb;
    /**
     * Like duration, these initial values hold only for the int constructor; the Parcel
     * constructor replaces them with the written bytes.
     */
    public boolean enabled = true; //是否启用
    public boolean sinaWithSummary = true;//微博是否包括文字描述
    public boolean sinaWithPicture = false; //微博中是否包括图片
    public boolean shareByIntent = false; //是否仅支持Intent分享
    public Bundle extras;
    public String tag;

    public int subType;

    public String extraUrl;

    public String content;

    public String imageUrl;

    public boolean hasImage;

    public String subtitle;

    public String extraBody;

    public String extraTitle;

    public boolean requireAuth;
    public String shareKey;
    public boolean keyValid;
    public boolean silent;
    public boolean autoDismiss;

    /**
     * Builds a share with type code 66 that carries only a thumbnail path and a summary; title and
     * targetUrl stay null.
     */
    public static ShareObj create(String thumbImagePath, String content) {
        ShareObj shareData = new ShareObj(66);
        shareData.setThumbImagePath(thumbImagePath);
        shareData.setSummary(content);
        return shareData;
    }

    /**
     * Builds a share with type code 68 and sets title, summary, thumbnail path and target URL in
     * one call through setFields.
     */
    public static ShareObj createFull(String title, String summary, String thumbImagePath, String targetUrl) {
        ShareObj shareObj = new ShareObj(68);
        shareObj.setFields(title, summary, thumbImagePath, targetUrl);
        return shareObj;
    }

    public ShareObj(int type) {
        this.type = type;
    }

    public String getExtraTitle() {
        return extraTitle;
    }

    public String getExtraBody() {
        return extraBody;
    }

    /**
     * Declared final, so subclasses cannot override it; each argument goes through its own setter.
     */
    public final void setFields(String title, String summary, String thumbImagePath, String targetUrl) {
        this.setTitle(title);
        this.setSummary(summary);
        this.setThumbImagePath(thumbImagePath);
        this.setTargetUrl(targetUrl);
    }

    public boolean isKeyValid() {
        return keyValid;
    }

    public boolean isRequireAuth() {
        return requireAuth;
    }

    public boolean isNeedsThumb() {
        return needsThumb;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    public boolean isSilent() {
        return silent;
    }

    public boolean isHasImage() {
        return hasImage;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Storing a key also sets keyValid to true, even when the key passed is null, and no method
     * here sets it back to false.
     */
    public void setShareKey(String shareKey) {
        this.shareKey = shareKey;
        keyValid = true;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExtra() {
        return extra;
    }

    public String getShareKey() {
        return shareKey;
    }

    public Bundle getExtras() {
        return extras;
    }

    /**
     * mediaPath takes priority here: targetUrl is returned only when mediaPath is null or empty.
     * For example, with mediaPath "" and a target URL set, the target URL comes back; with both
     * set, mediaPath comes back.
     */
    public String getUrl() {
        if (TextUtils.isEmpty(mediaPath)) {
            return targetUrl;
        } else {
            return mediaPath;
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContent() {
        return content;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * This is the reverse priority of getUrl: a non-empty targetUrl wins, otherwise mediaPath is
     * returned even if it is itself null or empty. With both fields set, getUrl yields mediaPath
     * while this yields targetUrl.
     */
    public String getMediaOrTarget() {
        if (TextUtils.isEmpty(targetUrl)) {
            return mediaPath;
        } else {
            return targetUrl;
        }
    }

    public String getThumbImagePath() {
        return thumbImagePath;
    }

    /**
     * Only the first group of fields appears; extras, tag, subType, shareKey and the later flags
     * are left out of the text.
     */
    @Override
    public String toString() {
        return "ShareObj{" +
                "type=" + type +
                ", title='" + title + '\'' +
                ", summary='" + summary + '\'' +
                ", thumbImagePath='" + thumbImagePath + '\'' +
                ", targetUrl='" + targetUrl + '\'' +
                ", mediaPath='" + mediaPath + '\'' +
                ", duration=" + duration +
                ", isSinaWithSummary=" + sinaWithSummary +
                ", isSinaWithPicture=" + sinaWithPicture +
                ", isShareByIntent=" + shareByIntent +
                '}';
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Returning 0 declares that the written data contains no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below is a contract with the Parcel constructor: adding, removing or
        // reordering a field in one place without the other shifts every later read onto the wrong
        // value.
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeString(thumbImagePath);
        // Each boolean is stored as a single byte of 1 or 0 and read back as true for any non-zero
        // byte.
        dest.writeByte((byte) (needsThumb ? 1 : 0));
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(extra);
        dest.writeString(targetUrl);
        dest.writeString(mediaPath);
        dest.writeInt(duration);
        dest.writeByte((byte) (sinaWithSummary ? 1 : 0));
        dest.writeByte((byte) (sinaWithPicture ? 1 : 0));
        dest.writeByte((byte) (shareByIntent ? 1 : 0));
        // The Bundle is written inline between the share-by-intent flag and the tag, so it must be
        // read back at the same position.
        dest.writeBundle(extras);
        dest.writeString(tag);
        dest.writeInt(subType);
        dest.writeString(extraUrl);
        dest.writeString(content);
        dest.writeString(imageUrl);
        dest.writeByte((byte) (hasImage ? 1 : 0));
        dest.writeString(subtitle);
        dest.writeString(extraBody);
        dest.writeString(extraTitle);
        dest.writeByte((byte) (requireAuth ? 1 : 0));
        dest.writeString(shareKey);
        dest.writeByte((byte) (keyValid ? 1 : 0));
        dest.writeByte((byte) (silent ? 1 : 0));
        dest.writeByte((byte) (autoDismiss ? 1 : 0));
    }

    public String getExtraUrl() {
        return extraUrl;
    }

    public int getSubType() {
        return subType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so the field initialisers above
     * are overwritten and the values come only from the Parcel.
     */
    public ShareObj(Parcel in) {
        type = in.readInt();
        title = in.readString();
        summary = in.readString();
        thumbImagePath = in.readString();
        needsThumb = in.readByte() != 0;
        enabled = in.readByte() != 0;
        extra = in.readString();
        targetUrl = in.readString();
        mediaPath = in.readString();
        duration = in.readInt();
        sinaWithSummary = in.readByte() != 0;
        sinaWithPicture = in.readByte() != 0;
        shareByIntent = in.readByte() != 0;
        // The Bundle is read back at the same position writeToParcel wrote it, between the
        // share-by-intent flag and the tag.
        extras = in.readBundle();
        tag = in.readString();
        subType = in.readInt();
        extraUrl = in.readString();
        content = in.readString();
        imageUrl = in.readString();
        hasImage = in.readByte() != 0;
        subtitle = in.readString();
        extraBody = in.readString();
        extraTitle = in.readString();
        requireAuth = in.readByte() != 0;
        shareKey = in.readString();
        keyValid = in.readByte() != 0;
        silent = in.readByte() != 0;
        autoDismiss = in.readByte() != 0;
    }
}
