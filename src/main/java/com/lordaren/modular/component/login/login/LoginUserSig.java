/*
 * Holds a login type code, an open ID and three ticket byte arrays in a hand-written
 * Externalizable form. writeExternal writes the int type, then openID, A2, B2 and B2Gt, each as a
 * length-prefixed array. readExternal must read them in exactly that order. toString deliberately
 * exposes nothing.
 */
package com.lordaren.modular.component.login.login;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class LoginUserSig implements Externalizable {

    private static final long serialVersionUID = -3728618289622650572L;
    private byte[] A2;
    private byte[] B2;
    private byte[] B2Gt;
    private int loginType;
    private byte[] openID;

    /**
     * Externalizable requires a public no-argument constructor to rebuild the object before
     * readExternal runs.
     */
    public LoginUserSig() {
        // for Externalizable
    }

    public LoginUserSig(int loginType, byte[] openID, byte[] a2Ticket, byte[] b2Ticket, byte[] b2GtTicket) {
        this.loginType = loginType;
        this.openID = openID;
        this.A2 = a2Ticket;
        this.B2 = b2Ticket;
        this.B2Gt = b2GtTicket;
    }

    public byte[] getA2Ticket() {
        return A2;
    }

    public byte[] getB2Ticket() {
        return B2;
    }

    public int getLoginType() {
        return loginType;
    }


    @Override
    public String toString() {
        return "";
    }

    /**
     * A length of -1 marks null. Exactly length bytes are read, so the following fields stay aligned.
     */
    public static byte[] readBytes(ObjectInput input) throws IOException {
        // Any negative length, not only -1, is read back as null.
        int length = input.readInt();
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        input.readFully(bytes);
        return bytes;
    }

    /**
     * Example: a 3-byte array is written as the int 3 followed by 3 bytes, 7 bytes in all. A null
     * array takes 4 bytes, the int -1.
     */
    public static void writeBytes(ObjectOutput output, byte[] bytes) throws IOException {
        if (bytes != null) {
            output.writeInt(bytes.length);
            output.write(bytes);
        } else {
            output.writeInt(-1);
        }
    }

    @Override
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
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
