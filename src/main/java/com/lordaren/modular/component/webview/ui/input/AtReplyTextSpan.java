/*
 * Colors an @-reply mention, identified by nick and uid, inside edited text, and can be written to
 * a Parcel along with it. Normally it paints with the color stored by ForegroundColorSpan. Once
 * willRemove is set, it paints white text on the link-colored background instead, marking the
 * mention for removal. The Parcel constructor reads the fields in the order writeToParcel writes
 * them: the parent's color, then nick, then uid.
 */
package com.lordaren.modular.component.webview.ui.input;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import app.context.AppContext;

import res.Colors;

public class AtReplyTextSpan extends ForegroundColorSpan implements Parcelable {
    public String nick;
    public long uid;
    /**
     * Only updateDrawState reads this flag. It is not written to the Parcel, so a span rebuilt
     * from a Parcel starts with false.
     */
    public boolean willRemove;

    public static final Creator<AtReplyTextSpan> CREATOR = new Creator<AtReplyTextSpan>() {
        @Override
        public AtReplyTextSpan createFromParcel(Parcel in) {
            return new AtReplyTextSpan(in);
        }

        @Override
        public AtReplyTextSpan[] newArray(int size) {
            return new AtReplyTextSpan[size];
        }
    };

    public AtReplyTextSpan(@NonNull Parcel src) {
        super(src);
        this.nick = src.readString();
        this.uid = src.readLong();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint style) {
        if (willRemove) {
            style.setColor(AppContext.get().getColor(Colors.kk_color_white));
            style.bgColor = AppContext.get().getColor(Colors.kk_color_link);
        } else {
            super.updateDrawState(style);
        }
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(nick);
        dest.writeLong(uid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "AtReplyTextSpan{" +
                "nick='" + nick + '\'' +
                ", uid=" + uid +
                ", willRemove=" + willRemove +
                '}';
    }
}
