/*
 * Models a request carrying a byte array (tag 0) and a string identifier (tag 1) as a JCE struct.
 * It also provides labelled and compact text dumps, field-wise equality, shallow cloning and
 * bean-style accessors. readFrom creates the shared one-byte template array on first use before
 * decoding, and writeTo omits null fields. className and fullClassName return fixed type-name
 * strings.
 */
package LANRITIX;

import com.qq.taf.jce.JceStruct;

import codec.ByteUtils;
import codec.JceDisplayer;
import codec.JceInputStream;
import codec.JceOutputStream;

public final class WnsCmdLoginNoUinReq extends JceStruct implements Cloneable {
    /**
     * This field is static and shared by all instances; it stays null until the first readFrom and
     * is then reused.
     */
    public static byte[] cache_public_clientkey;
    public byte[] public_clientkey = null;
    public String nouin_id = "";

    public WnsCmdLoginNoUinReq() {
    }

    public WnsCmdLoginNoUinReq(byte[] public_clientkey, String str) {
        this.public_clientkey = public_clientkey;
        this.nouin_id = str;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // display writes each field with its label at the given indent level, while displaySimple
        // below writes only the values.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.appendBytes(this.public_clientkey, "public_clientkey");
        jceDisplayer.appendString(this.nouin_id, "nouin_id");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // The trailing flag is true on every field but the last, which controls whether
        // JceDisplayer appends a separator after the value.
        jceDisplayer.appendBytesSimple(this.public_clientkey, true);
        jceDisplayer.appendStringSimple(this.nouin_id, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        WnsCmdLoginNoUinReq wnsCmdLoginNoUinReq = (WnsCmdLoginNoUinReq) obj;
        // Both fields go through ByteUtils.equalObjects, and the method returns true only when the
        // byte array and the string both match.
        if (!ByteUtils.equalObjects(this.public_clientkey, wnsCmdLoginNoUinReq.public_clientkey) || !ByteUtils.equalObjects(this.nouin_id, wnsCmdLoginNoUinReq.nouin_id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every call prints a stack trace and returns 0.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Template value telling the reader to decode field 0 as a byte array.
        if (cache_public_clientkey == null) {
            cache_public_clientkey = new byte[1];
            cache_public_clientkey[0] = 0;
        }
        this.public_clientkey = jceInputStream.read(cache_public_clientkey, 0, false);
        this.nouin_id = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        byte[] publicClientkey = this.public_clientkey;
        // Null fields are skipped, so their tags are absent from the encoding.
        if (publicClientkey != null) {
            jceOutputStream.write(publicClientkey, 0);
        }
        String str = this.nouin_id;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
    }

    public String className() {
        return "LANRITIX.WnsCmdLoginNoUinReq";
    }

    @Override
    public Object clone() {
        // super.clone copies field references only, so the clone shares the same byte array as
        // this instance.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String fullClassName() {
        return "com.tencent.wns.jce.LANRITIX.WnsCmdLoginNoUinReq";
    }

    public String getNouin_id() {
        return this.nouin_id;
    }

    public byte[] getPublic_clientkey() {
        return this.public_clientkey;
    }

    public void setNouin_id(String str) {
        this.nouin_id = str;
    }

    public void setPublic_clientkey(byte[] public_clientkey) {
        this.public_clientkey = public_clientkey;
    }
}
