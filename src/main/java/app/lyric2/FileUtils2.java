/*
 * Computes file fingerprints and reads files into strings. computeDigest chooses by size between a
 * whole-file MD5 from fullMd5 and the sampled fingerprint from computeMd5, and tags the result
 * with a FileDigest mode. readString opens a file and hands the stream to readStreamToString.
 * Failures are logged or swallowed: the digest methods then return an empty string and the text
 * readers return null.
 */
package app.lyric2;

import com.tencent.component.utils.LogUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.loader.Md5Util;

public class FileUtils2 {

    /**
     * Files over 100 bytes are fingerprinted by four 8-byte samples spaced a fifth
     * of the file apart; smaller files by the MD5 of their whole content.
     */
    public static String computeMd5(File file) {
        if (file == null || !file.exists())
            return "";
        long fsize = file.length();
        if (fsize > 100) {
            // Worked example for a 1000-byte file: step is 200, so the samples come from offsets
            // 200, 400, 600 and 800, because each 8-byte read is followed by a skip of 192.
            long step = fsize / 5;
            byte[] md5Back = new byte[8 * 4];
            BufferedInputStream in = null;
            try {
                in = new BufferedInputStream(new FileInputStream(file));
                // The first skip moves past the first fifth, so sampling never starts at byte 0.
                skipFully(in, step);
                for (int i = 0; i < 4; i++) {
                    in.read(md5Back, i * 8, 8);
                    skipFully(in, step - 8);
                }
                return Md5Util.toHex(md5Back);
            } catch (FileNotFoundException e) {
            } catch (IOException e) {
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ex) {
                    }
                }
            }
        } else {
            MessageDigest digest = null;
            FileInputStream in = null;
            try {
                digest = MessageDigest.getInstance("MD5");
                digest.reset();
                in = new FileInputStream(file);
                // The whole file is memory-mapped read-only and fed to the digest in one update
                // call, with no read loop.
                MappedByteBuffer byteBuffer = in.getChannel().map(
                        FileChannel.MapMode.READ_ONLY, 0, file.length());
                digest.update(byteBuffer);
                byte[] md5Back = digest.digest();
                return Md5Util.toHex(md5Back);
            } catch (NoSuchAlgorithmException e) {
            } catch (FileNotFoundException e) {
            } catch (IOException e) {
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ex) {
                    }
                }
            }
        }
        // Reached only when one of the branches caught an exception, so any failure gives the
        // empty string.
        return "";
    }

    public static FileDigest computeDigest(File file) {
        long fsize = file != null ? file.length() : 0;
        // Files under 204800 bytes get a full MD5. Larger ones go to computeMd5, which for them is
        // always past its 100-byte threshold and so takes the sampling branch.
        if (fsize < 200 * 1024) {
            return new FileDigest(FileDigest.MODE_FULL, fullMd5(file));
        } else {
            return new FileDigest(FileDigest.MODE_SLICE, computeMd5(file));
        }
    }

    /**
     * Hashes the entire content through a read-only memory map, logs any exception, and returns an
     * empty string if it fails.
     */
    public static String fullMd5(File file)
    {
      FileInputStream in = null;
      try
      {
        MessageDigest digest = null;
        digest = MessageDigest.getInstance("MD5");
        digest.reset();
        in = new FileInputStream(file);
        MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0L, file.length());
        digest.update(byteBuffer);
        byte[] md5Back = digest.digest();
        return Md5Util.toHex(md5Back);
      }
      catch (NoSuchAlgorithmException e)
      {
        LogUtil.e("FileUtils", e.toString());
      }
      catch (FileNotFoundException e)
      {
        LogUtil.e("FileUtils", e.toString());
      }
      catch (IOException e)
      {
        LogUtil.e("FileUtils", e.toString());
      }
      finally
      {
        if (in != null)
          try
          {
            in.close();
          }
          catch (IOException ex)
          {
            LogUtil.e("FileUtils", ex.toString());
          }
      }
      return "";
    }

    public static String readString(File file) {
        String mDesData = null;
        if (!file.exists()) {
            LogUtil.v("FileUtils", "readString：文件不存在");
            return mDesData;
        }

        InputStream temp = null;
        try {
            temp = new BufferedInputStream(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            LogUtil.v("FileUtils", "readString：文件不存在", e);
            return mDesData;
        }
        // The conversion runs before the stream is closed, because readStreamToString only reads
        // the stream and does not close it.
        mDesData = readStreamToString(temp);
        // The stream is closed a second time whatever the first close did
        try {
            try {
                temp.close();
            } catch (IOException e) {
                LogUtil.e("FileUtils", "file colse 1st try:", e);
            }
        } finally {
            try {
                temp.close();
            } catch (IOException e) {
                LogUtil.e("FileUtils", "2nd:", e);
            }
        }

        return mDesData;
    }

    public static String readStreamToString(InputStream stream) {
        if (stream == null)
            return null;
        byte[] buf = null;
        try {
            // The buffer is sized by available() and filled with a single read. If
            // OutOfMemoryError or IOException occurs during allocation, buf stays null and the
            // check below returns null.
            buf = new byte[stream.available()];
            stream.read(buf);
        } catch (OutOfMemoryError e) {
            LogUtil.e("FileUtils", "1st" + e.toString());
        } catch (IOException e) {
            LogUtil.e("FileUtils", "1st:" + e.toString());
        }

        // Empty content, or a first byte of -1 (0xFF), is treated as a failed read and gives null
        // rather than a string.
        if ((buf == null) || (buf.length == 0) || (buf[0] == -1)) {
            LogUtil.i("FileUtils", "文件读取失败");
            return null;
        }
        String mDesData = null;
        try {
            // The bytes are decoded with the platform default charset.
            mDesData = new String(buf);
        } catch (OutOfMemoryError e) {
            LogUtil.e("FileUtils", "readString:OutOfMemoryError", e);
        }
        return mDesData;
    }

    /**
     * Call {@link InputStream#skip(long)} until the given number of bytes
     * have been skipped or skip returns 0.
     */
    public static void skipFully(BufferedInputStream in, long step) throws IOException {
        if (in == null)
            return;
        // The loop stops early if skip returns 0, which prevents spinning forever at end of
        // stream. The caller then continues from wherever the stream stopped.
        while (step > 0) {
            long skipped = in.skip(step);
            if (skipped == 0)
                break;
            step -= skipped;
        }
    }

    /**
     * Pairs a digest string with the way it was computed, so that equal strings from different
     * modes can be told apart.
     */
    public static class FileDigest {
        /**
         * MODE_FULL marks a whole-file MD5 from fullMd5, and MODE_SLICE marks the sampled value
         * from computeMd5.
         */
        public static final int MODE_FULL = 1;
        public static final int MODE_SLICE = 0;
        public String digest;
        public int mode;

        public FileDigest(int mode, String digest) {
            this.mode = mode;
            this.digest = digest;
        }

        public String getDigest() {
            return this.digest;
        }
    }
}
