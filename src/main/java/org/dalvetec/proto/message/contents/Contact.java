package org.dalvetec.proto.message.contents;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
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

public final class Contact {
    private Contact() {
    }

    public interface ContactBundleV1OrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasKeyBundle();

        PublicKeyOuterClass.PublicKeyBundle getKeyBundle();

        @Override
        boolean isInitialized();
    }

    public interface ContactBundleV2OrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasKeyBundle();

        PublicKeyOuterClass.SignedPublicKeyBundle getKeyBundle();

        @Override
        boolean isInitialized();
    }

    public interface ContactBundleOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasV1();

        ContactBundleV1 getV1();

        boolean hasV2();

        ContactBundleV2 getV2();

        public ContactBundle.VersionCase getVersionCase();

        @Override
        boolean isInitialized();
    }

    public static final class ContactBundleV1 extends
            GeneratedMessageLite<
                    ContactBundleV1,
                    ContactBundleV1.Builder> implements
            ContactBundleV1OrBuilder {
        private ContactBundleV1() {
        }

        public static final int KEY_BUNDLE_FIELD_NUMBER = 1;
        private PublicKeyOuterClass.PublicKeyBundle keyBundle_;

        @Override
        public boolean hasKeyBundle() {
            return keyBundle_ != null;
        }

        @Override
        public PublicKeyOuterClass.PublicKeyBundle getKeyBundle() {
            return keyBundle_ == null ? PublicKeyOuterClass.PublicKeyBundle.getDefaultInstance() : keyBundle_;
        }

        private void setKeyBundle(PublicKeyOuterClass.PublicKeyBundle value) {
            value.getClass();
            keyBundle_ = value;
        }

        private void clearKeyBundle() {
            keyBundle_ = null;
        }

        @SuppressWarnings({"ReferenceEquality"})
        private void mergeKeyBundle(PublicKeyOuterClass.PublicKeyBundle value) {
            value.getClass();
            if (keyBundle_ != null &&
                    keyBundle_ != PublicKeyOuterClass.PublicKeyBundle.getDefaultInstance()) {
                keyBundle_ =
                        PublicKeyOuterClass.PublicKeyBundle.newBuilder(keyBundle_).mergeFrom(value).buildPartial();
            } else {
                keyBundle_ = value;
            }
        }

        public static ContactBundleV1 parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContactBundleV1 parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContactBundleV1 parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContactBundleV1 parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ContactBundleV1, Builder> implements
                ContactBundleV1OrBuilder {
            // Construct using org.dalvetec.proto.message.contents.Contact.ContactBundleV1.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasKeyBundle() {
                return instance.hasKeyBundle();
            }

            @Override
            public PublicKeyOuterClass.PublicKeyBundle getKeyBundle() {
                return instance.getKeyBundle();
            }

            public Builder setKeyBundle(PublicKeyOuterClass.PublicKeyBundle value) {
                copyOnWrite();
                instance.setKeyBundle(value);
                return this;
            }

            public Builder setKeyBundle(
                    PublicKeyOuterClass.PublicKeyBundle.Builder builderForValue) {
                copyOnWrite();
                instance.setKeyBundle((PublicKeyOuterClass.PublicKeyBundle) builderForValue.build());
                return this;
            }

            public Builder mergeKeyBundle(PublicKeyOuterClass.PublicKeyBundle value) {
                copyOnWrite();
                instance.mergeKeyBundle(value);
                return this;
            }

            public Builder clearKeyBundle() {
                copyOnWrite();
                instance.clearKeyBundle();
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
                    return new ContactBundleV1();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "keyBundle_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ContactBundleV1> parser = PARSER;
                    if (parser == null) {
                        synchronized (ContactBundleV1.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                                        DEFAULT_INSTANCE);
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


        private static final ContactBundleV1 DEFAULT_INSTANCE;

        static {
            ContactBundleV1 defaultInstance = new ContactBundleV1();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ContactBundleV1.class, defaultInstance);
        }

        private static volatile Parser<ContactBundleV1> PARSER;

        public static ContactBundleV1 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ContactBundleV1 parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ContactBundleV1 parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static ContactBundleV1 parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ContactBundleV1 parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContactBundleV1 parseFrom(
                ByteString input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ContactBundleV1 parseFrom(
                ByteString input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContactBundleV1 parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ContactBundleV1 parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContactBundleV1.Builder newBuilder() {
            return (ContactBundleV1.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ContactBundleV1.Builder newBuilder(ContactBundleV1 prototype) {
            return (ContactBundleV1.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<ContactBundleV1> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class ContactBundleV2 extends
            GeneratedMessageLite<
                    ContactBundleV2,
                    ContactBundleV2.Builder> implements
            ContactBundleV2OrBuilder {
        private ContactBundleV2() {
        }

        public static final int KEY_BUNDLE_FIELD_NUMBER = 1;
        private PublicKeyOuterClass.SignedPublicKeyBundle keyBundle_;

        @Override
        public boolean hasKeyBundle() {
            return keyBundle_ != null;
        }

        @Override
        public PublicKeyOuterClass.SignedPublicKeyBundle getKeyBundle() {
            return keyBundle_ == null ? PublicKeyOuterClass.SignedPublicKeyBundle.getDefaultInstance() : keyBundle_;
        }

        private void setKeyBundle(PublicKeyOuterClass.SignedPublicKeyBundle value) {
            value.getClass();
            keyBundle_ = value;
        }

        private void clearKeyBundle() {
            keyBundle_ = null;
        }

        @SuppressWarnings({"ReferenceEquality"})
        private void mergeKeyBundle(PublicKeyOuterClass.SignedPublicKeyBundle value) {
            value.getClass();
            if (keyBundle_ != null &&
                    keyBundle_ != PublicKeyOuterClass.SignedPublicKeyBundle.getDefaultInstance()) {
                keyBundle_ =
                        PublicKeyOuterClass.SignedPublicKeyBundle.newBuilder(keyBundle_).mergeFrom(value).buildPartial();
            } else {
                keyBundle_ = value;
            }
        }

        public static ContactBundleV2 parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContactBundleV2 parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContactBundleV2 parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContactBundleV2 parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ContactBundleV2, Builder> implements
                ContactBundleV2OrBuilder {
            // Construct using org.dalvetec.proto.message.contents.Contact.ContactBundleV2.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasKeyBundle() {
                return instance.hasKeyBundle();
            }

            @Override
            public PublicKeyOuterClass.SignedPublicKeyBundle getKeyBundle() {
                return instance.getKeyBundle();
            }

            public Builder setKeyBundle(PublicKeyOuterClass.SignedPublicKeyBundle value) {
                copyOnWrite();
                instance.setKeyBundle(value);
                return this;
            }

            public Builder setKeyBundle(
                    PublicKeyOuterClass.SignedPublicKeyBundle.Builder builderForValue) {
                copyOnWrite();
                instance.setKeyBundle(builderForValue.build());
                return this;
            }

            public Builder mergeKeyBundle(PublicKeyOuterClass.SignedPublicKeyBundle value) {
                copyOnWrite();
                instance.mergeKeyBundle(value);
                return this;
            }

            public Builder clearKeyBundle() {
                copyOnWrite();
                instance.clearKeyBundle();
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
                    return new ContactBundleV2();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "keyBundle_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ContactBundleV2> parser = PARSER;
                    if (parser == null) {
                        synchronized (ContactBundleV2.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                                        DEFAULT_INSTANCE);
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


        private static final ContactBundleV2 DEFAULT_INSTANCE;

        static {
            ContactBundleV2 defaultInstance = new ContactBundleV2();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ContactBundleV2.class, defaultInstance);
        }

        private static volatile Parser<ContactBundleV2> PARSER;

        public static ContactBundleV2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ContactBundleV2 parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ContactBundleV2 parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static ContactBundleV2 parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ContactBundleV2 parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContactBundleV2 parseFrom(
                ByteString input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ContactBundleV2 parseFrom(
                ByteString input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContactBundleV2 parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ContactBundleV2 parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContactBundleV2.Builder newBuilder() {
            return (ContactBundleV2.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ContactBundleV2.Builder newBuilder(ContactBundleV2 prototype) {
            return (ContactBundleV2.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<ContactBundleV2> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class ContactBundle extends
            GeneratedMessageLite<
                    ContactBundle,
                    ContactBundle.Builder> implements
            ContactBundleOrBuilder {
        private ContactBundle() {
        }

        private int versionCase_ = 0;
        private Object version_;

        public enum VersionCase {
            V1(1),
            V2(2),
            VERSION_NOT_SET(0);
            private final int value;

            VersionCase(int value) {
                this.value = value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number, or null if there is none.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static VersionCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value, or null if there is none.
             */
            public static VersionCase forNumber(int value) {
                switch (value) {
                    case 1:
                        return V1;
                    case 2:
                        return V2;
                    case 0:
                        return VERSION_NOT_SET;
                    default:
                        return null;
                }
            }

            public int getNumber() {
                return value;
            }
        }

        @Override
        public VersionCase
        getVersionCase() {
            return VersionCase.forNumber(
                    versionCase_);
        }

        private void clearVersion() {
            versionCase_ = 0;
            version_ = null;
        }

        public static final int V1_FIELD_NUMBER = 1;

        @Override
        public boolean hasV1() {
            return versionCase_ == 1;
        }

        @Override
        public ContactBundleV1 getV1() {
            if (versionCase_ == 1) {
                return (ContactBundleV1) version_;
            }
            return ContactBundleV1.getDefaultInstance();
        }

        private void setV1(ContactBundleV1 value) {
            value.getClass();
            version_ = value;
            versionCase_ = 1;
        }

        @SuppressWarnings({"ReferenceEquality"})
        private void mergeV1(ContactBundleV1 value) {
            value.getClass();
            if (versionCase_ == 1 &&
                    version_ != ContactBundleV1.getDefaultInstance()) {
                version_ = ContactBundleV1.newBuilder((ContactBundleV1) version_)
                        .mergeFrom(value).buildPartial();
            } else {
                version_ = value;
            }
            versionCase_ = 1;
        }

        private void clearV1() {
            if (versionCase_ == 1) {
                versionCase_ = 0;
                version_ = null;
            }
        }

        public static final int V2_FIELD_NUMBER = 2;

        @Override
        public boolean hasV2() {
            return versionCase_ == 2;
        }

        @Override
        public ContactBundleV2 getV2() {
            if (versionCase_ == 2) {
                return (ContactBundleV2) version_;
            }
            return ContactBundleV2.getDefaultInstance();
        }

        private void setV2(ContactBundleV2 value) {
            value.getClass();
            version_ = value;
            versionCase_ = 2;
        }

        @SuppressWarnings({"ReferenceEquality"})
        private void mergeV2(ContactBundleV2 value) {
            value.getClass();
            if (versionCase_ == 2 &&
                    version_ != ContactBundleV2.getDefaultInstance()) {
                version_ = ContactBundleV2.newBuilder((ContactBundleV2) version_)
                        .mergeFrom(value).buildPartial();
            } else {
                version_ = value;
            }
            versionCase_ = 2;
        }

        private void clearV2() {
            if (versionCase_ == 2) {
                versionCase_ = 0;
                version_ = null;
            }
        }

        public static ContactBundle parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContactBundle parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContactBundle parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContactBundle parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ContactBundle, Builder> implements
                ContactBundleOrBuilder {
            // Construct using org.dalvetec.proto.message.contents.Contact.ContactBundle.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public VersionCase
            getVersionCase() {
                return instance.getVersionCase();
            }

            public Builder clearVersion() {
                copyOnWrite();
                instance.clearVersion();
                return this;
            }


            @Override
            public boolean hasV1() {
                return instance.hasV1();
            }

            @Override
            public ContactBundleV1 getV1() {
                return instance.getV1();
            }

            public Builder setV1(ContactBundleV1 value) {
                copyOnWrite();
                instance.setV1(value);
                return this;
            }

            public Builder setV1(
                    ContactBundleV1.Builder builderForValue) {
                copyOnWrite();
                instance.setV1(builderForValue.build());
                return this;
            }

            public Builder mergeV1(ContactBundleV1 value) {
                copyOnWrite();
                instance.mergeV1(value);
                return this;
            }

            public Builder clearV1() {
                copyOnWrite();
                instance.clearV1();
                return this;
            }

            @Override
            public boolean hasV2() {
                return instance.hasV2();
            }

            @Override
            public ContactBundleV2 getV2() {
                return instance.getV2();
            }

            public Builder setV2(ContactBundleV2 value) {
                copyOnWrite();
                instance.setV2(value);
                return this;
            }

            public Builder setV2(
                    ContactBundleV2.Builder builderForValue) {
                copyOnWrite();
                instance.setV2(builderForValue.build());
                return this;
            }

            public Builder mergeV2(ContactBundleV2 value) {
                copyOnWrite();
                instance.mergeV2(value);
                return this;
            }

            public Builder clearV2() {
                copyOnWrite();
                instance.clearV2();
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
                    return new ContactBundle();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "version_",
                            "versionCase_",
                            ContactBundleV1.class,
                            ContactBundleV2.class,
                    };
                    String info =
                            "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ContactBundle> parser = PARSER;
                    if (parser == null) {
                        synchronized (ContactBundle.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                                        DEFAULT_INSTANCE);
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


        private static final ContactBundle DEFAULT_INSTANCE;

        static {
            ContactBundle defaultInstance = new ContactBundle();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ContactBundle.class, defaultInstance);
        }

        private static volatile Parser<ContactBundle> PARSER;

        public static ContactBundle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ContactBundle parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ContactBundle parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static ContactBundle parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ContactBundle parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContactBundle parseFrom(
                ByteString input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ContactBundle parseFrom(
                ByteString input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContactBundle parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ContactBundle parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContactBundle.Builder newBuilder() {
            return (ContactBundle.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ContactBundle.Builder newBuilder(ContactBundle prototype) {
            return (ContactBundle.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<ContactBundle> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
