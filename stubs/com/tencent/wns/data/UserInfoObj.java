// Stand-in for the WNS SDK's user profile record (carried as a result extra and read back from a
// previous version's saved text, its fields joined by '|').
package com.tencent.wns.data;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoObj implements Parcelable {
    public String nickName = "";
    public String gender = "";
    public String country = "";
    public String province = "";
    public String city = "";
    public String logo = "";
    public boolean closed;

    /**
     * The record a previous version saved as text; null for no text.
     */
    public static UserInfoObj d(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        String[] fields = text.split("\\|", -1);
        UserInfoObj info = new UserInfoObj();
        info.nickName = field(fields, 0);
        info.gender = field(fields, 1);
        info.country = field(fields, 2);
        info.province = field(fields, 3);
        info.city = field(fields, 4);
        info.logo = field(fields, 5);
        info.closed = "1".equals(field(fields, 6));
        return info;
    }

    private static String field(String[] fields, int index) {
        return index < fields.length ? fields[index] : "";
    }

    public String l() { return nickName; }
    public String g() { return gender; }
    public String f() { return country; }
    public String p() { return province; }
    public String e() { return city; }
    public String h() { return logo; }
    public boolean q() { return closed; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringArray(new String[]{nickName, gender, country, province, city, logo});
        out.writeInt(closed ? 1 : 0);
    }

    public static final Creator<UserInfoObj> CREATOR = new Creator<UserInfoObj>() {
        @Override
        public UserInfoObj createFromParcel(Parcel in) {
            String[] fields = in.createStringArray();
            UserInfoObj info = new UserInfoObj();
            info.nickName = fields[0];
            info.gender = fields[1];
            info.country = fields[2];
            info.province = fields[3];
            info.city = fields[4];
            info.logo = fields[5];
            info.closed = in.readInt() == 1;
            return info;
        }

        @Override
        public UserInfoObj[] newArray(int size) {
            return new UserInfoObj[size];
        }
    };
}
