// Stand-in for Wallet Core's native HDWallet (wallet.core.jni), which can't be had here: a BIP-39
// phrase (web3j's MnemonicUtils), BIP-32 secp256k1 derivation (web3j's Bip32ECKeyPair) or SLIP-10
// ed25519 derivation, on each coin's default path, and the coin's default address (a TON address is its
// v4R2 wallet contract's, as Wallet Core gives it).
package wallet.core.jni;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;
import java.security.SecureRandom;
import java.util.Arrays;
import org.bouncycastle.math.ec.rfc8032.Ed25519;
import org.web3j.crypto.Bip32ECKeyPair;
import org.web3j.crypto.Hash;
import org.web3j.crypto.Keys;
import org.web3j.crypto.MnemonicUtils;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

public class HDWallet {
    private final String mnemonic;
    private final byte[] seed;

    /** A new wallet with a phrase of the given entropy strength in bits (128 gives 12 words). */
    public HDWallet(int strength, String passphrase) {
        if (strength % 32 != 0 || strength < 128 || strength > 256) throw new InvalidParameterException("strength");
        byte[] entropy = new byte[strength / 8];
        new SecureRandom().nextBytes(entropy);
        this.mnemonic = MnemonicUtils.generateMnemonic(entropy);
        this.seed = MnemonicUtils.generateSeed(mnemonic, passphrase);
    }

    /** The wallet of a phrase; an invalid phrase throws InvalidParameterException. */
    public HDWallet(String mnemonic, String passphrase) {
        String phrase = mnemonic == null ? "" : mnemonic.trim().replaceAll("\\s+", " ");
        boolean valid;
        try {
            valid = MnemonicUtils.validateMnemonic(phrase);
        } catch (RuntimeException e) {
            valid = false;
        }
        if (!valid) throw new InvalidParameterException("Invalid mnemonic");
        this.mnemonic = phrase;
        this.seed = MnemonicUtils.generateSeed(phrase, passphrase);
    }

    public String mnemonic() {
        return mnemonic;
    }

    public PrivateKey getKeyForCoin(CoinType coin) {
        return new PrivateKey(keyBytes(coin));
    }

    public String getAddressForCoin(CoinType coin) {
        byte[] key = keyBytes(coin);
        switch (coin.kind) {
            case SEGWIT:
                return AddressCodec.segwit(coin.hrp, 0, AddressCodec.hash160(compressedPublicKey(key)));
            case LEGACY: {
                byte[] payload = new byte[21];
                payload[0] = (byte) coin.p2pkhPrefix;
                System.arraycopy(AddressCodec.hash160(compressedPublicKey(key)), 0, payload, 1, 20);
                return AddressCodec.base58Check(payload);
            }
            case EVM:
                return Keys.toChecksumAddress(Keys.getAddress(Sign.publicKeyFromPrivate(new BigInteger(1, key))));
            case TRON: {
                byte[] payload = new byte[21];
                payload[0] = (byte) coin.p2pkhPrefix;
                byte[] evm = Numeric.hexStringToByteArray(Keys.getAddress(Sign.publicKeyFromPrivate(new BigInteger(1, key))));
                System.arraycopy(evm, 0, payload, 1, 20);
                return AddressCodec.base58Check(payload);
            }
            default:
                if (coin == CoinType.SOLANA) {
                    byte[] pub = new byte[32];
                    Ed25519.generatePublicKey(key, 0, pub, 0);
                    return AddressCodec.base58(pub);
                }
                if (coin == CoinType.TON) {
                    byte[] pub = new byte[32];
                    Ed25519.generatePublicKey(key, 0, pub, 0);
                    return tonWalletAddress(pub);
                }
                throw new UnsupportedOperationException("no address for " + coin + " in this stand-in");
        }
    }

    /** The TON wallet contract (v4R2) code cell's hash and depth, as TON publishes the contract. */
    private static final byte[] TON_V4R2_CODE_HASH = Numeric.hexStringToByteArray("feb5ff6820e2ff0d9483e7e0d62c817d846789fb4ae580c878866d959dabd5c0");
    private static final int TON_V4R2_CODE_DEPTH = 7;
    private static final int TON_WALLET_ID = 698983191;

    /**
     * A TON wallet's address: the hash of its contract's initial state (the v4R2 code and a data cell
     * of seqno 0, the wallet id, the public key and no plugins), on workchain 0, written
     * user-friendly and non-bounceable (tag 0x51, CRC16-XMODEM, base64url).
     */
    private static String tonWalletAddress(byte[] publicKey) {
        java.nio.ByteBuffer data = java.nio.ByteBuffer.allocate(2 + 41);
        // 321 data bits: 40 full bytes and one byte holding the last (0) bit and the completion tag.
        data.put((byte) 0).put((byte) 81).putInt(0).putInt(TON_WALLET_ID).put(publicKey).put((byte) 0x40);
        byte[] dataHash = sha256(data.array());
        java.nio.ByteBuffer state = java.nio.ByteBuffer.allocate(3 + 4 + 64);
        // Two references (code, data); five bits 00110 (no split depth or special, code and data, no library).
        state.put((byte) 2).put((byte) 1).put((byte) 0x34).putShort((short) TON_V4R2_CODE_DEPTH).putShort((short) 0)
                .put(TON_V4R2_CODE_HASH).put(dataHash);
        byte[] address = new byte[36];
        address[0] = 0x51;
        address[1] = 0;
        System.arraycopy(sha256(state.array()), 0, address, 2, 32);
        int crc = 0;
        for (int i = 0; i < 34; i++) {
            crc ^= (address[i] & 0xff) << 8;
            for (int bit = 0; bit < 8; bit++) crc = (crc & 0x8000) != 0 ? ((crc << 1) ^ 0x1021) & 0xffff : (crc << 1) & 0xffff;
        }
        address[34] = (byte) (crc >>> 8);
        address[35] = (byte) crc;
        return java.util.Base64.getUrlEncoder().encodeToString(address);
    }

    private static byte[] sha256(byte[] input) {
        try {
            return java.security.MessageDigest.getInstance("SHA-256").digest(input);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] compressedPublicKey(byte[] key) {
        return Sign.publicPointFromPrivate(new BigInteger(1, key)).getEncoded(true);
    }

    /** The private key on the coin's default path: m/purpose'/coin'/0'/0/0, or m/44'/coin'/0' for ed25519. */
    private byte[] keyBytes(CoinType coin) {
        int hardened = Bip32ECKeyPair.HARDENED_BIT;
        if (coin.kind == CoinType.Kind.ED25519) {
            byte[] i = Hash.hmacSha512("ed25519 seed".getBytes(StandardCharsets.US_ASCII), seed);
            for (int index : new int[] {44 | hardened, coin.pathCoin() | hardened, hardened}) {
                byte[] data = new byte[37];
                System.arraycopy(i, 0, data, 1, 32);
                data[33] = (byte) (index >>> 24);
                data[34] = (byte) (index >>> 16);
                data[35] = (byte) (index >>> 8);
                data[36] = (byte) index;
                i = Hash.hmacSha512(Arrays.copyOfRange(i, 32, 64), data);
            }
            return Arrays.copyOf(i, 32);
        }
        int[] path = {coin.purpose | hardened, coin.pathCoin() | hardened, hardened, 0, 0};
        Bip32ECKeyPair pair = Bip32ECKeyPair.deriveKeyPair(Bip32ECKeyPair.generateKeyPair(seed), path);
        return Numeric.toBytesPadded(pair.getPrivateKey(), 32);
    }
}
