package org.dalvetec.proto.message.contents;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PrivatePreferences {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    private PrivatePreferences() {
    }

    public interface PrivatePreferencesActionOrBuilder extends MessageLiteOrBuilder {

        PrivatePreferencesAction.Allow getAllow();
        PrivatePreferencesAction.Block getBlock();
        MessageLite getDefaultInstanceForType();
        PrivatePreferencesAction.MessageTypeCase getMessageTypeCase();
        boolean hasAllow();
        boolean hasBlock();
        boolean isInitialized();
    }
    public static final class PrivatePreferencesAction extends GeneratedMessageLite<PrivatePreferencesAction, PrivatePreferencesAction.Builder> implements
            PrivatePreferencesActionOrBuilder {
        public static final int ALLOW_FIELD_NUMBER = 1;
        public static final int BLOCK_FIELD_NUMBER = 2;
        private static volatile Parser PARSER = null;
        private static final PrivatePreferencesAction DEFAULT_INSTANCE = new PrivatePreferencesAction();
        private Object messageType_;
        private int messageTypeCase_ = 0;

        static {
            registerDefaultInstance(PrivatePreferencesAction.class, DEFAULT_INSTANCE);
        }

        public static void clearAllowOf(
                PrivatePreferencesAction privatepreferencesaction) {
            privatepreferencesaction.clearAllow();
        }

        public static void clearBlockOf(
                PrivatePreferencesAction privatepreferencesaction) {
            privatepreferencesaction.clearBlock();
        }

        public static void clearMessageTypeOf(
                PrivatePreferencesAction privatepreferencesaction) {
            privatepreferencesaction.clearMessageType();
        }

        public static void mergeAllowOf(PrivatePreferencesAction privatepreferencesaction,
                PrivatePreferencesAction.Allow allow) {
            privatepreferencesaction.mergeAllow(allow);
        }

        public static void mergeBlockOf(PrivatePreferencesAction privatepreferencesaction,
                PrivatePreferencesAction.Block block) {
            privatepreferencesaction.mergeBlock(block);
        }

        public static void setAllowOf(PrivatePreferencesAction privatepreferencesaction,
                PrivatePreferencesAction.Allow allow) {
            privatepreferencesaction.setAllow(allow);
        }

        public static void setBlockOf(PrivatePreferencesAction privatepreferencesaction,
                PrivatePreferencesAction.Block block) {
            privatepreferencesaction.setBlock(block);
        }

        public static PrivatePreferencesAction defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearAllow() {
            if(messageTypeCase_ == 1) {
                messageTypeCase_ = 0;
                messageType_ = null;
            }
        }

        private void clearBlock() {
            if(messageTypeCase_ == 2) {
                messageTypeCase_ = 0;
                messageType_ = null;
            }
        }

        private void clearMessageType() {
            messageTypeCase_ = 0;
            messageType_ = null;
        }

        public static PrivatePreferencesAction getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public PrivatePreferencesAction.Allow getAllow() {
            if(messageTypeCase_ == 1) {
                return (PrivatePreferencesAction.Allow) messageType_;
            } else {
                return PrivatePreferencesAction.Allow.getDefaultInstance();
            }
        }

        public PrivatePreferencesAction.Block getBlock() {
            if(messageTypeCase_ == 2) {
                return (PrivatePreferencesAction.Block) messageType_;
            } else {
                return PrivatePreferencesAction.Block.getDefaultInstance();
            }
        }

        public PrivatePreferencesAction.MessageTypeCase getMessageTypeCase() {
            return PrivatePreferencesAction.MessageTypeCase.forNumber(messageTypeCase_);
        }

        public boolean hasAllow() {
            return messageTypeCase_ == 1;
        }

        public boolean hasBlock() {
            return messageTypeCase_ == 2;
        }

        private void mergeAllow(PrivatePreferencesAction.Allow allow) {
            allow.getClass();
            if(messageTypeCase_ == 1 && messageType_ != PrivatePreferencesAction.Allow.getDefaultInstance()) {
                messageType_ = ((PrivatePreferencesAction.Allow.Builder) PrivatePreferencesAction.Allow
                        .newBuilder((PrivatePreferencesAction.Allow) messageType_).mergeFrom(allow))
                        .buildPartial();
            } else {
                messageType_ = allow;
            }
            messageTypeCase_ = 1;
        }

        private void mergeBlock(PrivatePreferencesAction.Block block) {
            block.getClass();
            if(messageTypeCase_ == 2 && messageType_ != PrivatePreferencesAction.Block.getDefaultInstance()) {
                messageType_ = ((PrivatePreferencesAction.Block.Builder) PrivatePreferencesAction.Block
                        .newBuilder((PrivatePreferencesAction.Block) messageType_).mergeFrom(block))
                        .buildPartial();
            } else {
                messageType_ = block;
            }
            messageTypeCase_ = 2;
        }

        public static PrivatePreferencesAction.Builder newBuilder() {
            return (PrivatePreferencesAction.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PrivatePreferencesAction.Builder newBuilder(
                PrivatePreferencesAction privatepreferencesaction) {
            return (PrivatePreferencesAction.Builder) DEFAULT_INSTANCE.createBuilder(privatepreferencesaction);
        }

        public static PrivatePreferencesAction parseDelimitedFrom(InputStream inputstream) throws IOException {
            return (PrivatePreferencesAction)parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static PrivatePreferencesAction parseDelimitedFrom(InputStream inputstream,
                ExtensionRegistryLite extensionregistry) throws IOException {
            return (PrivatePreferencesAction)parseDelimitedFrom(DEFAULT_INSTANCE, inputstream, extensionregistry);
        }

        public static PrivatePreferencesAction parseFrom(ByteString bytestring) throws InvalidProtocolBufferException {
            return (PrivatePreferencesAction)parseFrom(DEFAULT_INSTANCE, bytestring);
        }

        public static PrivatePreferencesAction parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistry)
                throws InvalidProtocolBufferException {
            return (PrivatePreferencesAction)parseFrom(DEFAULT_INSTANCE, bytestring, extensionregistry);
        }

        public static PrivatePreferencesAction parseFrom(CodedInputStream codedinput) throws IOException {
            return (PrivatePreferencesAction)parseFrom(DEFAULT_INSTANCE, codedinput);
        }

        public static PrivatePreferencesAction parseFrom(CodedInputStream codedinput, ExtensionRegistryLite extensionregistry)
                throws IOException {
            return (PrivatePreferencesAction)parseFrom(DEFAULT_INSTANCE, codedinput, extensionregistry);
        }

        public static PrivatePreferencesAction parseFrom(InputStream inputstream) throws IOException {
            return (PrivatePreferencesAction)parseFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static PrivatePreferencesAction parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistry)
                throws IOException {
            return (PrivatePreferencesAction)parseFrom(DEFAULT_INSTANCE, inputstream, extensionregistry);
        }

        public static PrivatePreferencesAction parseFrom(ByteBuffer bytebuffer) throws InvalidProtocolBufferException {
            return (PrivatePreferencesAction)parseFrom(DEFAULT_INSTANCE, bytebuffer);
        }

        public static PrivatePreferencesAction parseFrom(ByteBuffer bytebuffer,
                ExtensionRegistryLite extensionregistry) throws InvalidProtocolBufferException {
            return (PrivatePreferencesAction)parseFrom(DEFAULT_INSTANCE, bytebuffer, extensionregistry);
        }

        public static PrivatePreferencesAction parseFrom(byte abyte0[]) throws InvalidProtocolBufferException {
            return (PrivatePreferencesAction)parseFrom(DEFAULT_INSTANCE, abyte0);
        }

        public static PrivatePreferencesAction parseFrom(byte abyte0[], ExtensionRegistryLite extensionregistry)
                throws InvalidProtocolBufferException {
            return (PrivatePreferencesAction)parseFrom(DEFAULT_INSTANCE, abyte0, extensionregistry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAllow(PrivatePreferencesAction.Allow allow) {
            allow.getClass();
            messageType_ = allow;
            messageTypeCase_ = 1;
        }

        private void setBlock(PrivatePreferencesAction.Block block) {
            block.getClass();
            messageType_ = block;
            messageTypeCase_ = 2;
        }

        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke methodtoinvoke, Object obj, Object obj1) {
            switch(methodtoinvoke) {
                case NEW_MUTABLE_INSTANCE:{
                    return new PrivatePreferencesAction();
                }

                case NEW_BUILDER:{
                    return new PrivatePreferencesAction.Builder(0);
                }

                case BUILD_MESSAGE_INFO:{
                    Object aobj[] = {
                            "messageType_", "messageTypeCase_", PrivatePreferencesAction.Allow.class,
                            PrivatePreferencesAction.Block.class
                    };
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\0\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001<\0\u0002<\0",
                            aobj);
                }

                case GET_DEFAULT_INSTANCE:{
                    return DEFAULT_INSTANCE;
                }

                case GET_PARSER:{
                    Parser messageparser = PARSER;
                    if(messageparser == null) {
                        synchronized(org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.class) {
                            messageparser = PARSER;
                            if(messageparser == null) {
                                messageparser = PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return messageparser;
                }

                case GET_MEMOIZED_IS_INITIALIZED:{
                    return Byte.valueOf((byte)1);
                }

                case SET_MEMOIZED_IS_INITIALIZED:{
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Block extends GeneratedMessageLite<Block, Block.Builder> implements
                PrivatePreferencesAction.BlockOrBuilder {
            public static final int WALLET_ADDRESSES_FIELD_NUMBER = 1;
            private static volatile Parser PARSER = null;
            private static final PrivatePreferencesAction.Block DEFAULT_INSTANCE = new PrivatePreferencesAction.Block();
            private Internal.ProtobufList walletAddresses_;

            static {
                registerDefaultInstance(PrivatePreferencesAction.Block.class, DEFAULT_INSTANCE);
            }

            public static void addAllWalletAddressesOf(PrivatePreferencesAction.Block block,
                    Iterable iterable) {
                block.addAllWalletAddresses(iterable);
            }

            public static void addWalletAddressesOf(PrivatePreferencesAction.Block block,
                    String s) {
                block.addWalletAddresses(s);
            }

            public static void addWalletAddressesBytesOf(PrivatePreferencesAction.Block block,
                    ByteString bytestring) {
                block.addWalletAddressesBytes(bytestring);
            }

            public static void clearWalletAddressesOf(PrivatePreferencesAction.Block block) {
                block.clearWalletAddresses();
            }

            public static void setWalletAddressesOf(PrivatePreferencesAction.Block block, int i,
                    String s) {
                block.setWalletAddresses(i, s);
            }

            public static PrivatePreferencesAction.Block defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private void addWalletAddressesBytes(ByteString bytestring) {
                AbstractMessageLite.checkByteStringIsUtf8(bytestring);
                ensureWalletAddressesIsMutable();
                walletAddresses_.add(bytestring.toStringUtf8());
            }

            private void clearWalletAddresses() {
                walletAddresses_ = emptyProtobufList();
            }

            public static PrivatePreferencesAction.Block getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private void ensureWalletAddressesIsMutable() {
                if(!walletAddresses_.isModifiable()) {
                    walletAddresses_ = GeneratedMessageLite.mutableCopy(walletAddresses_);
                }
            }

            public static PrivatePreferencesAction.Block.Builder newBuilder() {
                return (PrivatePreferencesAction.Block.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static PrivatePreferencesAction.Block.Builder newBuilder(
                    PrivatePreferencesAction.Block block) {
                return (PrivatePreferencesAction.Block.Builder) DEFAULT_INSTANCE.createBuilder(block);
            }

            public static PrivatePreferencesAction.Block parseDelimitedFrom(InputStream inputstream) throws IOException {
                return (PrivatePreferencesAction.Block)parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
            }

            public static PrivatePreferencesAction.Block parseDelimitedFrom(InputStream inputstream,
                    ExtensionRegistryLite extensionregistry) throws IOException {
                return (PrivatePreferencesAction.Block)parseDelimitedFrom(DEFAULT_INSTANCE, inputstream, extensionregistry);
            }

            public static PrivatePreferencesAction.Block parseFrom(ByteString bytestring) throws InvalidProtocolBufferException {
                return (PrivatePreferencesAction.Block)parseFrom(DEFAULT_INSTANCE, bytestring);
            }

            public static PrivatePreferencesAction.Block parseFrom(ByteString bytestring,
                    ExtensionRegistryLite extensionregistry) throws InvalidProtocolBufferException {
                return (PrivatePreferencesAction.Block)parseFrom(DEFAULT_INSTANCE, bytestring, extensionregistry);
            }

            public static PrivatePreferencesAction.Block parseFrom(CodedInputStream codedinput) throws IOException {
                return (PrivatePreferencesAction.Block)parseFrom(DEFAULT_INSTANCE, codedinput);
            }

            public static PrivatePreferencesAction.Block parseFrom(CodedInputStream codedinput,
                    ExtensionRegistryLite extensionregistry) throws IOException {
                return (PrivatePreferencesAction.Block)parseFrom(DEFAULT_INSTANCE, codedinput, extensionregistry);
            }

            public static PrivatePreferencesAction.Block parseFrom(InputStream inputstream) throws IOException {
                return (PrivatePreferencesAction.Block)parseFrom(DEFAULT_INSTANCE, inputstream);
            }

            public static PrivatePreferencesAction.Block parseFrom(InputStream inputstream,
                    ExtensionRegistryLite extensionregistry) throws IOException {
                return (PrivatePreferencesAction.Block)parseFrom(DEFAULT_INSTANCE, inputstream, extensionregistry);
            }

            public static PrivatePreferencesAction.Block parseFrom(ByteBuffer bytebuffer) throws InvalidProtocolBufferException {
                return (PrivatePreferencesAction.Block)parseFrom(DEFAULT_INSTANCE, bytebuffer);
            }

            public static PrivatePreferencesAction.Block parseFrom(ByteBuffer bytebuffer,
                    ExtensionRegistryLite extensionregistry) throws InvalidProtocolBufferException {
                return (PrivatePreferencesAction.Block)parseFrom(DEFAULT_INSTANCE, bytebuffer, extensionregistry);
            }

            public static PrivatePreferencesAction.Block parseFrom(byte abyte0[]) throws InvalidProtocolBufferException {
                return (PrivatePreferencesAction.Block)parseFrom(DEFAULT_INSTANCE, abyte0);
            }

            public static PrivatePreferencesAction.Block parseFrom(byte abyte0[],
                    ExtensionRegistryLite extensionregistry) throws InvalidProtocolBufferException {
                return (PrivatePreferencesAction.Block)parseFrom(DEFAULT_INSTANCE, abyte0, extensionregistry);
            }

            public static Parser parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void addWalletAddresses(String s) {
                s.getClass();
                ensureWalletAddressesIsMutable();
                walletAddresses_.add(s);
            }

            private void addAllWalletAddresses(Iterable<String> iterable) {
                ensureWalletAddressesIsMutable();
                AbstractMessageLite.addAll(iterable, walletAddresses_);
            }

            private void setWalletAddresses(int i, String s) {
                s.getClass();
                ensureWalletAddressesIsMutable();
                walletAddresses_.set(i, s);
            }

            public final Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke methodtoinvoke, Object obj, Object obj1) {
                switch(methodtoinvoke) {
                    case NEW_MUTABLE_INSTANCE:{
                        return new PrivatePreferencesAction.Block();
                    }

                    case NEW_BUILDER:{
                        return new PrivatePreferencesAction.Block.Builder(0);
                    }

                    case BUILD_MESSAGE_INFO:{
                        Object aobj[] = {
                                "walletAddresses_"
                        };
                        return newMessageInfo(
                                DEFAULT_INSTANCE,
                                "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u021a",
                                aobj);
                    }

                    case GET_DEFAULT_INSTANCE:{
                        return DEFAULT_INSTANCE;
                    }

                    case GET_PARSER:{
                        Parser messageparser = PARSER;
                        if(messageparser == null) {
                            synchronized(org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Block.class) {
                                messageparser = PARSER;
                                if(messageparser == null) {
                                    messageparser = PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return messageparser;
                    }

                    case GET_MEMOIZED_IS_INITIALIZED:{
                        return Byte.valueOf((byte)1);
                    }

                    case SET_MEMOIZED_IS_INITIALIZED:{
                        return null;
                    }
                }
                throw new UnsupportedOperationException();
            }

            public List<String> getWalletAddressesList() {
                return walletAddresses_;
            }

            public ByteString getWalletAddressesBytes(int i) {
                return ByteString.copyFromUtf8((String)walletAddresses_.get(i));
            }

            public String getWalletAddresses(int i) {
                return (String)walletAddresses_.get(i);
            }

            public int getWalletAddressesCount() {
                return walletAddresses_.size();
            }

            private Block() {
                walletAddresses_ = GeneratedMessageLite.emptyProtobufList();
            }

            public static final class Builder extends GeneratedMessageLite.Builder<Block, Block.Builder> implements
                    PrivatePreferencesAction.BlockOrBuilder {
                public Builder addWalletAddressesBytes(ByteString bytestring) {
                    copyOnWrite();
                    addWalletAddressesBytesOf((PrivatePreferencesAction.Block)instance, bytestring);
                    return this;
                }

                public ByteString getWalletAddressesBytes(int i) {
                    return ((PrivatePreferencesAction.Block)instance).getWalletAddressesBytes(i);
                }

                public Builder addAllWalletAddresses(Iterable<String> iterable) {
                    copyOnWrite();
                    addAllWalletAddressesOf((PrivatePreferencesAction.Block)instance, iterable);
                    return this;
                }

                public Builder addWalletAddresses(String s) {
                    copyOnWrite();
                    addWalletAddressesOf((PrivatePreferencesAction.Block)instance, s);
                    return this;
                }

                public Builder clearWalletAddresses() {
                    copyOnWrite();
                    clearWalletAddressesOf((PrivatePreferencesAction.Block)instance);
                    return this;
                }

                public String getWalletAddresses(int i) {
                    return ((PrivatePreferencesAction.Block)instance).getWalletAddresses(i);
                }

                public int getWalletAddressesCount() {
                    return ((PrivatePreferencesAction.Block)instance).getWalletAddressesCount();
                }

                public List<String> getWalletAddressesList() {
                    return Collections.unmodifiableList(((PrivatePreferencesAction.Block)instance).getWalletAddressesList());
                }

                public Builder setWalletAddresses(int i, String s) {
                    copyOnWrite();
                    setWalletAddressesOf((PrivatePreferencesAction.Block)instance, i, s);
                    return this;
                }

                private Builder() {
                    super(PrivatePreferencesAction.Block.defaultInstance());
                }

                public Builder(int i) {
                    this();
                }
            }
        }

        public static interface BlockOrBuilder extends MessageLiteOrBuilder {

            public abstract MessageLite getDefaultInstanceForType();

            public abstract boolean isInitialized();

            public abstract List<String> getWalletAddressesList();

            public abstract ByteString getWalletAddressesBytes(int i);

            public abstract String getWalletAddresses(int i);

            public abstract int getWalletAddressesCount();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PrivatePreferencesAction, PrivatePreferencesAction.Builder> implements
                PrivatePreferencesActionOrBuilder {
            public Builder setAllow(PrivatePreferencesAction.Allow.Builder builder) {
                copyOnWrite();
                setAllowOf((PrivatePreferencesAction)instance, (PrivatePreferencesAction.Allow)builder.build());
                return this;
            }

            public Builder setBlock(PrivatePreferencesAction.Block.Builder builder) {
                copyOnWrite();
                setBlockOf((PrivatePreferencesAction)instance, (PrivatePreferencesAction.Block)builder.build());
                return this;
            }

            public Builder setAllow(PrivatePreferencesAction.Allow allow) {
                copyOnWrite();
                setAllowOf((PrivatePreferencesAction)instance, allow);
                return this;
            }

            public Builder setBlock(PrivatePreferencesAction.Block block) {
                copyOnWrite();
                setBlockOf((PrivatePreferencesAction)instance, block);
                return this;
            }

            public Builder clearAllow() {
                copyOnWrite();
                clearAllowOf((PrivatePreferencesAction)instance);
                return this;
            }

            public Builder clearBlock() {
                copyOnWrite();
                clearBlockOf((PrivatePreferencesAction)instance);
                return this;
            }

            public Builder clearMessageType() {
                copyOnWrite();
                clearMessageTypeOf((PrivatePreferencesAction)instance);
                return this;
            }

            public PrivatePreferencesAction.Allow getAllow() {
                return ((PrivatePreferencesAction)instance).getAllow();
            }

            public PrivatePreferencesAction.Block getBlock() {
                return ((PrivatePreferencesAction)instance).getBlock();
            }

            public PrivatePreferencesAction.MessageTypeCase getMessageTypeCase() {
                return ((PrivatePreferencesAction)instance).getMessageTypeCase();
            }

            public boolean hasAllow() {
                return ((PrivatePreferencesAction)instance).hasAllow();
            }

            public boolean hasBlock() {
                return ((PrivatePreferencesAction)instance).hasBlock();
            }

            public Builder mergeAllow(PrivatePreferencesAction.Allow allow) {
                copyOnWrite();
                mergeAllowOf((PrivatePreferencesAction)instance, allow);
                return this;
            }

            public Builder mergeBlock(PrivatePreferencesAction.Block block) {
                copyOnWrite();
                mergeBlockOf((PrivatePreferencesAction)instance, block);
                return this;
            }

            private Builder() {
                super(PrivatePreferencesAction.defaultInstance());
            }

            public Builder(int i) {
                this();
            }
        }

        public static enum MessageTypeCase {

            ALLOW(1),
            BLOCK(2),
            MESSAGETYPE_NOT_SET(0);

            public static MessageTypeCase forNumber(int i) {
                switch(i) {
                    case 0:{
                        return MESSAGETYPE_NOT_SET;
                    }

                    case 1:{
                        return ALLOW;
                    }

                    case 2:{
                        return BLOCK;
                    }
                }
                return null;
            }

            public int getNumber() {
                return value;
            }

            @Deprecated
            public static MessageTypeCase valueOf(int i) {
                return forNumber(i);
            }

            private final int value;

            private MessageTypeCase(int i) {
                value = i;
            }
        }

        public static final class Allow extends GeneratedMessageLite<Allow, Allow.Builder> implements
                PrivatePreferencesAction.AllowOrBuilder {
            public static final int WALLET_ADDRESSES_FIELD_NUMBER = 1;
            private static volatile Parser PARSER = null;
            private static final PrivatePreferencesAction.Allow DEFAULT_INSTANCE = new PrivatePreferencesAction.Allow();
            private Internal.ProtobufList walletAddresses_;

            static {
                registerDefaultInstance(PrivatePreferencesAction.Allow.class, DEFAULT_INSTANCE);
            }

            public static void addAllWalletAddressesOf(PrivatePreferencesAction.Allow allow,
                    Iterable iterable) {
                allow.addAllWalletAddresses(iterable);
            }

            public static void addWalletAddressesOf(PrivatePreferencesAction.Allow allow,
                    String s) {
                allow.addWalletAddresses(s);
            }

            public static void addWalletAddressesBytesOf(PrivatePreferencesAction.Allow allow,
                    ByteString bytestring) {
                allow.addWalletAddressesBytes(bytestring);
            }

            public static void clearWalletAddressesOf(PrivatePreferencesAction.Allow allow) {
                allow.clearWalletAddresses();
            }

            public static void setWalletAddressesOf(PrivatePreferencesAction.Allow allow, int i,
                    String s) {
                allow.setWalletAddresses(i, s);
            }

            public static PrivatePreferencesAction.Allow defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private void addWalletAddressesBytes(ByteString bytestring) {
                AbstractMessageLite.checkByteStringIsUtf8(bytestring);
                ensureWalletAddressesIsMutable();
                walletAddresses_.add(bytestring.toStringUtf8());
            }

            private void clearWalletAddresses() {
                walletAddresses_ = emptyProtobufList();
            }

            public static PrivatePreferencesAction.Allow getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private void ensureWalletAddressesIsMutable() {
                if(!walletAddresses_.isModifiable()) {
                    walletAddresses_ = GeneratedMessageLite.mutableCopy(walletAddresses_);
                }
            }

            public static PrivatePreferencesAction.Allow.Builder newBuilder() {
                return (PrivatePreferencesAction.Allow.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static PrivatePreferencesAction.Allow.Builder newBuilder(
                    PrivatePreferencesAction.Allow allow) {
                return (PrivatePreferencesAction.Allow.Builder) DEFAULT_INSTANCE.createBuilder(allow);
            }

            public static PrivatePreferencesAction.Allow parseDelimitedFrom(InputStream inputstream) throws IOException {
                return (PrivatePreferencesAction.Allow)parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
            }

            public static PrivatePreferencesAction.Allow parseDelimitedFrom(InputStream inputstream,
                    ExtensionRegistryLite extensionregistry) throws IOException {
                return (PrivatePreferencesAction.Allow)parseDelimitedFrom(DEFAULT_INSTANCE, inputstream, extensionregistry);
            }

            public static PrivatePreferencesAction.Allow parseFrom(ByteString bytestring) throws InvalidProtocolBufferException {
                return (PrivatePreferencesAction.Allow)parseFrom(DEFAULT_INSTANCE, bytestring);
            }

            public static PrivatePreferencesAction.Allow parseFrom(ByteString bytestring,
                    ExtensionRegistryLite extensionregistry) throws InvalidProtocolBufferException {
                return (PrivatePreferencesAction.Allow)parseFrom(DEFAULT_INSTANCE, bytestring, extensionregistry);
            }

            public static PrivatePreferencesAction.Allow parseFrom(CodedInputStream codedinput) throws IOException {
                return (PrivatePreferencesAction.Allow)parseFrom(DEFAULT_INSTANCE, codedinput);
            }

            public static PrivatePreferencesAction.Allow parseFrom(CodedInputStream codedinput,
                    ExtensionRegistryLite extensionregistry) throws IOException {
                return (PrivatePreferencesAction.Allow)parseFrom(DEFAULT_INSTANCE, codedinput, extensionregistry);
            }

            public static PrivatePreferencesAction.Allow parseFrom(InputStream inputstream) throws IOException {
                return (PrivatePreferencesAction.Allow)parseFrom(DEFAULT_INSTANCE, inputstream);
            }

            public static PrivatePreferencesAction.Allow parseFrom(InputStream inputstream,
                    ExtensionRegistryLite extensionregistry) throws IOException {
                return (PrivatePreferencesAction.Allow)parseFrom(DEFAULT_INSTANCE, inputstream, extensionregistry);
            }

            public static PrivatePreferencesAction.Allow parseFrom(ByteBuffer bytebuffer) throws InvalidProtocolBufferException {
                return (PrivatePreferencesAction.Allow)parseFrom(DEFAULT_INSTANCE, bytebuffer);
            }

            public static PrivatePreferencesAction.Allow parseFrom(ByteBuffer bytebuffer,
                    ExtensionRegistryLite extensionregistry) throws InvalidProtocolBufferException {
                return (PrivatePreferencesAction.Allow)parseFrom(DEFAULT_INSTANCE, bytebuffer, extensionregistry);
            }

            public static PrivatePreferencesAction.Allow parseFrom(byte abyte0[]) throws InvalidProtocolBufferException {
                return (PrivatePreferencesAction.Allow)parseFrom(DEFAULT_INSTANCE, abyte0);
            }

            public static PrivatePreferencesAction.Allow parseFrom(byte abyte0[],
                    ExtensionRegistryLite extensionregistry) throws InvalidProtocolBufferException {
                return (PrivatePreferencesAction.Allow)parseFrom(DEFAULT_INSTANCE, abyte0, extensionregistry);
            }

            public static Parser parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void addWalletAddresses(String s) {
                s.getClass();
                ensureWalletAddressesIsMutable();
                walletAddresses_.add(s);
            }

            private void addAllWalletAddresses(Iterable<String> iterable) {
                ensureWalletAddressesIsMutable();
                AbstractMessageLite.addAll(iterable, walletAddresses_);
            }

            private void setWalletAddresses(int i, String s) {
                s.getClass();
                ensureWalletAddressesIsMutable();
                walletAddresses_.set(i, s);
            }

            public final Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke methodtoinvoke, Object obj, Object obj1) {
                switch(methodtoinvoke) {
                    case NEW_MUTABLE_INSTANCE:{
                        return new PrivatePreferencesAction.Allow();
                    }

                    case NEW_BUILDER:{
                        return new PrivatePreferencesAction.Allow.Builder(0);
                    }

                    case BUILD_MESSAGE_INFO:{
                        Object aobj[] = {
                                "walletAddresses_"
                        };
                        return newMessageInfo(
                                DEFAULT_INSTANCE,
                                "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u021a",
                                aobj);
                    }

                    case GET_DEFAULT_INSTANCE:{
                        return DEFAULT_INSTANCE;
                    }

                    case GET_PARSER:{
                        Parser messageparser = PARSER;
                        if(messageparser == null) {
                            synchronized(org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Allow.class) {
                                messageparser = PARSER;
                                if(messageparser == null) {
                                    messageparser = PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return messageparser;
                    }

                    case GET_MEMOIZED_IS_INITIALIZED:{
                        return Byte.valueOf((byte)1);
                    }

                    case SET_MEMOIZED_IS_INITIALIZED:{
                        return null;
                    }
                }
                throw new UnsupportedOperationException();
            }

            public List<String> getWalletAddressesList() {
                return walletAddresses_;
            }

            public ByteString getWalletAddressesBytes(int i) {
                return ByteString.copyFromUtf8((String)walletAddresses_.get(i));
            }

            public String getWalletAddresses(int i) {
                return (String)walletAddresses_.get(i);
            }

            public int getWalletAddressesCount() {
                return walletAddresses_.size();
            }

            private Allow() {
                walletAddresses_ = GeneratedMessageLite.emptyProtobufList();
            }

            public static final class Builder extends GeneratedMessageLite.Builder<Allow, Allow.Builder> implements
                    PrivatePreferencesAction.AllowOrBuilder {
                public Builder addWalletAddressesBytes(ByteString bytestring) {
                    copyOnWrite();
                    addWalletAddressesBytesOf((PrivatePreferencesAction.Allow)instance, bytestring);
                    return this;
                }

                public ByteString getWalletAddressesBytes(int i) {
                    return ((PrivatePreferencesAction.Allow)instance).getWalletAddressesBytes(i);
                }

                public Builder addAllWalletAddresses(Iterable<String> iterable) {
                    copyOnWrite();
                    addAllWalletAddressesOf((PrivatePreferencesAction.Allow)instance, iterable);
                    return this;
                }

                public Builder addWalletAddresses(String s) {
                    copyOnWrite();
                    addWalletAddressesOf((PrivatePreferencesAction.Allow)instance, s);
                    return this;
                }

                public Builder clearWalletAddresses() {
                    copyOnWrite();
                    clearWalletAddressesOf((PrivatePreferencesAction.Allow)instance);
                    return this;
                }

                public String getWalletAddresses(int i) {
                    return ((PrivatePreferencesAction.Allow)instance).getWalletAddresses(i);
                }

                public int getWalletAddressesCount() {
                    return ((PrivatePreferencesAction.Allow)instance).getWalletAddressesCount();
                }

                public List<String> getWalletAddressesList() {
                    return Collections.unmodifiableList(((PrivatePreferencesAction.Allow)instance).getWalletAddressesList());
                }

                public Builder setWalletAddresses(int i, String s) {
                    copyOnWrite();
                    setWalletAddressesOf((PrivatePreferencesAction.Allow)instance, i, s);
                    return this;
                }

                private Builder() {
                    super(PrivatePreferencesAction.Allow.defaultInstance());
                }

                public Builder(int i) {
                    this();
                }
            }
        }

        public static interface AllowOrBuilder extends MessageLiteOrBuilder {

            public abstract MessageLite getDefaultInstanceForType();

            public abstract boolean isInitialized();

            public abstract List<String> getWalletAddressesList();

            public abstract ByteString getWalletAddressesBytes(int i);

            public abstract String getWalletAddresses(int i);

            public abstract int getWalletAddressesCount();
        }

        private PrivatePreferencesAction() {
            messageTypeCase_ = 0;
        }
    }

}
