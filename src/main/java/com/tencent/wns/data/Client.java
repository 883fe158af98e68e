/*
 * Holds a client's identity and connection settings and converts them to and from a
 * semicolon-separated string (parse and toString) and a Parcel. parse fills the first six fields
 * from required pieces. When the string is shorter it uses fixed fallbacks for business type,
 * module, extra, app version, timeout and retry count. equals and hashCode both use clientId
 * alone, so instances that differ only in other fields count as the same client in hash-based
 * collections.
 */
package com.tencent.wns.data;

import android.os.Parcel;
import android.os.Parcelable;

import util.Base64Util;

public final class Client implements Parcelable {
    public static final Creator<Client> CREATOR = new Creator<Client>() {
        public Client createFromParcel(Parcel in) {
            Client client = new Client();
            client.readFromParcel(in);
            return client;
        }

        public Client[] newArray(int size) {
            return new Client[size];
        }
    };
    /**
     * The only input to equals and hashCode.
     */
    public int clientId;
    public int platform;
    public String deviceId;
    public String serverIp;
    public String imei;
    public int region;
    public String module;
    public String extra;
    public String appVersion;
    public int timeout;
    public int retryCount;
    /**
     * The no-argument constructor leaves this null; parse and the full constructors set it.
     */
    public Const$BusinessType businessType;

    /**
     * These defaults match the fallbacks parse uses: module "karaoke", app version "1.0.0",
     * timeout 25, retry count 0.
     */
    public Client() {
        this.clientId = 0;
        this.platform = 0;
        this.deviceId = "N/A";
        this.serverIp = "N/A";
        this.imei = "N/A";
        this.region = 0;
        this.module = "karaoke";
        this.extra = "";
        this.appVersion = "1.0.0";
        this.timeout = 25;
        this.retryCount = 0;
    }

    public Client(String value) {
        this.clientId = 0;
        this.platform = 0;
        this.deviceId = "N/A";
        this.serverIp = "N/A";
        this.imei = "N/A";
        this.region = 0;
        this.module = "karaoke";
        this.extra = "";
        this.appVersion = "1.0.0";
        this.timeout = 25;
        this.retryCount = 0;
        parse(value);
    }

    public void parse(String value) {
        // split drops trailing empty pieces, so fewer than six pieces throws
        // ArrayIndexOutOfBoundsException below: "1;2;d;s;i;" yields five pieces and fails at index
        // 5, while "1;2;d;s;i;3" yields six and every optional field takes its fallback.
        String[] array = value.split(";");
        setClientId(Base64Util.parseInt(array[0], 0));
        setPlatform(Base64Util.parseInt(array[1], 0));
        setDeviceId(array[2]);
        setServerIp(array[3]);
        setImei(array[4]);
        setRegion(Base64Util.parseInt(array[5], 0));
        if (array.length > 6) {
            // -1 is passed as the fallback, and fromIndex returns null for any index that is not
            // an ordinal, so businessType can be null after parse.
            setBusinessType(Const$BusinessType.fromIndex(Base64Util.parseInt(array[6], -1)));
        } else {
            // A string of exactly six pieces gets SIMPLE here.
            setBusinessType(Const$BusinessType.SIMPLE);
        }
        if (array.length > 7) {
            setModule(array[7]);
        } else {
            setModule("karaoke");
        }
        if (array.length > 8) {
            setExtra(array[8]);
        } else {
            setExtra("");
        }
        if (array.length > 9) {
            setAppVersion(array[9]);
        } else {
            setAppVersion("1.0.0");
        }
        if (array.length > 10) {
            setTimeout(Base64Util.parseInt(array[10], 25));
        } else {
            setTimeout(25);
        }
        if (array.length > 11) {
            setRetryCount(Base64Util.parseInt(array[11], 0));
        } else {
            setRetryCount(0);
        }
    }

    public Client(int clientId, int platform, String deviceId, String serverIp, String imei, int region, String module, String extra, String appVersion, int timeout, int retryCount) {
        // The shorter form fixes the business type to SIMPLE.
        this(clientId, platform, deviceId, serverIp, imei, region, Const$BusinessType.SIMPLE, module, extra, appVersion, timeout, retryCount);
    }

    public Client(int clientId, int platform, String deviceId, String serverIp, String imei, int region, Const$BusinessType type, String module, String extra, String appVersion, int timeout, int retryCount) {
        this.clientId = clientId;
        this.platform = platform;
        this.deviceId = deviceId;
        this.serverIp = serverIp;
        this.imei = imei;
        this.region = region;
        this.businessType = type;
        this.module = module;
        this.extra = extra;
        this.appVersion = appVersion;
        this.timeout = timeout;
        this.retryCount = retryCount;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(getClientId());
        out.writeInt(getPlatform());
        out.writeString(getDeviceId());
        out.writeString(getServerIp());
        out.writeString(getImei());
        // businessType is dereferenced directly, so it must be set before parcelling; it goes in
        // as its ordinal, between imei and module.
        this.businessType.writeToParcel(out);
        out.writeString(getModule());
        out.writeString(getExtra());
        out.writeString(getAppVersion());
        out.writeInt(getTimeout());
        out.writeInt(getRetryCount());
    }

    public int getClientId() {
        return this.clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    /**
     * Consistent with equals, since both depend only on clientId.
     */
    public int hashCode() {
        return this.clientId;
    }

    public String getModule() {
        return this.module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getServerIp() {
        return this.serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Only clientId is compared; every other field is ignored.
        if (this.clientId != ((Client) obj).clientId) {
            return false;
        }
        return true;
    }

    public String getExtra() {
        return this.extra;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * Reads in the same order writeToParcel writes; an unknown business type ordinal comes back as
     * null.
     */
    public void readFromParcel(Parcel in) {
        setClientId(in.readInt());
        setPlatform(in.readInt());
        setDeviceId(in.readString());
        setServerIp(in.readString());
        setImei(in.readString());
        setBusinessType(Const$BusinessType.readFromParcel(in));
        setModule(in.readString());
        setExtra(in.readString());
        setAppVersion(in.readString());
        setTimeout(in.readInt());
        setRetryCount(in.readInt());
    }

    public void setBusinessType(Const$BusinessType businessType) {
        this.businessType = businessType;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getImei() {
        return this.imei;
    }

    public int getPlatform() {
        return this.platform;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Writes the businessType ordinal, or -1 when it is null, so parse can read it back. The trailing ';' adds an empty
     * final piece, which split drops.
     */
    public String toString() {
        // Pieces follow the index order parse reads, 0 to 11; a string field containing ';' would
        // shift every later piece when the string is parsed again.
        return this.clientId + ";" + this.platform + ";" + this.deviceId + ";" + this.serverIp + ";" + this.imei + ";" + this.region + ";" + (this.businessType == null ? -1 : this.businessType.ordinal()) + ";" + this.module + ";" + this.extra + ";" + this.appVersion + ";" + this.timeout + ";" + this.retryCount + ";";
    }
}
