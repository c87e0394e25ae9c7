// Stand-in for Wallet Core's native PrivateKey (wallet.core.jni): the raw 32 key bytes.
package wallet.core.jni;

import java.security.InvalidParameterException;

public class PrivateKey {
    private final byte[] bytes;

    public PrivateKey(byte[] data) {
        if (data == null || data.length != 32) throw new InvalidParameterException("private key must be 32 bytes");
        this.bytes = data.clone();
    }

    public byte[] data() {
        return bytes.clone();
    }
}
