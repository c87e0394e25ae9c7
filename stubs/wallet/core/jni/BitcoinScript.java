// Stand-in for Wallet Core's native BitcoinScript (wallet.core.jni): the output (lock) script that
// pays an address: P2PKH, P2SH, or a segwit witness program.
package wallet.core.jni;

import java.util.Arrays;

public class BitcoinScript {
    private final byte[] bytes;

    private BitcoinScript(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] data() {
        return bytes.clone();
    }

    /** The lock script of the address; empty when the address is not one of the coin's. */
    public static BitcoinScript lockScriptForAddress(String address, CoinType coin) {
        if (coin.hrp != null) {
            byte[] witness = AddressCodec.unsegwit(coin.hrp, address);
            if (witness != null) {
                int version = witness[0];
                byte[] script = new byte[witness.length + 1];
                script[0] = (byte) (version == 0 ? 0x00 : 0x50 + version);
                script[1] = (byte) (witness.length - 1);
                System.arraycopy(witness, 1, script, 2, witness.length - 1);
                return new BitcoinScript(script);
            }
        }
        byte[] payload = AddressCodec.unbase58Check(address);
        if (payload == null || payload.length != 21) return new BitcoinScript(new byte[0]);
        byte[] hash = Arrays.copyOfRange(payload, 1, 21);
        if (payload[0] == (byte) coin.p2pkhPrefix) {
            byte[] script = new byte[25];
            script[0] = 0x76; // OP_DUP
            script[1] = (byte) 0xa9; // OP_HASH160
            script[2] = 20;
            System.arraycopy(hash, 0, script, 3, 20);
            script[23] = (byte) 0x88; // OP_EQUALVERIFY
            script[24] = (byte) 0xac; // OP_CHECKSIG
            return new BitcoinScript(script);
        }
        if (payload[0] == (byte) coin.p2shPrefix) {
            byte[] script = new byte[23];
            script[0] = (byte) 0xa9; // OP_HASH160
            script[1] = 20;
            System.arraycopy(hash, 0, script, 2, 20);
            script[22] = (byte) 0x87; // OP_EQUAL
            return new BitcoinScript(script);
        }
        return new BitcoinScript(new byte[0]);
    }
}
