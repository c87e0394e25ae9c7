// Stand-in for Wallet Core's AnySigner (wallet.core.java.AnySigner), which signs through the native wallet-core
// library that can't be had here. It signs what the app hands it: Ethereum-family signing inputs, as legacy
// EIP-155 transactions, through web3j, and Tron transfers (TRX and TRC-20) as Tron's protobuf transaction, its id
// (SHA-256 of the raw data) signed with secp256k1, and TON transfers (TON and jettons) as an external message to the
// sender's V4R2 wallet, its body signed with ed25519, through ton4j's wallet, message and cell code. Other coins'
// inputs are refused.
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
import org.web3j.crypto.Hash;
import org.web3j.crypto.Sign;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.TransactionEncoder;
import org.web3j.utils.Numeric;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import wallet.core.jni.AddressCodec;
import wallet.core.jni.CoinType;
import wallet.core.jni.proto.Ethereum;
import wallet.core.jni.proto.TheOpenNetwork;
import wallet.core.jni.proto.Tron;
import com.iwebpp.crypto.TweetNaclFast;
import org.ton.java.cell.Cell;
import org.ton.java.cell.CellBuilder;
import org.ton.java.smartcontract.token.ft.JettonWallet;
import org.ton.java.smartcontract.utils.MsgUtils;
import org.ton.java.smartcontract.wallet.v4.WalletV4R2;

public final class AnySigner {
    private AnySigner() {
    }

