/*
 * Seals byte arrays with AES-GCM under a 128-bit key that secret derives from the current key
 * field on every call, so setKey takes effect at once. The output is the 12-byte random nonce
 * followed by the ciphertext and a 128-bit tag, and decrypt splits that same layout back apart.
 * Both methods catch every exception and return null.
 */
package crypto;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the locally kept account data with a key made from the given key bytes (AES-GCM; the
 * nonce leads the output). A null key and an empty key make different keys. decrypt gives null
 * for data that this key did not encrypt.
 */
public class Cryptor {
    private static final int NONCE_LENGTH = 12;

    public byte[] key;

    public Cryptor() {
        this(null);
    }

    public Cryptor(byte[] key) {
        setKey(key);
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    public byte[] encrypt(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] nonce = new byte[NONCE_LENGTH];
            // A fresh nonce on each call means that encrypting the same data twice gives different
            // output.
            new SecureRandom().nextBytes(nonce);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secret(), new GCMParameterSpec(128, nonce));
            byte[] sealed = cipher.doFinal(data);
            // Example: 5 data bytes seal to 21, because 16 tag bytes are added, so the result is
            // 33 bytes with the nonce first.
            byte[] out = Arrays.copyOf(nonce, NONCE_LENGTH + sealed.length);
            System.arraycopy(sealed, 0, out, NONCE_LENGTH, sealed.length);
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    public byte[] decrypt(byte[] data) {
        // With 12 bytes or fewer, nothing follows the nonce; a remainder too short for the 16-byte
        // tag fails authentication in doFinal and also returns null.
        if (data == null || data.length <= NONCE_LENGTH) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secret(), new GCMParameterSpec(128, data, 0, NONCE_LENGTH));
            return cipher.doFinal(data, NONCE_LENGTH, data.length - NONCE_LENGTH);
        } catch (Exception e) {
            return null;
        }
    }

    private SecretKeySpec secret() throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // A leading 0 or 1 records whether a key is present, and this byte is what keeps the
        // digest of a null key apart from that of an empty one.
        digest.update((byte) (key == null ? 0 : 1));
        if (key != null) {
            digest.update(key);
        }
        // The first 16 of the 32 digest bytes form an AES-128 key.
        return new SecretKeySpec(Arrays.copyOf(digest.digest(), 16), "AES");
    }
}
