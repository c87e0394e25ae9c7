// Stand-in for Wallet Core's AnySigner (wallet.core.java.AnySigner), which signs through the native wallet-core
// library that can't be had here. It signs what the app hands it: Ethereum-family signing inputs, as legacy
// EIP-155 transactions, through web3j. Other coins' inputs are refused.
package wallet.core.java;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import java.math.BigInteger;
import java.util.Collections;
import java.util.List;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.TransactionEncoder;
import org.web3j.utils.Numeric;
import wallet.core.jni.CoinType;
import wallet.core.jni.proto.Ethereum;

public final class AnySigner {
    private AnySigner() {
    }

    /** Signs [input] for [coin] and returns the output message that [parser] reads. */
    public static <T extends MessageLite> T sign(MessageLite input, CoinType coin, Parser<T> parser) throws Exception {
        if (!(input instanceof Ethereum.SigningInput)) {
            throw new UnsupportedOperationException("No signer for " + coin + " here");
        }
        Ethereum.SigningInput in = (Ethereum.SigningInput) input;
        Ethereum.Transaction tx = in.getTransaction();
        String to = in.getToAddress();
        BigInteger value;
        String data;
        switch (tx.getTransactionOneofCase()) {
            case TRANSFER:
                value = number(tx.getTransfer().getAmount());
                data = Numeric.toHexString(tx.getTransfer().getData().toByteArray());
                break;
            case ERC20_TRANSFER: {
                // To the token contract, no ether: transfer(recipient, amount).
                List<Type> args = List.of(new Address(tx.getErc20Transfer().getTo()), new Uint256(number(tx.getErc20Transfer().getAmount())));
                value = BigInteger.ZERO;
                data = FunctionEncoder.encode(new Function("transfer", args, Collections.emptyList()));
                break;
            }
            case CONTRACT_GENERIC:
                value = number(tx.getContractGeneric().getAmount());
                data = Numeric.toHexString(tx.getContractGeneric().getData().toByteArray());
                break;
            default:
                throw new IllegalArgumentException("The signing input holds no transaction");
        }
        RawTransaction raw = RawTransaction.createTransaction(number(in.getNonce()), number(in.getGasPrice()),
                number(in.getGasLimit()), to, value, data);
        byte[] signed = TransactionEncoder.signMessage(raw, number(in.getChainId()).longValueExact(),
                Credentials.create(ECKeyPair.create(in.getPrivateKey().toByteArray())));
        Ethereum.SigningOutput output = Ethereum.SigningOutput.newBuilder().setEncoded(ByteString.copyFrom(signed)).build();
        return parser.parseFrom(output.toByteString());
    }

    /** A big-endian unsigned number; empty bytes are zero. */
    private static BigInteger number(ByteString bytes) {
        return bytes.isEmpty() ? BigInteger.ZERO : new BigInteger(1, bytes.toByteArray());
    }
}
