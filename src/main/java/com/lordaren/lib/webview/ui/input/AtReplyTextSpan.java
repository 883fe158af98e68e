/*
 * Text span that marks a mentioned user in editable text and stores that user's uid and nickname.
 * When willRemove is set, it draws as white text on a link-colored background instead of the
 * inherited color. Parceling writes the parent span's data first, then nick and uid.
 */
package com.lordaren.lib.webview.ui.input;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import shared.kit.app.context.AppContext;

import resources.ui.Colors;

public class AtReplyTextSpan extends ForegroundColorSpan implements Parcelable {

    /**
     * uid of mentions person
     */
    public long uid;
    /**
     * nickname of mentions person
     */
    public String nick;

    /**
     * When true, updateDrawState applies the highlight. This flag is not written to the parcel, so
     * a restored span starts with it false.
     */
    public boolean willRemove;

    /**
     * Reads the parent's fields through super, then nick before uid, in the same order
     * writeToParcel uses. Reordering either side would mix up the restored values.
     */
    public AtReplyTextSpan(@NonNull Parcel src) {
        super(src);
        nick = src.readString();
        uid = src.readLong();
    }

    @NonNull
    @Override
    public String toString() {
        return "AtReplyTextSpan{" +
                "nick='" + nick + '\'' +
                ", uid=" + uid +
                ", willRemove=" + willRemove +
                '}';
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        if (willRemove) {
            ds.setColor(AppContext.get().getColor(Colors.kk_color_white));
            ds.bgColor = AppContext.get().getColor(Colors.kk_color_link);
        } else {
            super.updateDrawState(ds);
        }
    }

    public static final Creator<AtReplyTextSpan> CREATOR = new Creator<AtReplyTextSpan>() {
        @Override
        public AtReplyTextSpan createFromParcel(Parcel source) {
            return new AtReplyTextSpan(source);
        }

        @Override
        public AtReplyTextSpan[] newArray(int size) {
            return new AtReplyTextSpan[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(nick);
        dest.writeLong(uid);
    }
}
