/*
 * Builder for MessageTypeA that gathers scalar fields, sub-messages and four repeated lists. It
 * tracks in bitField0 which fields are set and which lists it owns, and produces a message through
 * buildPartial or the checked build. mergeFrom overlays another message field by field. The stream
 * form parses a whole message first and merges it, or merges what was read before a parse failure.
 * The builder's bit numbers differ from the message's, because the builder spends four extra bits
 * on list ownership.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoBuilder3 extends ExtensionSetBuilder {
    /**
     * Builder bits 1, 2, 4, 8 and 16 are flagsA, flagsB, size, keyValue and type; 64 and 128 are
     * keyValueB and count; 1024, 2048 and 4096 are extras, timestamp and ordinal. Bits 32, 256,
     * 512 and 8192 mean valuesA, valuesB, valuesC and valuesD are private mutable copies.
     */
    public int bitField0;
    public int flagsA;
    public int size;
    public int type;
    public MessageTypeI keyValue;
    public List valuesA;
    public MessageTypeI keyValueB;
    public int count;
    public List valuesB;
    public List valuesC;
    public MessageTypeP extras;
    public int timestamp;
    public int ordinal;
    public List valuesD;
    public int flagsB;

    public ProtoBuilder3() {
        super();
        // Starting values are set without presence bits, so buildPartial on a fresh builder
        // reports no field as present.
        this.flagsA = 518;
        this.flagsB = 2054;
        MessageTypeI defaultValue = MessageTypeI.DEFAULT_INSTANCE;
        this.keyValue = defaultValue;
        this.valuesA = Collections.emptyList();
        this.keyValueB = defaultValue;
        this.valuesB = Collections.emptyList();
        this.valuesC = Collections.emptyList();
        this.extras = MessageTypeP.DEFAULT_INSTANCE;
        this.valuesD = Collections.emptyList();
    }

    @Override
    public final ProtoMessage build() {
        MessageTypeA messageType = this.buildPartial();
        // buildPartial never checks required fields; build rejects an uninitialized result with
        // MessageNotInitializedException.
        if (!messageType.isInitialized()) {
            throw new MessageNotInitializedException();
        }
        return messageType;
    }

    @Override
    public final MessageBuilder mergeFrom(CodedReader input, ExtensionLookup extensionRegistry) throws InvalidMessageException {
        MessageTypeA messageType = null;
        MessageTypeA parsed;
        try {
            try {
                parsed = (MessageTypeA) MessageTypeA.PARSER.parse(input, extensionRegistry);
            } catch (InvalidMessageException e) {
                // keep whatever was read before the failure
                messageType = (MessageTypeA) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable e) {
            // Only the InvalidMessageException path sets messageType, so other failures rethrow
            // without merging; either way the caller still gets the exception.
            if (messageType != null) {
                this.mergeFrom(messageType);
            }
            throw e;
        }
        // On success the parsed message is merged rather than assigned, so fields absent from the
        // stream keep this builder's values.
        this.mergeFrom(parsed);
        return this;
    }

    @Override
    public final GeneratedMessageBuilder mergeFrom(FieldDescriptorFactory message) {
        this.mergeFrom((MessageTypeA)message);
        return this;
    }

    @Override
    public final Object clone() {
        ProtoBuilder3 clone = new ProtoBuilder3();
        // The copy is filled from a buildPartial snapshot; that call also freezes this builder's
        // owned lists, so both builders copy a list before their next append.
        clone.mergeFrom(this.buildPartial());
        return clone;
    }

    public final MessageTypeA buildPartial() {
        // Copies every field and translates presence bits: for example, builder bits 1 and 64
        // (flagsA and keyValueB) become message bits 1 and 32, giving a message bitField0 of 33.
        MessageTypeA messageType = new MessageTypeA(this);
        int from_bits = this.bitField0;
        int to_bits = 0;
        if ((from_bits & 1) == 1) {
            to_bits = 0 | 1;
        }
        messageType.flagsA = this.flagsA;
        if ((from_bits & 2) == 2) {
            to_bits |= 2;
        }

        messageType.flagsB = this.flagsB;
        if ((from_bits & 4) == 4) {
            to_bits |= 4;
        }

        messageType.size = this.size;
        if ((from_bits & 8) == 8) {
            to_bits |= 8;
        }

        messageType.keyValue = this.keyValue;
        if ((from_bits & 16) == 16) {
            to_bits |= 16;
        }

        messageType.type = this.type;
        if ((from_bits & 32) == 32) {
            // An owned list is wrapped unmodifiable and its ownership bit cleared, so message and
            // builder share it and the next append here copies it first.
            this.valuesA = Collections.unmodifiableList(this.valuesA);
            this.bitField0 &= -33;
        }

        messageType.valuesA = this.valuesA;
        // Builder bit 64 becomes message bit 32, halved because the valuesA bit 32 sits below it
        // in the builder.
        if ((from_bits & 64) == 64) {
            to_bits |= 32;
        }

        messageType.keyValueB = this.keyValueB;
        if ((from_bits & 128) == 128) {
            to_bits |= 64;
        }

        messageType.count = this.count;
        if ((from_bits & 256) == 256) {
            this.valuesB = Collections.unmodifiableList(this.valuesB);
            this.bitField0 &= -257;
        }

        messageType.valuesB = this.valuesB;
        if ((from_bits & 512) == 512) {
            this.valuesC = Collections.unmodifiableList(this.valuesC);
            this.bitField0 &= -513;
        }

        messageType.valuesC = this.valuesC;
        // From here the builder bit is eight times the message bit, so builder 1024 becomes
        // message 128, because three list bits (32, 256, 512) sit below it.
        if ((from_bits & 1024) == 1024) {
            to_bits |= 128;
        }

        messageType.extras = this.extras;
        if ((from_bits & 2048) == 2048) {
            to_bits |= 256;
        }

        messageType.timestamp = this.timestamp;
        if ((from_bits & 4096) == 4096) {
            to_bits |= 512;
        }

        messageType.ordinal = this.ordinal;
        if ((from_bits & 8192) == 8192) {
            this.valuesD = Collections.unmodifiableList(this.valuesD);
            this.bitField0 &= -8193;
        }

        messageType.valuesD = this.valuesD;
        messageType.bitField0 = to_bits;
        return messageType;
    }

    /**
     * Merging the default instance changes nothing. Each scalar present in other overwrites ours
     * and sets our bit, while sub-messages and lists are combined instead.
     */
    public final void mergeFrom(MessageTypeA other) {
        MessageTypeI keyValueB;

        if (other != MessageTypeA.DEFAULT_INSTANCE) {
            boolean has = (other.bitField0 & 1) == 1;
            if (has) {
                int value = other.flagsA;
                this.bitField0 |= 1;
                this.flagsA = value;
            }

            has = (other.bitField0 & 2) == 2;
            if (has) {
                int value = other.flagsB;
                this.bitField0 = this.bitField0 | 2;
                this.flagsB = value;
            }

            has = (other.bitField0 & 4) == 4;
            if (has) {
                int value = other.size;
                this.bitField0 = this.bitField0 | 4;
                this.size = value;
            }

            has = (other.bitField0 & 8) == 8;
            if (has) {
                keyValueB = other.keyValue;
                // If we already hold a non-default keyValue, the two are merged field by field
                // through a builder; otherwise other's value simply replaces ours.
                if ((this.bitField0 & 8) == 8 && this.keyValue != MessageTypeI.DEFAULT_INSTANCE) {
                    MessageTypeIBuilder builder = MessageTypeI.newBuilder(this.keyValue);
                    builder.mergeFrom(keyValueB);
                    keyValueB = builder.buildPartial();
                }

                this.keyValue = keyValueB;
                this.bitField0 |= 8;
            }

            has = (other.bitField0 & 16) == 16;
            if (has) {
                int value = other.type;
                this.bitField0 = 16 | this.bitField0;
                this.type = value;
            }

            boolean addValuesA = !other.valuesA.isEmpty();
            if (addValuesA) {
                // When our list is empty we adopt other's list as is and mark it not owned;
                // otherwise we make an owned ArrayList once, then append. For example, with ours
                // [a] not owned and other [b, c], we copy [a], set bit 32 and append, giving [a,
                // b, c].
                if (this.valuesA.isEmpty()) {
                    this.valuesA = other.valuesA;
                    this.bitField0 &= -33;
                } else {
                    if ((this.bitField0 & 32) != 32) {
                        this.valuesA = new ArrayList(this.valuesA);
                        this.bitField0 |= 32;
                    }

                    this.valuesA.addAll(other.valuesA);
                }
            }

            // Message bit 32 is keyValueB, stored under builder bit 64; the later fields are
            // shifted in the same way.
            has = (other.bitField0 & 32) == 32;
            if (has) {
                keyValueB = other.keyValueB;
                if ((this.bitField0 & 64) == 64 && this.keyValueB != MessageTypeI.DEFAULT_INSTANCE) {
                    MessageTypeIBuilder builder = MessageTypeI.newBuilder(this.keyValueB);
                    builder.mergeFrom(keyValueB);
                    keyValueB = builder.buildPartial();
                }

                this.keyValueB = keyValueB;
                this.bitField0 |= 64;
            }

            has = (other.bitField0 & 64) == 64;
            if (has) {
                int value = other.count;
                this.bitField0 |= 128;
                this.count = value;
            }

            boolean addValuesB = !other.valuesB.isEmpty();
            if (addValuesB) {
                if (this.valuesB.isEmpty()) {
                    this.valuesB = other.valuesB;
                    this.bitField0 &= -257;
                } else {
                    if ((this.bitField0 & 256) != 256) {
                        this.valuesB = new ArrayList(this.valuesB);
                        this.bitField0 |= 256;
                    }

                    this.valuesB.addAll(other.valuesB);
                }
            }

            boolean addValuesC = !other.valuesC.isEmpty();
            if (addValuesC) {
                if (this.valuesC.isEmpty()) {
                    this.valuesC = other.valuesC;
                    this.bitField0 &= -513;
                } else {
                    if ((this.bitField0 & 512) != 512) {
                        this.valuesC = new ArrayList(this.valuesC);
                        this.bitField0 |= 512;
                    }

                    this.valuesC.addAll(other.valuesC);
                }
            }

            has = (other.bitField0 & 128) == 128;
            if (has) {
                MessageTypeP extrasValue = other.extras;
                // extras is merged through a fresh builder that takes our extras and then other's.
                if ((this.bitField0 & 1024) == 1024 && this.extras != MessageTypeP.DEFAULT_INSTANCE) {
                    MessageTypePBuilder builder = new MessageTypePBuilder();
                    builder.mergeFrom(this.extras);
                    builder.mergeFrom(extrasValue);
                    extrasValue = builder.buildPartial();
                }

                this.extras = extrasValue;
                this.bitField0 |= 1024;
            }

            has = (other.bitField0 & 256) == 256;
            if (has) {
                int value = other.timestamp;
                this.bitField0 |= 2048;
                this.timestamp = value;
            }

            has = (other.bitField0 & 512) == 512;
            if (has) {
                int value = other.ordinal;
                this.bitField0 |= 4096;
                this.ordinal = value;
            }

            // valuesD follows the same adopt-or-copy rule, using builder bit 8192.
            boolean addValuesD = !other.valuesD.isEmpty();
            if (addValuesD) {
                if (this.valuesD.isEmpty()) {
                    this.valuesD = other.valuesD;
                    this.bitField0 &= -8193;
                } else {
                    if ((this.bitField0 & 8192) != 8192) {
                        this.valuesD = new ArrayList(this.valuesD);
                        this.bitField0 |= 8192;
                    }

                    this.valuesD.addAll(other.valuesD);
                }
            }

            // Extensions and unknown fields of other are appended after the regular fields.
            mergeExtensions(other);
            this.unknownFields = this.unknownFields.concat(other.unknownFields);
        }

    }
}
