// Stand-in for Wallet Core's native EthereumMessageSigner (wallet.core.jni): EIP-712 typed-data
// signing through web3j's StructuredDataEncoder and secp256k1 signer.
package wallet.core.jni;

import java.math.BigInteger;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Sign;
import org.web3j.crypto.StructuredDataEncoder;
import org.web3j.utils.Numeric;

public class EthereumMessageSigner {
    /** The r‖s‖v signature (v = 27/28) of the typed data's EIP-712 hash, in hex without 0x; empty if the JSON is not typed data. */
    public static String signTypedMessage(PrivateKey privateKey, String messageJson) {
        byte[] hash;
        try {
            hash = new StructuredDataEncoder(messageJson).hashStructuredData();
        } catch (Exception e) {
            return "";
        }
        ECKeyPair pair = ECKeyPair.create(new BigInteger(1, privateKey.data()));
        Sign.SignatureData sig = Sign.signMessage(hash, pair, false);
        byte[] out = new byte[65];
        System.arraycopy(sig.getR(), 0, out, 0, 32);
        System.arraycopy(sig.getS(), 0, out, 32, 32);
        out[64] = sig.getV()[0];
        return Numeric.toHexStringNoPrefix(out);
    }
}
