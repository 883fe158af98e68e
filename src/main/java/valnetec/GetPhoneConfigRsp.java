/*
 * Response struct grouping a PhoneConfigList, a map from integer keys to TownViewConfig, a single
 * TownViewConfig, an int emTownGrade and a boolean flag, at tags 0 to 4. readFrom decodes each tag
 * into its field, using the static cache_ samples as type templates. writeTo writes the fields
 * back in the same tag order. The three object fields are skipped when null, while the int and the
 * boolean are always written.
 */
package valnetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPhoneConfigRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public PhoneConfigList stPhoneConfigList;
    @Nullable
    public Map<Integer, TownViewConfig> mapConf;
    @Nullable
    public TownViewConfig stCustomConfig;
    public int emTownGrade;
    /**
     * No code here keeps bHasCustomConfig in step with stCustomConfig: each is set and written on
     * its own, so tag 4 is written even when tag 2 is omitted.
     */
    public boolean bHasCustomConfig;

    /**
     * Only the two primitives are set here; the three object fields keep their default null and
     * are left out by writeTo.
     */
    public GetPhoneConfigRsp() {
        this.emTownGrade = 0;
        this.bHasCustomConfig = false;
    }

    public GetPhoneConfigRsp(PhoneConfigList stPhoneConfigList) {
        this.mapConf = null;
        this.stCustomConfig = null;
        this.emTownGrade = 0;
        this.bHasCustomConfig = false;
        this.stPhoneConfigList = stPhoneConfigList;
    }

    public GetPhoneConfigRsp(PhoneConfigList stPhoneConfigList, Map<Integer, TownViewConfig> mapConf) {
        this.stCustomConfig = null;
        this.emTownGrade = 0;
        this.bHasCustomConfig = false;
        this.stPhoneConfigList = stPhoneConfigList;
        this.mapConf = mapConf;
    }

    public GetPhoneConfigRsp(PhoneConfigList stPhoneConfigList, Map<Integer, TownViewConfig> mapConf, TownViewConfig stCustomConfig) {
        this.emTownGrade = 0;
        this.bHasCustomConfig = false;
        this.stPhoneConfigList = stPhoneConfigList;
        this.mapConf = mapConf;
        this.stCustomConfig = stCustomConfig;
    }

    public GetPhoneConfigRsp(PhoneConfigList stPhoneConfigList, Map<Integer, TownViewConfig> mapConf, TownViewConfig stCustomConfig, int emTownGrade) {
        this.bHasCustomConfig = false;
        this.stPhoneConfigList = stPhoneConfigList;
        this.mapConf = mapConf;
        this.stCustomConfig = stCustomConfig;
        this.emTownGrade = emTownGrade;
    }

    public GetPhoneConfigRsp(PhoneConfigList stPhoneConfigList, Map<Integer, TownViewConfig> mapConf, TownViewConfig stCustomConfig, int emTownGrade, boolean bHasCustomConfig) {
        this.stPhoneConfigList = stPhoneConfigList;
        this.mapConf = mapConf;
        this.stCustomConfig = stCustomConfig;
        this.emTownGrade = emTownGrade;
        this.bHasCustomConfig = bHasCustomConfig;
    }

    @Override
    public void readFrom(JceInputStream readFrom) {
        // Each cache_ object is passed only as a template; the field takes what read returns, cast
        // to the field's type.
        this.stPhoneConfigList = (PhoneConfigList) readFrom.read(cache_stPhoneConfigList, 0, false);
        this.mapConf = (Map) readFrom.read(cache_mapConf, 1, false);
        this.stCustomConfig = (TownViewConfig) readFrom.read(cache_stCustomConfig, 2, false);
        this.emTownGrade = readFrom.read(this.emTownGrade, 3, false);
        this.bHasCustomConfig = readFrom.read(this.bHasCustomConfig, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream write) {
        if (this.stPhoneConfigList != null) {
            write.write(this.stPhoneConfigList, 0);
        }
        if (this.mapConf != null) {
            write.write(this.mapConf, 1);
        }
        if (this.stCustomConfig != null) {
            write.write(this.stCustomConfig, 2);
        }
        write.write(this.emTownGrade, 3);
        write.write(this.bHasCustomConfig, 4);
    }

    /**
     * These samples must exist before the first readFrom; the static initializer below adds the
     * single map entry and creates the custom-config sample.
     */
    public static PhoneConfigList cache_stPhoneConfigList = new PhoneConfigList();
    public static Map<Integer, TownViewConfig> cache_mapConf = new HashMap<>();
    public static TownViewConfig cache_stCustomConfig;
    public static int cache_emTownGrade;

    static {
        // 初始化map成员变量
        cache_mapConf.put(0, new TownViewConfig());

        cache_stCustomConfig = new TownViewConfig();
        cache_emTownGrade = 0;
    }
}
