// Stand-in for Wallet Core's native AnyAddress (wallet.core.jni): whether a string is a valid
// address of a coin, checked by the coin's address format and checksum.
package wallet.core.jni;

import java.util.Base64;
import org.web3j.crypto.Keys;

public class AnyAddress {
    public static boolean isValid(String address, CoinType coin) {
        if (address == null || coin == null) return false;
        switch (coin.kind) {
            case EVM:
                if (!address.matches("0x[0-9a-fA-F]{40}")) return false;
                String hex = address.substring(2);
                // All one case carries no checksum; mixed case must be the EIP-55 checksum.
                return hex.equals(hex.toLowerCase()) || hex.equals(hex.toUpperCase())
                        || Keys.toChecksumAddress(address).equals(address);
            case TRON: {
                byte[] payload = AddressCodec.unbase58Check(address);
                return payload != null && payload.length == 21 && payload[0] == (byte) coin.p2pkhPrefix;
            }
            case SEGWIT:
                if (AddressCodec.unsegwit(coin.hrp, address) != null) return true;
                return isLegacy(address, coin);
            case LEGACY:
                return isLegacy(address, coin);
            default:
                if (coin == CoinType.SOLANA) {
                    byte[] key = AddressCodec.unbase58(address);
                    return key != null && key.length == 32;
                }
                return isTon(address);
        }
    }

    private static boolean isLegacy(String address, CoinType coin) {
        byte[] payload = AddressCodec.unbase58Check(address);
        return payload != null && payload.length == 21
                && (payload[0] == (byte) coin.p2pkhPrefix || payload[0] == (byte) coin.p2shPrefix);
    }

    /** Raw "workchain:hex" form, or the 36-byte user-friendly form with its CRC16-XMODEM. */
    private static boolean isTon(String address) {
        if (address.matches("-?\\d+:[0-9a-fA-F]{64}")) return true;
        if (address.length() != 48) return false;
        byte[] data;
        try {
            data = address.contains("-") || address.contains("_")
                    ? Base64.getUrlDecoder().decode(address) : Base64.getDecoder().decode(address);
        } catch (IllegalArgumentException e) {
            return false;
        }
        int crc = 0;
        for (int i = 0; i < 34; i++) {
            crc ^= (data[i] & 0xff) << 8;
            for (int b = 0; b < 8; b++) crc = (crc & 0x8000) != 0 ? ((crc << 1) ^ 0x1021) & 0xffff : (crc << 1) & 0xffff;
        }
        return ((data[34] & 0xff) << 8 | (data[35] & 0xff)) == crc;
    }
}
