// Stand-in for the WNS SDK's account record: the fields its callers set and read, under their
// readable names and the short names the callers also use (noted beside each), carried in Bundles.
package com.tencent.wns.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountInfo implements Parcelable {
    private String account;
    private String uin;
    private int loginType;
    private long loginTime;
    private int age;
    private int gender;
    private int faceId;
    private String nickName;
    private byte[] sig;
    private byte[] skey;
    private UserId userId = new UserId();
    private String openId;
    private String loginAccount;
    private String personName;
    private String deviceName;
    private String mobile;
    private String country;
    private String province;
    private String city;
    private String logo;
    private String masterUid;
    private int appId;
    private String extraString;
    private int localLoginType;
    private long expireTime;
    private long nextRefreshTime;
    private boolean register;
    private boolean closed;
    private boolean bindMobile;
    private int imported;

    public AccountInfo() {
    }

    public AccountInfo(String account, String uin, int loginType, long loginTime, int age, int gender, int faceId,
                       String nickName, byte[] sig, byte[] skey) {
        this.account = account;
        this.uin = uin;
        this.loginType = loginType;
        this.loginTime = loginTime;
        this.age = age;
        this.gender = gender;
        this.faceId = faceId;
        this.nickName = nickName;
        this.sig = sig;
        this.skey = skey;
    }

    public String getName() { return account; }
    public void setAccount(String account) { this.account = account; }
    public long getUin() {
        try {
            return uin == null ? 0L : Long.parseLong(uin);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
    public void setUin(long uin) { this.uin = Long.toString(uin); }
    public int getLoginType() { return loginType; }
    public int getAccountType() { return loginType; }
    public void setLoginType(int loginType) { this.loginType = loginType; }
    public long getTimestamp() { return loginTime; }
    public int getGender() { return gender; }
    public String getNickName() { return nickName; }
    public void setSkey(byte[] skey) { this.skey = skey; }
    public void setSkey(String skey) { this.skey = skey == null ? null : skey.getBytes(); }
    public UserId getUserId() { return userId; }
    public void setUserId(UserId userId) { this.userId = userId; }
    public String getOpenId() { return openId; }
    public void setOpenId(String openId) { this.openId = openId; }
    public void setLoginAccount(String loginAccount) { this.loginAccount = loginAccount; }
    public void setPersonName(String personName) { this.personName = personName; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public void setCountry(String country) { this.country = country; }
    public void setProvince(String province) { this.province = province; }
    public void setCity(String city) { this.city = city; }
    public void setLogo(String logo) { this.logo = logo; }
    public void setMasterUid(String masterUid) { this.masterUid = masterUid; }
    public void setAppId(int appId) { this.appId = appId; }
    public void setLocalLoginType(int localLoginType) { this.localLoginType = localLoginType; }
    public long getExpireTime() { return expireTime; }
    public void setRegister(boolean register) { this.register = register; }
    public void setClosed(boolean closed) { this.closed = closed; }
    public void setBindMobile(boolean bindMobile) { this.bindMobile = bindMobile; }
    // The sign-in's verify type and the stored register flag are one: an account the server knows.
    public void setVerified(boolean verified) { this.register = verified; }

    // The short names.
    public int s() { return loginType; }
    public void O(int loginType) { this.loginType = loginType; }
    public long t() { return loginTime; }
    public void Q(long loginTime) { this.loginTime = loginTime; }
    public String w() { return loginAccount != null ? loginAccount : account; }
    public void W(String account) { this.account = account; }
    public String y() { return openId; }
    public boolean D() { return register; }
    public void Y(boolean register) { this.register = register; }
    public int e() { return age; }
    public int r() { return gender; }
    public int q() { return faceId; }
    public String x() { return nickName; }
    public String g() { return country; }
    public void J(String country) { this.country = country; }
    public String z() { return province; }
    public void X(String province) { this.province = province; }
    public String f() { return city; }
    public void H(String city) { this.city = city; }
    public String v() { return logo; }
    public void S(String logo) { this.logo = logo; }
    public boolean C() { return closed; }
    public void I(boolean closed) { this.closed = closed; }
    public void K(long expireTime) { this.expireTime = expireTime; }
    public void N(long nextRefreshTime) { this.nextRefreshTime = nextRefreshTime; }
    public void P(int imported) { this.imported = imported; }
    public void T(String extraString) { this.extraString = extraString; }

    @Override
    public String toString() {
        return "AccountInfo[" + userId + ", account=" + account + ", loginType=" + loginType + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(account);
        out.writeString(uin);
        out.writeInt(loginType);
        out.writeLong(loginTime);
        out.writeInt(age);
        out.writeInt(gender);
        out.writeInt(faceId);
        out.writeString(nickName);
        out.writeByteArray(sig);
        out.writeByteArray(skey);
        out.writeParcelable(userId, flags);
        out.writeString(openId);
        out.writeString(loginAccount);
        out.writeString(personName);
        out.writeString(deviceName);
        out.writeString(mobile);
        out.writeString(country);
        out.writeString(province);
        out.writeString(city);
        out.writeString(logo);
        out.writeString(masterUid);
        out.writeInt(appId);
        out.writeString(extraString);
        out.writeInt(localLoginType);
        out.writeLong(expireTime);
        out.writeLong(nextRefreshTime);
        out.writeInt(imported);
        out.writeBooleanArray(new boolean[]{register, closed, bindMobile});
    }

    public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel in) {
            AccountInfo info = new AccountInfo(in.readString(), in.readString(), in.readInt(), in.readLong(), in.readInt(),
                    in.readInt(), in.readInt(), in.readString(), in.createByteArray(), in.createByteArray());
            info.userId = in.readParcelable(UserId.class.getClassLoader());
            info.openId = in.readString();
            info.loginAccount = in.readString();
            info.personName = in.readString();
            info.deviceName = in.readString();
            info.mobile = in.readString();
            info.country = in.readString();
            info.province = in.readString();
            info.city = in.readString();
            info.logo = in.readString();
            info.masterUid = in.readString();
            info.appId = in.readInt();
            info.extraString = in.readString();
            info.localLoginType = in.readInt();
            info.expireTime = in.readLong();
            info.nextRefreshTime = in.readLong();
            info.imported = in.readInt();
            boolean[] flags = new boolean[3];
            in.readBooleanArray(flags);
            info.register = flags[0];
            info.closed = flags[1];
            info.bindMobile = flags[2];
            return info;
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };
}
