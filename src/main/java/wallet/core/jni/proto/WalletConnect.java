package wallet.core.jni.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WalletConnect {
    private WalletConnect() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public enum Protocol
            implements Internal.EnumLite {
        V2(0),
        UNRECOGNIZED(-1);

        public static final int V2_VALUE = 0;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Protocol valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static Protocol forNumber(int value) {
            switch (value) {
                case 0: return V2;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap internalValueMap =
                new Internal.EnumLiteMap() {
                    public Protocol findValueByNumber(int number) {
                        return Protocol.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return ProtocolVerifier.INSTANCE;
        }

        public static final class ProtocolVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ProtocolVerifier();

            private ProtocolVerifier() {}

            @Override
            public boolean isInRange(int number) {
                return Protocol.forNumber(number) != null;
            }
        };

        private final int value;

        private Protocol(int value) {
            this.value = value;
        }
    }

    public enum Method
            implements Internal.EnumLite {
        Unknown(0),
        CosmosSignAmino(1),
        SolanaSignTransaction(2),
        UNRECOGNIZED(-1);

        public static final int Unknown_VALUE = 0;
        public static final int CosmosSignAmino_VALUE = 1;
        public static final int SolanaSignTransaction_VALUE = 2;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Method valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static Method forNumber(int value) {
            switch (value) {
                case 0: return Unknown;
                case 1: return CosmosSignAmino;
                case 2: return SolanaSignTransaction;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap internalValueMap =
                new Internal.EnumLiteMap() {
                    public Method findValueByNumber(int number) {
                        return Method.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return MethodVerifier.INSTANCE;
        }

        public static final class MethodVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new MethodVerifier();

            private MethodVerifier() {}

            @Override
            public boolean isInRange(int number) {
                return Method.forNumber(number) != null;
            }
        };

        private final int value;

        private Method(int value) {
            this.value = value;
        }
    }

    public interface ParseRequestInputOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * @return The protocol.
         */
        Protocol getProtocol();
        /**
         * @return The enum numeric value on the wire for protocol.
         */
        int getProtocolValue();

        /**
         * @return The method.
         */
        Method getMethod();
        /**
         * @return The enum numeric value on the wire for method.
         */
        int getMethodValue();

        /**
         * @return The payload.
         */
        String getPayload();
        /**
         * @return The bytes for payload.
         */
        ByteString
        getPayloadBytes();

        @Override
        boolean isInitialized();
    }

    public static  final class ParseRequestInput extends
            GeneratedMessageLite<ParseRequestInput, ParseRequestInput.Builder> implements
            ParseRequestInputOrBuilder {
        private ParseRequestInput() {
            payload_ = "";
        }
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        private int protocol_;
        /**
         * @return The protocol.
         */
        @Override
        public Protocol getProtocol() {
            Protocol result = Protocol.forNumber(protocol_);
            return result == null ? Protocol.UNRECOGNIZED : result;
        }
        /**
         * @return The enum numeric value on the wire for protocol.
         */
        @Override
        public int getProtocolValue() {
            return protocol_;
        }
        /**
         * @param value The protocol to set.
         */
        private void setProtocol(Protocol value) {
            protocol_ = value.getNumber();

        }
        /**
         * @param value The enum numeric value on the wire for protocol to set.
         */
        private void setProtocolValue(int value) {
            protocol_ = value;
        }
        private void clearProtocol() {

            protocol_ = 0;
        }

        public static final int METHOD_FIELD_NUMBER = 2;
        private int method_;
        /**
         * @return The method.
         */
        @Override
        public Method getMethod() {
            Method result = Method.forNumber(method_);
            return result == null ? Method.UNRECOGNIZED : result;
        }
        /**
         * @return The enum numeric value on the wire for method.
         */
        @Override
        public int getMethodValue() {
            return method_;
        }
        /**
         * @param value The method to set.
         */
        private void setMethod(Method value) {
            method_ = value.getNumber();

        }
        /**
         * @param value The enum numeric value on the wire for method to set.
         */
        private void setMethodValue(int value) {
            method_ = value;
        }
        private void clearMethod() {

            method_ = 0;
        }

        public static final int PAYLOAD_FIELD_NUMBER = 3;
        private String payload_;
        /**
         * @return The payload.
         */
        @Override
        public String getPayload() {
            return payload_;
        }
        /**
         * @return The bytes for payload.
         */
        @Override
        public ByteString
        getPayloadBytes() {
            return ByteString.copyFromUtf8(payload_);
        }
        /**
         * @param value The payload to set.
         */
        private void setPayload(
                String value) {
            value.getClass();

            payload_ = value;
        }
        private void clearPayload() {

            payload_ = getDefaultInstance().getPayload();
        }
        /**
         * @param value The bytes for payload to set.
         */
        private void setPayloadBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            payload_ = value.toStringUtf8();
        }

        // Static entry points through which the Builder mutates its wrapped instance.
        public static void accessClearMethod(ParseRequestInput input) {
            input.clearMethod();
        }

        public static void accessClearPayload(ParseRequestInput input) {
            input.clearPayload();
        }

        public static void accessClearProtocol(ParseRequestInput input) {
            input.clearProtocol();
        }

        public static void accessSetMethod(ParseRequestInput input, Method value) {
            input.setMethod(value);
        }

        public static void accessSetMethodValue(ParseRequestInput input, int value) {
            input.setMethodValue(value);
        }

        public static void accessSetPayload(ParseRequestInput input, String value) {
            input.setPayload(value);
        }

        public static void accessSetPayloadBytes(ParseRequestInput input, ByteString value) {
            input.setPayloadBytes(value);
        }

        public static void accessSetProtocol(ParseRequestInput input, Protocol value) {
            input.setProtocol(value);
        }

        public static void accessSetProtocolValue(ParseRequestInput input, int value) {
            input.setProtocolValue(value);
        }

        public static ParseRequestInput parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ParseRequestInput parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ParseRequestInput parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ParseRequestInput parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ParseRequestInput parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ParseRequestInput parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ParseRequestInput parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ParseRequestInput parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ParseRequestInput parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ParseRequestInput parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ParseRequestInput parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ParseRequestInput parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ParseRequestInput prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<ParseRequestInput, ParseRequestInput.Builder> implements
                ParseRequestInputOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            // The argument is not used.
            public Builder(int ignored) {
                this();
            }


            /**
             * @return The protocol.
             */
            @Override
            public Protocol getProtocol() {
                return ((ParseRequestInput) instance).getProtocol();
            }
            /**
             * @return The enum numeric value on the wire for protocol.
             */
            @Override
            public int getProtocolValue() {
                return ((ParseRequestInput) instance).getProtocolValue();
            }
            /**
             * @param value The enum numeric value on the wire for protocol to set.
             * @return This builder for chaining.
             */
            public Builder setProtocolValue(int value) {
                copyOnWrite();
                ParseRequestInput.accessSetProtocolValue((ParseRequestInput) instance, value);
                return this;
            }
            /**
             * @param value The protocol to set.
             * @return This builder for chaining.
             */
            public Builder setProtocol(Protocol value) {
                copyOnWrite();
                ParseRequestInput.accessSetProtocol((ParseRequestInput) instance, value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearProtocol() {
                copyOnWrite();
                ParseRequestInput.accessClearProtocol((ParseRequestInput) instance);
                return this;
            }

            /**
             * @return The method.
             */
            @Override
            public Method getMethod() {
                return ((ParseRequestInput) instance).getMethod();
            }
            /**
             * @return The enum numeric value on the wire for method.
             */
            @Override
            public int getMethodValue() {
                return ((ParseRequestInput) instance).getMethodValue();
            }
            /**
             * @param value The enum numeric value on the wire for method to set.
             * @return This builder for chaining.
             */
            public Builder setMethodValue(int value) {
                copyOnWrite();
                ParseRequestInput.accessSetMethodValue((ParseRequestInput) instance, value);
                return this;
            }
            /**
             * @param value The method to set.
             * @return This builder for chaining.
             */
            public Builder setMethod(Method value) {
                copyOnWrite();
                ParseRequestInput.accessSetMethod((ParseRequestInput) instance, value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearMethod() {
                copyOnWrite();
                ParseRequestInput.accessClearMethod((ParseRequestInput) instance);
                return this;
            }

            /**
             * @return The payload.
             */
            @Override
            public String getPayload() {
                return ((ParseRequestInput) instance).getPayload();
            }
            /**
             * @return The bytes for payload.
             */
            @Override
            public ByteString
            getPayloadBytes() {
                return ((ParseRequestInput) instance).getPayloadBytes();
            }
            /**
             * @param value The payload to set.
             * @return This builder for chaining.
             */
            public Builder setPayload(
                    String value) {
                copyOnWrite();
                ParseRequestInput.accessSetPayload((ParseRequestInput) instance, value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearPayload() {
                copyOnWrite();
                ParseRequestInput.accessClearPayload((ParseRequestInput) instance);
                return this;
            }
            /**
             * @param value The bytes for payload to set.
             * @return This builder for chaining.
             */
            public Builder setPayloadBytes(
                    ByteString value) {
                copyOnWrite();
                ParseRequestInput.accessSetPayloadBytes((ParseRequestInput) instance, value);
                return this;
            }
        }
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ParseRequestInput();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "protocol_",
                            "method_",
                            "payload_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\f\u0003\u0208";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ParseRequestInput.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


        private static final ParseRequestInput DEFAULT_INSTANCE = new ParseRequestInput();
        static {
            ParseRequestInput.registerDefaultInstance(ParseRequestInput.class, DEFAULT_INSTANCE);
        }

        public static ParseRequestInput defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ParseRequestInput getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser PARSER;

    }

    public interface ParseRequestOutputOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * @return The enum numeric value on the wire for error.
         */
        int getErrorValue();
        /**
         * @return The error.
         */
        Common.SigningError getError();

        /**
         * @return The errorMessage.
         */
        String getErrorMessage();
        /**
         * @return The bytes for errorMessage.
         */
        ByteString
        getErrorMessageBytes();

        /**
         * @return Whether the binance field is set.
         */
        boolean hasBinance();
        /**
         * @return The binance.
         */
        Binance.SigningInput getBinance();

        /**
         * @return Whether the solana field is set.
         */
        boolean hasSolana();
        /**
         * @return The solana.
         */
        Solana.SigningInput getSolana();

        ParseRequestOutput.SigningInputOneofCase getSigningInputOneofCase();

        @Override
        boolean isInitialized();
    }

    public static  final class ParseRequestOutput extends
            GeneratedMessageLite<ParseRequestOutput, ParseRequestOutput.Builder> implements
            ParseRequestOutputOrBuilder {
        private ParseRequestOutput() {
            errorMessage_ = "";
        }
        private int signingInputOneofCase_ = 0;
        private Object signingInputOneof_;
        public enum SigningInputOneofCase {
            BINANCE(3),
            SOLANA(4),
            SIGNINGINPUTONEOF_NOT_SET(0);
            private final int value;
            private SigningInputOneofCase(int value) {
                this.value = value;
            }
            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static SigningInputOneofCase valueOf(int value) {
                return forNumber(value);
            }

            public static SigningInputOneofCase forNumber(int value) {
                return switch (value) {
                    case 3 -> BINANCE;
                    case 4 -> SOLANA;
                    case 0 -> SIGNINGINPUTONEOF_NOT_SET;
                    default -> null;
                };
            }
            public int getNumber() {
                return this.value;
            }
        };

        @Override
        public SigningInputOneofCase
        getSigningInputOneofCase() {
            return SigningInputOneofCase.forNumber(
                    signingInputOneofCase_);
        }

        private void clearSigningInputOneof() {
            signingInputOneofCase_ = 0;
            signingInputOneof_ = null;
        }

        public static final int ERROR_FIELD_NUMBER = 1;
        private int error_;
        /**
         * @return The enum numeric value on the wire for error.
         */
        @Override
        public int getErrorValue() {
            return error_;
        }
        /**
         * @return The error.
         */
        @Override
        public Common.SigningError getError() {
            Common.SigningError result = Common.SigningError.forNumber(error_);
            return result == null ? Common.SigningError.UNRECOGNIZED : result;
        }
        /**
         * @param value The error to set.
         */
        private void setError(Common.SigningError value) {
            error_ = value.getNumber();

        }
        /**
         * @param value The enum numeric value on the wire for error to set.
         */
        private void setErrorValue(int value) {
            error_ = value;
        }
        private void clearError() {

            error_ = 0;
        }

        public static final int ERROR_MESSAGE_FIELD_NUMBER = 2;
        private String errorMessage_;
        /**
         * @return The errorMessage.
         */
        @Override
        public String getErrorMessage() {
            return errorMessage_;
        }
        /**
         * @return The bytes for errorMessage.
         */
        @Override
        public ByteString
        getErrorMessageBytes() {
            return ByteString.copyFromUtf8(errorMessage_);
        }
        /**
         * @param value The errorMessage to set.
         */
        private void setErrorMessage(
                String value) {
            value.getClass();

            errorMessage_ = value;
        }
        private void clearErrorMessage() {

            errorMessage_ = getDefaultInstance().getErrorMessage();
        }
        /**
         * @param value The bytes for errorMessage to set.
         */
        private void setErrorMessageBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            errorMessage_ = value.toStringUtf8();
        }

        public static final int BINANCE_FIELD_NUMBER = 3;
        /**
         * @return Whether the binance field is set.
         */
        @Override
        public boolean hasBinance() {
            return signingInputOneofCase_ == 3;
        }
        /**
         * @return The binance.
         */
        @Override
        public Binance.SigningInput getBinance() {
            if (signingInputOneofCase_ == 3) {
                return (Binance.SigningInput) signingInputOneof_;
            }
            return Binance.SigningInput.getDefaultInstance();
        }
        private void setBinance(Binance.SigningInput value) {
            value.getClass();
            signingInputOneof_ = value;
            signingInputOneofCase_ = 3;
        }
        private void mergeBinance(Binance.SigningInput value) {
            value.getClass();
            if (signingInputOneofCase_ == 3 &&
                    signingInputOneof_ != Binance.SigningInput.getDefaultInstance()) {
                signingInputOneof_ = ((Binance.SigningInput.Builder) Binance.SigningInput.newBuilder((Binance.SigningInput) signingInputOneof_)
                        .mergeFrom(value)).buildPartial();
            } else {
                signingInputOneof_ = value;
            }
            signingInputOneofCase_ = 3;
        }
        private void clearBinance() {
            if (signingInputOneofCase_ == 3) {
                signingInputOneofCase_ = 0;
                signingInputOneof_ = null;
            }
        }

        public static final int SOLANA_FIELD_NUMBER = 4;
        /**
         * @return Whether the solana field is set.
         */
        @Override
        public boolean hasSolana() {
            return signingInputOneofCase_ == 4;
        }
        /**
         * @return The solana.
         */
        @Override
        public Solana.SigningInput getSolana() {
            if (signingInputOneofCase_ == 4) {
                return (Solana.SigningInput) signingInputOneof_;
            }
            return Solana.SigningInput.getDefaultInstance();
        }
        private void setSolana(Solana.SigningInput value) {
            value.getClass();
            signingInputOneof_ = value;
            signingInputOneofCase_ = 4;
        }
        private void mergeSolana(Solana.SigningInput value) {
            value.getClass();
            if (signingInputOneofCase_ == 4 &&
                    signingInputOneof_ != Solana.SigningInput.getDefaultInstance()) {
                signingInputOneof_ = ((Solana.SigningInput.Builder) Solana.SigningInput.newBuilder((Solana.SigningInput) signingInputOneof_)
                        .mergeFrom(value)).buildPartial();
            } else {
                signingInputOneof_ = value;
            }
            signingInputOneofCase_ = 4;
        }
        private void clearSolana() {
            if (signingInputOneofCase_ == 4) {
                signingInputOneofCase_ = 0;
                signingInputOneof_ = null;
            }
        }

        // Static entry points through which the Builder mutates its wrapped instance.
        public static void accessClearBinance(ParseRequestOutput output) {
            output.clearBinance();
        }

        public static void accessClearError(ParseRequestOutput output) {
            output.clearError();
        }

        public static void accessClearErrorMessage(ParseRequestOutput output) {
            output.clearErrorMessage();
        }

        public static void accessClearSigningInputOneof(ParseRequestOutput output) {
            output.clearSigningInputOneof();
        }

        public static void accessClearSolana(ParseRequestOutput output) {
            output.clearSolana();
        }

        public static void accessMergeBinance(ParseRequestOutput output, Binance.SigningInput value) {
            output.mergeBinance(value);
        }

        public static void accessMergeSolana(ParseRequestOutput output, Solana.SigningInput value) {
            output.mergeSolana(value);
        }

        public static void accessSetBinance(ParseRequestOutput output, Binance.SigningInput value) {
            output.setBinance(value);
        }

        public static void accessSetError(ParseRequestOutput output, Common.SigningError value) {
            output.setError(value);
        }

        public static void accessSetErrorMessage(ParseRequestOutput output, String value) {
            output.setErrorMessage(value);
        }

        public static void accessSetErrorMessageBytes(ParseRequestOutput output, ByteString value) {
            output.setErrorMessageBytes(value);
        }

        public static void accessSetErrorValue(ParseRequestOutput output, int value) {
            output.setErrorValue(value);
        }

        public static void accessSetSolana(ParseRequestOutput output, Solana.SigningInput value) {
            output.setSolana(value);
        }

        public static ParseRequestOutput parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ParseRequestOutput parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ParseRequestOutput parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ParseRequestOutput parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ParseRequestOutput parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ParseRequestOutput parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ParseRequestOutput parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ParseRequestOutput parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ParseRequestOutput parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ParseRequestOutput parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ParseRequestOutput parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ParseRequestOutput parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ParseRequestOutput prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<ParseRequestOutput, ParseRequestOutput.Builder> implements
                ParseRequestOutputOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            // The argument is not used.
            public Builder(int ignored) {
                this();
            }

            @Override
            public SigningInputOneofCase
            getSigningInputOneofCase() {
                return ((ParseRequestOutput) instance).getSigningInputOneofCase();
            }

            public Builder clearSigningInputOneof() {
                copyOnWrite();
                ParseRequestOutput.accessClearSigningInputOneof((ParseRequestOutput) instance);
                return this;
            }


            /**
             * @return The enum numeric value on the wire for error.
             */
            @Override
            public int getErrorValue() {
                return ((ParseRequestOutput) instance).getErrorValue();
            }
            /**
             * @param value The enum numeric value on the wire for error to set.
             * @return This builder for chaining.
             */
            public Builder setErrorValue(int value) {
                copyOnWrite();
                ParseRequestOutput.accessSetErrorValue((ParseRequestOutput) instance, value);
                return this;
            }
            /**
             * @return The error.
             */
            @Override
            public Common.SigningError getError() {
                return ((ParseRequestOutput) instance).getError();
            }
            /**
             * @param value The error to set.
             * @return This builder for chaining.
             */
            public Builder setError(Common.SigningError value) {
                copyOnWrite();
                ParseRequestOutput.accessSetError((ParseRequestOutput) instance, value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearError() {
                copyOnWrite();
                ParseRequestOutput.accessClearError((ParseRequestOutput) instance);
                return this;
            }

            /**
             * @return The errorMessage.
             */
            @Override
            public String getErrorMessage() {
                return ((ParseRequestOutput) instance).getErrorMessage();
            }
            /**
             * @return The bytes for errorMessage.
             */
            @Override
            public ByteString
            getErrorMessageBytes() {
                return ((ParseRequestOutput) instance).getErrorMessageBytes();
            }
            /**
             * @param value The errorMessage to set.
             * @return This builder for chaining.
             */
            public Builder setErrorMessage(
                    String value) {
                copyOnWrite();
                ParseRequestOutput.accessSetErrorMessage((ParseRequestOutput) instance, value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearErrorMessage() {
                copyOnWrite();
                ParseRequestOutput.accessClearErrorMessage((ParseRequestOutput) instance);
                return this;
            }
            /**
             * @param value The bytes for errorMessage to set.
             * @return This builder for chaining.
             */
            public Builder setErrorMessageBytes(
                    ByteString value) {
                copyOnWrite();
                ParseRequestOutput.accessSetErrorMessageBytes((ParseRequestOutput) instance, value);
                return this;
            }

            /**
             * @return Whether the binance field is set.
             */
            @Override
            public boolean hasBinance() {
                return ((ParseRequestOutput) instance).hasBinance();
            }
            /**
             * @return The binance.
             */
            @Override
            public Binance.SigningInput getBinance() {
                return ((ParseRequestOutput) instance).getBinance();
            }
            public Builder setBinance(Binance.SigningInput value) {
                copyOnWrite();
                ParseRequestOutput.accessSetBinance((ParseRequestOutput) instance, value);
                return this;
            }
            public Builder setBinance(
                    Binance.SigningInput.Builder builderForValue) {
                copyOnWrite();
                ParseRequestOutput.accessSetBinance((ParseRequestOutput) instance, (Binance.SigningInput) builderForValue.build());
                return this;
            }
            public Builder clearBinance() {
                copyOnWrite();
                ParseRequestOutput.accessClearBinance((ParseRequestOutput) instance);
                return this;
            }

            /**
             * @return Whether the solana field is set.
             */
            @Override
            public boolean hasSolana() {
                return ((ParseRequestOutput) instance).hasSolana();
            }
            /**
             * @return The solana.
             */
            @Override
            public Solana.SigningInput getSolana() {
                return ((ParseRequestOutput) instance).getSolana();
            }
            public Builder setSolana(Solana.SigningInput value) {
                copyOnWrite();
                ParseRequestOutput.accessSetSolana((ParseRequestOutput) instance, value);
                return this;
            }
            public Builder setSolana(
                    Solana.SigningInput.Builder builderForValue) {
                copyOnWrite();
                ParseRequestOutput.accessSetSolana((ParseRequestOutput) instance, (Solana.SigningInput) builderForValue.build());
                return this;
            }
            public Builder clearSolana() {
                copyOnWrite();
                ParseRequestOutput.accessClearSolana((ParseRequestOutput) instance);
                return this;
            }

            public Builder mergeBinance(Binance.SigningInput value) {
                copyOnWrite();
                ParseRequestOutput.accessMergeBinance((ParseRequestOutput) instance, value);
                return this;
            }
            public Builder mergeSolana(Solana.SigningInput value) {
                copyOnWrite();
                ParseRequestOutput.accessMergeSolana((ParseRequestOutput) instance, value);
                return this;
            }
        }
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ParseRequestOutput();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "signingInputOneof_",
                            "signingInputOneofCase_",
                            "error_",
                            "errorMessage_",
                            Binance.SigningInput.class,
                            Solana.SigningInput.class,
                    };
                    String info =
                            "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003<\u0000\u0004<\u0000";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ParseRequestOutput.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


        private static final ParseRequestOutput DEFAULT_INSTANCE = new ParseRequestOutput();
        static {
            ParseRequestOutput.registerDefaultInstance(ParseRequestOutput.class, DEFAULT_INSTANCE);
        }

        public static ParseRequestOutput defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ParseRequestOutput getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser PARSER;
    }

}
