// Stand-in for Wallet Core's native CoinType (wallet.core.jni), which can't be had here: the coins
// the app names, with their registry values and the derivation that HDWallet and AnyAddress use.
package wallet.core.jni;

public enum CoinType {
    BITCOIN(0, 84, Kind.SEGWIT, "bc", 0x00, 0x05),
    LITECOIN(2, 84, Kind.SEGWIT, "ltc", 0x30, 0x32),
    DOGECOIN(3, 44, Kind.LEGACY, null, 0x1e, 0x16),
    ETHEREUM(60, 44, Kind.EVM, null, 0, 0),
    TRON(195, 44, Kind.TRON, null, 0x41, 0),
    SOLANA(501, 44, Kind.ED25519, null, 0, 0),
    TON(607, 44, Kind.ED25519, null, 0, 0),
    POLYGON(966, 44, Kind.EVM, null, 0, 0),
    BASE(8453, 44, Kind.EVM, null, 0, 0),
    OPTIMISM(10000070, 44, Kind.EVM, null, 0, 0),
    AVALANCHECCHAIN(10009000, 44, Kind.EVM, null, 0, 0),
    ARBITRUM(10042221, 44, Kind.EVM, null, 0, 0),
    SMARTCHAIN(20000714, 44, Kind.EVM, null, 0, 0);

    enum Kind { SEGWIT, LEGACY, EVM, TRON, ED25519 }

    private final int value;
    final int purpose;
    final Kind kind;
    final String hrp;
    final int p2pkhPrefix;
    final int p2shPrefix;

    CoinType(int value, int purpose, Kind kind, String hrp, int p2pkhPrefix, int p2shPrefix) {
        this.value = value;
        this.purpose = purpose;
        this.kind = kind;
        this.hrp = hrp;
        this.p2pkhPrefix = p2pkhPrefix;
        this.p2shPrefix = p2shPrefix;
    }

    public int value() {
        return value;
    }

    /** The coin of this registry value, or null for a coin this stand-in doesn't know. */
    public static CoinType createFromValue(int value) {
        for (CoinType type : values()) {
            if (type.value == value) return type;
        }
        return null;
    }

    /** BIP-44 coin number of the derivation path (EVM chains share Ethereum's). */
    int pathCoin() {
        return kind == Kind.EVM ? 60 : value;
    }
}
