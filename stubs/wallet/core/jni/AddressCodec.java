// Part of the Wallet Core stand-in (wallet.core.jni): Base58Check and Bech32/Bech32m (BIP-173, BIP-350)
// coding of addresses, and HASH160, for HDWallet, AnyAddress, BitcoinScript and AnySigner (Tron's addresses).
package wallet.core.jni;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.Arrays;
import org.bouncycastle.crypto.digests.RIPEMD160Digest;
import org.web3j.crypto.Hash;

/**
 * Base58Check appends the first four bytes of a double SHA-256 to the payload and writes the whole
 * as one base-58 number, with each leading zero byte as '1'. Decoding reverses this and gives null
 * on a foreign character or a wrong checksum. Segwit addresses regroup the program's bytes into
 * 5-bit digits after a version digit, and add six checksum digits from polymod over the expanded
 * hrp and data, xored with 1 for version 0 and with BECH32M otherwise. unsegwit checks case, hrp,
 * lengths and that checksum before it regroups the digits back into bytes.
 */
public final class AddressCodec {
    private static final String B58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
    private static final String B32 = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";
    private static final int BECH32M = 0x2bc830a3;

    private AddressCodec() {}

    static byte[] hash160(byte[] data) {
        byte[] sha = Hash.sha256(data);
        RIPEMD160Digest d = new RIPEMD160Digest();
        d.update(sha, 0, sha.length);
        byte[] out = new byte[20];
        d.doFinal(out, 0);
        return out;
    }

    static String base58(byte[] data) {
        StringBuilder sb = new StringBuilder();
        BigInteger n = new BigInteger(1, data);
        BigInteger base = BigInteger.valueOf(58);
        while (n.signum() > 0) {
            BigInteger[] qr = n.divideAndRemainder(base);
            sb.append(B58.charAt(qr[1].intValue()));
            n = qr[0];
        }
        for (int i = 0; i < data.length && data[i] == 0; i++) sb.append('1');
        return sb.reverse().toString();
    }

    /** The bytes of a Base58 string, or null if it holds other characters. */
    static byte[] unbase58(String s) {
        BigInteger n = BigInteger.ZERO;
        for (char c : s.toCharArray()) {
            int digit = B58.indexOf(c);
            if (digit < 0) return null;
            n = n.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(digit));
        }
        byte[] body = n.signum() == 0 ? new byte[0] : n.toByteArray();
        if (body.length > 1 && body[0] == 0) body = Arrays.copyOfRange(body, 1, body.length);
        int zeros = 0;
        while (zeros < s.length() && s.charAt(zeros) == '1') zeros++;
        byte[] out = new byte[zeros + body.length];
        System.arraycopy(body, 0, out, zeros, body.length);
        return out;
    }

    static String base58Check(byte[] payload) {
        byte[] check = Hash.sha256(Hash.sha256(payload));
        byte[] all = Arrays.copyOf(payload, payload.length + 4);
        System.arraycopy(check, 0, all, payload.length, 4);
        return base58(all);
    }

    /** The payload of a Base58Check string, or null if it doesn't decode or its checksum fails. */
    public static byte[] unbase58Check(String s) {
        byte[] all = unbase58(s);
        if (all == null || all.length < 5) return null;
        byte[] payload = Arrays.copyOf(all, all.length - 4);
        byte[] check = Hash.sha256(Hash.sha256(payload));
        for (int i = 0; i < 4; i++) if (check[i] != all[payload.length + i]) return null;
        return payload;
    }

    private static int polymod(byte[] values) {
        int[] gen = {0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3};
        int chk = 1;
        for (byte v : values) {
            int top = chk >>> 25;
            chk = ((chk & 0x1ffffff) << 5) ^ v;
            for (int i = 0; i < 5; i++) if (((top >>> i) & 1) != 0) chk ^= gen[i];
        }
        return chk;
    }

    private static byte[] expand(String hrp, byte[] data) {
        byte[] out = new byte[hrp.length() * 2 + 1 + data.length];
        for (int i = 0; i < hrp.length(); i++) {
            out[i] = (byte) (hrp.charAt(i) >> 5);
            out[hrp.length() + 1 + i] = (byte) (hrp.charAt(i) & 31);
        }
        System.arraycopy(data, 0, out, hrp.length() * 2 + 1, data.length);
        return out;
    }

    private static byte[] convertBits(byte[] in, int from, int to, boolean pad) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int acc = 0, bits = 0, max = (1 << to) - 1;
        for (byte b : in) {
            acc = (acc << from) | (b & ((1 << from) - 1));
            bits += from;
            while (bits >= to) {
                bits -= to;
                out.write((acc >> bits) & max);
            }
        }
        if (pad) {
            if (bits > 0) out.write((acc << (to - bits)) & max);
        } else if (bits >= from || ((acc << (to - bits)) & max) != 0) {
            return null;
        }
        return out.toByteArray();
    }

    /** A segwit address of the given witness version and program. */
    static String segwit(String hrp, int version, byte[] program) {
        byte[] prog5 = convertBits(program, 8, 5, true);
        byte[] data = new byte[1 + prog5.length];
        data[0] = (byte) version;
        System.arraycopy(prog5, 0, data, 1, prog5.length);
        byte[] withCheck = Arrays.copyOf(expand(hrp, data), hrp.length() * 2 + 1 + data.length + 6);
        int mod = polymod(withCheck) ^ (version == 0 ? 1 : BECH32M);
        StringBuilder sb = new StringBuilder(hrp).append('1');
        for (byte d : data) sb.append(B32.charAt(d));
        for (int i = 0; i < 6; i++) sb.append(B32.charAt((mod >>> (5 * (5 - i))) & 31));
        return sb.toString();
    }

    /** {version, program...} of a segwit address of this hrp, or null if it isn't one. */
    static byte[] unsegwit(String hrp, String address) {
        String s = address.toLowerCase();
        if (!s.equals(address) && !address.toUpperCase().equals(address)) return null;
        int sep = s.lastIndexOf('1');
        if (sep < 1 || !s.substring(0, sep).equals(hrp) || s.length() - sep - 1 < 7 || s.length() > 90) return null;
        byte[] data = new byte[s.length() - sep - 1];
        for (int i = 0; i < data.length; i++) {
            int d = B32.indexOf(s.charAt(sep + 1 + i));
            if (d < 0) return null;
            data[i] = (byte) d;
        }
        int version = data[0];
        int mod = polymod(expand(hrp, data));
        if (version > 16 || mod != (version == 0 ? 1 : BECH32M)) return null;
        byte[] program = convertBits(Arrays.copyOfRange(data, 1, data.length - 6), 5, 8, false);
        if (program == null || program.length < 2 || program.length > 40) return null;
        if (version == 0 && program.length != 20 && program.length != 32) return null;
        byte[] out = new byte[1 + program.length];
        out[0] = (byte) version;
        System.arraycopy(program, 0, out, 1, program.length);
        return out;
    }
}
