/*
 * Reads a whole text file line by line and passes the joined text to QRCDesDecrypt's
 * decryptString. If reading fails or decryption comes back empty, it returns null. A file holding
 * nothing or only whitespace returns an empty string instead, so callers can tell a failed read
 * from an empty file.
 */
package app.chorus.lyric;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.business.lyricnew.QRCDesDecrypt;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ChorusConfigReader {

    public static String readDecryptedLyricFile(String filePath) {
        LogUtil.i("ChorusConfigHelper", "newRoleLyric -> generate role from file");

        StringBuffer stringBuffer = new StringBuffer();
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;

        try {
            inputStream = new FileInputStream(filePath);
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            String nextLine;
            // readLine strips line terminators, so each line is re-joined with a single newline; a
            // file written with CRLF comes back with LF only.
            while ((nextLine = bufferedReader.readLine()) != null) {
                stringBuffer.append(nextLine);
                stringBuffer.append("\n");
            }
        } catch (Exception e) {
            LogUtil.e("ChorusConfigHelper", "read failed: " + filePath, e);
            return null;
        } finally {
            // Each close swallows its own IOException, so a failure on one stream does not skip
            // closing the others.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException ignored) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

        String origin = stringBuffer.toString();
        // Whitespace-only content, such as a file of blank lines read as "\n\n", is treated like
        // an empty file and never reaches the decrypter.
        if (!TextUtils.isEmpty(origin) && !TextUtils.isEmpty(origin.trim())) {
            String decryptedLyric = QRCDesDecrypt.getInstance().decryptString(origin);
            // A null or empty decrypt result is reported as failure with null, which differs from
            // the empty-string result below.
            if (TextUtils.isEmpty(decryptedLyric)) {
                LogUtil.w("ChorusConfigHelper", "failed to decrypt");
                return null;
            } else {
                return decryptedLyric;
            }
        } else {
            LogUtil.w("ChorusConfigHelper", "origin is Empty");
            return "";
        }
    }
}
