/*
 * Holds one shared-item record and converts it to and from the JCE tagged binary format. readFrom
 * fills each field from its numbered tag, and writeTo emits the same tags, 0 through 7, in field
 * order. The overloaded constructors form a telescoping set: each takes a longer prefix of the
 * field list and gives every later field the no-argument default of 0 or an empty string. Reader
 * and writer share the tag numbers, so renumbering one breaks decoding of data already encoded
 * with the current numbers.
 */
package cytetro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ShareItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Tag 0. writeTo writes this field on every call, including when it is 0.
     */
    public long uid;
    public long timestamp;
    @Nullable
    public String nick;
    public long latest_ts;
    public long priv_mask;
    public long top_ts;
    public int relation_type;
    @Nullable
    public String relation_nick;

    public ShareItem() {
        this.uid = 0L;
        this.timestamp = 0L;
        this.nick = "";
        this.latest_ts = 0L;
        this.priv_mask = 0L;
        this.top_ts = 0L;
        this.relation_type = 0;
        this.relation_nick = "";
    }

    /**
     * Each numeric read passes the field's current value as the fallback for a tag missing from
     * the input, with the required flag false. An absent number can therefore fall back to what
     * the field held before the read.
     */
    @Override
    public void readFrom(JceInputStream input) {
        this.uid = input.read(this.uid, 0, false);
        this.timestamp = input.read(this.timestamp, 1, false);
        // Unlike the numeric reads, readString is given no fallback. The constructor's empty
        // string is replaced by whatever this call returns for an absent tag, which is why the
        // field is marked nullable.
        this.nick = input.readString(2, false);
        this.latest_ts = input.read(this.latest_ts, 3, false);
        this.priv_mask = input.read(this.priv_mask, 4, false);
        this.top_ts = input.read(this.top_ts, 5, false);
        this.relation_type = input.read(this.relation_type, 6, false);
        this.relation_nick = input.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.uid, 0);
        output.write(this.timestamp, 1);
        // The string is copied to a local and written only when it is non-null, so a null nick
        // leaves tag 2 out of the output. An empty string is non-null and is still written.
        String nick = this.nick;
        if (nick != null) {
            output.write(nick, 2);
        }
        output.write(this.latest_ts, 3);
        output.write(this.priv_mask, 4);
        output.write(this.top_ts, 5);
        // relation_type is an int, but it goes through the same tagged write as the longs, at tag
        // 6.
        output.write(this.relation_type, 6);
        String relation_nick = this.relation_nick;
        if (relation_nick != null) {
            output.write(relation_nick, 7);
        }
    }

    /**
     * Example: new ShareItem(42L) gives uid 42, every other number 0 and both strings empty. Apart
     * from uid, the result matches the no-argument constructor.
     */
    public ShareItem(long uid) {
        this.timestamp = 0L;
        this.nick = "";
        this.latest_ts = 0L;
        this.priv_mask = 0L;
        this.top_ts = 0L;
        this.relation_type = 0;
        this.relation_nick = "";
        this.uid = uid;
    }

    public ShareItem(long uid, long timestamp) {
        this.nick = "";
        this.latest_ts = 0L;
        this.priv_mask = 0L;
        this.top_ts = 0L;
        this.relation_type = 0;
        this.relation_nick = "";
        this.uid = uid;
        this.timestamp = timestamp;
    }

    public ShareItem(long uid, long timestamp, String nick) {
        this.latest_ts = 0L;
        this.priv_mask = 0L;
        this.top_ts = 0L;
        this.relation_type = 0;
        this.relation_nick = "";
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
    }

    public ShareItem(long uid, long timestamp, String nick, long latest_ts) {
        this.priv_mask = 0L;
        this.top_ts = 0L;
        this.relation_type = 0;
        this.relation_nick = "";
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.latest_ts = latest_ts;
    }

    public ShareItem(long uid, long timestamp, String nick, long latest_ts, long priv_mask) {
        this.top_ts = 0L;
        this.relation_type = 0;
        this.relation_nick = "";
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.latest_ts = latest_ts;
        this.priv_mask = priv_mask;
    }

    public ShareItem(long uid, long timestamp, String nick, long latest_ts, long priv_mask, long top_ts) {
        this.relation_type = 0;
        this.relation_nick = "";
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.latest_ts = latest_ts;
        this.priv_mask = priv_mask;
        this.top_ts = top_ts;
    }

    public ShareItem(long uid, long timestamp, String nick, long latest_ts, long priv_mask, long top_ts, int relation_type) {
        this.relation_nick = "";
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.latest_ts = latest_ts;
        this.priv_mask = priv_mask;
        this.top_ts = top_ts;
        this.relation_type = relation_type;
    }

    /**
     * Only this constructor sets every field from its arguments. nick and relation_nick may be
     * passed as null, and writeTo then omits tags 2 and 7.
     */
    public ShareItem(long uid, long timestamp, String nick, long latest_ts, long priv_mask, long top_ts, int relation_type, String relation_nick) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.latest_ts = latest_ts;
        this.priv_mask = priv_mask;
        this.top_ts = top_ts;
        this.relation_type = relation_type;
        this.relation_nick = relation_nick;
    }
}
