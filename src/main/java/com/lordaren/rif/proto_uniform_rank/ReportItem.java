/*
 * Describes one reported data record: an appid, a data type and time, a unique id, a map of named
 * ReportParam values, a version, two IP strings and a numeric id. writeTo emits the nine fields
 * under tags 0 to 8 in declaration order and skips any null string or map. readFrom reads the same
 * tags back. Numeric fields fall back to their current value when a tag is missing, while the
 * strings and the map are overwritten by what the reader returns.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.HashMap;
import java.util.Map;

public final class ReportItem extends JceStruct {
    /**
     * Sample map for tag 4, given its single entry by the static block at the end of the class.
     * That entry only conveys the key and value types to the reader.
     */
    public static Map<String, ReportParam> cache_parameter = new HashMap();
    public String appid = "";
    public long dataType = 0;
    public long dataTime = 0;
    public String uniqId = "";
    public Map<String, ReportParam> parameter = null;
    public long version = 0;
    public String remoteIP = "";
    public String localIP = "";
    public long semiUniqId = 0;

    public ReportItem() {
    }
    public ReportItem(String appid, long dataType, long dataTime, String uniqId, Map<String, ReportParam> parameter, long version, String remoteIP, String localIP, long semiUniqId) {
        this.appid = appid;
        this.dataType = dataType;
        this.dataTime = dataTime;
        this.uniqId = uniqId;
        this.parameter = parameter;
        this.version = version;
        this.remoteIP = remoteIP;
        this.localIP = localIP;
        this.semiUniqId = semiUniqId;
    }

    @Override
    public void writeTo(JceOutputStream output) {
        String appid = this.appid;
        if (appid != null) {
            output.write(appid, 0);
        }
        output.write(this.dataType, 1);
        output.write(this.dataTime, 2);
        String uniqId = this.uniqId;
        if (uniqId != null) {
            output.write(uniqId, 3);
        }
        // Null and empty differ on the wire: null writes no tag 4, while an empty map still goes
        // through write under tag 4.
        Map<String, ReportParam> parameter = this.parameter;
        if (parameter != null) {
            output.write(parameter, 4);
        }
        output.write(this.version, 5);
        String remoteIP = this.remoteIP;
        if (remoteIP != null) {
            output.write(remoteIP, 6);
        }
        String localIP = this.localIP;
        if (localIP != null) {
            output.write(localIP, 7);
        }
        output.write(this.semiUniqId, 8);
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.appid = input.readString(0, false);
        this.dataType = input.read(this.dataType, 1, false);
        this.dataTime = input.read(this.dataTime, 2, false);
        this.uniqId = input.readString(3, false);
        // The raw Map cast yields String-to-ReportParam entries only because the sample map above
        // has those types.
        this.parameter = (Map) input.read(cache_parameter, 4, false);
        this.version = input.read(this.version, 5, false);
        this.remoteIP = input.readString(6, false);
        this.localIP = input.readString(7, false);
        this.semiUniqId = input.read(this.semiUniqId, 8, false);
    }

    static {
        // This block runs after the field initializer above, following textual order, so
        // cache_parameter already exists when its sample entry is added.
        cache_parameter.put("", new ReportParam());
    }
}
