/*
 * Decrypts Base64 text with DES. The key string is Base64-decoded into a DES key, the cipher text
 * is Base64-decoded and run through the cipher, and the plain bytes are read with the platform
 * default charset and trimmed. Every JCA failure is thrown to the caller.
 */
package mcs.crypto;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public abstract class DesCipher {

    public static String decryptDes(String cipherText, String key)
            throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The bare "DES" transformation uses the provider's default mode and padding.
        Cipher cipher = Cipher.getInstance("DES");
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, createDesKey(key));
        byte[] plainBytes = cipher.doFinal(Base64.decode(cipherText, 0));
        Charset charset = Charset.defaultCharset();
        // The result depends on the device's default charset, and trim strips leading and trailing
        // characters at or below the space character.
        return new String(plainBytes, charset).trim();
    }

    public static Key createDesKey(String key)
            throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
        // DESKeySpec uses the first 8 decoded bytes and throws InvalidKeyException if fewer than 8
        // are supplied.
        DESKeySpec keySpec = new DESKeySpec(Base64.decode(key, 0));
        return SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
    }

}
