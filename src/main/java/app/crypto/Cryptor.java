/*
 * Both constructors pass straight to the parent, so behaviour with or without a key is the
 * parent's.
 */
package app.crypto;

/**
 * The account data cipher under the package name the migration uses.
 */
public class Cryptor extends crypto.Cryptor {
    public Cryptor() {
        super();
    }

    public Cryptor(byte[] key) {
        super(key);
    }
}
