/*
 * Converts between bytes and Base64 text, with one complete call in each direction. decode turns
 * the string into UTF-8 bytes, runs them through a per-character state machine over the decoder's
 * lookup table, and trims the output to the bytes actually written. encode sizes its output
 * exactly from the input length and the encoder's padding and line-break flags. It then writes
 * four characters per three bytes and finishes any one- or two-byte remainder. Each call builds a
 * fresh decoder or encoder and stores its final position and state back into it.
 */
package com.walletconnect;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Base64 编解码器。
 */
public abstract class Base64Codec {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Decodes the whole string in one pass. If any character or the final state is invalid, it
     * throws IllegalArgumentException with the message bad base-64. Otherwise it returns exactly
     * the bytes produced.
     */
    public static byte[] decode(int flags, String str) {
        byte[] input = str.getBytes(UTF8);
        int length = input.length;

        // Every four characters give at most three bytes, so length * 3 / 4 bounds the output. For
        // example, 8 characters reserve 6 bytes. Padding and skipped characters only lower the
        // real count, which is trimmed at the end.
        Base64Decoder decoder = new Base64Decoder(flags, new byte[length * 3 / 4]);
        int state = decoder.state;
        boolean success = false;
        // State 6 means failed. A decoder that starts in it goes straight to the exception.
        if (state != 6) {
            int len = 0 + length;
            int value = decoder.value;
            byte[] output = (byte[]) decoder.output;
            int p = 0;
            int op = 0;
            boolean failed = false;

            decodeLoop:
            while (p < len) {
                int[] alphabet = decoder.alphabet;
                // In state 0 the fast path reads four table values at once into 24 bits. If any
                // value is negative, the shifted OR is negative too, so the loop stops and that
                // group is handled one character at a time below.
                if (state == 0) {
                    // 快速路径：一次处理四个有效字符
                    while (p + 4 <= len && (value = alphabet[input[p] & 0xff] << 18 | alphabet[input[p + 1] & 0xff] << 12 | alphabet[input[p + 2] & 0xff] << 6 | alphabet[input[p + 3] & 0xff]) >= 0) {
                        // Bytes are written high first. For example, the value 0x4D616E yields
                        // 0x4D, 0x61 and 0x6E in that order.
                        output[op + 2] = (byte) value;
                        output[op + 1] = (byte) (value >> 8);
                        output[op] = (byte) (value >> 16);
                        op += 3;
                        p += 4;
                    }
                    // The fast path used up the whole input, so there is no character left for the
                    // switch.
                    if (p >= len) {
                        break;
                    }
                }

                // Table rules: a value of 0 or more is a 6-bit digit, -1 is skipped in every
                // state, -2 marks padding, and any other negative value makes the input invalid.
                int ip = alphabet[input[p] & 0xff];
                // States 0 to 3 count the data characters in the current group of four, and value
                // gathers 6 bits per character. State 4 expects a second padding, and state 5
                // follows complete padding.
                switch (state) {
                    case 0:
                        if (ip < 0) {
                            if (ip != -1) {
                                failed = true;
                                break decodeLoop;
                            }
                        } else {
                            ++state;
                            value = ip;
                        }
                        break;
                    case 1:
                        if (ip < 0) {
                            if (ip != -1) {
                                failed = true;
                                break decodeLoop;
                            }
                        } else {
                            ++state;
                            value = ip | value << 6;
                        }
                        break;
                    case 2:
                        if (ip < 0) {
                            // Padding after two characters means their 12 bits hold one byte, and
                            // value >> 4 drops the 4 spare bits. For example, digits 19 and 22
                            // give 0x4D6, which becomes 0x4D. State 4 then requires a second
                            // padding.
                            if (ip == -2) {
                                output[op] = (byte) (value >> 4);
                                ++op;
                                state = 4;
                            } else if (ip != -1) {
                                failed = true;
                                break decodeLoop;
                            }
                        } else {
                            ++state;
                            value = ip | value << 6;
                        }
                        break;
                    case 3:
                        if (ip >= 0) {
                            value = value << 6 | ip;
                            output[op + 2] = (byte) value;
                            output[op + 1] = (byte) (value >> 8);
                            output[op] = (byte) (value >> 16);
                            op += 3;
                            state = 0;
                        } else if (ip == -2) {
                            output[op + 1] = (byte) (value >> 2);
                            output[op] = (byte) (value >> 10);
                            op += 2;
                            state = 5;
                        } else if (ip != -1) {
                            failed = true;
                            break decodeLoop;
                        }
                        break;
                    case 4:
                        // After the first of two paddings, only the second padding or a skipped
                        // character is allowed.
                        if (ip == -2) {
                            ++state;
                        } else if (ip != -1) {
                            failed = true;
                            break decodeLoop;
                        }
                        break;
                    case 5:
                        // Once padding is complete, any further character other than a skipped one
                        // makes the input invalid.
                        if (ip != -1) {
                            failed = true;
                            break decodeLoop;
                        }
                        break;
                }
                ++p;
            }

            // 输入结束后处理剩余的状态
            if (!failed) {
                // Input may end without padding. Two or three pending characters still give one or
                // two bytes. A lone character, or a group that stops after a single padding in
                // state 4, is invalid.
                switch (state) {
                    case 1:
                    case 4:
                        failed = true;
                        break;
                    case 2:
                        output[op] = (byte) (value >> 4);
                        ++op;
                        break;
                    case 3:
                        output[op] = (byte) (value >> 10);
                        ++op;
                        output[op] = (byte) (value >> 2);
                        ++op;
                        break;
                }
            }

            if (failed) {
                decoder.state = 6;
            } else {
                decoder.state = state;
                decoder.op = op;
                success = true;
            }
        }

        if (!success) {
            throw new IllegalArgumentException("bad base-64");
        }
        // op counts the bytes written, which falls short of the reserved size when padding or
        // skipped characters were present. For example, four characters with one padding reserve 3
        // bytes but write 2, so the array is copied down to 2.
        int count = decoder.op;
        byte[] result = (byte[]) decoder.output;
        if (count != result.length) {
            byte[] buf = new byte[count];
            System.arraycopy(result, 0, buf, 0, count);
            result = buf;
        }
        return result;
    }

