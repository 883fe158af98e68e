/*
 * Represents a request that carries a room id string, an integer grade and an optional view
 * configuration in JCE tags 0 to 2. writeTo drops the string and the nested view when they are
 * null but always writes the grade. readFrom reads the three tags back in the same order.
 */
package valnetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UpdatePhoneConfigReq extends JceStruct {
    public static int cache_emTownGrade;
    private static final long serialVersionUID = 0L;

    /**
     * The field is marked nullable. readFrom replaces the empty-string default with whatever
     * readString returns for tag 0, so code that uses the field after a read should handle null,
     * just as writeTo does.
     */
    @Nullable
    public String strRoomId = "";

    public int emTownGrade = 0;

    @Nullable
    public TownViewConfig stTownViewConfig;
    /**
     * This shared prototype names TownViewConfig as the type to decode at tag 2.
     */
    public static TownViewConfig cache_stTownViewConfig = new TownViewConfig();

    public UpdatePhoneConfigReq() {
    }

    public UpdatePhoneConfigReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public UpdatePhoneConfigReq(String strRoomId, int emTownGrade) {
        this.strRoomId = strRoomId;
        this.emTownGrade = emTownGrade;
    }

    public UpdatePhoneConfigReq(String strRoomId, int emTownGrade, TownViewConfig stTownViewConfig) {
        this.strRoomId = strRoomId;
        this.emTownGrade = emTownGrade;
        this.stTownViewConfig = stTownViewConfig;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.emTownGrade = jceInputStream.read(this.emTownGrade, 1, false);
        this.stTownViewConfig = (TownViewConfig) jceInputStream.read(cache_stTownViewConfig, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String string = this.strRoomId;
        if (string != null) {
            jceOutputStream.write(string, 0);
        }
        // The grade is a primitive, so it is written even when it is zero.
        jceOutputStream.write(this.emTownGrade, 1);
        TownViewConfig stTownViewConfig = this.stTownViewConfig;
        if (stTownViewConfig != null) {
            jceOutputStream.write(stTownViewConfig, 2);
        }
    }
}