    /** Signs [input] for [coin] and returns the output message that [parser] reads. */
    public static <T extends MessageLite> T sign(MessageLite input, CoinType coin, Parser<T> parser) throws Exception {
        if (input instanceof Tron.SigningInput) {
            return parser.parseFrom(signTron((Tron.SigningInput) input).toByteString());
        }
        if (input instanceof TheOpenNetwork.SigningInput) {
            return parser.parseFrom(signTon((TheOpenNetwork.SigningInput) input).toByteString());
        }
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

    /**
     * A Tron transaction (protocol.Transaction.raw) referring to the block of [in]'s header: its last two number
     * bytes and bytes 8..16 of the block id (SHA-256 of the header's raw data, its first 8 bytes the number).
     */
    private static Tron.SigningOutput signTron(Tron.SigningInput in) throws Exception {
        Tron.Transaction tx = in.getTransaction();
        Tron.BlockHeader header = tx.getBlockHeader();
        byte[] blockId = Hash.sha256(message(out -> {
            out.writeInt64(1, header.getTimestamp());
            out.writeBytes(2, header.getTxTrieRoot());
            out.writeBytes(3, header.getParentHash());
            out.writeInt64(7, header.getNumber());
            out.writeBytes(9, header.getWitnessAddress());
            out.writeInt32(10, header.getVersion());
        }));
        byte[] number = java.nio.ByteBuffer.allocate(8).putLong(header.getNumber()).array();
        byte[] refBytes = Arrays.copyOfRange(number, 6, 8);
        byte[] refHash = Arrays.copyOfRange(blockId, 8, 16);
        String typeName;
        int type;
        byte[] parameter;
        String value;
        if (tx.getContractOneofCase() == Tron.Transaction.ContractOneofCase.TRANSFER) {
            Tron.TransferContract t = tx.getTransfer();
            byte[] owner = tronAddress(t.getOwnerAddress()), to = tronAddress(t.getToAddress());
            typeName = "TransferContract";
            type = 1;
            parameter = message(out -> {
                out.writeByteArray(1, owner);
                out.writeByteArray(2, to);
                out.writeInt64(3, t.getAmount());
            });
            value = "{\"amount\":" + t.getAmount() + ",\"owner_address\":\"" + Numeric.toHexStringNoPrefix(owner)
                    + "\",\"to_address\":\"" + Numeric.toHexStringNoPrefix(to) + "\"}";
        } else if (tx.getContractOneofCase() == Tron.Transaction.ContractOneofCase.TRANSFER_TRC20_CONTRACT) {
            Tron.TransferTRC20Contract t = tx.getTransferTrc20Contract();
            byte[] owner = tronAddress(t.getOwnerAddress()), contract = tronAddress(t.getContractAddress());
            String recipient = Numeric.toHexString(Arrays.copyOfRange(tronAddress(t.getToAddress()), 1, 21));
            List<Type> args = List.of(new Address(recipient), new Uint256(number(t.getAmount())));
            byte[] data = Numeric.hexStringToByteArray(FunctionEncoder.encode(new Function("transfer", args, Collections.emptyList())));
            typeName = "TriggerSmartContract";
            type = 31;
            parameter = message(out -> {
                out.writeByteArray(1, owner);
                out.writeByteArray(2, contract);
                out.writeByteArray(4, data);
            });
            value = "{\"contract_address\":\"" + Numeric.toHexStringNoPrefix(contract) + "\",\"data\":\""
                    + Numeric.toHexStringNoPrefix(data) + "\",\"owner_address\":\"" + Numeric.toHexStringNoPrefix(owner) + "\"}";
        } else {
            throw new IllegalArgumentException("The signing input holds no transfer");
        }
        String typeUrl = "type.googleapis.com/protocol." + typeName;
        byte[] any = message(out -> {
            out.writeString(1, typeUrl);
            out.writeByteArray(2, parameter);
        });
        byte[] contract = message(out -> {
            out.writeEnum(1, type);
            out.writeByteArray(2, any);
        });
        byte[] raw = message(out -> {
            out.writeByteArray(1, refBytes);
            out.writeByteArray(4, refHash);
            out.writeInt64(8, tx.getExpiration());
            out.writeByteArray(11, contract);
            out.writeInt64(14, tx.getTimestamp());
            if (tx.getFeeLimit() != 0) out.writeInt64(18, tx.getFeeLimit());
        });
        byte[] id = Hash.sha256(raw);
        Sign.SignatureData sig = Sign.signMessage(id, ECKeyPair.create(in.getPrivateKey().toByteArray()), false);
        byte[] signature = new byte[65];
        System.arraycopy(sig.getR(), 0, signature, 0, 32);
        System.arraycopy(sig.getS(), 0, signature, 32, 32);
        signature[64] = (byte) (sig.getV()[0] - 27);
        String json = "{\"raw_data\":{\"contract\":[{\"parameter\":{\"type_url\":\"" + typeUrl + "\",\"value\":" + value
                + "},\"type\":\"" + typeName + "\"}],\"expiration\":" + tx.getExpiration()
                + (tx.getFeeLimit() != 0 ? ",\"fee_limit\":" + tx.getFeeLimit() : "")
                + ",\"ref_block_bytes\":\"" + Numeric.toHexStringNoPrefix(refBytes) + "\",\"ref_block_hash\":\""
                + Numeric.toHexStringNoPrefix(refHash) + "\",\"timestamp\":" + tx.getTimestamp() + "},\"raw_data_hex\":\""
                + Numeric.toHexStringNoPrefix(raw) + "\",\"signature\":[\"" + Numeric.toHexStringNoPrefix(signature)
                + "\"],\"txID\":\"" + Numeric.toHexStringNoPrefix(id) + "\"}";
        return Tron.SigningOutput.newBuilder().setId(ByteString.copyFrom(id)).setSignature(ByteString.copyFrom(signature))
                .setJson(json).build();
    }

    /** The sub-wallet id of a V4R2 wallet on workchain 0. */
    private static final long TON_WALLET_ID = 698983191L;

    /**
     * [in]'s transfers as one external message to the sender's V4R2 wallet (its key [in]'s ed25519 seed): the body
     * (wallet id, expiry, sequence number, op 0, then each transfer's mode and internal message) signed by its cell
     * hash. A jetton transfer is a transfer body to the sender's jetton wallet (query id 0), its forward payload the
     * comment; a plain transfer carries the comment itself. The wallet's state init rides along while its sequence
     * number is 0 (it is not yet deployed). Encoded: the message's BoC in base64.
     */
    private static TheOpenNetwork.SigningOutput signTon(TheOpenNetwork.SigningInput in) {
        TweetNaclFast.Signature.KeyPair key = TweetNaclFast.Signature.keyPair_fromSeed(in.getPrivateKey().toByteArray());
        WalletV4R2 wallet = WalletV4R2.builder().keyPair(key).walletId(TON_WALLET_ID).build();
        CellBuilder body = CellBuilder.beginCell().storeUint(TON_WALLET_ID, 32).storeUint(Integer.toUnsignedLong(in.getExpireAt()), 32)
                .storeUint(Integer.toUnsignedLong(in.getSequenceNumber()), 32).storeUint(0, 8);
        for (TheOpenNetwork.Transfer t : in.getMessagesList()) {
            if (t.getWalletVersion() != TheOpenNetwork.WalletVersion.WALLET_V4_R2) {
                throw new IllegalArgumentException("No signer for TON wallet " + t.getWalletVersion() + " here");
            }
            Cell payload = t.getComment().isEmpty() ? null : MsgUtils.createTextMessageBody(t.getComment());
            if (t.hasJettonTransfer()) {
                TheOpenNetwork.JettonTransfer j = t.getJettonTransfer();
                payload = JettonWallet.createTransferBody(0, unsigned(j.getJettonAmount()), org.ton.java.address.Address.of(j.getToOwner()),
                        org.ton.java.address.Address.of(j.getResponseAddress()), null, unsigned(j.getForwardAmount()), payload);
            }
            body.storeUint(t.getMode(), 8).storeRef(MsgUtils.createInternalMessageRelaxed(org.ton.java.address.Address.of(t.getDest()),
                    unsigned(t.getAmount()), null, null, payload, t.getBounceable()).toCell());
        }
        Cell message = MsgUtils.createExternalMessageWithSignedBody(key, wallet.getAddress(),
                in.getSequenceNumber() == 0 ? wallet.getStateInit() : null, body.endCell()).toCell();
        return TheOpenNetwork.SigningOutput.newBuilder().setEncoded(message.toBase64()).build();
    }

    private static BigInteger unsigned(long value) {
        return new BigInteger(Long.toUnsignedString(value));
    }

    /** The 21 bytes (0x41 and 20) of a Base58Check Tron address. */
    private static byte[] tronAddress(String address) {
        byte[] payload = AddressCodec.unbase58Check(address);
        if (payload == null || payload.length != 21) throw new IllegalArgumentException("Not a Tron address: " + address);
        return payload;
    }

    private interface Fields {
        void write(CodedOutputStream out) throws java.io.IOException;
    }

    /** The protobuf encoding of the fields [fields] writes. */
    private static byte[] message(Fields fields) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        out.flush();
        return bytes.toByteArray();
    }

    /** A big-endian unsigned number; empty bytes are zero. */
    private static BigInteger number(ByteString bytes) {
        return bytes.isEmpty() ? BigInteger.ZERO : new BigInteger(1, bytes.toByteArray());
    }
}
