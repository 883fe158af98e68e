/*
 * Checks that a string carries a valid SHA256withRSA signature made with the RSA public key held
 * in the app configuration as Base64 X.509 text. verifySignature gets the key from loadPublicKey
 * and reports every failure, from key parsing to malformed signature text, as false.
 */
package app.loader;

import android.util.Base64;

import app.startup2.EvvivoGlobal;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class SignatureVerifier {
    public static String ALGORITHM = "RSA";
    public static PublicKey publicKey;

    public static PublicKey loadPublicKey() throws Exception {
        // Returns the publicKey field when it is set; otherwise the key is decoded from the
        // configured text on this call.
        PublicKey publicKey2 = publicKey;
        if (publicKey2 != null) {
            return publicKey2;
        }
        String encodedKey = EvvivoGlobal.INSTANCE.getTelriRenConfig().getPublicKey();
        try {
            byte[] decode = Base64.decode(encodedKey, 0);
            return KeyFactory.getInstance(ALGORITHM).generatePublic(new X509EncodedKeySpec(decode));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            throw new Exception("NoSuchAlgorithmException");
        } catch (InvalidKeySpecException e2) {
            e2.printStackTrace();
            throw new Exception("InvalidKeySpecException");
        } catch (NullPointerException e3) {
            e3.printStackTrace();
            throw new Exception("InvalidKeySpecException");
        }
    }

    public static boolean verifySignature(String data, String signatureBase64) {
        try {
            PublicKey loadPublicKey = loadPublicKey();
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(loadPublicKey);
            // getBytes uses the platform default charset, so the signer must have signed the same
            // encoding of data.
            signature.update(data.getBytes());
            return signature.verify(Base64.decode(signatureBase64, 0));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
