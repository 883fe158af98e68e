/*
 * Packs the inputs for creating a town into a JCE struct: a user id, room and show id strings, two
 * time values, an anchor id and a template id, on tags 0 to 6. Constructors set a leading run of
 * these in tag order. writeTo emits the four longs unconditionally and each string only if
 * non-null, and readFrom mirrors that tag sequence.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateTownReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid = 0L;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    public long lEventTime = 0L;
    public long lCreateRoomTime = 0L;
    public long lAnchorId = 0L;
    @Nullable
    public String strTemplateId = "";

    /**
     * All fields default to 0 or an empty string, so a bare instance still encodes the four long
     * tags and the three empty strings.
     */
    public CreateTownReq() {
    }

    public CreateTownReq(long lUid) {
        this.lUid = lUid;
    }

    public CreateTownReq(long lUid, String strRoomId) {
        this.lUid = lUid;
        this.strRoomId = strRoomId;
    }

    public CreateTownReq(long lUid, String strRoomId, String strShowId) {
        this.lUid = lUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public CreateTownReq(long lUid, String strRoomId, String strShowId, long lEventTime) {
        this.lUid = lUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.lEventTime = lEventTime;
    }

    public CreateTownReq(long lUid, String strRoomId, String strShowId, long lEventTime, long lCreateRoomTime) {
        this.lUid = lUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.lEventTime = lEventTime;
        this.lCreateRoomTime = lCreateRoomTime;
    }

    public CreateTownReq(long lUid, String strRoomId, String strShowId, long lEventTime, long lCreateRoomTime, long lAnchorId) {
        this.lUid = lUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.lEventTime = lEventTime;
        this.lCreateRoomTime = lCreateRoomTime;
        this.lAnchorId = lAnchorId;
    }

    /**
     * The full form; shorter constructors drop trailing parameters, so setting strTemplateId alone
     * needs the no-argument constructor plus a field assignment.
     */
    public CreateTownReq(long lUid, String strRoomId, String strShowId, long lEventTime, long lCreateRoomTime, long lAnchorId, String strTemplateId) {
        this.lUid = lUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.lEventTime = lEventTime;
        this.lCreateRoomTime = lCreateRoomTime;
        this.lAnchorId = lAnchorId;
        this.strTemplateId = strTemplateId;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // Reads run in ascending tag order 0 to 6, matching writeTo; the false flag marks each tag
        // optional.
        this.lUid = jceinputstream.read(this.lUid, 0, false);
        this.strRoomId = jceinputstream.readString(1, false);
        this.strShowId = jceinputstream.readString(2, false);
        this.lEventTime = jceinputstream.read(this.lEventTime, 3, false);
        this.lCreateRoomTime = jceinputstream.read(this.lCreateRoomTime, 4, false);
        this.lAnchorId = jceinputstream.read(this.lAnchorId, 5, false);
        this.strTemplateId = jceinputstream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // lUid, lEventTime, lCreateRoomTime and lAnchorId are written even when 0, so tags 0, 3, 4
        // and 5 always appear; only the strings can drop out.
        jceoutputstream.write(this.lUid, 0);
        if (this.strRoomId != null) {
            jceoutputstream.write(this.strRoomId, 1);
        }
        if (this.strShowId != null) {
            jceoutputstream.write(this.strShowId, 2);
        }
        jceoutputstream.write(this.lEventTime, 3);
        jceoutputstream.write(this.lCreateRoomTime, 4);
        jceoutputstream.write(this.lAnchorId, 5);
        // A null template id leaves tag 6 out of the output.
        if (this.strTemplateId != null) {
            jceoutputstream.write(this.strTemplateId, 6);
        }
    }
}
