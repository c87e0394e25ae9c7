// Stand-in for Wallet Core's native BitcoinSigHashType (wallet.core.jni): the signature hash flag.
package wallet.core.jni;

public enum BitcoinSigHashType {
    ALL(0x01);

    private final int value;

    BitcoinSigHashType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
