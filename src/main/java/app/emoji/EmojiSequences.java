package app.emoji;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class EmojiSequences implements EmojiProvider<String> {
  public static class EmojiSequence {
    public final int id;
    public final int[] codePoints;

    public EmojiSequence (int id, int[] codePoints) {
      this.id = id;
      this.codePoints = codePoints;
    }
  }

  public static final boolean enabled;
  public static final ByteBuffer buffer;
  public static final Charset utf8;
  public static final EmojiSequence[] entries;

  static {
    enabled = true;
    buffer = ByteBuffer.allocate(64);
    utf8 = StandardCharsets.UTF_8;
    entries = new EmojiSequence[2288];
    // The first fill returns the index at which the second one continues
    EntryData.fillSequences(entries, EntryData.fillEntries(entries, 0));
  }

  // Encodes the code points in the extended (up to 6-byte) UTF-8 form and decodes them back into a string
  public static synchronized String codePointsToString (int[] codePoints) {
    ByteBuffer buffer = EmojiSequences.buffer;
    ((Buffer) buffer).clear();
    for (int codePoint : codePoints) {
      long value = codePoint;
      // A negative code point also passes this test and writes only its low 7 bits.
      if (value <= 0x7fL) {
        buffer.put((byte) (value & 0x7fL));
      } else if (value <= 0x7ffL) {
        buffer.put((byte) (0xc0L | ((value >> 6) & 0x1fL)));
        buffer.put((byte) (0x80L | (value & 0x3fL)));
      } else if (value <= 0xffffL) {
        buffer.put((byte) (0xe0L | ((value >> 12) & 0x0fL)));
        buffer.put((byte) (0x80L | ((value >> 6) & 0x3fL)));
        buffer.put((byte) (0x80L | (value & 0x3fL)));
      } else if (value <= 0x1fffffL) {
        // For example, 0x1F600 becomes F0 9F 98 80.
        buffer.put((byte) (0xf0L | ((value >> 18) & 0x07L)));
        buffer.put((byte) (0x80L | ((value >> 12) & 0x3fL)));
        buffer.put((byte) (0x80L | ((value >> 6) & 0x3fL)));
        buffer.put((byte) (0x80L | (value & 0x3fL)));
      } else if (value <= 0x3ffffffL) {
        buffer.put((byte) (0xf8L | ((value >> 24) & 0x03L)));
        buffer.put((byte) (0x80L | ((value >> 18) & 0x3fL)));
        buffer.put((byte) (0x80L | ((value >> 12) & 0x3fL)));
        buffer.put((byte) (0x80L | ((value >> 6) & 0x3fL)));
        buffer.put((byte) (0x80L | (value & 0x3fL)));
      } else if (value <= 0x7fffffffL) {
        buffer.put((byte) (0xfcL | ((value >> 30) & 0x01L)));
        buffer.put((byte) (0x80L | ((value >> 24) & 0x3fL)));
        buffer.put((byte) (0x80L | ((value >> 18) & 0x3fL)));
        buffer.put((byte) (0x80L | ((value >> 12) & 0x3fL)));
        buffer.put((byte) (0x80L | ((value >> 6) & 0x3fL)));
        buffer.put((byte) (0x80L | (value & 0x3fL)));
      }
    }
    ((Buffer) buffer).flip();
    return utf8.decode(buffer).toString();
  }

  @Override
  public String provide (@NonNull Context context, @Nullable TextView target, String customEmojiId) {
    try {
      int id = Integer.parseInt(customEmojiId);
      // Only ids 400000 to 402287 map to a slot, at index id - 400000; for example, 400005 reads
      // entries[5].
      if (id >= 400000 && id <= 400000 + 2287) {
        EmojiSequence sequence = entries[id - 400000];
        // A slot may be empty or hold an entry with another id, so both are checked before use.
        if (sequence != null && sequence.id == id) {
          return codePointsToString(sequence.codePoints);
        }
      }
    } catch (NumberFormatException | ArrayIndexOutOfBoundsException ignored) { }

    return null;
  }
}
