/*
 * A foreground colour span that also carries the topic text it marks and can be parcelled with it.
 * writeToParcel writes the colour through the superclass and then the text, and the Parcel
 * constructor, used by CREATOR, reads them back in that same order, so the two must change
 * together.
 */
package kk.design.plugin.topic;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

public class RichTopicSpan extends ForegroundColorSpan implements Parcelable {

    public final String text;

    public RichTopicSpan(String text, int color) {
        super(color);
        this.text = text;
    }

    @Override
    public void writeToParcel(@androidx.annotation.NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(text);
    }

    public RichTopicSpan(Parcel src) {
        super(src);
        text = src.readString();
    }

    public static final Creator<RichTopicSpan> CREATOR = new Creator<RichTopicSpan>() {
        @Override
        public RichTopicSpan createFromParcel(Parcel source) {
            return new RichTopicSpan(source);
        }

        @Override
        public RichTopicSpan[] newArray(int size) {
            return new RichTopicSpan[size];
        }
    };

    @androidx.annotation.NonNull
    @Override
    public String toString() {
        // Prints the text under the label mValue.
        return "RichTopicSpan{" +
                "mValue='" + text + '\'' +
                '}';
    }
}
