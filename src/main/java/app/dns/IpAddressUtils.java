/*
 * Parses textual IPv4 and IPv6 addresses into byte arrays in network order, and tests whether
 * strings parse. parseIpv4 reads dotted decimal, and its last part may fill several bytes.
 * parseIpv6 walks hex groups and handles one "::", a '%' scope suffix and a dotted IPv4 tail,
 * which it passes to parseIpv4. It then shifts the groups after "::" into place. Malformed text
 * makes the parse methods return null rather than throw, and an IPv4-mapped IPv6 result is cut
 * down to its 4 IPv4 bytes, so parseIpv6 returns either 16 or 4 bytes.
 */
package app.dns;

import java.util.Arrays;

public class IpAddressUtils {
    /**
     * Returns a new copy of bytes 12..15 when the array is an IPv4-mapped IPv6 address, otherwise
     * null.
     */
    public static byte[] extractMappedIpv4(byte[] address) {
        return isIpv4MappedIpv6(address) ? Arrays.copyOfRange(address, 12, 16) : null;
    }

    public static boolean isIpv4(String address) {
        return address != null && !address.isEmpty() && parseIpv4(address) != null;
    }

    /**
     * True for arrays of at least 16 bytes whose first ten bytes are 0 and whose bytes 10 and 11
     * are 0xFF (-1 as a signed byte), the ::ffff:a.b.c.d layout; shorter arrays give false.
     */
    public static boolean isIpv4MappedIpv6(byte[] address) {
        if (address.length < 16) {
            return false;
        } else if (address[0] == 0 && address[1] == 0 && address[2] == 0 && address[3] == 0 && address[4] == 0 && address[5] == 0 && address[6] == 0 && address[7] == 0 && address[8] == 0 && address[9] == 0 && address[10] == -1 && address[11] == -1) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isIpv6(String address) {
        return address != null && !address.isEmpty() && parseIpv6(address) != null;
    }

    /**
     * Returns 4 bytes or null. Characters go through Character.digit, so anything without a
     * decimal value is rejected; each dot closes a part that must be 0..255, and at most three
     * dots are allowed.
     */
    public static byte[] parseIpv4(String address) {
        byte[] out = new byte[4];
        int length = address.length();
        // Capping the length at 15 also keeps the long accumulator far from overflow, since no
        // more than 15 digits are ever read.
        if (length != 0 && length <= 15) {
            long value = 0L;
            boolean expectDigit = true;
            int segment = 0;

            for(int pos = 0; pos < length; ++pos) {
                char ch = address.charAt(pos);
                if (ch == '.') {
                    // expectDigit still being true means an empty part, as in "1..2" or a leading
                    // dot; segment 3 means this is a fourth dot.
                    if (expectDigit || value < 0L || value > 255L || segment == 3) {
                        return null;
                    }

                    out[segment] = (byte)((int)(value & 255L));
                    ++segment;
                    expectDigit = true;
                    value = 0L;
                } else {
                    expectDigit = false;
                    int digit = Character.digit(ch, 10);
                    if (digit < 0) {
                        return null;
                    }

                    value = 10L * value + (long)digit;
                }
            }

            // The last part fills all remaining bytes, e.g. "1.65535" or a single 32-bit number
            if (!expectDigit && value >= 0L && value < 1L << (4 - segment) * 8) {
                // The cases fall through with no break, so the final part is written big-endian
                // into every byte from index segment to 3. For "1.65535", segment is 1 and 65535
                // is below 1<<24, so bytes 1..3 become 0, 255, 255, giving 1.0.255.255. A trailing
                // dot leaves expectDigit true and fails the check above.
                switch (segment) {
                    case 0:
                        out[0] = (byte)((int)(value >> 24 & 255L));
                    case 1:
                        out[1] = (byte)((int)(value >> 16 & 255L));
                    case 2:
                        out[2] = (byte)((int)(value >> 8 & 255L));
                    case 3:
                        out[3] = (byte)((int)(value >> 0 & 255L));
                    case 4:
                    default:
                        return out;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Returns 16 bytes, 4 bytes for an IPv4-mapped address, or null. Groups are written two bytes
     * at a time into out at outIndex; the offset of "::" is remembered, and the groups after it
     * are moved to the end once the input is consumed.
     */
    public static byte[] parseIpv6(String address) {
        if (address.length() < 2) {
            return null;
        } else {
            char[] chars = address.toCharArray();
            byte[] out = new byte[16];
            int end = chars.length;
            // 37 is '%'; a '%' as the last character leaves an empty scope and is rejected.
            int percentIndex = address.indexOf(37);
            if (percentIndex == end - 1) {
                return null;
            } else {
                // Ignore the scope id after '%'
                if (percentIndex != -1) {
                    end = percentIndex;
                }

                int pos;
                // A leading colon must begin "::"; starting at index 1 lets the second colon be
                // read as the compression marker.
                if (chars[0] == ':') {
                    if (chars[1] != ':') {
                        return null;
                    }

                    pos = 1;
                } else {
                    pos = 0;
                }

                int groupValue = 0;
                boolean sawDigit = false;
                int outIndex = 0;
                // Output index where "::" was found, -1 if none
                int compressIndex = -1;
                int groupStart = pos;

                while(pos < end) {
                    int next = pos + 1;
                    char ch = chars[pos];
                    int digit = Character.digit(ch, 16);
                    if (digit != -1) {
                        groupValue = groupValue << 4 | digit;
                        // A group holds at most 0xFFFF, so a value past that returns null.
                        if (groupValue > 65535) {
                            return null;
                        }

                        pos = next;
                        sawDigit = true;
                        continue;
                    }

                    if (ch == ':') {
                        // A colon with no digits before it is the second colon of "::";
                        // compressIndex keeps the byte offset where the omitted zeros belong, and
                        // a second "::" is rejected.
                        if (!sawDigit) {
                            if (compressIndex != -1) {
                                return null;
                            }

                            pos = next;
                            groupStart = pos;
                            compressIndex = outIndex;
                            continue;
                        }

                        // A single colon ending the address, as in "1:", is rejected.
                        if (next == end) {
                            return null;
                        }

                        // More than eight groups would overrun the 16-byte buffer.
                        if (outIndex + 2 > 16) {
                            return null;
                        }

                        int lowIndex = outIndex + 1;
                        out[outIndex] = (byte)(groupValue >> 8 & 255);
                        outIndex = lowIndex + 1;
                        out[lowIndex] = (byte)(groupValue & 255);
                        pos = next;
                        groupStart = pos;
                        groupValue = 0;
                        sawDigit = false;
                        continue;
                    }

                    // Embedded IPv4 address in the last 4 bytes
                    if (ch == '.' && outIndex + 4 <= 16) {
                        // The dotted tail is re-read from groupStart as decimal, so any hex value
                        // already gathered in groupValue for it is dropped. It needs room for 4
                        // bytes; without that room the '.' falls through to the rejection below.
                        String ipv4Part = address.substring(groupStart, end);
                        int dotIndex = 0;
                        int dotCount = 0;
                        while ((dotIndex = ipv4Part.indexOf(46, dotIndex)) != -1) {
                            ++dotCount;
                            ++dotIndex;
                        }

                        // Exactly three dots are required, so short forms that parseIpv4 accepts
                        // on its own, such as "1.65535", are refused inside IPv6.
                        if (dotCount != 3) {
                            return null;
                        }

                        byte[] ipv4 = parseIpv4(ipv4Part);
                        if (ipv4 == null) {
                            return null;
                        }

                        for(int k = 0; k < 4; ++outIndex) {
                            out[outIndex] = ipv4[k];
                            ++k;
                        }

                        // The IPv4 part ran to the end of the input, so the loop stops, and
                        // clearing sawDigit keeps the flush below from writing a pending group.
                        sawDigit = false;
                        break;
                    }

                    return null;
                }

                // Flushes the last group, which has no colon after it.
                if (sawDigit) {
                    if (outIndex + 2 > 16) {
                        return null;
                    }

                    int lowIndex = outIndex + 1;
                    out[outIndex] = (byte)(groupValue >> 8 & 255);
                    outIndex = lowIndex + 1;
                    out[lowIndex] = (byte)(groupValue & 255);
                }

                if (compressIndex != -1) {
                    // Move the groups after "::" to the end and zero-fill the gap
                    int count = outIndex - compressIndex;
                    // A "::" with all eight groups already present would stand for no zeros, so it
                    // is rejected.
                    if (outIndex == 16) {
                        return null;
                    }

                    // Copies the count bytes written after "::" to the end of the array, last byte
                    // first, and zeroes each source. For "1::2", out starts 00 01 00 02 with
                    // compressIndex 2 and count 2; byte 3 moves to 15 and byte 2 to 14, giving
                    // 1:0:0:0:0:0:0:2.
                    for(int k = 1; k <= count; ++k) {
                        int from = compressIndex + count - k;
                        out[16 - k] = out[from];
                        out[from] = 0;
                    }

                    outIndex = 16;
                }

                // Without "::" the input must supply all eight groups, or six groups plus an IPv4
                // tail.
                if (outIndex != 16) {
                    return null;
                }

                // Callers must handle a 4-byte result, because ::ffff:a.b.c.d comes back as plain
                // IPv4.
                byte[] mapped = extractMappedIpv4(out);
                return mapped != null ? mapped : out;
            }
        }
    }
}
