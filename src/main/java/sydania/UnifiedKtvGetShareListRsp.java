/*
 * Carries an invitation code, a schema string, a list of ShareItem entries and a nested
 * UnifiedKtvOtherInfo struct, encoded as JCE tags 0 to 3. Every field is a reference, so writeTo
 * skips any that is null, and a default instance writes only the two empty strings. readFrom
 * decodes the list and the nested struct against static templates shared by all instances.
 * Constructors reset all four fields and then copy their arguments; the nested struct is the last
 * argument and tag 3.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import cytetro.ShareItem;

public final class UnifiedKtvGetShareListRsp extends JceStruct {
    /**
     * Template for tag 3, shared by every instance and created once when the class loads; readFrom
     * passes it to the decoder rather than a new object.
     */
    public static UnifiedKtvOtherInfo cache_stUnifiedKtvOtherInfo = new UnifiedKtvOtherInfo();
    /**
     * Template for tag 2, filled in the static block below.
     */
    public static ArrayList<ShareItem> cache_vctShareItem;
    private static final long serialVersionUID = 0;
    @Nullable
    public UnifiedKtvOtherInfo stUnifiedKtvOtherInfo;
    @Nullable
    public String strInvitationCode;
    @Nullable
    public String strSchema;
    @Nullable
    public ArrayList<ShareItem> vctShareItem;

    static {
        // Sample element that tells the decoder the list's element type
        ArrayList<ShareItem> shareItems = new ArrayList<>();
        cache_vctShareItem = shareItems;
        shareItems.add(new ShareItem());
    }

    /**
     * The list and the nested struct start null, so tags 2 and 3 are absent from a default
     * instance's output.
     */
    public UnifiedKtvGetShareListRsp() {
        this.stUnifiedKtvOtherInfo = null;
        this.strInvitationCode = "";
        this.strSchema = "";
        this.vctShareItem = null;
    }

    public UnifiedKtvGetShareListRsp(String strInvitationCode) {
        this.stUnifiedKtvOtherInfo = null;
        this.strInvitationCode = "";
        this.strSchema = "";
        this.vctShareItem = null;
        this.strInvitationCode = strInvitationCode;
    }

    public UnifiedKtvGetShareListRsp(String strInvitationCode, String strSchema) {
        this.stUnifiedKtvOtherInfo = null;
        this.strInvitationCode = "";
        this.strSchema = "";
        this.vctShareItem = null;
        this.strInvitationCode = strInvitationCode;
        this.strSchema = strSchema;
    }

    public UnifiedKtvGetShareListRsp(String strInvitationCode, String strSchema, ArrayList<ShareItem> vctShareItem) {
        this.stUnifiedKtvOtherInfo = null;
        this.strInvitationCode = "";
        this.strSchema = "";
        this.vctShareItem = null;
        this.strInvitationCode = strInvitationCode;
        this.strSchema = strSchema;
        this.vctShareItem = vctShareItem;
    }

    /**
     * Only this overload sets stUnifiedKtvOtherInfo; every other constructor leaves it null.
     */
    public UnifiedKtvGetShareListRsp(String strInvitationCode, String strSchema, ArrayList<ShareItem> vctShareItem, UnifiedKtvOtherInfo stUnifiedKtvOtherInfo) {
        this.stUnifiedKtvOtherInfo = null;
        this.strInvitationCode = "";
        this.strSchema = "";
        this.vctShareItem = null;
        this.strInvitationCode = strInvitationCode;
        this.strSchema = strSchema;
        this.vctShareItem = vctShareItem;
        this.stUnifiedKtvOtherInfo = stUnifiedKtvOtherInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads tags 0 to 3 in the same order writeTo emits them.
        this.strInvitationCode = jceInputStream.readString(0, false);
        this.strSchema = jceInputStream.readString(1, false);
        this.vctShareItem = (ArrayList) jceInputStream.read(cache_vctShareItem, 2, false);
        // The nested struct comes back through the shared template and is cast without a type
        // check.
        this.stUnifiedKtvOtherInfo = (UnifiedKtvOtherInfo) jceInputStream.read(cache_stUnifiedKtvOtherInfo, 3, false);
    }

    /**
     * Each of the four fields is checked for null on its own, so any subset of tags 0 to 3 may
     * appear in the output.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strInvitationCode = this.strInvitationCode;
        if (strInvitationCode != null) {
            jceOutputStream.write(strInvitationCode, 0);
        }
        String strSchema = this.strSchema;
        if (strSchema != null) {
            jceOutputStream.write(strSchema, 1);
        }
        ArrayList<ShareItem> vctShareItem = this.vctShareItem;
        if (vctShareItem != null) {
            jceOutputStream.write(vctShareItem, 2);
        }
        UnifiedKtvOtherInfo stUnifiedKtvOtherInfo = this.stUnifiedKtvOtherInfo;
        if (stUnifiedKtvOtherInfo != null) {
            jceOutputStream.write(stUnifiedKtvOtherInfo, 3);
        }
    }
}