    public static byte[] encode(int flags, byte[] input) {
        int len = input.length;
        Base64Encoder encoder = new Base64Encoder(flags);
        // Full groups of 3 bytes each take 4 characters. A remainder adds 4 with padding, or
        // without padding adds 2 for one byte and 3 for two bytes.
        int output_len = len / 3 * 4;

        boolean do_padding = encoder.doPadding;
        int remaining_bytes = len % 3;
        if (do_padding) {
            if (remaining_bytes > 0) {
                output_len += 4;
            }
        } else {
            switch (remaining_bytes) {
                case 1:
                    output_len += 2;
                    break;
                case 2:
                    output_len += 3;
            }
        }

        // When breaks are enabled, each started line of 57 input bytes adds one break of 2 bytes
        // with CR or 1 without. For example, 58 bytes with padding and CR need 76 + 4 + 2 * 2 = 84
        // bytes.
        boolean do_cr = encoder.doCr;
        boolean do_newline = encoder.doNewline;
        if (do_newline && len > 0) {
            int lines = (len - 1) / 57 + 1;
            output_len += lines * (do_cr ? 2 : 1);
        }

        //根据之前计算的二进制大小创建 byte array
        byte[] output = new byte[output_len];
        //设置到结构中
        encoder.output = output;

        int count = encoder.count;
        int end = 0 + len;
        int tailLen = encoder.tailLen;
        byte[] tail = encoder.tail;
        // -1 means no group was formed from carried-over tail bytes.
        int value = -1;
        int p = 0;
        // If the encoder holds 1 or 2 carried-over tail bytes, they are completed with 2 or 1
        // input bytes into a first group. With too little input, value stays -1 and the tail is
        // left as is.
        switch (tailLen) {
            case 1:
                if (2 <= end) {
                    //上次剩余 1 个字节，再取 2 个输入字节
                    value = (tail[0] & 0xff) << 16 | (input[0] & 0xff) << 8 | input[1] & 0xff;
                    encoder.tailLen = 0;
                    p = 2;
                }
                break;
            case 2:
                if (1 <= end) {
                    //上次剩余 2 个字节，只取 1 个输入字节
                    value = (tail[0] & 0xff) << 16 | (tail[1] & 0xff) << 8 | input[0] & 0xff;
                    encoder.tailLen = 0;
                    p = 1;
                }
                break;
        }

        byte[] alphabet = encoder.alphabet;
        int op = 0;
        if (value != -1) {
            output[op] = alphabet[value >> 18 & 0x3f];
            output[op + 1] = alphabet[value >> 12 & 0x3f];
            output[op + 2] = alphabet[value >> 6 & 0x3f];
            output[op + 3] = alphabet[value & 0x3f];
            op += 4;
            // count is the number of groups still allowed on the current line. When it reaches
            // zero, a break is written and count resets to 19 groups, which is 57 input bytes or
            // 76 characters.
            if (--count == 0) {
                if (do_cr) {
                    output[op] = 13;
                    ++op;
                }
                output[op] = 10;
                ++op;
                count = 19;
            }
        }

        // Each full 3-byte group is packed into 24 bits and emitted as four 6-bit indices from
        // high to low.
        while (p + 3 <= end) {
            int i = (input[p] & 0xff) << 16 | (input[p + 1] & 0xff) << 8 | input[p + 2] & 0xff;
            output[op] = alphabet[i >> 18 & 0x3f];
            output[op + 1] = alphabet[i >> 12 & 0x3f];
            output[op + 2] = alphabet[i >> 6 & 0x3f];
            output[op + 3] = alphabet[i & 0x3f];
            op += 4;
            if (--count == 0) {
                if (do_cr) {
                    output[op] = 13;
                    ++op;
                }
                output[op] = 10;
                ++op;
                count = 19;
            }
            p += 3;
        }

        // Unused tail bytes count as input ahead of p. If the gap equals end - 1, exactly one byte
        // is left over. For example, 4 input bytes and no tail leave p at 3, and 3 equals 3.
        int remainingTail = encoder.tailLen;
        if (p - remainingTail == end - 1) {
            byte b1;
            int t;
            if (remainingTail > 0) {
                b1 = tail[0];
                t = 1;
            } else {
                b1 = input[p];
                t = 0;
            }

            // One byte shifted left by 4 gives 12 bits, which become two characters. For example,
            // 0xFF gives 0xFF0, which is indices 63 and 48.
            int i = (b1 & 0xff) << 4;
            encoder.tailLen = remainingTail - t;
            output[op] = alphabet[i >> 6 & 0x3f];
            ++op;
            output[op] = alphabet[i & 0x3f];
            ++op;
            if (do_padding) {
                output[op] = '=';
                ++op;
                output[op] = '=';
                ++op;
            }

            // When breaks are enabled, the output always ends with a line break after the final
            // partial group.
            if (do_newline) {
                if (do_cr) {
                    output[op] = 13;
                    ++op;
                }
                output[op] = 10;
                ++op;
            }
        } else if (p - remainingTail == end - 2) {
            int t = 1;
            byte b1;
            if (remainingTail > 1) {
                b1 = tail[0];
            } else {
                b1 = input[p];
                ++p;
                t = 0;
            }

            int b2 = (b1 & 0xff) << 10;
            byte b3;
            if (remainingTail > 0) {
                b3 = tail[t];
                ++t;
            } else {
                b3 = input[p];
            }

            int i = (b3 & 0xff) << 2 | b2;
            encoder.tailLen = remainingTail - t;
            output[op] = alphabet[i >> 12 & 0x3f];
            ++op;
            output[op] = alphabet[i >> 6 & 0x3f];
            ++op;
            output[op] = alphabet[i & 0x3f];
            ++op;
            if (do_padding) {
                output[op] = '=';
                ++op;
            }

            if (do_newline) {
                if (do_cr) {
                    output[op] = 13;
                    ++op;
                }
                output[op] = 10;
                ++op;
            }
        } else if (do_newline && op > 0 && count != 19) {
            if (do_cr) {
                output[op] = 13;
                ++op;
            }
            output[op] = 10;
            ++op;
        }

        // op should equal output_len here, since the size was computed up front for exactly these
        // writes.
        encoder.op = op;
        encoder.count = count;
        return (byte[]) encoder.output;
    }

    public static String encodeToString(int flags, byte[] input) {
        try {
            // Every Java platform must support US-ASCII, so the AssertionError marks a case that
            // cannot occur.
            return new String(Base64Codec.encode(flags, input), "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
