/*
 * Models a response with a long and an int field, a string, two nested BasicUserInfo structs and
 * an opaque byte array, encoded as a JCE struct on tags 0 to 5. readFrom uses static cache
 * instances as templates for the nested structs and the byte array. writeTo writes the same tags
 * in order, always emitting the two numbers and skipping null references. Constructors set a
 * leading run of fields and leave the others at the no-arg defaults.
 */
package bralavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayRsp extends JceStruct {
    public static int cache_emResult;
    private static final long serialVersionUID = 0L;
    public long lBalance;
    public int emResult;
    @Nullable
    public String strIMGiftData;
    /**
     * StActUser and StEffectedUser are separate tags, 3 and 4. Constructors take them as info and
     * info1, in that order.
     */
    @Nullable
    public BasicUserInfo StActUser;
    @Nullable
    public BasicUserInfo StEffectedUser;
    @Nullable
    public byte[] vecExt;

    public PayRsp() {
        lBalance = 0;
        emResult = 0;
        strIMGiftData = "";
        StActUser = null;
        StEffectedUser = null;
        vecExt = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        lBalance = jceInputStream.read(lBalance, 0, false);
        emResult = jceInputStream.read(emResult, 1, false);
        strIMGiftData = jceInputStream.readString(2, false);
        StActUser = (BasicUserInfo) jceInputStream.read(cache_StActUser, 3, false);
        StEffectedUser = (BasicUserInfo) jceInputStream.read(cache_StEffectedUser, 4, false);
        vecExt = jceInputStream.read(cache_vecExt, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(lBalance, 0);
        jceOutputStream.write(emResult, 1);
        if (strIMGiftData != null) {
            jceOutputStream.write(strIMGiftData, 2);
        }
        if (StActUser != null) {
            jceOutputStream.write(StActUser, 3);
        }
        if (StEffectedUser != null) {
            jceOutputStream.write(StEffectedUser, 4);
        }
        if (vecExt != null) {
            jceOutputStream.write(vecExt, 5);
        }
    }

    public PayRsp(long lBalance) {
        emResult = 0;
        strIMGiftData = "";
        StActUser = null;
        StEffectedUser = null;
        vecExt = null;
        this.lBalance = lBalance;
    }

    public PayRsp(long lBalance, int emResult) {
        strIMGiftData = "";
        StActUser = null;
        StEffectedUser = null;
        vecExt = null;
        this.lBalance = lBalance;
        this.emResult = emResult;
    }

    public PayRsp(long lBalance, int emResult, String strIMGiftData) {
        StActUser = null;
        StEffectedUser = null;
        vecExt = null;
        this.lBalance = lBalance;
        this.emResult = emResult;
        this.strIMGiftData = strIMGiftData;
    }

    /**
     * The fourth argument fills StActUser while StEffectedUser stays null, so writeTo omits tag 4
     * for instances built here.
     */
    public PayRsp(long lBalance, int emResult, String strIMGiftData, BasicUserInfo info) {
        StEffectedUser = null;
        vecExt = null;
        this.lBalance = lBalance;
        this.emResult = emResult;
        this.strIMGiftData = strIMGiftData;
        StActUser = info;
    }

    public PayRsp(long lBalance, int emResult, String strIMGiftData, BasicUserInfo info, BasicUserInfo info1) {
        vecExt = null;
        this.lBalance = lBalance;
        this.emResult = emResult;
        this.strIMGiftData = strIMGiftData;
        StActUser = info;
        StEffectedUser = info1;
    }

    public PayRsp(long lBalance, int emResult, String strIMGiftData, BasicUserInfo info, BasicUserInfo info1,
            byte[] vecExt) {
        this.lBalance = lBalance;
        this.emResult = emResult;
        this.strIMGiftData = strIMGiftData;
        StActUser = info;
        StEffectedUser = info1;
        this.vecExt = vecExt;
    }

    /**
     * These class-level templates are built once at load time and shared by every readFrom call.
     * The static block runs after these initializers, so cache_vecExt is already allocated when
     * its single byte is set.
     */
    public static BasicUserInfo cache_StActUser = new BasicUserInfo();
    public static BasicUserInfo cache_StEffectedUser = new BasicUserInfo();
    public static byte[] cache_vecExt = new byte[1];

    static {
        cache_vecExt[0] = 0;
    }
}
