/*
 * Holds one record of a platform number, fifteen string fields, a score and a string list, and
 * moves it to and from a tagged binary form through the JCE stream classes. readFrom fills each
 * field from the tag that matches its declaration position, 0 through 17, and writeTo emits the
 * same tags in the same ascending order. The two methods share nothing but the instance fields and
 * the static prototype list cache_vecAndrTypeBlackList, which readFrom hands to the decoder for
 * tag 17. The long chain of constructors lets a caller set a leading run of fields in declaration
 * order, while every field after that run takes the same defaults as the no-argument constructor.
 */
package dalnozo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * Extends JceStruct, so decoding and encoding go through the two overrides below rather than
 * through the constructors. It is final, so the tag layout cannot be widened or changed by a
 * subclass.
 */
public final class DevRequire extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by every instance. Each readFrom call passes this same list object for tag
     * 17, so replacing it or changing its contents changes what every later decode passes to the
     * decoder. It is filled once, in the static block at the bottom of the class, before any
     * instance can exist.
     */
    public static ArrayList<String> cache_vecAndrTypeBlackList;
    /**
     * Tag 0. It is primitive, so unlike the string and list fields it is never left out of
     * writeTo's output, and a new instance holds 0 unless a constructor argument sets it.
     */
    public int iPlatform;
    /**
     * Tags 1 to 15 follow the declaration order of the string fields from here down, one tag each.
     * Every constructor starts them as "" unless a value is passed in, but a caller can still pass
     * null, and writeTo checks each one for null before writing it.
     */
    @Nullable
    public String strIosSysVer;
    @Nullable
    public String strIosDevice;
    @Nullable
    public String strIosAppVer;
    @Nullable
    public String strAndSysVer;
    @Nullable
    public String strAndAppVer;
    /**
     * strIosTypeMin through strAndrSoftMax form five Min/Max pairs at tags 6 to 15. The code here
     * only stores and transports them as plain strings and never parses or compares them, so
     * nothing in this class enforces any order between a Min and its Max.
     */
    @Nullable
    public String strIosTypeMin;
    @Nullable
    public String strIosTypeMax;
    @Nullable
    public String strIosSysMin;
    @Nullable
    public String strIosSysMax;
    @Nullable
    public String strIosSoftMin;
    @Nullable
    public String strIosSoftMax;
    @Nullable
    public String strAndrSysMin;
    @Nullable
    public String strAndrSysMax;
    @Nullable
    public String strAndrSoftMin;
    @Nullable
    public String strAndrSoftMax;
    /**
     * Tag 16. Like iPlatform it is written on every writeTo call, so even the 0.0 default goes
     * into the output. The list declared after it takes tag 17, the last tag used by this class.
     */
    public double fAndrLadderScore;
    //Android黑名单
    @Nullable
    public ArrayList<String> vecAndrTypeBlackList;

    /**
     * Sets every field to its default: 0 for iPlatform, "" for all fifteen strings, 0.0 for
     * fAndrLadderScore and null for the list. readFrom passes the current iPlatform and
     * fAndrLadderScore values to the decoder together with their tags, so these starting values
     * are what it receives on a fresh instance.
     */
    public DevRequire() {
        this.iPlatform = 0;
        this.strIosSysVer = "";
        this.strIosDevice = "";
        this.strIosAppVer = "";
        this.strAndSysVer = "";
        this.strAndAppVer = "";
        this.strIosTypeMin = "";
        this.strIosTypeMax = "";
        this.strIosSysMin = "";
        this.strIosSysMax = "";
        this.strIosSoftMin = "";
        this.strIosSoftMax = "";
        this.strAndrSysMin = "";
        this.strAndrSysMax = "";
        this.strAndrSoftMin = "";
        this.strAndrSoftMax = "";
        this.fAndrLadderScore = 0.0;
        // Null rather than an empty list, so a default instance writes nothing at all for tag 17.
        this.vecAndrTypeBlackList = null;
    }

    /**
     * Reads tags 0 to 17 in ascending order and passes false as the last argument on every read.
     * The tag numbers must stay identical to those in writeTo, or a round trip puts values into
     * the wrong fields. Each field is overwritten with whatever the stream returns, so values set
     * by a constructor before this call are replaced.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The primitive read receives the current field value as well as the tag and flag.
        // readString, used for tags 1 to 15, receives only the tag and flag.
        this.iPlatform = jceInputStream.read(this.iPlatform, 0, false);
        this.strIosSysVer = jceInputStream.readString(1, false);
        this.strIosDevice = jceInputStream.readString(2, false);
        this.strIosAppVer = jceInputStream.readString(3, false);
        this.strAndSysVer = jceInputStream.readString(4, false);
        this.strAndAppVer = jceInputStream.readString(5, false);
        this.strIosTypeMin = jceInputStream.readString(6, false);
        this.strIosTypeMax = jceInputStream.readString(7, false);
        this.strIosSysMin = jceInputStream.readString(8, false);
        this.strIosSysMax = jceInputStream.readString(9, false);
        this.strIosSoftMin = jceInputStream.readString(10, false);
        this.strIosSoftMax = jceInputStream.readString(11, false);
        this.strAndrSysMin = jceInputStream.readString(12, false);
        this.strAndrSysMax = jceInputStream.readString(13, false);
        this.strAndrSoftMin = jceInputStream.readString(14, false);
        this.strAndrSoftMax = jceInputStream.readString(15, false);
        this.fAndrLadderScore = jceInputStream.read(this.fAndrLadderScore, 16, false);
        // The shared prototype list is passed to the decoder, and the result is cast to a raw
        // ArrayList, so nothing here checks that its elements are really Strings. If the result is
        // null, the field becomes null and a later writeTo leaves tag 17 out.
        this.vecAndrTypeBlackList = (ArrayList) jceInputStream.read(cache_vecAndrTypeBlackList, 17, false);
    }

    /**
     * Emits tags 0 to 17 in ascending order, the same numbering readFrom uses. iPlatform and
     * fAndrLadderScore are always written; each string and the list is written only when non-null,
     * so a null field drops its tag from the output entirely. Example: an instance built with
     * DevRequire(3) writes tag 0 as 3, tags 1 to 15 as empty strings, tag 16 as 0.0, and no tag
     * 17.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iPlatform, 0);
        // The field is copied to a local first, so the null check and the write use the same
        // reference even if another thread reassigns the field between the two. The same pattern
        // repeats for every nullable field below.
        String strIosSysVer = this.strIosSysVer;
        if (strIosSysVer != null) {
            jceOutputStream.write(strIosSysVer, 1);
        }
        String strIosDevice = this.strIosDevice;
        if (strIosDevice != null) {
            jceOutputStream.write(strIosDevice, 2);
        }
        String strIosAppVer = this.strIosAppVer;
        if (strIosAppVer != null) {
            jceOutputStream.write(strIosAppVer, 3);
        }
        String strAndSysVer = this.strAndSysVer;
        if (strAndSysVer != null) {
            jceOutputStream.write(strAndSysVer, 4);
        }
        String strAndAppVer = this.strAndAppVer;
        if (strAndAppVer != null) {
            jceOutputStream.write(strAndAppVer, 5);
        }
        String strIosTypeMin = this.strIosTypeMin;
        if (strIosTypeMin != null) {
            jceOutputStream.write(strIosTypeMin, 6);
        }
        String strIosTypeMax = this.strIosTypeMax;
        if (strIosTypeMax != null) {
            jceOutputStream.write(strIosTypeMax, 7);
        }
        String strIosSysMin = this.strIosSysMin;
        if (strIosSysMin != null) {
            jceOutputStream.write(strIosSysMin, 8);
        }
        String strIosSysMax = this.strIosSysMax;
        if (strIosSysMax != null) {
            jceOutputStream.write(strIosSysMax, 9);
        }
        String strIosSoftMin = this.strIosSoftMin;
        if (strIosSoftMin != null) {
            jceOutputStream.write(strIosSoftMin, 10);
        }
        String strIosSoftMax = this.strIosSoftMax;
        if (strIosSoftMax != null) {
            jceOutputStream.write(strIosSoftMax, 11);
        }
        String strAndrSysMin = this.strAndrSysMin;
        if (strAndrSysMin != null) {
            jceOutputStream.write(strAndrSysMin, 12);
        }
        String strAndrSysMax = this.strAndrSysMax;
        if (strAndrSysMax != null) {
            jceOutputStream.write(strAndrSysMax, 13);
        }
        String strAndrSoftMin = this.strAndrSoftMin;
        if (strAndrSoftMin != null) {
            jceOutputStream.write(strAndrSoftMin, 14);
        }
        String strAndrSoftMax = this.strAndrSoftMax;
        if (strAndrSoftMax != null) {
            jceOutputStream.write(strAndrSoftMax, 15);
        }
        // Written unconditionally between the optional strings and the optional list, which keeps
        // the tags in ascending order.
        jceOutputStream.write(this.fAndrLadderScore, 16);
        ArrayList<String> vecAndrTypeBlackList = this.vecAndrTypeBlackList;
        if (vecAndrTypeBlackList != null) {
            jceOutputStream.write(vecAndrTypeBlackList, 17);
        }
    }

    /**
     * This constructor and those after it take a growing prefix of the fields in declaration
     * order: iPlatform, then the strings for tags 1 to 15, then fAndrLadderScore, then the list.
     * Each one first assigns defaults to the fields it does not take and then copies its
     * arguments. None calls another constructor, so a change to a default must be repeated in
     * every one of them.
     */
    public DevRequire(int iPlatform) {
        this.strIosSysVer = "";
        this.strIosDevice = "";
        this.strIosAppVer = "";
        this.strAndSysVer = "";
        this.strAndAppVer = "";
        this.strIosTypeMin = "";
        this.strIosTypeMax = "";
        this.strIosSysMin = "";
        this.strIosSysMax = "";
        this.strIosSoftMin = "";
        this.strIosSoftMax = "";
        this.strAndrSysMin = "";
        this.strAndrSysMax = "";
        this.strAndrSoftMin = "";
        this.strAndrSoftMax = "";
        this.fAndrLadderScore = 0.0;
        this.vecAndrTypeBlackList = null;
        this.iPlatform = iPlatform;
    }

    /**
     * Example of the pattern: DevRequire(1, "x") leaves iPlatform at 1 and strIosSysVer at "x",
     * strIosDevice through strAndrSoftMax at "", fAndrLadderScore at 0.0 and the list at null.
     * Arguments are stored without a null check, so passing null here gives a field that writeTo
     * skips.
     */
    public DevRequire(int iPlatform, String strIosSysVer) {
        this.strIosDevice = "";
        this.strIosAppVer = "";
        this.strAndSysVer = "";
        this.strAndAppVer = "";
        this.strIosTypeMin = "";
        this.strIosTypeMax = "";
        this.strIosSysMin = "";
        this.strIosSysMax = "";
        this.strIosSoftMin = "";
        this.strIosSoftMax = "";
        this.strAndrSysMin = "";
        this.strAndrSysMax = "";
        this.strAndrSoftMin = "";
        this.strAndrSoftMax = "";
        this.fAndrLadderScore = 0.0;
        this.vecAndrTypeBlackList = null;
        this.iPlatform = iPlatform;
        this.strIosSysVer = strIosSysVer;
    }

    /**
     * Adds strIosDevice at tag 2. Fields from strIosAppVer onward keep their defaults.
     */
    public DevRequire(int iPlatform, String strIosSysVer, String strIosDevice) {
        this.strIosAppVer = "";
        this.strAndSysVer = "";
        this.strAndAppVer = "";
        this.strIosTypeMin = "";
        this.strIosTypeMax = "";
        this.strIosSysMin = "";
        this.strIosSysMax = "";
        this.strIosSoftMin = "";
        this.strIosSoftMax = "";
        this.strAndrSysMin = "";
        this.strAndrSysMax = "";
        this.strAndrSoftMin = "";
        this.strAndrSoftMax = "";
        this.fAndrLadderScore = 0.0;
        this.vecAndrTypeBlackList = null;
        this.iPlatform = iPlatform;
        this.strIosSysVer = strIosSysVer;
        this.strIosDevice = strIosDevice;
    }

    /**
     * Takes the three string fields at tags 1 to 3, which are declared together before the two at
     * tags 4 and 5.
     */
    public DevRequire(int iPlatform, String strIosSysVer, String strIosDevice, String strIosAppVer) {
        this.strAndSysVer = "";
        this.strAndAppVer = "";
        this.strIosTypeMin = "";
        this.strIosTypeMax = "";
        this.strIosSysMin = "";
        this.strIosSysMax = "";
        this.strIosSoftMin = "";
        this.strIosSoftMax = "";
        this.strAndrSysMin = "";
        this.strAndrSysMax = "";
        this.strAndrSoftMin = "";
        this.strAndrSoftMax = "";
        this.fAndrLadderScore = 0.0;
        this.vecAndrTypeBlackList = null;
        this.iPlatform = iPlatform;
        this.strIosSysVer = strIosSysVer;
        this.strIosDevice = strIosDevice;
        this.strIosAppVer = strIosAppVer;
    }

    /**
     * The fifth argument reaches strAndSysVer at tag 4. From strAndAppVer onward every field stays
     * at its default.
     */
    public DevRequire(int iPlatform, String strIosSysVer, String strIosDevice, String strIosAppVer, String strAndSysVer) {
        this.strAndAppVer = "";
        this.strIosTypeMin = "";
        this.strIosTypeMax = "";
        this.strIosSysMin = "";
        this.strIosSysMax = "";
        this.strIosSoftMin = "";
        this.strIosSoftMax = "";
        this.strAndrSysMin = "";
        this.strAndrSysMax = "";
        this.strAndrSoftMin = "";
        this.strAndrSoftMax = "";
        this.fAndrLadderScore = 0.0;
        this.vecAndrTypeBlackList = null;
        this.iPlatform = iPlatform;
        this.strIosSysVer = strIosSysVer;
        this.strIosDevice = strIosDevice;
        this.strIosAppVer = strIosAppVer;
        this.strAndSysVer = strAndSysVer;
    }

    /**
     * Covers every field before the first Min/Max pair, tags 0 to 5. All ten pair strings stay "".
     */
    public DevRequire(int iPlatform, String strIosSysVer, String strIosDevice, String strIosAppVer, String strAndSysVer, String strAndAppVer) {
        this.strIosTypeMin = "";
        this.strIosTypeMax = "";
        this.strIosSysMin = "";
        this.strIosSysMax = "";
        this.strIosSoftMin = "";
        this.strIosSoftMax = "";
        this.strAndrSysMin = "";
        this.strAndrSysMax = "";
        this.strAndrSoftMin = "";
        this.strAndrSoftMax = "";
        this.fAndrLadderScore = 0.0;
        this.vecAndrTypeBlackList = null;
        this.iPlatform = iPlatform;
        this.strIosSysVer = strIosSysVer;
        this.strIosDevice = strIosDevice;
        this.strIosAppVer = strIosAppVer;
        this.strAndSysVer = strAndSysVer;
        this.strAndAppVer = strAndAppVer;
    }

    /**
     * Takes only strIosTypeMin from its pair, so strIosTypeMax stays "". Through these
     * constructors a pair can therefore be only half set.
     */
    public DevRequire(int iPlatform, String strIosSysVer, String strIosDevice, String strIosAppVer, String strAndSysVer, String strAndAppVer, String strIosTypeMin) {
        this.strIosTypeMax = "";
        this.strIosSysMin = "";
        this.strIosSysMax = "";
        this.strIosSoftMin = "";
        this.strIosSoftMax = "";
        this.strAndrSysMin = "";
        this.strAndrSysMax = "";
        this.strAndrSoftMin = "";
        this.strAndrSoftMax = "";
        this.fAndrLadderScore = 0.0;
        this.vecAndrTypeBlackList = null;
        this.iPlatform = iPlatform;
        this.strIosSysVer = strIosSysVer;
        this.strIosDevice = strIosDevice;
        this.strIosAppVer = strIosAppVer;
        this.strAndSysVer = strAndSysVer;
        this.strAndAppVer = strAndAppVer;
        this.strIosTypeMin = strIosTypeMin;
    }

    /**
     * Completes the first pair at tags 6 and 7. The remaining four pairs stay "".
     */
    public DevRequire(int iPlatform, String strIosSysVer, String strIosDevice, String strIosAppVer, String strAndSysVer, String strAndAppVer, String strIosTypeMin, String strIosTypeMax) {
        this.strIosSysMin = "";
        this.strIosSysMax = "";
        this.strIosSoftMin = "";
        this.strIosSoftMax = "";
        this.strAndrSysMin = "";
        this.strAndrSysMax = "";
        this.strAndrSoftMin = "";
        this.strAndrSoftMax = "";
        this.fAndrLadderScore = 0.0;
        this.vecAndrTypeBlackList = null;
        this.iPlatform = iPlatform;
        this.strIosSysVer = strIosSysVer;
        this.strIosDevice = strIosDevice;
        this.strIosAppVer = strIosAppVer;
        this.strAndSysVer = strAndSysVer;
        this.strAndAppVer = strAndAppVer;
        this.strIosTypeMin = strIosTypeMin;
        this.strIosTypeMax = strIosTypeMax;
    }

    /**
     * Sets strIosSysMin at tag 8 while its partner strIosSysMax keeps the default, like the
     * half-set pair two constructors above.
     */
    public DevRequire(int iPlatform, String strIosSysVer, String strIosDevice, String strIosAppVer, String strAndSysVer, String strAndAppVer, String strIosTypeMin, String strIosTypeMax, String strIosSysMin) {
        this.strIosSysMax = "";
        this.strIosSoftMin = "";
        this.strIosSoftMax = "";
        this.strAndrSysMin = "";
        this.strAndrSysMax = "";
        this.strAndrSoftMin = "";
        this.strAndrSoftMax = "";
        this.fAndrLadderScore = 0.0;
        this.vecAndrTypeBlackList = null;
        this.iPlatform = iPlatform;
        this.strIosSysVer = strIosSysVer;
        this.strIosDevice = strIosDevice;
        this.strIosAppVer = strIosAppVer;
        this.strAndSysVer = strAndSysVer;
        this.strAndAppVer = strAndAppVer;
        this.strIosTypeMin = strIosTypeMin;
        this.strIosTypeMax = strIosTypeMax;
        this.strIosSysMin = strIosSysMin;
    }

    /**
     * Fills tags 0 to 9, ending on a complete pair.
     */
    public DevRequire(int iPlatform, String strIosSysVer, String strIosDevice, String strIosAppVer, String strAndSysVer, String strAndAppVer, String strIosTypeMin, String strIosTypeMax, String strIosSysMin, String strIosSysMax) {
        this.strIosSoftMin = "";
        this.strIosSoftMax = "";
        this.strAndrSysMin = "";
        this.strAndrSysMax = "";
        this.strAndrSoftMin = "";
        this.strAndrSoftMax = "";
        this.fAndrLadderScore = 0.0;
        this.vecAndrTypeBlackList = null;
        this.iPlatform = iPlatform;
        this.strIosSysVer = strIosSysVer;
        this.strIosDevice = strIosDevice;
        this.strIosAppVer = strIosAppVer;
        this.strAndSysVer = strAndSysVer;
        this.strAndAppVer = strAndAppVer;
        this.strIosTypeMin = strIosTypeMin;
        this.strIosTypeMax = strIosTypeMax;
        this.strIosSysMin = strIosSysMin;
        this.strIosSysMax = strIosSysMax;
    }

    /**
     * Adds strIosSoftMin at tag 10. Its partner and all later fields keep their defaults.
     */
    public DevRequire(int iPlatform, String strIosSysVer, String strIosDevice, String strIosAppVer, String strAndSysVer, String strAndAppVer, String strIosTypeMin, String strIosTypeMax, String strIosSysMin, String strIosSysMax, String strIosSoftMin) {
        this.strIosSoftMax = "";
        this.strAndrSysMin = "";
        this.strAndrSysMax = "";
        this.strAndrSoftMin = "";
        this.strAndrSoftMax = "";
        this.fAndrLadderScore = 0.0;
        this.vecAndrTypeBlackList = null;
        this.iPlatform = iPlatform;
        this.strIosSysVer = strIosSysVer;
        this.strIosDevice = strIosDevice;
        this.strIosAppVer = strIosAppVer;
        this.strAndSysVer = strAndSysVer;
        this.strAndAppVer = strAndAppVer;
        this.strIosTypeMin = strIosTypeMin;
        this.strIosTypeMax = strIosTypeMax;
        this.strIosSysMin = strIosSysMin;
        this.strIosSysMax = strIosSysMax;
        this.strIosSoftMin = strIosSoftMin;
    }

    /**
     * Fills every field through strIosSoftMax at tag 11. Only the last two pairs, the score and
     * the list remain at defaults.
     */
    public DevRequire(int iPlatform, String strIosSysVer, String strIosDevice, String strIosAppVer, String strAndSysVer, String strAndAppVer, String strIosTypeMin, String strIosTypeMax, String strIosSysMin, String strIosSysMax, String strIosSoftMin, String strIosSoftMax) {
        this.strAndrSysMin = "";
        this.strAndrSysMax = "";
        this.strAndrSoftMin = "";
        this.strAndrSoftMax = "";
        this.fAndrLadderScore = 0.0;
        this.vecAndrTypeBlackList = null;
        this.iPlatform = iPlatform;
        this.strIosSysVer = strIosSysVer;
        this.strIosDevice = strIosDevice;
        this.strIosAppVer = strIosAppVer;
        this.strAndSysVer = strAndSysVer;
        this.strAndAppVer = strAndAppVer;
        this.strIosTypeMin = strIosTypeMin;
        this.strIosTypeMax = strIosTypeMax;
        this.strIosSysMin = strIosSysMin;
        this.strIosSysMax = strIosSysMax;
        this.strIosSoftMin = strIosSoftMin;
        this.strIosSoftMax = strIosSoftMax;
    }

    /**
     * Adds strAndrSysMin at tag 12. strAndrSysMax and the last pair stay "".
     */
    public DevRequire(int iPlatform, String strIosSysVer, String strIosDevice, String strIosAppVer, String strAndSysVer, String strAndAppVer, String strIosTypeMin, String strIosTypeMax, String strIosSysMin, String strIosSysMax, String strIosSoftMin, String strIosSoftMax, String strAndrSysMin) {
        this.strAndrSysMax = "";
        this.strAndrSoftMin = "";
        this.strAndrSoftMax = "";
        this.fAndrLadderScore = 0.0;
        this.vecAndrTypeBlackList = null;
        this.iPlatform = iPlatform;
        this.strIosSysVer = strIosSysVer;
        this.strIosDevice = strIosDevice;
        this.strIosAppVer = strIosAppVer;
        this.strAndSysVer = strAndSysVer;
        this.strAndAppVer = strAndAppVer;
        this.strIosTypeMin = strIosTypeMin;
        this.strIosTypeMax = strIosTypeMax;
        this.strIosSysMin = strIosSysMin;
        this.strIosSysMax = strIosSysMax;
        this.strIosSoftMin = strIosSoftMin;
        this.strIosSoftMax = strIosSoftMax;
        this.strAndrSysMin = strAndrSysMin;
    }

    /**
     * Fills tags 0 to 13. Only strAndrSoftMin, strAndrSoftMax, fAndrLadderScore and the list keep
     * defaults.
     */
    public DevRequire(int iPlatform, String strIosSysVer, String strIosDevice, String strIosAppVer, String strAndSysVer, String strAndAppVer, String strIosTypeMin, String strIosTypeMax, String strIosSysMin, String strIosSysMax, String strIosSoftMin, String strIosSoftMax, String strAndrSysMin, String strAndrSysMax) {
        this.strAndrSoftMin = "";
        this.strAndrSoftMax = "";
        this.fAndrLadderScore = 0.0;
        this.vecAndrTypeBlackList = null;
        this.iPlatform = iPlatform;
        this.strIosSysVer = strIosSysVer;
        this.strIosDevice = strIosDevice;
        this.strIosAppVer = strIosAppVer;
        this.strAndSysVer = strAndSysVer;
        this.strAndAppVer = strAndAppVer;
        this.strIosTypeMin = strIosTypeMin;
        this.strIosTypeMax = strIosTypeMax;
        this.strIosSysMin = strIosSysMin;
        this.strIosSysMax = strIosSysMax;
        this.strIosSoftMin = strIosSoftMin;
        this.strIosSoftMax = strIosSoftMax;
        this.strAndrSysMin = strAndrSysMin;
        this.strAndrSysMax = strAndrSysMax;
    }

    /**
     * Adds strAndrSoftMin at tag 14, so the final pair is half set.
     */
    public DevRequire(int iPlatform, String strIosSysVer, String strIosDevice, String strIosAppVer, String strAndSysVer, String strAndAppVer, String strIosTypeMin, String strIosTypeMax, String strIosSysMin, String strIosSysMax, String strIosSoftMin, String strIosSoftMax, String strAndrSysMin, String strAndrSysMax, String strAndrSoftMin) {
        this.strAndrSoftMax = "";
        this.fAndrLadderScore = 0.0;
        this.vecAndrTypeBlackList = null;
        this.iPlatform = iPlatform;
        this.strIosSysVer = strIosSysVer;
        this.strIosDevice = strIosDevice;
        this.strIosAppVer = strIosAppVer;
        this.strAndSysVer = strAndSysVer;
        this.strAndAppVer = strAndAppVer;
        this.strIosTypeMin = strIosTypeMin;
        this.strIosTypeMax = strIosTypeMax;
        this.strIosSysMin = strIosSysMin;
        this.strIosSysMax = strIosSysMax;
        this.strIosSoftMin = strIosSoftMin;
        this.strIosSoftMax = strIosSoftMax;
        this.strAndrSysMin = strAndrSysMin;
        this.strAndrSysMax = strAndrSysMax;
        this.strAndrSoftMin = strAndrSoftMin;
    }

    /**
     * Sets all sixteen fields at tags 0 to 15 from arguments. Only fAndrLadderScore and the list
     * keep their defaults.
     */
    public DevRequire(int iPlatform, String strIosSysVer, String strIosDevice, String strIosAppVer, String strAndSysVer, String strAndAppVer, String strIosTypeMin, String strIosTypeMax, String strIosSysMin, String strIosSysMax, String strIosSoftMin, String strIosSoftMax, String strAndrSysMin, String strAndrSysMax, String strAndrSoftMin, String strAndrSoftMax) {
        this.fAndrLadderScore = 0.0;
        this.vecAndrTypeBlackList = null;
        this.iPlatform = iPlatform;
        this.strIosSysVer = strIosSysVer;
        this.strIosDevice = strIosDevice;
        this.strIosAppVer = strIosAppVer;
        this.strAndSysVer = strAndSysVer;
        this.strAndAppVer = strAndAppVer;
        this.strIosTypeMin = strIosTypeMin;
        this.strIosTypeMax = strIosTypeMax;
        this.strIosSysMin = strIosSysMin;
        this.strIosSysMax = strIosSysMax;
        this.strIosSoftMin = strIosSoftMin;
        this.strIosSoftMax = strIosSoftMax;
        this.strAndrSysMin = strAndrSysMin;
        this.strAndrSysMax = strAndrSysMax;
        this.strAndrSoftMin = strAndrSoftMin;
        this.strAndrSoftMax = strAndrSoftMax;
    }

    /**
     * Adds fAndrLadderScore at tag 16. The list stays null, so writeTo leaves out tag 17 for every
     * instance built here.
     */
    public DevRequire(int iPlatform, String strIosSysVer, String strIosDevice, String strIosAppVer, String strAndSysVer, String strAndAppVer, String strIosTypeMin, String strIosTypeMax, String strIosSysMin, String strIosSysMax, String strIosSoftMin, String strIosSoftMax, String strAndrSysMin, String strAndrSysMax, String strAndrSoftMin, String strAndrSoftMax, double fAndrLadderScore) {
        this.vecAndrTypeBlackList = null;
        this.iPlatform = iPlatform;
        this.strIosSysVer = strIosSysVer;
        this.strIosDevice = strIosDevice;
        this.strIosAppVer = strIosAppVer;
        this.strAndSysVer = strAndSysVer;
        this.strAndAppVer = strAndAppVer;
        this.strIosTypeMin = strIosTypeMin;
        this.strIosTypeMax = strIosTypeMax;
        this.strIosSysMin = strIosSysMin;
        this.strIosSysMax = strIosSysMax;
        this.strIosSoftMin = strIosSoftMin;
        this.strIosSoftMax = strIosSoftMax;
        this.strAndrSysMin = strAndrSysMin;
        this.strAndrSysMax = strAndrSysMax;
        this.strAndrSoftMin = strAndrSoftMin;
        this.strAndrSoftMax = strAndrSoftMax;
        this.fAndrLadderScore = fAndrLadderScore;
    }

    /**
     * Sets all eighteen fields and is the only constructor that fills the list. It stores the
     * caller's list reference as given, so later changes the caller makes to that list show up in
     * this instance and in what writeTo emits.
     */
    public DevRequire(int iPlatform, String strIosSysVer, String strIosDevice, String strIosAppVer, String strAndSysVer, String strAndAppVer, String strIosTypeMin, String strIosTypeMax, String strIosSysMin, String strIosSysMax, String strIosSoftMin, String strIosSoftMax, String strAndrSysMin, String strAndrSysMax, String strAndrSoftMin, String strAndrSoftMax, double fAndrLadderScore, ArrayList<String> vecAndrTypeBlackList) {
        this.iPlatform = iPlatform;
        this.strIosSysVer = strIosSysVer;
        this.strIosDevice = strIosDevice;
        this.strIosAppVer = strIosAppVer;
        this.strAndSysVer = strAndSysVer;
        this.strAndAppVer = strAndAppVer;
        this.strIosTypeMin = strIosTypeMin;
        this.strIosTypeMax = strIosTypeMax;
        this.strIosSysMin = strIosSysMin;
        this.strIosSysMax = strIosSysMax;
        this.strIosSoftMin = strIosSoftMin;
        this.strIosSoftMax = strIosSoftMax;
        this.strAndrSysMin = strAndrSysMin;
        this.strAndrSysMax = strAndrSysMax;
        this.strAndrSoftMin = strAndrSoftMin;
        this.strAndrSoftMax = strAndrSoftMax;
        this.fAndrLadderScore = fAndrLadderScore;
        this.vecAndrTypeBlackList = vecAndrTypeBlackList;
    }

    static {
        // Prototype list telling the decoder the element type of field 17
        ArrayList<String> cacheList = new ArrayList<>();
        // The list is assigned before its element is added, but both steps run inside the class
        // initializer, so no readFrom call can ever see it empty.
        cache_vecAndrTypeBlackList = cacheList;
        cacheList.add("");
    }
}
