package wallet.core.jni.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InternetComputer {
    private InternetComputer() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class SigningOutput extends GeneratedMessageLite<SigningOutput, SigningOutput.Builder> implements SigningOutputOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int ERROR_MESSAGE_FIELD_NUMBER = 3;
        public static final int SIGNED_TRANSACTION_FIELD_NUMBER = 1;
        private static final SigningOutput DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private int error_;
        private String errorMessage_;
        private ByteString signedTransaction_;

        private SigningOutput() {
            this.signedTransaction_ = ByteString.EMPTY;
            this.errorMessage_ = "";
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SigningOutput();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"signedTransaction_", "error_", "errorMessage_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\f\u0003Ȉ", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (SigningOutput.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static SigningOutput getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SigningOutput defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearError() {
            this.error_ = 0;
        }

        private void clearErrorMessage() {
            this.errorMessage_ = getDefaultInstance().getErrorMessage();
        }

        private void clearSignedTransaction() {
            this.signedTransaction_ = getDefaultInstance().getSignedTransaction();
        }

        public static void clearErrorOf(SigningOutput signingOutput) {
            signingOutput.clearError();
        }

        public static void clearErrorMessageOf(SigningOutput signingOutput) {
            signingOutput.clearErrorMessage();
        }

        public static void clearSignedTransactionOf(SigningOutput signingOutput) {
            signingOutput.clearSignedTransaction();
        }

        private void setError(Common.SigningError error) {
            this.error_ = error.getNumber();
        }

        private void setErrorMessage(String value) {
            value.getClass();
            this.errorMessage_ = value;
        }

        private void setErrorMessageBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.errorMessage_ = byteString.toStringUtf8();
        }

        public static void setErrorMessageOf(SigningOutput signingOutput, String value) {
            signingOutput.setErrorMessage(value);
        }

        public static void setErrorMessageBytesOf(SigningOutput signingOutput, ByteString byteString) {
            signingOutput.setErrorMessageBytes(byteString);
        }

        public static void setErrorOf(SigningOutput signingOutput, Common.SigningError error) {
            signingOutput.setError(error);
        }

        public static void setErrorValueOf(SigningOutput signingOutput, int value) {
            signingOutput.setErrorValue(value);
        }

        public static void setSignedTransactionOf(SigningOutput signingOutput, ByteString byteString) {
            signingOutput.setSignedTransaction(byteString);
        }

        private void setSignedTransaction(ByteString byteString) {
            byteString.getClass();
            this.signedTransaction_ = byteString;
        }

        private void setErrorValue(int value) {
            this.error_ = value;
        }

        @Override
        public Common.SigningError getError() {
            Common.SigningError forNumber = Common.SigningError.forNumber(this.error_);
            return forNumber == null ? Common.SigningError.UNRECOGNIZED : forNumber;
        }

        @Override
        public int getErrorValue() {
            return this.error_;
        }

        @Override
        public String getErrorMessage() {
            return this.errorMessage_;
        }

        @Override
        public ByteString getErrorMessageBytes() {
            return ByteString.copyFromUtf8(this.errorMessage_);
        }

        @Override
        public ByteString getSignedTransaction() {
            return this.signedTransaction_;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SigningOutput signingOutput) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(signingOutput);
        }

        public static SigningOutput parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SigningOutput parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SigningOutput parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SigningOutput parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static SigningOutput parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static SigningOutput parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static SigningOutput parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SigningOutput parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SigningOutput parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SigningOutput parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static SigningOutput parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static SigningOutput parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            SigningOutput signingOutput = new SigningOutput();
            DEFAULT_INSTANCE = signingOutput;
            GeneratedMessageLite.registerDefaultInstance(SigningOutput.class, signingOutput);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SigningOutput, SigningOutput.Builder> implements SigningOutputOrBuilder {
            private Builder() {
                super(SigningOutput.getDefaultInstance());
            }

            public Builder setError(Common.SigningError signingError) {
                copyOnWrite();
                setErrorOf((SigningOutput) this.instance, signingError);
                return this;
            }

            public Builder setErrorValue(int i) {
                copyOnWrite();
                setErrorValueOf((SigningOutput) this.instance, i);
                return this;
            }

            @Override
            public Common.SigningError getError() {
                return ((SigningOutput) this.instance).getError();
            }

            @Override
            public int getErrorValue() {
                return ((SigningOutput) this.instance).getErrorValue();
            }

            public Builder clearError() {
                copyOnWrite();
                clearErrorOf((SigningOutput) this.instance);
                return this;
            }

            public Builder setErrorMessage(String value) {
                copyOnWrite();
                setErrorMessageOf((SigningOutput) this.instance, value);
                return this;
            }

            @Override
            public String getErrorMessage() {
                return ((SigningOutput) this.instance).getErrorMessage();
            }

            @Override
            public ByteString getErrorMessageBytes() {
                return ((SigningOutput) this.instance).getErrorMessageBytes();
            }

            public Builder setErrorMessageBytes(ByteString value) {
                copyOnWrite();
                setErrorMessageBytesOf((SigningOutput) this.instance, value);
                return this;
            }

            public Builder clearErrorMessage() {
                copyOnWrite();
                clearErrorMessageOf((SigningOutput) this.instance);
                return this;
            }

            public Builder setSignedTransaction(ByteString value) {
                copyOnWrite();
                setSignedTransactionOf((SigningOutput) this.instance, value);
                return this;
            }

            @Override
            public ByteString getSignedTransaction() {
                return ((SigningOutput) this.instance).getSignedTransaction();
            }

            public Builder clearSignedTransaction() {
                copyOnWrite();
                clearSignedTransactionOf((SigningOutput) this.instance);
                return this;
            }

            // Used by dynamicMethod for NEW_BUILDER
            public Builder(int i) {
                this();
            }
        }
    }

    public interface SigningOutputOrBuilder extends MessageLiteOrBuilder {
        ByteString getErrorMessageBytes();

        int getErrorValue();

        @Override
        MessageLite getDefaultInstanceForType();

        Common.SigningError getError();

        String getErrorMessage();

        ByteString getSignedTransaction();

        @Override
        boolean isInitialized();
    }

    public static final class SigningInput extends GeneratedMessageLite<SigningInput, SigningInput.Builder> implements SigningInputOrBuilder {
        private static final SigningInput DEFAULT_INSTANCE;
        public static final int PRIVATE_KEY_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        public static final int TRANSACTION_FIELD_NUMBER = 2;
        private ByteString privateKey_;
        private Transaction transaction_;

        private SigningInput() {
            this.privateKey_ = ByteString.EMPTY;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SigningInput();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"privateKey_", "transaction_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\t", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (SigningInput.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static SigningInput getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SigningInput defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearPrivateKey() {
            this.privateKey_ = getDefaultInstance().getPrivateKey();
        }

        private void clearTransaction() {
            this.transaction_ = null;
        }

        public static void clearPrivateKeyOf(SigningInput signingInput) {
            signingInput.clearPrivateKey();
        }

        public static void clearTransactionOf(SigningInput signingInput) {
            signingInput.clearTransaction();
        }

        public static void mergeTransactionOf(SigningInput signingInput, Transaction transaction) {
            signingInput.mergeTransaction(transaction);
        }

        private void setPrivateKey(ByteString value) {
            value.getClass();
            this.privateKey_ = value;
        }

        public static void setPrivateKeyOf(SigningInput signingInput, ByteString value) {
            signingInput.setPrivateKey(value);
        }

        private void setTransaction(Transaction value) {
            value.getClass();
            this.transaction_ = value;
        }

        public static void setTransactionOf(SigningInput signingInput, Transaction value) {
            signingInput.setTransaction(value);
        }

        private void mergeTransaction(Transaction value) {
            value.getClass();
            Transaction transaction = this.transaction_;
            if (transaction == null || transaction == Transaction.getDefaultInstance()) {
                this.transaction_ = value;
            } else {
                this.transaction_ = (Transaction) ((Transaction.Builder) Transaction.newBuilder(this.transaction_).mergeFrom(value)).buildPartial();
            }
        }

        @Override
        public ByteString getPrivateKey() {
            return this.privateKey_;
        }

        @Override
        public boolean hasTransaction() {
            return this.transaction_ != null;
        }

        @Override
        public Transaction getTransaction() {
            Transaction transaction = this.transaction_;
            return transaction == null ? Transaction.getDefaultInstance() : transaction;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SigningInput signingInput) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(signingInput);
        }

        public static SigningInput parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SigningInput parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SigningInput parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SigningInput parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static SigningInput parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static SigningInput parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static SigningInput parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SigningInput parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SigningInput parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SigningInput parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static SigningInput parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static SigningInput parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            SigningInput signingInput = new SigningInput();
            DEFAULT_INSTANCE = signingInput;
            GeneratedMessageLite.registerDefaultInstance(SigningInput.class, signingInput);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SigningInput, SigningInput.Builder> implements SigningInputOrBuilder {
            private Builder() {
                super(SigningInput.getDefaultInstance());
            }

            @Override
            public ByteString getPrivateKey() {
                return ((SigningInput) this.instance).getPrivateKey();
            }

            public Builder setPrivateKey(ByteString value) {
                copyOnWrite();
                setPrivateKeyOf((SigningInput) this.instance, value);
                return this;
            }

            public Builder clearPrivateKey() {
                copyOnWrite();
                clearPrivateKeyOf((SigningInput) this.instance);
                return this;
            }

            @Override
            public boolean hasTransaction() {
                return ((SigningInput) this.instance).hasTransaction();
            }

            @Override
            public Transaction getTransaction() {
                return ((SigningInput) this.instance).getTransaction();
            }

            public Builder setTransaction(Transaction transaction) {
                copyOnWrite();
                setTransactionOf((SigningInput) this.instance, transaction);
                return this;
            }

            public Builder setTransaction(Transaction.Builder builder) {
                copyOnWrite();
                setTransactionOf((SigningInput) this.instance, (Transaction) builder.build());
                return this;
            }

            public Builder mergeTransaction(Transaction transaction) {
                copyOnWrite();
                mergeTransactionOf((SigningInput) this.instance, transaction);
                return this;
            }

            public Builder clearTransaction() {
                copyOnWrite();
                clearTransactionOf((SigningInput) this.instance);
                return this;
            }

            // Used by dynamicMethod for NEW_BUILDER
            public Builder(int i) {
                this();
            }
        }
    }

    public interface SigningInputOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        ByteString getPrivateKey();

        Transaction getTransaction();

        boolean hasTransaction();

        @Override
        boolean isInitialized();
    }

    public static final class Transaction extends GeneratedMessageLite<Transaction, Transaction.Builder> implements TransactionOrBuilder {
        private static final Transaction DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        public static final int TRANSFER_FIELD_NUMBER = 1;
        private Object transactionOneof_;
        private int transactionOneofCase_ = 0;

        private Transaction() {
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Transaction();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"transactionOneof_", "transactionOneofCase_", Transfer.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Transaction.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Transaction getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Transaction defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearTransactionOneof() {
            this.transactionOneofCase_ = 0;
            this.transactionOneof_ = null;
        }

        private void clearTransfer() {
            if (this.transactionOneofCase_ == 1) {
                this.transactionOneofCase_ = 0;
                this.transactionOneof_ = null;
            }
        }

        public static void clearTransactionOneofOf(Transaction transaction) {
            transaction.clearTransactionOneof();
        }

        public static void clearTransferOf(Transaction transaction) {
            transaction.clearTransfer();
        }

        private void mergeTransfer(Transfer value) {
            value.getClass();
            if (this.transactionOneofCase_ == 1 && this.transactionOneof_ != Transfer.getDefaultInstance()) {
                this.transactionOneof_ = ((Transfer.Builder) Transfer.newBuilder((Transfer) this.transactionOneof_).mergeFrom(value)).buildPartial();
            } else {
                this.transactionOneof_ = value;
            }
            this.transactionOneofCase_ = 1;
        }

        public static void mergeTransferOf(Transaction transaction, Transfer value) {
            transaction.mergeTransfer(value);
        }

        public static void setTransferOf(Transaction transaction, Transfer value) {
            transaction.setTransfer(value);
        }

        private void setTransfer(Transfer value) {
            value.getClass();
            this.transactionOneof_ = value;
            this.transactionOneofCase_ = 1;
        }

        @Override
        public TransactionOneofCase getTransactionOneofCase() {
            return TransactionOneofCase.forNumber(this.transactionOneofCase_);
        }

        @Override
        public boolean hasTransfer() {
            return this.transactionOneofCase_ == 1;
        }

        @Override
        public Transfer getTransfer() {
            if (this.transactionOneofCase_ == 1) {
                return (Transfer) this.transactionOneof_;
            }
            return Transfer.getDefaultInstance();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Transaction transaction) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(transaction);
        }

        public static Transaction parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Transaction parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Transaction parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Transaction parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static Transaction parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Transaction parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static Transaction parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Transaction parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Transaction parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Transaction parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static Transaction parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static Transaction parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            Transaction transaction = new Transaction();
            DEFAULT_INSTANCE = transaction;
            GeneratedMessageLite.registerDefaultInstance(Transaction.class, transaction);
        }

        public enum TransactionOneofCase {
            TRANSFER(1),
            TRANSACTIONONEOF_NOT_SET(0);
            
            private final int value;

            @Deprecated
            public static TransactionOneofCase valueOf(int i) {
                return forNumber(i);
            }

            TransactionOneofCase(int value) {
                this.value = value;
            }

            public static TransactionOneofCase forNumber(int i) {
                if (i == 0) {
                    return TRANSACTIONONEOF_NOT_SET;
                }
                if (i != 1) {
                    return null;
                }
                return TRANSFER;
            }

            public int getNumber() {
                return this.value;
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Transaction, Transaction.Builder> implements TransactionOrBuilder {
            private Builder() {
                super(Transaction.getDefaultInstance());
            }

            @Override
            public TransactionOneofCase getTransactionOneofCase() {
                return ((Transaction) this.instance).getTransactionOneofCase();
            }

            public Builder clearTransactionOneof() {
                copyOnWrite();
                clearTransactionOneofOf((Transaction) this.instance);
                return this;
            }

            @Override
            public boolean hasTransfer() {
                return ((Transaction) this.instance).hasTransfer();
            }

            @Override
            public Transfer getTransfer() {
                return ((Transaction) this.instance).getTransfer();
            }

            public Builder setTransfer(Transfer transfer) {
                copyOnWrite();
                setTransferOf((Transaction) this.instance, transfer);
                return this;
            }

            public Builder setTransfer(Transfer.Builder builder) {
                copyOnWrite();
                setTransferOf((Transaction) this.instance, (Transfer) builder.build());
                return this;
            }

            public Builder mergeTransfer(Transfer transfer) {
                copyOnWrite();
                mergeTransferOf((Transaction) this.instance, transfer);
                return this;
            }

            public Builder clearTransfer() {
                copyOnWrite();
                clearTransferOf((Transaction) this.instance);
                return this;
            }

            // Used by dynamicMethod for NEW_BUILDER
            public Builder(int i) {
                this();
            }
        }

        public static final class Transfer extends GeneratedMessageLite<Transfer, Transfer.Builder> implements TransferOrBuilder {
            public static final int AMOUNT_FIELD_NUMBER = 2;
            public static final int CURRENT_TIMESTAMP_NANOS_FIELD_NUMBER = 4;
            public static final int MEMO_FIELD_NUMBER = 3;
            public static final int PERMITTED_DRIFT_FIELD_NUMBER = 5;
            public static final int TO_ACCOUNT_IDENTIFIER_FIELD_NUMBER = 1;
            private static final Transfer DEFAULT_INSTANCE;
            private static volatile Parser PARSER;
            private long amount_;
            private long currentTimestampNanos_;
            private long memo_;
            private long permittedDrift_;
            private String toAccountIdentifier_;

            private Transfer() {
                this.toAccountIdentifier_ = "";
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
                switch (methodToInvoke) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Transfer();
                    case NEW_BUILDER:
                        return new Builder(0);
                    case BUILD_MESSAGE_INFO:
                        Object[] objects = {"toAccountIdentifier_", "amount_", "memo_", "currentTimestampNanos_", "permittedDrift_"};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002\u0003\u0003\u0003\u0004\u0003\u0005\u0003", objects);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (Transfer.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static Transfer getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Transfer defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private void clearAmount() {
                this.amount_ = 0L;
            }

            private void clearCurrentTimestampNanos() {
                this.currentTimestampNanos_ = 0L;
            }

            private void clearMemo() {
                this.memo_ = 0L;
            }

            private void clearPermittedDrift() {
                this.permittedDrift_ = 0L;
            }

            private void clearToAccountIdentifier() {
                this.toAccountIdentifier_ = getDefaultInstance().getToAccountIdentifier();
            }

            public static void clearAmountOf(Transfer transfer) {
                transfer.clearAmount();
            }

            public static void clearCurrentTimestampNanosOf(Transfer transfer) {
                transfer.clearCurrentTimestampNanos();
            }

            public static void clearMemoOf(Transfer transfer) {
                transfer.clearMemo();
            }

            public static void clearPermittedDriftOf(Transfer transfer) {
                transfer.clearPermittedDrift();
            }

            public static void clearToAccountIdentifierOf(Transfer transfer) {
                transfer.clearToAccountIdentifier();
            }

            private void setAmount(long value) {
                this.amount_ = value;
            }

            private void setCurrentTimestampNanos(long value) {
                this.currentTimestampNanos_ = value;
            }

            private void setMemo(long value) {
                this.memo_ = value;
            }

            private void setPermittedDrift(long value) {
                this.permittedDrift_ = value;
            }

            private void setToAccountIdentifier(String value) {
                value.getClass();
                this.toAccountIdentifier_ = value;
            }

            private void setToAccountIdentifierBytes(ByteString byteString) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.toAccountIdentifier_ = byteString.toStringUtf8();
            }

            public static void setAmountOf(Transfer transfer, long value) {
                transfer.setAmount(value);
            }

            public static void setCurrentTimestampNanosOf(Transfer transfer, long value) {
                transfer.setCurrentTimestampNanos(value);
            }

            public static void setMemoOf(Transfer transfer, long value) {
                transfer.setMemo(value);
            }

            public static void setPermittedDriftOf(Transfer transfer, long value) {
                transfer.setPermittedDrift(value);
            }

            public static void setToAccountIdentifierOf(Transfer transfer, String value) {
                transfer.setToAccountIdentifier(value);
            }

            public static void setToAccountIdentifierBytesOf(Transfer transfer, ByteString byteString) {
                transfer.setToAccountIdentifierBytes(byteString);
            }

            @Override
            public String getToAccountIdentifier() {
                return this.toAccountIdentifier_;
            }

            @Override
            public ByteString getToAccountIdentifierBytes() {
                return ByteString.copyFromUtf8(this.toAccountIdentifier_);
            }

            @Override
            public long getAmount() {
                return this.amount_;
            }

            @Override
            public long getMemo() {
                return this.memo_;
            }

            @Override
            public long getCurrentTimestampNanos() {
                return this.currentTimestampNanos_;
            }

            @Override
            public long getPermittedDrift() {
                return this.permittedDrift_;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(Transfer transfer) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(transfer);
            }

            public static Transfer parseDelimitedFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static Transfer parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
            }

            public static Transfer parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
            }

            public static Transfer parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
            }

            public static Transfer parseFrom(CodedInputStream codedInputStream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
            }

            public static Transfer parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
            }

            public static Transfer parseFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static Transfer parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
            }

            public static Transfer parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
            }

            public static Transfer parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
            }

            public static Transfer parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
            }

            public static Transfer parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
            }

            public static Parser parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            static {
                Transfer transfer = new Transfer();
                DEFAULT_INSTANCE = transfer;
                GeneratedMessageLite.registerDefaultInstance(Transfer.class, transfer);
            }

            public static final class Builder extends GeneratedMessageLite.Builder<Transfer, Transfer.Builder> implements TransferOrBuilder {
                private Builder() {
                    super(Transfer.getDefaultInstance());
                }

                public Builder setToAccountIdentifier(String value) {
                    copyOnWrite();
                    setToAccountIdentifierOf((Transfer) this.instance, value);
                    return this;
                }

                @Override
                public String getToAccountIdentifier() {
                    return ((Transfer) this.instance).getToAccountIdentifier();
                }

                @Override
                public ByteString getToAccountIdentifierBytes() {
                    return ((Transfer) this.instance).getToAccountIdentifierBytes();
                }

                public Builder setToAccountIdentifierBytes(ByteString value) {
                    copyOnWrite();
                    setToAccountIdentifierBytesOf((Transfer) this.instance, value);
                    return this;
                }

                public Builder clearToAccountIdentifier() {
                    copyOnWrite();
                    clearToAccountIdentifierOf((Transfer) this.instance);
                    return this;
                }

                @Override
                public long getAmount() {
                    return ((Transfer) this.instance).getAmount();
                }

                public Builder setAmount(long value) {
                    copyOnWrite();
                    setAmountOf((Transfer) this.instance, value);
                    return this;
                }

                public Builder clearAmount() {
                    copyOnWrite();
                    clearAmountOf((Transfer) this.instance);
                    return this;
                }

                @Override
                public long getMemo() {
                    return ((Transfer) this.instance).getMemo();
                }

                public Builder setMemo(long value) {
                    copyOnWrite();
                    setMemoOf((Transfer) this.instance, value);
                    return this;
                }

                public Builder clearMemo() {
                    copyOnWrite();
                    clearMemoOf((Transfer) this.instance);
                    return this;
                }

                @Override
                public long getCurrentTimestampNanos() {
                    return ((Transfer) this.instance).getCurrentTimestampNanos();
                }

                public Builder setCurrentTimestampNanos(long value) {
                    copyOnWrite();
                    setCurrentTimestampNanosOf((Transfer) this.instance, value);
                    return this;
                }

                public Builder clearCurrentTimestampNanos() {
                    copyOnWrite();
                    clearCurrentTimestampNanosOf((Transfer) this.instance);
                    return this;
                }

                @Override
                public long getPermittedDrift() {
                    return ((Transfer) this.instance).getPermittedDrift();
                }

                public Builder setPermittedDrift(long value) {
                    copyOnWrite();
                    setPermittedDriftOf((Transfer) this.instance, value);
                    return this;
                }

                public Builder clearPermittedDrift() {
                    copyOnWrite();
                    clearPermittedDriftOf((Transfer) this.instance);
                    return this;
                }

                // Used by dynamicMethod for NEW_BUILDER
                public Builder(int i) {
                    this();
                }
            }
        }

        public interface TransferOrBuilder extends MessageLiteOrBuilder {
            long getAmount();

            long getCurrentTimestampNanos();

            @Override
            MessageLite getDefaultInstanceForType();

            long getMemo();

            long getPermittedDrift();

            String getToAccountIdentifier();

            ByteString getToAccountIdentifierBytes();

            @Override
            boolean isInitialized();
        }
    }

    public interface TransactionOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        Transaction.TransactionOneofCase getTransactionOneofCase();

        Transaction.Transfer getTransfer();

        boolean hasTransfer();

        @Override
        boolean isInitialized();
    }
}
