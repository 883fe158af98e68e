/*
 * Computes the MD5 hex digest of a string in plain Java. md5Hex resets the four static state words
 * with initState and pads the bytes into little-endian words with padMessage. It feeds each
 * 16-word block to processBlock, which mixes the block with the two tables and adds the result
 * into the state. The state is then written out as 32 hex characters. Because the state is static,
 * processBlock is meaningful only after initState in the same run.
 */
package com.lordaren.modular.common.base.util;

public class Md5Util {
    // 定义MD5使用的4个32位变量
    public static int digestA;
    public static int digestB;
    public static int digestC;
    public static int digestD;

    // T[i] = abs(sin(i+1)) * 2^32
    public static final int[] sineTable = {
        0xd76aa478, 0xe8c7b756, 0x242070db, 0xc1bdceee,
        0xf57c0faf, 0x4787c62a, 0xa8304613, 0xfd469501,
        0x698098d8, 0x8b44f7af, 0xffff5bb1, 0x895cd7be,
        0x6b901122, 0xfd987193, 0xa679438e, 0x49b40821,

        0xf61e2562, 0xc040b340, 0x265e5a51, 0xe9b6c7aa,
        0xd62f105d, 0x02441453, 0xd8a1e681, 0xe7d3fbc8,
        0x21e1cde6, 0xc33707d6, 0xf4d50d87, 0x455a14ed,
        0xa9e3e905, 0xfcefa3f8, 0x676f02d9, 0x8d2a4c8a,

        0xfffa3942, 0x8771f681, 0x6d9d6122, 0xfde5380c,
        0xa4beea44, 0x4bdecfa9, 0xf6bb4b60, 0xbebfbc70,
        0x289b7ec6, 0xeaa127fa, 0xd4ef3085, 0x04881d05,
        0xd9d4d039, 0xe6db99e5, 0x1fa27cf8, 0xc4ac5665,

        0xf4292244, 0x432aff97, 0xab9423a7, 0xfc93a039,
        0x655b59c3, 0x8f0ccc92, 0xffeff47d, 0x85845dd1,
        0x6fa87e4f, 0xfe2ce6e0, 0xa3014314, 0x4e0811a1,
        0xf7537e82, 0xbd3af235, 0x2ad7d2bb, 0xeb86d391
    };

    // S[i] = 每次循环左移的位数
    public static final int[] shiftTable = {
        7, 12, 17, 22, 7, 12, 17, 22,
        7, 12, 17, 22, 7, 12, 17, 22,
        5,  9, 14, 20, 5,  9, 14, 20,
        5,  9, 14, 20, 5,  9, 14, 20,
        4, 11, 16, 23, 4, 11, 16, 23,
        4, 11, 16, 23, 4, 11, 16, 23,
        6, 10, 15, 21, 6, 10, 15, 21,
        6, 10, 15, 21, 6, 10, 15, 21
    };

    /**
     * 32位循环左移 (无符号右移补齐)
     */
    public static int rotateLeft(int value, int bits) {
        // Every shiftTable entry lies between 4 and 23, so both shift counts stay within 1..31.
        // The unsigned >>> keeps the sign bit from filling the low end.
        return (value << bits) | (value >>> (32 - bits));
    }

    /**
     * 初始化 MD5 的 4 个状态变量
     */
    public static void initState() {
        digestA = 0x67452301;
        digestB = 0xefcdab89;
        digestC = 0x98badcfe;
        digestD = 0x10325476;
    }

