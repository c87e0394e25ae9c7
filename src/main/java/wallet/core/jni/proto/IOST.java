package wallet.core.jni.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IOST {
    private IOST() {}

    public enum Algorithm implements Internal.EnumLite {
        UNKNOWN(0),
        SECP256K1(1),
        ED25519(2),
        UNRECOGNIZED(-1),
        ;

        public static final int UNKNOWN_VALUE = 0;
        public static final int SECP256K1_VALUE = 1;
        public static final int ED25519_VALUE = 2;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static Algorithm valueOf(int value) {
            return forNumber(value);
        }

        public static Algorithm forNumber(int value) {
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return SECP256K1;
                case 2: return ED25519;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap internalValueMap =
                new Internal.EnumLiteMap() {
                    public Algorithm findValueByNumber(int number) {
                        return Algorithm.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier internalGetVerifier() {
            return AlgorithmVerifier.INSTANCE;
        }

        public static final class AlgorithmVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new AlgorithmVerifier();

            private AlgorithmVerifier() {}

            @Override
            public boolean isInRange(int number) {
                return Algorithm.forNumber(number) != null;
            }
        };

        private final int value;

        private Algorithm(int value) {
            this.value = value;
        }
    }

    public interface ActionOrBuilder extends
            MessageLiteOrBuilder {

        String getContract();
        ByteString
        getContractBytes();

        String getActionName();
        ByteString
        getActionNameBytes();

        String getData();
        ByteString
        getDataBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
    public static final class Action extends
            GeneratedMessageLite<Action, Action.Builder> implements
            ActionOrBuilder {
        private Action() {
            contract_ = "";
            actionName_ = "";
            data_ = "";
        }
        public static final int CONTRACT_FIELD_NUMBER = 1;
        private String contract_;
        @Override
        public String getContract() {
            return contract_;
        }
        @Override
        public ByteString
        getContractBytes() {
            return ByteString.copyFromUtf8(contract_);
        }
        private void setContract(
                String value) {
            value.getClass();
            contract_ = value;
        }
        private void clearContract() {

            contract_ = getDefaultInstance().getContract();
        }
        private void setContractBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            contract_ = value.toStringUtf8();
        }

        public static final int ACTION_NAME_FIELD_NUMBER = 2;
        private String actionName_;
        @Override
        public String getActionName() {
            return actionName_;
        }
        @Override
        public ByteString
        getActionNameBytes() {
            return ByteString.copyFromUtf8(actionName_);
        }
        private void setActionName(
                String value) {
            value.getClass();
            actionName_ = value;
        }
        private void clearActionName() {

            actionName_ = getDefaultInstance().getActionName();
        }
        private void setActionNameBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            actionName_ = value.toStringUtf8();
        }

        public static final int DATA_FIELD_NUMBER = 3;
        private String data_;
        @Override
        public String getData() {
            return data_;
        }
        @Override
        public ByteString
        getDataBytes() {
            return ByteString.copyFromUtf8(data_);
        }
        private void setData(
                String value) {
            value.getClass();
            data_ = value;
        }
        private void clearData() {

            data_ = getDefaultInstance().getData();
        }
        private void setDataBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            data_ = value.toStringUtf8();
        }

        public static Action parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Action parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Action parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Action parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Action parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Action parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Action parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Action parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Action parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Action parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Action parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Action parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Action prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<Action, Action.Builder> implements
                ActionOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public String getContract() {
                return ((Action) instance).getContract();
            }
            @Override
            public ByteString
            getContractBytes() {
                return ((Action) instance).getContractBytes();
            }
            public Builder setContract(
                    String value) {
                copyOnWrite();
                ((Action) instance).setContract(value);
                return this;
            }
            public Builder clearContract() {
                copyOnWrite();
                ((Action) instance).clearContract();
                return this;
            }
            public Builder setContractBytes(
                    ByteString value) {
                copyOnWrite();
                ((Action) instance).setContractBytes(value);
                return this;
            }

            @Override
            public String getActionName() {
                return ((Action) instance).getActionName();
            }
            @Override
            public ByteString
            getActionNameBytes() {
                return ((Action) instance).getActionNameBytes();
            }
            public Builder setActionName(
                    String value) {
                copyOnWrite();
                ((Action) instance).setActionName(value);
                return this;
            }
            public Builder clearActionName() {
                copyOnWrite();
                ((Action) instance).clearActionName();
                return this;
            }
            public Builder setActionNameBytes(
                    ByteString value) {
                copyOnWrite();
                ((Action) instance).setActionNameBytes(value);
                return this;
            }

            @Override
            public String getData() {
                return ((Action) instance).getData();
            }
            @Override
            public ByteString
            getDataBytes() {
                return ((Action) instance).getDataBytes();
            }
            public Builder setData(
                    String value) {
                copyOnWrite();
                ((Action) instance).setData(value);
                return this;
            }
            public Builder clearData() {
                copyOnWrite();
                ((Action) instance).clearData();
                return this;
            }
            public Builder setDataBytes(
                    ByteString value) {
                copyOnWrite();
                ((Action) instance).setDataBytes(value);
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Action();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "contract_",
                            "actionName_",
                            "data_",
                    };
                    // Field layout descriptor read by the protobuf runtime
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\u0208\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Action.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Action DEFAULT_INSTANCE;
        static {
            Action defaultInstance = new Action();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Action.class, defaultInstance);
        }

        public static Action getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser PARSER;

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface AmountLimitOrBuilder extends
            MessageLiteOrBuilder {

        String getToken();
        ByteString
        getTokenBytes();

        String getValue();
        ByteString
        getValueBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
    public static final class AmountLimit extends
            GeneratedMessageLite<AmountLimit, AmountLimit.Builder> implements
            AmountLimitOrBuilder {
        private AmountLimit() {
            token_ = "";
            value_ = "";
        }
        public static final int TOKEN_FIELD_NUMBER = 1;
        private String token_;
        @Override
        public String getToken() {
            return token_;
        }
        @Override
        public ByteString
        getTokenBytes() {
            return ByteString.copyFromUtf8(token_);
        }
        private void setToken(
                String value) {
            value.getClass();
            token_ = value;
        }
        private void clearToken() {

            token_ = getDefaultInstance().getToken();
        }
        private void setTokenBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            token_ = value.toStringUtf8();
        }

        public static final int VALUE_FIELD_NUMBER = 2;
        private String value_;
        @Override
        public String getValue() {
            return value_;
        }
        @Override
        public ByteString
        getValueBytes() {
            return ByteString.copyFromUtf8(value_);
        }
        private void setValue(
                String value) {
            value.getClass();
            value_ = value;
        }
        private void clearValue() {

            value_ = getDefaultInstance().getValue();
        }
        private void setValueBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            value_ = value.toStringUtf8();
        }

        public static AmountLimit parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AmountLimit parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AmountLimit parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AmountLimit parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AmountLimit parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AmountLimit parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AmountLimit parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AmountLimit parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AmountLimit parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AmountLimit parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AmountLimit parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AmountLimit parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AmountLimit prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<AmountLimit, AmountLimit.Builder> implements
                AmountLimitOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public String getToken() {
                return ((AmountLimit) instance).getToken();
            }
            @Override
            public ByteString
            getTokenBytes() {
                return ((AmountLimit) instance).getTokenBytes();
            }
            public Builder setToken(
                    String value) {
                copyOnWrite();
                ((AmountLimit) instance).setToken(value);
                return this;
            }
            public Builder clearToken() {
                copyOnWrite();
                ((AmountLimit) instance).clearToken();
                return this;
            }
            public Builder setTokenBytes(
                    ByteString value) {
                copyOnWrite();
                ((AmountLimit) instance).setTokenBytes(value);
                return this;
            }

            @Override
            public String getValue() {
                return ((AmountLimit) instance).getValue();
            }
            @Override
            public ByteString
            getValueBytes() {
                return ((AmountLimit) instance).getValueBytes();
            }
            public Builder setValue(
                    String value) {
                copyOnWrite();
                ((AmountLimit) instance).setValue(value);
                return this;
            }
            public Builder clearValue() {
                copyOnWrite();
                ((AmountLimit) instance).clearValue();
                return this;
            }
            public Builder setValueBytes(
                    ByteString value) {
                copyOnWrite();
                ((AmountLimit) instance).setValueBytes(value);
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AmountLimit();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "token_",
                            "value_",
                    };
                    // Field layout descriptor read by the protobuf runtime
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (AmountLimit.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final AmountLimit DEFAULT_INSTANCE;
        static {
            AmountLimit defaultInstance = new AmountLimit();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AmountLimit.class, defaultInstance);
        }

        public static AmountLimit getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser PARSER;

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SignatureOrBuilder extends
            MessageLiteOrBuilder {

        int getAlgorithmValue();
        Algorithm getAlgorithm();

        ByteString getSignature();

        ByteString getPublicKey();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
    public static final class Signature extends
            GeneratedMessageLite<Signature, Signature.Builder> implements
            SignatureOrBuilder {
        private Signature() {
            algorithm_ = 0;
            signature_ = ByteString.EMPTY;
            publicKey_ = ByteString.EMPTY;
        }
        public static final int ALGORITHM_FIELD_NUMBER = 1;
        private int algorithm_;
        @Override
        public int getAlgorithmValue() {
            return algorithm_;
        }
        @Override
        public Algorithm getAlgorithm() {
            Algorithm result = Algorithm.forNumber(algorithm_);
            return result == null ? Algorithm.UNRECOGNIZED : result;
        }
        private void setAlgorithmValue(int value) {
            algorithm_ = value;
        }
        private void setAlgorithm(Algorithm value) {
            algorithm_ = value.getNumber();

        }
        private void clearAlgorithm() {

            algorithm_ = 0;
        }

        public static final int SIGNATURE_FIELD_NUMBER = 2;
        private ByteString signature_;
        @Override
        public ByteString getSignature() {
            return signature_;
        }
        private void setSignature(ByteString value) {
            value.getClass();

            signature_ = value;
        }
        private void clearSignature() {

            signature_ = getDefaultInstance().getSignature();
        }

        public static final int PUBLIC_KEY_FIELD_NUMBER = 3;
        private ByteString publicKey_;
        @Override
        public ByteString getPublicKey() {
            return publicKey_;
        }
        private void setPublicKey(ByteString value) {
            value.getClass();

            publicKey_ = value;
        }
        private void clearPublicKey() {

            publicKey_ = getDefaultInstance().getPublicKey();
        }

        public static Signature parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Signature parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Signature parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Signature parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Signature parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Signature parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Signature parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Signature parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Signature parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Signature parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Signature parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Signature parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Signature prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<Signature, Signature.Builder> implements
                SignatureOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getAlgorithmValue() {
                return ((Signature) instance).getAlgorithmValue();
            }
            public Builder setAlgorithmValue(int value) {
                copyOnWrite();
                ((Signature) instance).setAlgorithmValue(value);
                return this;
            }
            @Override
            public Algorithm getAlgorithm() {
                return ((Signature) instance).getAlgorithm();
            }
            public Builder setAlgorithm(Algorithm value) {
                copyOnWrite();
                ((Signature) instance).setAlgorithm(value);
                return this;
            }
            public Builder clearAlgorithm() {
                copyOnWrite();
                ((Signature) instance).clearAlgorithm();
                return this;
            }

            @Override
            public ByteString getSignature() {
                return ((Signature) instance).getSignature();
            }
            public Builder setSignature(ByteString value) {
                copyOnWrite();
                ((Signature) instance).setSignature(value);
                return this;
            }
            public Builder clearSignature() {
                copyOnWrite();
                ((Signature) instance).clearSignature();
                return this;
            }

            @Override
            public ByteString getPublicKey() {
                return ((Signature) instance).getPublicKey();
            }
            public Builder setPublicKey(ByteString value) {
                copyOnWrite();
                ((Signature) instance).setPublicKey(value);
                return this;
            }
            public Builder clearPublicKey() {
                copyOnWrite();
                ((Signature) instance).clearPublicKey();
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Signature();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "algorithm_",
                            "signature_",
                            "publicKey_",
                    };
                    // Field layout descriptor read by the protobuf runtime
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f" +
                                    "\u0002\n\u0003\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Signature.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Signature DEFAULT_INSTANCE;
        static {
            Signature defaultInstance = new Signature();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Signature.class, defaultInstance);
        }

        public static Signature getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser PARSER;

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TransactionOrBuilder extends
            MessageLiteOrBuilder {

        long getTime();

        long getExpiration();

        double getGasRatio();

        double getGasLimit();

        long getDelay();

        int getChainId();

        java.util.List<Action>
        getActionsList();
        Action getActions(int index);
        int getActionsCount();

        java.util.List<AmountLimit>
        getAmountLimitList();
        AmountLimit getAmountLimit(int index);
        int getAmountLimitCount();

        java.util.List<String>
        getSignersList();
        int getSignersCount();
        String getSigners(int index);
        ByteString
        getSignersBytes(int index);

        java.util.List<Signature>
        getSignaturesList();
        Signature getSignatures(int index);
        int getSignaturesCount();

        String getPublisher();
        ByteString
        getPublisherBytes();

        java.util.List<Signature>
        getPublisherSigsList();
        Signature getPublisherSigs(int index);
        int getPublisherSigsCount();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
    public static final class Transaction extends
            GeneratedMessageLite<Transaction, Transaction.Builder> implements
            TransactionOrBuilder {
        private Transaction() {
            actions_ = emptyProtobufList();
            amountLimit_ = emptyProtobufList();
            signers_ = emptyProtobufList();
            signatures_ = emptyProtobufList();
            publisher_ = "";
            publisherSigs_ = emptyProtobufList();
        }
        public static final int TIME_FIELD_NUMBER = 1;
        private long time_;
        @Override
        public long getTime() {
            return time_;
        }
        private void setTime(long value) {

            time_ = value;
        }
        private void clearTime() {

            time_ = 0L;
        }

        public static final int EXPIRATION_FIELD_NUMBER = 2;
        private long expiration_;
        @Override
        public long getExpiration() {
            return expiration_;
        }
        private void setExpiration(long value) {

            expiration_ = value;
        }
        private void clearExpiration() {

            expiration_ = 0L;
        }

        public static final int GAS_RATIO_FIELD_NUMBER = 3;
        private double gasRatio_;
        @Override
        public double getGasRatio() {
            return gasRatio_;
        }
        private void setGasRatio(double value) {

            gasRatio_ = value;
        }
        private void clearGasRatio() {

            gasRatio_ = 0D;
        }

        public static final int GAS_LIMIT_FIELD_NUMBER = 4;
        private double gasLimit_;
        @Override
        public double getGasLimit() {
            return gasLimit_;
        }
        private void setGasLimit(double value) {

            gasLimit_ = value;
        }
        private void clearGasLimit() {

            gasLimit_ = 0D;
        }

        public static final int DELAY_FIELD_NUMBER = 5;
        private long delay_;
        @Override
        public long getDelay() {
            return delay_;
        }
        private void setDelay(long value) {

            delay_ = value;
        }
        private void clearDelay() {

            delay_ = 0L;
        }

        public static final int CHAIN_ID_FIELD_NUMBER = 6;
        private int chainId_;
        @Override
        public int getChainId() {
            return chainId_;
        }
        private void setChainId(int value) {

            chainId_ = value;
        }
        private void clearChainId() {

            chainId_ = 0;
        }

        public static final int ACTIONS_FIELD_NUMBER = 7;
        private Internal.ProtobufList actions_;
        @Override
        public java.util.List<Action> getActionsList() {
            return actions_;
        }
        public java.util.List<? extends ActionOrBuilder>
        getActionsOrBuilderList() {
            return actions_;
        }
        @Override
        public int getActionsCount() {
            return actions_.size();
        }
        @Override
        public Action getActions(int index) {
            return (Action) actions_.get(index);
        }
        public ActionOrBuilder getActionsOrBuilder(
                int index) {
            return (ActionOrBuilder) actions_.get(index);
        }
        // Replaces a shared read-only list with a writable copy before changes
        private void ensureActionsIsMutable() {
            Internal.ProtobufList tmp = actions_;
            if (!tmp.isModifiable()) {
                actions_ = mutableCopy(tmp);
            }
        }

        private void setActions(
                int index, Action value) {
            value.getClass();
            ensureActionsIsMutable();
            actions_.set(index, value);
        }
        private void addActions(Action value) {
            value.getClass();
            ensureActionsIsMutable();
            actions_.add(value);
        }
        private void addActions(
                int index, Action value) {
            value.getClass();
            ensureActionsIsMutable();
            actions_.add(index, value);
        }
        private void addAllActions(
                Iterable<? extends Action> values) {
            ensureActionsIsMutable();
            AbstractMessageLite.addAll(values, actions_);
        }
        private void clearActions() {
            actions_ = emptyProtobufList();
        }
        private void removeActions(int index) {
            ensureActionsIsMutable();
            actions_.remove(index);
        }

        public static final int AMOUNT_LIMIT_FIELD_NUMBER = 8;
        private Internal.ProtobufList amountLimit_;
        @Override
        public java.util.List<AmountLimit> getAmountLimitList() {
            return amountLimit_;
        }
        public java.util.List<? extends AmountLimitOrBuilder>
        getAmountLimitOrBuilderList() {
            return amountLimit_;
        }
        @Override
        public int getAmountLimitCount() {
            return amountLimit_.size();
        }
        @Override
        public AmountLimit getAmountLimit(int index) {
            return (AmountLimit) amountLimit_.get(index);
        }
        public AmountLimitOrBuilder getAmountLimitOrBuilder(
                int index) {
            return (AmountLimitOrBuilder) amountLimit_.get(index);
        }
        private void ensureAmountLimitIsMutable() {
            Internal.ProtobufList tmp = amountLimit_;
            if (!tmp.isModifiable()) {
                amountLimit_ = mutableCopy(tmp);
            }
        }

        private void setAmountLimit(
                int index, AmountLimit value) {
            value.getClass();
            ensureAmountLimitIsMutable();
            amountLimit_.set(index, value);
        }
        private void addAmountLimit(AmountLimit value) {
            value.getClass();
            ensureAmountLimitIsMutable();
            amountLimit_.add(value);
        }
        private void addAmountLimit(
                int index, AmountLimit value) {
            value.getClass();
            ensureAmountLimitIsMutable();
            amountLimit_.add(index, value);
        }
        private void addAllAmountLimit(
                Iterable<? extends AmountLimit> values) {
            ensureAmountLimitIsMutable();
            AbstractMessageLite.addAll(values, amountLimit_);
        }
        private void clearAmountLimit() {
            amountLimit_ = emptyProtobufList();
        }
        private void removeAmountLimit(int index) {
            ensureAmountLimitIsMutable();
            amountLimit_.remove(index);
        }

        public static final int SIGNERS_FIELD_NUMBER = 9;
        private Internal.ProtobufList signers_;
        @Override
        public java.util.List<String>
        getSignersList() {
            return signers_;
        }
        @Override
        public int getSignersCount() {
            return signers_.size();
        }
        @Override
        public String getSigners(int index) {
            return (String) signers_.get(index);
        }
        @Override
        public ByteString
        getSignersBytes(int index) {
            return ByteString.copyFromUtf8(
                    (String) signers_.get(index));
        }
        private void ensureSignersIsMutable() {
            Internal.ProtobufList tmp =
                    signers_;
            if (!tmp.isModifiable()) {
                signers_ =
                        mutableCopy(tmp);
            }
        }
        private void setSigners(
                int index,
                String value) {
            value.getClass();
            ensureSignersIsMutable();
            signers_.set(index, value);
        }
        private void addSigners(
                String value) {
            value.getClass();
            ensureSignersIsMutable();
            signers_.add(value);
        }
        private void addAllSigners(
                Iterable<String> values) {
            ensureSignersIsMutable();
            AbstractMessageLite.addAll(values, signers_);
        }
        private void clearSigners() {
            signers_ = emptyProtobufList();
        }
        private void addSignersBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureSignersIsMutable();
            signers_.add(value.toStringUtf8());
        }

        public static final int SIGNATURES_FIELD_NUMBER = 10;
        private Internal.ProtobufList signatures_;
        @Override
        public java.util.List<Signature> getSignaturesList() {
            return signatures_;
        }
        public java.util.List<? extends SignatureOrBuilder>
        getSignaturesOrBuilderList() {
            return signatures_;
        }
        @Override
        public int getSignaturesCount() {
            return signatures_.size();
        }
        @Override
        public Signature getSignatures(int index) {
            return (Signature) signatures_.get(index);
        }
        public SignatureOrBuilder getSignaturesOrBuilder(
                int index) {
            return (SignatureOrBuilder) signatures_.get(index);
        }
        private void ensureSignaturesIsMutable() {
            Internal.ProtobufList tmp = signatures_;
            if (!tmp.isModifiable()) {
                signatures_ = mutableCopy(tmp);
            }
        }

        private void setSignatures(
                int index, Signature value) {
            value.getClass();
            ensureSignaturesIsMutable();
            signatures_.set(index, value);
        }
        private void addSignatures(Signature value) {
            value.getClass();
            ensureSignaturesIsMutable();
            signatures_.add(value);
        }
        private void addSignatures(
                int index, Signature value) {
            value.getClass();
            ensureSignaturesIsMutable();
            signatures_.add(index, value);
        }
        private void addAllSignatures(
                Iterable<? extends Signature> values) {
            ensureSignaturesIsMutable();
            AbstractMessageLite.addAll(values, signatures_);
        }
        private void clearSignatures() {
            signatures_ = emptyProtobufList();
        }
        private void removeSignatures(int index) {
            ensureSignaturesIsMutable();
            signatures_.remove(index);
        }

        public static final int PUBLISHER_FIELD_NUMBER = 11;
        private String publisher_;
        @Override
        public String getPublisher() {
            return publisher_;
        }
        @Override
        public ByteString
        getPublisherBytes() {
            return ByteString.copyFromUtf8(publisher_);
        }
        private void setPublisher(
                String value) {
            value.getClass();
            publisher_ = value;
        }
        private void clearPublisher() {

            publisher_ = getDefaultInstance().getPublisher();
        }
        private void setPublisherBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            publisher_ = value.toStringUtf8();
        }

        public static final int PUBLISHER_SIGS_FIELD_NUMBER = 12;
        private Internal.ProtobufList publisherSigs_;
        @Override
        public java.util.List<Signature> getPublisherSigsList() {
            return publisherSigs_;
        }
        public java.util.List<? extends SignatureOrBuilder>
        getPublisherSigsOrBuilderList() {
            return publisherSigs_;
        }
        @Override
        public int getPublisherSigsCount() {
            return publisherSigs_.size();
        }
        @Override
        public Signature getPublisherSigs(int index) {
            return (Signature) publisherSigs_.get(index);
        }
        public SignatureOrBuilder getPublisherSigsOrBuilder(
                int index) {
            return (SignatureOrBuilder) publisherSigs_.get(index);
        }
        private void ensurePublisherSigsIsMutable() {
            Internal.ProtobufList tmp = publisherSigs_;
            if (!tmp.isModifiable()) {
                publisherSigs_ = mutableCopy(tmp);
            }
        }

        private void setPublisherSigs(
                int index, Signature value) {
            value.getClass();
            ensurePublisherSigsIsMutable();
            publisherSigs_.set(index, value);
        }
        private void addPublisherSigs(Signature value) {
            value.getClass();
            ensurePublisherSigsIsMutable();
            publisherSigs_.add(value);
        }
        private void addPublisherSigs(
                int index, Signature value) {
            value.getClass();
            ensurePublisherSigsIsMutable();
            publisherSigs_.add(index, value);
        }
        private void addAllPublisherSigs(
                Iterable<? extends Signature> values) {
            ensurePublisherSigsIsMutable();
            AbstractMessageLite.addAll(values, publisherSigs_);
        }
        private void clearPublisherSigs() {
            publisherSigs_ = emptyProtobufList();
        }
        private void removePublisherSigs(int index) {
            ensurePublisherSigsIsMutable();
            publisherSigs_.remove(index);
        }

        public static Transaction parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Transaction parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Transaction parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Transaction parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Transaction parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Transaction parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Transaction parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Transaction parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Transaction parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Transaction parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Transaction parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Transaction parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Transaction prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<Transaction, Transaction.Builder> implements
                TransactionOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getTime() {
                return ((Transaction) instance).getTime();
            }
            public Builder setTime(long value) {
                copyOnWrite();
                ((Transaction) instance).setTime(value);
                return this;
            }
            public Builder clearTime() {
                copyOnWrite();
                ((Transaction) instance).clearTime();
                return this;
            }

            @Override
            public long getExpiration() {
                return ((Transaction) instance).getExpiration();
            }
            public Builder setExpiration(long value) {
                copyOnWrite();
                ((Transaction) instance).setExpiration(value);
                return this;
            }
            public Builder clearExpiration() {
                copyOnWrite();
                ((Transaction) instance).clearExpiration();
                return this;
            }

            @Override
            public double getGasRatio() {
                return ((Transaction) instance).getGasRatio();
            }
            public Builder setGasRatio(double value) {
                copyOnWrite();
                ((Transaction) instance).setGasRatio(value);
                return this;
            }
            public Builder clearGasRatio() {
                copyOnWrite();
                ((Transaction) instance).clearGasRatio();
                return this;
            }

            @Override
            public double getGasLimit() {
                return ((Transaction) instance).getGasLimit();
            }
            public Builder setGasLimit(double value) {
                copyOnWrite();
                ((Transaction) instance).setGasLimit(value);
                return this;
            }
            public Builder clearGasLimit() {
                copyOnWrite();
                ((Transaction) instance).clearGasLimit();
                return this;
            }

            @Override
            public long getDelay() {
                return ((Transaction) instance).getDelay();
            }
            public Builder setDelay(long value) {
                copyOnWrite();
                ((Transaction) instance).setDelay(value);
                return this;
            }
            public Builder clearDelay() {
                copyOnWrite();
                ((Transaction) instance).clearDelay();
                return this;
            }

            @Override
            public int getChainId() {
                return ((Transaction) instance).getChainId();
            }
            public Builder setChainId(int value) {
                copyOnWrite();
                ((Transaction) instance).setChainId(value);
                return this;
            }
            public Builder clearChainId() {
                copyOnWrite();
                ((Transaction) instance).clearChainId();
                return this;
            }

            @Override
            public java.util.List<Action> getActionsList() {
                return java.util.Collections.unmodifiableList(
                        ((Transaction) instance).getActionsList());
            }
            @Override
            public int getActionsCount() {
                return ((Transaction) instance).getActionsCount();
            }
            @Override
            public Action getActions(int index) {
                return ((Transaction) instance).getActions(index);
            }
            public Builder setActions(
                    int index, Action value) {
                copyOnWrite();
                ((Transaction) instance).setActions(index, value);
                return this;
            }
            public Builder setActions(
                    int index, Action.Builder builderForValue) {
                copyOnWrite();
                ((Transaction) instance).setActions(index,
                        (Action) builderForValue.build());
                return this;
            }
            public Builder addActions(Action value) {
                copyOnWrite();
                ((Transaction) instance).addActions(value);
                return this;
            }
            public Builder addActions(
                    int index, Action value) {
                copyOnWrite();
                ((Transaction) instance).addActions(index, value);
                return this;
            }
            public Builder addActions(
                    Action.Builder builderForValue) {
                copyOnWrite();
                ((Transaction) instance).addActions((Action) builderForValue.build());
                return this;
            }
            public Builder addActions(
                    int index, Action.Builder builderForValue) {
                copyOnWrite();
                ((Transaction) instance).addActions(index,
                        (Action) builderForValue.build());
                return this;
            }
            public Builder addAllActions(
                    Iterable<? extends Action> values) {
                copyOnWrite();
                ((Transaction) instance).addAllActions(values);
                return this;
            }
            public Builder clearActions() {
                copyOnWrite();
                ((Transaction) instance).clearActions();
                return this;
            }
            public Builder removeActions(int index) {
                copyOnWrite();
                ((Transaction) instance).removeActions(index);
                return this;
            }

            @Override
            public java.util.List<AmountLimit> getAmountLimitList() {
                return java.util.Collections.unmodifiableList(
                        ((Transaction) instance).getAmountLimitList());
            }
            @Override
            public int getAmountLimitCount() {
                return ((Transaction) instance).getAmountLimitCount();
            }
            @Override
            public AmountLimit getAmountLimit(int index) {
                return ((Transaction) instance).getAmountLimit(index);
            }
            public Builder setAmountLimit(
                    int index, AmountLimit value) {
                copyOnWrite();
                ((Transaction) instance).setAmountLimit(index, value);
                return this;
            }
            public Builder setAmountLimit(
                    int index, AmountLimit.Builder builderForValue) {
                copyOnWrite();
                ((Transaction) instance).setAmountLimit(index,
                        (AmountLimit) builderForValue.build());
                return this;
            }
            public Builder addAmountLimit(AmountLimit value) {
                copyOnWrite();
                ((Transaction) instance).addAmountLimit(value);
                return this;
            }
            public Builder addAmountLimit(
                    int index, AmountLimit value) {
                copyOnWrite();
                ((Transaction) instance).addAmountLimit(index, value);
                return this;
            }
            public Builder addAmountLimit(
                    AmountLimit.Builder builderForValue) {
                copyOnWrite();
                ((Transaction) instance).addAmountLimit((AmountLimit) builderForValue.build());
                return this;
            }
            public Builder addAmountLimit(
                    int index, AmountLimit.Builder builderForValue) {
                copyOnWrite();
                ((Transaction) instance).addAmountLimit(index,
                        (AmountLimit) builderForValue.build());
                return this;
            }
            public Builder addAllAmountLimit(
                    Iterable<? extends AmountLimit> values) {
                copyOnWrite();
                ((Transaction) instance).addAllAmountLimit(values);
                return this;
            }
            public Builder clearAmountLimit() {
                copyOnWrite();
                ((Transaction) instance).clearAmountLimit();
                return this;
            }
            public Builder removeAmountLimit(int index) {
                copyOnWrite();
                ((Transaction) instance).removeAmountLimit(index);
                return this;
            }

            @Override
            public java.util.List<String>
            getSignersList() {
                return java.util.Collections.unmodifiableList(
                        ((Transaction) instance).getSignersList());
            }
            @Override
            public int getSignersCount() {
                return ((Transaction) instance).getSignersCount();
            }
            @Override
            public String getSigners(int index) {
                return ((Transaction) instance).getSigners(index);
            }
            @Override
            public ByteString
            getSignersBytes(int index) {
                return ((Transaction) instance).getSignersBytes(index);
            }
            public Builder setSigners(
                    int index, String value) {
                copyOnWrite();
                ((Transaction) instance).setSigners(index, value);
                return this;
            }
            public Builder addSigners(
                    String value) {
                copyOnWrite();
                ((Transaction) instance).addSigners(value);
                return this;
            }
            public Builder addAllSigners(
                    Iterable<String> values) {
                copyOnWrite();
                ((Transaction) instance).addAllSigners(values);
                return this;
            }
            public Builder clearSigners() {
                copyOnWrite();
                ((Transaction) instance).clearSigners();
                return this;
            }
            public Builder addSignersBytes(
                    ByteString value) {
                copyOnWrite();
                ((Transaction) instance).addSignersBytes(value);
                return this;
            }

            @Override
            public java.util.List<Signature> getSignaturesList() {
                return java.util.Collections.unmodifiableList(
                        ((Transaction) instance).getSignaturesList());
            }
            @Override
            public int getSignaturesCount() {
                return ((Transaction) instance).getSignaturesCount();
            }
            @Override
            public Signature getSignatures(int index) {
                return ((Transaction) instance).getSignatures(index);
            }
            public Builder setSignatures(
                    int index, Signature value) {
                copyOnWrite();
                ((Transaction) instance).setSignatures(index, value);
                return this;
            }
            public Builder setSignatures(
                    int index, Signature.Builder builderForValue) {
                copyOnWrite();
                ((Transaction) instance).setSignatures(index,
                        (Signature) builderForValue.build());
                return this;
            }
            public Builder addSignatures(Signature value) {
                copyOnWrite();
                ((Transaction) instance).addSignatures(value);
                return this;
            }
            public Builder addSignatures(
                    int index, Signature value) {
                copyOnWrite();
                ((Transaction) instance).addSignatures(index, value);
                return this;
            }
            public Builder addSignatures(
                    Signature.Builder builderForValue) {
                copyOnWrite();
                ((Transaction) instance).addSignatures((Signature) builderForValue.build());
                return this;
            }
            public Builder addSignatures(
                    int index, Signature.Builder builderForValue) {
                copyOnWrite();
                ((Transaction) instance).addSignatures(index,
                        (Signature) builderForValue.build());
                return this;
            }
            public Builder addAllSignatures(
                    Iterable<? extends Signature> values) {
                copyOnWrite();
                ((Transaction) instance).addAllSignatures(values);
                return this;
            }
            public Builder clearSignatures() {
                copyOnWrite();
                ((Transaction) instance).clearSignatures();
                return this;
            }
            public Builder removeSignatures(int index) {
                copyOnWrite();
                ((Transaction) instance).removeSignatures(index);
                return this;
            }

            @Override
            public String getPublisher() {
                return ((Transaction) instance).getPublisher();
            }
            @Override
            public ByteString
            getPublisherBytes() {
                return ((Transaction) instance).getPublisherBytes();
            }
            public Builder setPublisher(
                    String value) {
                copyOnWrite();
                ((Transaction) instance).setPublisher(value);
                return this;
            }
            public Builder clearPublisher() {
                copyOnWrite();
                ((Transaction) instance).clearPublisher();
                return this;
            }
            public Builder setPublisherBytes(
                    ByteString value) {
                copyOnWrite();
                ((Transaction) instance).setPublisherBytes(value);
                return this;
            }

            @Override
            public java.util.List<Signature> getPublisherSigsList() {
                return java.util.Collections.unmodifiableList(
                        ((Transaction) instance).getPublisherSigsList());
            }
            @Override
            public int getPublisherSigsCount() {
                return ((Transaction) instance).getPublisherSigsCount();
            }
            @Override
            public Signature getPublisherSigs(int index) {
                return ((Transaction) instance).getPublisherSigs(index);
            }
            public Builder setPublisherSigs(
                    int index, Signature value) {
                copyOnWrite();
                ((Transaction) instance).setPublisherSigs(index, value);
                return this;
            }
            public Builder setPublisherSigs(
                    int index, Signature.Builder builderForValue) {
                copyOnWrite();
                ((Transaction) instance).setPublisherSigs(index,
                        (Signature) builderForValue.build());
                return this;
            }
            public Builder addPublisherSigs(Signature value) {
                copyOnWrite();
                ((Transaction) instance).addPublisherSigs(value);
                return this;
            }
            public Builder addPublisherSigs(
                    int index, Signature value) {
                copyOnWrite();
                ((Transaction) instance).addPublisherSigs(index, value);
                return this;
            }
            public Builder addPublisherSigs(
                    Signature.Builder builderForValue) {
                copyOnWrite();
                ((Transaction) instance).addPublisherSigs((Signature) builderForValue.build());
                return this;
            }
            public Builder addPublisherSigs(
                    int index, Signature.Builder builderForValue) {
                copyOnWrite();
                ((Transaction) instance).addPublisherSigs(index,
                        (Signature) builderForValue.build());
                return this;
            }
            public Builder addAllPublisherSigs(
                    Iterable<? extends Signature> values) {
                copyOnWrite();
                ((Transaction) instance).addAllPublisherSigs(values);
                return this;
            }
            public Builder clearPublisherSigs() {
                copyOnWrite();
                ((Transaction) instance).clearPublisherSigs();
                return this;
            }
            public Builder removePublisherSigs(int index) {
                copyOnWrite();
                ((Transaction) instance).removePublisherSigs(index);
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Transaction();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "time_",
                            "expiration_",
                            "gasRatio_",
                            "gasLimit_",
                            "delay_",
                            "chainId_",
                            "actions_",
                            Action.class,
                            "amountLimit_",
                            AmountLimit.class,
                            "signers_",
                            "signatures_",
                            Signature.class,
                            "publisher_",
                            "publisherSigs_",
                            Signature.class,
                    };
                    // Field layout descriptor read by the protobuf runtime
                    String info =
                            "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0005\u0000\u0001\u0002\u0002\u0002" +
                                    "\u0003\u0000\u0004\u0000\u0005\u0002\u0006\u000b\u0007\u001b\b\u001b\t" +
                                    "\u021a\n\u001b\u000b\u0208\f\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Transaction.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Transaction DEFAULT_INSTANCE;
        static {
            Transaction defaultInstance = new Transaction();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Transaction.class, defaultInstance);
        }

        public static Transaction getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser PARSER;

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface AccountInfoOrBuilder extends
            MessageLiteOrBuilder {

        String getName();
        ByteString
        getNameBytes();

        ByteString getActiveKey();

        ByteString getOwnerKey();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
    public static final class AccountInfo extends
            GeneratedMessageLite<AccountInfo, AccountInfo.Builder> implements
            AccountInfoOrBuilder {
        private AccountInfo() {
            name_ = "";
            activeKey_ = ByteString.EMPTY;
            ownerKey_ = ByteString.EMPTY;
        }
        public static final int NAME_FIELD_NUMBER = 1;
        private String name_;
        @Override
        public String getName() {
            return name_;
        }
        @Override
        public ByteString
        getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }
        private void setName(
                String value) {
            value.getClass();
            name_ = value;
        }
        private void clearName() {

            name_ = getDefaultInstance().getName();
        }
        private void setNameBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        public static final int ACTIVE_KEY_FIELD_NUMBER = 2;
        private ByteString activeKey_;
        @Override
        public ByteString getActiveKey() {
            return activeKey_;
        }
        private void setActiveKey(ByteString value) {
            value.getClass();

            activeKey_ = value;
        }
        private void clearActiveKey() {

            activeKey_ = getDefaultInstance().getActiveKey();
        }

        public static final int OWNER_KEY_FIELD_NUMBER = 3;
        private ByteString ownerKey_;
        @Override
        public ByteString getOwnerKey() {
            return ownerKey_;
        }
        private void setOwnerKey(ByteString value) {
            value.getClass();

            ownerKey_ = value;
        }
        private void clearOwnerKey() {

            ownerKey_ = getDefaultInstance().getOwnerKey();
        }

        public static AccountInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AccountInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AccountInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AccountInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AccountInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AccountInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AccountInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AccountInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AccountInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AccountInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AccountInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AccountInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AccountInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<AccountInfo, AccountInfo.Builder> implements
                AccountInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public String getName() {
                return ((AccountInfo) instance).getName();
            }
            @Override
            public ByteString
            getNameBytes() {
                return ((AccountInfo) instance).getNameBytes();
            }
            public Builder setName(
                    String value) {
                copyOnWrite();
                ((AccountInfo) instance).setName(value);
                return this;
            }
            public Builder clearName() {
                copyOnWrite();
                ((AccountInfo) instance).clearName();
                return this;
            }
            public Builder setNameBytes(
                    ByteString value) {
                copyOnWrite();
                ((AccountInfo) instance).setNameBytes(value);
                return this;
            }

            @Override
            public ByteString getActiveKey() {
                return ((AccountInfo) instance).getActiveKey();
            }
            public Builder setActiveKey(ByteString value) {
                copyOnWrite();
                ((AccountInfo) instance).setActiveKey(value);
                return this;
            }
            public Builder clearActiveKey() {
                copyOnWrite();
                ((AccountInfo) instance).clearActiveKey();
                return this;
            }

            @Override
            public ByteString getOwnerKey() {
                return ((AccountInfo) instance).getOwnerKey();
            }
            public Builder setOwnerKey(ByteString value) {
                copyOnWrite();
                ((AccountInfo) instance).setOwnerKey(value);
                return this;
            }
            public Builder clearOwnerKey() {
                copyOnWrite();
                ((AccountInfo) instance).clearOwnerKey();
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AccountInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "name_",
                            "activeKey_",
                            "ownerKey_",
                    };
                    // Field layout descriptor read by the protobuf runtime
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\n\u0003\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (AccountInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final AccountInfo DEFAULT_INSTANCE;
        static {
            AccountInfo defaultInstance = new AccountInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AccountInfo.class, defaultInstance);
        }

        public static AccountInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser PARSER;

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SigningInputOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasAccount();
        AccountInfo getAccount();

        boolean hasTransactionTemplate();
        Transaction getTransactionTemplate();

        String getTransferDestination();
        ByteString
        getTransferDestinationBytes();

        String getTransferAmount();
        ByteString
        getTransferAmountBytes();

        String getTransferMemo();
        ByteString
        getTransferMemoBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
    public static final class SigningInput extends
            GeneratedMessageLite<SigningInput, SigningInput.Builder> implements
            SigningInputOrBuilder {
        private SigningInput() {
            transferDestination_ = "";
            transferAmount_ = "";
            transferMemo_ = "";
        }
        public static final int ACCOUNT_FIELD_NUMBER = 1;
        private AccountInfo account_;
        @Override
        public boolean hasAccount() {
            return account_ != null;
        }
        @Override
        public AccountInfo getAccount() {
            return account_ == null ? AccountInfo.getDefaultInstance() : account_;
        }
        private void setAccount(AccountInfo value) {
            value.getClass();
            account_ = value;
        }
        private void mergeAccount(AccountInfo value) {
            value.getClass();
            if (account_ != null &&
                    account_ != AccountInfo.getDefaultInstance()) {
                account_ =
                        (AccountInfo)
                                AccountInfo.newBuilder(account_).mergeFrom(value).buildPartial();
            } else {
                account_ = value;
            }
        }
        private void clearAccount() {  account_ = null;
        }

        public static final int TRANSACTION_TEMPLATE_FIELD_NUMBER = 2;
        private Transaction transactionTemplate_;
        @Override
        public boolean hasTransactionTemplate() {
            return transactionTemplate_ != null;
        }
        @Override
        public Transaction getTransactionTemplate() {
            return transactionTemplate_ == null ? Transaction.getDefaultInstance() : transactionTemplate_;
        }
        private void setTransactionTemplate(Transaction value) {
            value.getClass();
            transactionTemplate_ = value;
        }
        private void mergeTransactionTemplate(Transaction value) {
            value.getClass();
            if (transactionTemplate_ != null &&
                    transactionTemplate_ != Transaction.getDefaultInstance()) {
                transactionTemplate_ =
                        (Transaction)
                                Transaction.newBuilder(transactionTemplate_).mergeFrom(value).buildPartial();
            } else {
                transactionTemplate_ = value;
            }
        }
        private void clearTransactionTemplate() {  transactionTemplate_ = null;
        }

        public static final int TRANSFER_DESTINATION_FIELD_NUMBER = 3;
        private String transferDestination_;
        @Override
        public String getTransferDestination() {
            return transferDestination_;
        }
        @Override
        public ByteString
        getTransferDestinationBytes() {
            return ByteString.copyFromUtf8(transferDestination_);
        }
        private void setTransferDestination(
                String value) {
            value.getClass();
            transferDestination_ = value;
        }
        private void clearTransferDestination() {

            transferDestination_ = getDefaultInstance().getTransferDestination();
        }
        private void setTransferDestinationBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            transferDestination_ = value.toStringUtf8();
        }

        public static final int TRANSFER_AMOUNT_FIELD_NUMBER = 4;
        private String transferAmount_;
        @Override
        public String getTransferAmount() {
            return transferAmount_;
        }
        @Override
        public ByteString
        getTransferAmountBytes() {
            return ByteString.copyFromUtf8(transferAmount_);
        }
        private void setTransferAmount(
                String value) {
            value.getClass();
            transferAmount_ = value;
        }
        private void clearTransferAmount() {

            transferAmount_ = getDefaultInstance().getTransferAmount();
        }
        private void setTransferAmountBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            transferAmount_ = value.toStringUtf8();
        }

        public static final int TRANSFER_MEMO_FIELD_NUMBER = 5;
        private String transferMemo_;
        @Override
        public String getTransferMemo() {
            return transferMemo_;
        }
        @Override
        public ByteString
        getTransferMemoBytes() {
            return ByteString.copyFromUtf8(transferMemo_);
        }
        private void setTransferMemo(
                String value) {
            value.getClass();
            transferMemo_ = value;
        }
        private void clearTransferMemo() {

            transferMemo_ = getDefaultInstance().getTransferMemo();
        }
        private void setTransferMemoBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            transferMemo_ = value.toStringUtf8();
        }

        public static SigningInput parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SigningInput parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SigningInput parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SigningInput parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SigningInput parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SigningInput parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SigningInput parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SigningInput parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SigningInput parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SigningInput parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SigningInput parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SigningInput parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SigningInput prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<SigningInput, SigningInput.Builder> implements
                SigningInputOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasAccount() {
                return ((SigningInput) instance).hasAccount();
            }
            @Override
            public AccountInfo getAccount() {
                return ((SigningInput) instance).getAccount();
            }
            public Builder setAccount(AccountInfo value) {
                copyOnWrite();
                ((SigningInput) instance).setAccount(value);
                return this;                              }
            public Builder setAccount(
                    AccountInfo.Builder builderForValue) {
                copyOnWrite();
                ((SigningInput) instance).setAccount((AccountInfo) builderForValue.build());
                return this;
            }
            public Builder mergeAccount(AccountInfo value) {
                copyOnWrite();
                ((SigningInput) instance).mergeAccount(value);
                return this;                              }
            public Builder clearAccount() {  copyOnWrite();
                ((SigningInput) instance).clearAccount();
                return this;
            }

            @Override
            public boolean hasTransactionTemplate() {
                return ((SigningInput) instance).hasTransactionTemplate();
            }
            @Override
            public Transaction getTransactionTemplate() {
                return ((SigningInput) instance).getTransactionTemplate();
            }
            public Builder setTransactionTemplate(Transaction value) {
                copyOnWrite();
                ((SigningInput) instance).setTransactionTemplate(value);
                return this;                              }
            public Builder setTransactionTemplate(
                    Transaction.Builder builderForValue) {
                copyOnWrite();
                ((SigningInput) instance).setTransactionTemplate((Transaction) builderForValue.build());
                return this;
            }
            public Builder mergeTransactionTemplate(Transaction value) {
                copyOnWrite();
                ((SigningInput) instance).mergeTransactionTemplate(value);
                return this;                              }
            public Builder clearTransactionTemplate() {  copyOnWrite();
                ((SigningInput) instance).clearTransactionTemplate();
                return this;
            }

            @Override
            public String getTransferDestination() {
                return ((SigningInput) instance).getTransferDestination();
            }
            @Override
            public ByteString
            getTransferDestinationBytes() {
                return ((SigningInput) instance).getTransferDestinationBytes();
            }
            public Builder setTransferDestination(
                    String value) {
                copyOnWrite();
                ((SigningInput) instance).setTransferDestination(value);
                return this;
            }
            public Builder clearTransferDestination() {
                copyOnWrite();
                ((SigningInput) instance).clearTransferDestination();
                return this;
            }
            public Builder setTransferDestinationBytes(
                    ByteString value) {
                copyOnWrite();
                ((SigningInput) instance).setTransferDestinationBytes(value);
                return this;
            }

            @Override
            public String getTransferAmount() {
                return ((SigningInput) instance).getTransferAmount();
            }
            @Override
            public ByteString
            getTransferAmountBytes() {
                return ((SigningInput) instance).getTransferAmountBytes();
            }
            public Builder setTransferAmount(
                    String value) {
                copyOnWrite();
                ((SigningInput) instance).setTransferAmount(value);
                return this;
            }
            public Builder clearTransferAmount() {
                copyOnWrite();
                ((SigningInput) instance).clearTransferAmount();
                return this;
            }
            public Builder setTransferAmountBytes(
                    ByteString value) {
                copyOnWrite();
                ((SigningInput) instance).setTransferAmountBytes(value);
                return this;
            }

            @Override
            public String getTransferMemo() {
                return ((SigningInput) instance).getTransferMemo();
            }
            @Override
            public ByteString
            getTransferMemoBytes() {
                return ((SigningInput) instance).getTransferMemoBytes();
            }
            public Builder setTransferMemo(
                    String value) {
                copyOnWrite();
                ((SigningInput) instance).setTransferMemo(value);
                return this;
            }
            public Builder clearTransferMemo() {
                copyOnWrite();
                ((SigningInput) instance).clearTransferMemo();
                return this;
            }
            public Builder setTransferMemoBytes(
                    ByteString value) {
                copyOnWrite();
                ((SigningInput) instance).setTransferMemoBytes(value);
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SigningInput();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "account_",
                            "transactionTemplate_",
                            "transferDestination_",
                            "transferAmount_",
                            "transferMemo_",
                    };
                    // Field layout descriptor read by the protobuf runtime
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t" +
                                    "\u0002\t\u0003\u0208\u0004\u0208\u0005\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (SigningInput.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final SigningInput DEFAULT_INSTANCE;
        static {
            SigningInput defaultInstance = new SigningInput();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    SigningInput.class, defaultInstance);
        }

        public static SigningInput getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser PARSER;

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SigningOutputOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasTransaction();
        Transaction getTransaction();

        ByteString getEncoded();

        int getErrorValue();
        Common.SigningError getError();

        String getErrorMessage();
        ByteString
        getErrorMessageBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
    public static final class SigningOutput extends
            GeneratedMessageLite<SigningOutput, SigningOutput.Builder> implements
            SigningOutputOrBuilder {
        private SigningOutput() {
            transaction_ = null;
            encoded_ = ByteString.EMPTY;
            error_ = 0;
            errorMessage_ = "";
        }
        public static final int TRANSACTION_FIELD_NUMBER = 1;
        private Transaction transaction_;
        @Override
        public boolean hasTransaction() {
            return transaction_ != null;
        }
        @Override
        public Transaction getTransaction() {
            return transaction_ == null ? Transaction.getDefaultInstance() : transaction_;
        }
        private void setTransaction(Transaction value) {  value.getClass();
            transaction_ = value;
        }
        private void mergeTransaction(Transaction value) {
            value.getClass();
            if (transaction_ != null &&
                    transaction_ != Transaction.getDefaultInstance()) {
                transaction_ =
                        (Transaction)
                                Transaction.newBuilder(transaction_).mergeFrom(value).buildPartial();
            } else {
                transaction_ = value;
            }
        }
        private void clearTransaction() {  transaction_ = null;
        }

        public static final int ENCODED_FIELD_NUMBER = 2;
        private ByteString encoded_;
        @Override
        public ByteString getEncoded() {
            return encoded_;
        }
        private void setEncoded(ByteString value) {
            value.getClass();

            encoded_ = value;
        }
        private void clearEncoded() {

            encoded_ = getDefaultInstance().getEncoded();
        }

        public static final int ERROR_FIELD_NUMBER = 3;
        private int error_;
        @Override
        public int getErrorValue() {
            return error_;
        }
        @Override
        public Common.SigningError getError() {
            Common.SigningError result = Common.SigningError.forNumber(error_);
            return result == null ? Common.SigningError.UNRECOGNIZED : result;
        }
        private void setErrorValue(int value) {
            error_ = value;
        }
        private void setError(Common.SigningError value) {
            error_ = value.getNumber();

        }
        private void clearError() {

            error_ = 0;
        }

        public static final int ERROR_MESSAGE_FIELD_NUMBER = 4;
        private String errorMessage_;
        @Override
        public String getErrorMessage() {
            return errorMessage_;
        }
        @Override
        public ByteString
        getErrorMessageBytes() {
            return ByteString.copyFromUtf8(errorMessage_);
        }
        private void setErrorMessage(
                String value) {
            value.getClass();
            errorMessage_ = value;
        }
        private void clearErrorMessage() {

            errorMessage_ = getDefaultInstance().getErrorMessage();
        }
        private void setErrorMessageBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            errorMessage_ = value.toStringUtf8();
        }

        public static SigningOutput parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SigningOutput parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SigningOutput parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SigningOutput parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SigningOutput parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SigningOutput parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SigningOutput parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SigningOutput parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SigningOutput parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SigningOutput parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SigningOutput parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SigningOutput parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SigningOutput prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<SigningOutput, SigningOutput.Builder> implements
                SigningOutputOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasTransaction() {
                return ((SigningOutput) instance).hasTransaction();
            }
            @Override
            public Transaction getTransaction() {
                return ((SigningOutput) instance).getTransaction();
            }
            public Builder setTransaction(Transaction value) {
                copyOnWrite();
                ((SigningOutput) instance).setTransaction(value);
                return this;                              }
            public Builder setTransaction(
                    Transaction.Builder builderForValue) {
                copyOnWrite();
                ((SigningOutput) instance).setTransaction((Transaction) builderForValue.build());
                return this;
            }
            public Builder mergeTransaction(Transaction value) {
                copyOnWrite();
                ((SigningOutput) instance).mergeTransaction(value);
                return this;                              }
            public Builder clearTransaction() {  copyOnWrite();
                ((SigningOutput) instance).clearTransaction();
                return this;
            }

            @Override
            public ByteString getEncoded() {
                return ((SigningOutput) instance).getEncoded();
            }
            public Builder setEncoded(ByteString value) {
                copyOnWrite();
                ((SigningOutput) instance).setEncoded(value);
                return this;
            }
            public Builder clearEncoded() {
                copyOnWrite();
                ((SigningOutput) instance).clearEncoded();
                return this;
            }

            @Override
            public int getErrorValue() {
                return ((SigningOutput) instance).getErrorValue();
            }
            public Builder setErrorValue(int value) {
                copyOnWrite();
                ((SigningOutput) instance).setErrorValue(value);
                return this;
            }
            @Override
            public Common.SigningError getError() {
                return ((SigningOutput) instance).getError();
            }
            public Builder setError(Common.SigningError value) {
                copyOnWrite();
                ((SigningOutput) instance).setError(value);
                return this;
            }
            public Builder clearError() {
                copyOnWrite();
                ((SigningOutput) instance).clearError();
                return this;
            }

            @Override
            public String getErrorMessage() {
                return ((SigningOutput) instance).getErrorMessage();
            }
            @Override
            public ByteString
            getErrorMessageBytes() {
                return ((SigningOutput) instance).getErrorMessageBytes();
            }
            public Builder setErrorMessage(
                    String value) {
                copyOnWrite();
                ((SigningOutput) instance).setErrorMessage(value);
                return this;
            }
            public Builder clearErrorMessage() {
                copyOnWrite();
                ((SigningOutput) instance).clearErrorMessage();
                return this;
            }
            public Builder setErrorMessageBytes(
                    ByteString value) {
                copyOnWrite();
                ((SigningOutput) instance).setErrorMessageBytes(value);
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SigningOutput();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "transaction_",
                            "encoded_",
                            "error_",
                            "errorMessage_",
                    };
                    // Field layout descriptor read by the protobuf runtime
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t" +
                                    "\u0002\n\u0003\f\u0004\u0208";

                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (SigningOutput.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final SigningOutput DEFAULT_INSTANCE;
        static {
            SigningOutput defaultInstance = new SigningOutput();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    SigningOutput.class, defaultInstance);
        }

        public static SigningOutput getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser PARSER;

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
