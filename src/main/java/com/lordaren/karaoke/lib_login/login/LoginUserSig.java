/*
 * Holds a login signature (type code, open id and three ticket byte arrays) that LoginManager
 * reads from the service cache for the type code and the A2 ticket. Externalizable with a
 * hand-written layout: an int type followed by four length-prefixed byte arrays in fixed order.
 */
package com.lordaren.karaoke.lib_login.login;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class LoginUserSig implements Externalizable {

    private static final long serialVersionUID = -3728618289622650572L;

    /**
     * Reads an int length, then exactly that many bytes; any negative length restores null and 0
     * restores an empty array, so null and empty stay distinct. readFully throws EOFException if
     * the stream ends early.
     */
    public static byte[] readBytes(ObjectInput input) throws IOException {
        int len = input.readInt();
        if (len < 0) {
            return null;
        }

        byte[] data = new byte[len];
        // 这个方法会一直读取直到数组填满.
        input.readFully(data);

        return data;
    }

    public static void writeBytes(ObjectOutput output, byte[] data) throws IOException {
        if (data != null) {
            output.writeInt(data.length);
            output.write(data);
        } else {
            output.writeInt(-1);
        }
    }

    public int loginType;
    public byte[] openID;
    public byte[] A2;
    public byte[] B2;
    public byte[] B2Gt;

    /**
     * Externalizable needs a public no-argument constructor to recreate the object before
     * readExternal fills it.
     */
    public LoginUserSig() {
    }

    public byte[] getTicketA2() {
        return A2;
    }

    public byte[] getTicketB2() {
        return B2;
    }

    public int getLoginType() {
        return loginType;
    }

    public LoginUserSig(int loginType, byte[] openID, byte[] ticketA2, byte[] ticketB2, byte[] ticketB2Gt) {
        super();
        this.loginType = loginType;
        this.openID = openID;
        this.A2 = ticketA2;
        this.B2 = ticketB2;
        this.B2Gt = ticketB2Gt;
    }

    public String toString() {
        StringBuilder buffer = new StringBuilder();
        return buffer.toString();
    }

    @Override
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
        // Read order must mirror writeExternal field by field; adding a field means changing both
        // and no longer matches data written earlier.
        loginType = input.readInt();
        openID = readBytes(input);
        A2 = readBytes(input);
        B2 = readBytes(input);
        B2Gt = readBytes(input);
    }

    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        output.writeInt(loginType);
        writeBytes(output, openID);
        writeBytes(output, A2);
        writeBytes(output, B2);
        writeBytes(output, B2Gt);
    }
}