    /**
     * 消息填充函数
     * 1. 附加一个1位
     * 2. 附加0直到消息长度≡448 (mod 512)
     * 3. 附加64位长度信息（原始消息长度）
     */
    public static int[] padMessage(String message) {
        // getBytes uses the platform default charset, so non-ASCII text hashes as the bytes that
        // charset produces.
        byte[] bytes = message.getBytes();
        int originalLengthBits = bytes.length * 8;  // 原始比特数
        // Leaves room for the message, the 0x80 byte and the 8-byte length. For example, 3 bytes
        // give (11/64)+1 = 1 block, 55 bytes still fit one block (55+9 = 64), and 56 bytes need 2.
        int numBlocks = ((bytes.length + 8) / 64) + 1; // 有多少个 512 bit 块
        int totalWords = numBlocks * 16;

        int[] words = new int[totalWords];

        // 初始化全部为 0
        for (int i = 0; i < totalWords; i++) {
            words[i] = 0;
        }

        // 1. 写入消息内容（按字节写）
        for (int i = 0; i < bytes.length; i++) {
            int word = i >> 2; // i / 4
            // Byte i goes into word i/4 at bit offset 8*(i%4), so bytes are little-endian within
            // each word.
            words[word] |= (bytes[i] & 0xff) << (8 * (i % 4));
        }

        // 2. 写入填充 0x80（以 byte 为单位，放在下一个 byte）
        int wordIndex = bytes.length >> 2;
        // The 0x80 marker lands in the byte right after the message; for an empty string it is the
        // low byte of word 0.
        words[wordIndex] |= 0x80 << (8 * (bytes.length % 4));

        // 3. 写入原始长度（低 32 位）到倒数第二个 word
        words[totalWords - 2] = originalLengthBits;

        return words;
    }

    /**
     * 将一个 int 按小端（低位在前）转为十六进制字符串
     */
    public static String toHexLittleEndian(int value) {
        String result = "";
        for (int i = 0; i < 4; i++) {
            // Emits the lowest byte first, so 0x67452301 becomes "01234567".
            int byteVal = (value >> (i * 8)) & 0xff;
            String byteHex = Integer.toHexString(byteVal);
            if (byteHex.length() < 2) {
                byteHex = "0" + byteHex;
            }
            result += byteHex;
        }
        return result;
    }

    /**
     * 处理一个 512-bit 消息块
     */
    public static void processBlock(int[] block) {
        int a = digestA;
        int b = digestB;
        int c = digestC;
        int d = digestD;

        // There are four rounds of 16 steps. Each round has its own boolean function and picks
        // message word g as i, 5i+1, 3i+5 or 7i, mod 16.
        for (int i = 0; i < 64; i++) {
            int f, g;

            if (i < 16) {
                f = (b & c) | (~b & d);
                g = i;
            } else if (i < 32) {
                f = (d & b) | (~d & c);
                g = (5 * i + 1) % 16;
            } else if (i < 48) {
                f = b ^ c ^ d;
                g = (3 * i + 5) % 16;
            } else {
                f = c ^ (b | ~d);
                g = (7 * i) % 16;
            }

            // c takes the old b before b is rebuilt from that same old b, and a takes the old d.
            int temp = d;
            d = c;
            c = b;
            int x = block[g];

            int toRotate = a + f + sineTable[i] + x;
            b = b + rotateLeft(toRotate, shiftTable[i]);
            a = temp;
        }

        // 累加状态（mod 2^32）
        digestA += a;
        digestB += b;
        digestC += c;
        digestD += d;
    }

    /**
     * 主方法：计算 MD5 哈希
     */
    public static String md5Hex(String message) {
        initState(); // 每次都要 reset，否则多次调用冲突

        int[] words = padMessage(message);
        // padMessage always returns a multiple of 16 words, so this division is exact.
        int totalBlocks = words.length / 16;

        for (int blockIndex = 0; blockIndex < totalBlocks; blockIndex++) {
            int[] block = new int[16];
            System.arraycopy(words, blockIndex * 16, block, 0, 16);
            processBlock(block);
        }

        // 将四个状态变量转换为32位十六进制字符串（小端序）
        // 最终结果 = A + B + C + D，字节序按 Little Endian 输出
        return toHexLittleEndian(digestA) +
               toHexLittleEndian(digestB) +
               toHexLittleEndian(digestC) +
               toHexLittleEndian(digestD);
    }
}
