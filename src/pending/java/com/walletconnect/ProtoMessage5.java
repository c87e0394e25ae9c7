/*
 * Protocol-buffer style message with two optional int fields, numbers 1 and 2, whose presence is
 * tracked in bitField0. The parsing constructor fills these fields and keeps any other input as
 * raw unknownFields bytes, which writeTo emits after the set fields. The serialized size and the
 * initialization check are memoized, with -1 meaning not yet computed.
 */
package com.walletconnect;

import java.io.IOException;

public final class ProtoMessage5 extends FieldDescriptorFactory {
    public static final MessageParser PARSER = new MessageParser(25);
    public static final ProtoMessage5 DEFAULT_INSTANCE = new ProtoMessage5();
    public final ProtoBytes unknownFields;
    /**
     * Bit 0x1 marks field1 as set and bit 0x2 marks field2. getSerializedSize and writeTo skip any
     * field whose bit is clear, even if its value is non-zero.
     */
    public int bitField0;
    public int field1;
    public int field2;
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;

    public static MessageBuilder newBuilder(ProtoMessage5 prototype) {
        MessageBuilder builder = new MessageBuilder(1);
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public final int getSerializedSize() {
        // The cached size is returned without looking at the fields, so it stays correct only
        // while nothing changes after the first call.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }

        int size = 0;
        if ((this.bitField0 & 0x00000001) == 0x00000001) {
            // Only set fields count: with just bit 0x1 set, the size is computeIntSize(1, field1)
            // plus the unknown bytes.
            size += ProtoWriter.computeIntSize(1, this.field1);
        }
        if ((this.bitField0 & 0x00000002) == 0x00000002) {
            size += ProtoWriter.computeIntSize(2, this.field2);
        }
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    public ProtoMessage5() {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.field1 = 0;
        this.field2 = 0;
        this.unknownFields = ProtoBytes.EMPTY;
    }

    @Override
    public final ProtoBuilder newBuilderForType() {
        return new MessageBuilder(1);
    }

    @Override
    public final ProtoBuilder toBuilder() {
        return ProtoMessage5.newBuilder(this);
    }

    public ProtoMessage5(final LiteBuilder builder) {
        super(0);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Only unknownFields comes from the builder; in this constructor bitField0, field1 and
        // field2 keep their Java default of zero.
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final void writeTo(final ProtoWriter output) {
        // Computes and caches the size before any bytes are written; the return value itself is
        // not needed here.
        this.getSerializedSize();
        if ((this.bitField0 & 0x00000001) == 0x00000001) {
            output.writeInt(1, this.field1);
        }
        if ((this.bitField0 & 0x00000002) == 0x00000002) {
            output.writeInt(2, this.field2);
        }
        output.writeBytes(this.unknownFields);
    }

    static {
        ProtoMessage5.DEFAULT_INSTANCE.field1 = 0;
        ProtoMessage5.DEFAULT_INSTANCE.field2 = 0;
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // With no required fields to check, the first call caches 1, and every later call returns
        // true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    public ProtoMessage5(final ProtoReader input) throws ProtoParseException {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.field1 = 0;
        this.field2 = 0;
        final ProtoBytesOutput output = new ProtoBytesOutput();
        final ProtoWriter writer = ProtoWriter.newInstance(output, 1);
        int tag;
        try {
            boolean done = false;
            while (!done) {
                try {
                    tag = input.readTag();
                    // A tag combines field number and wire type: 8 is field 1 as a varint (1<<3|0)
                    // and 16 is field 2 (2<<3|0), so 08 05 10 07 gives field1 5 and field2 7. A
                    // tag of 0 ends the loop.
                    if (tag != 0) {
                        if (tag == 8) {
                            this.bitField0 |= 0x1;
                            this.field1 = input.readInt();
                            continue;
                        }
                        if (tag != 16) {
                            // skipField copies any other field into the unknown-field writer; when
                            // it returns false, parsing ends just as it does for tag 0.
                            if (input.skipField(tag, writer)) {
                                continue;
                            }
                        }
                        else {
                            this.bitField0 |= 0x2;
                            this.field2 = input.readInt();
                            continue;
                        }
                    }
                    done = true;
                }
                catch (final ProtoParseException e) {
                    // The partly filled message travels with the exception, and an IOException is
                    // wrapped and tagged the same way.
                    e.unfinishedMessage = this;
                    throw e;
                }
                catch (final IOException ex) {
                    final ProtoParseException wrapped = new ProtoParseException(ex.getMessage());
                    wrapped.unfinishedMessage = this;
                    throw wrapped;
                }
            }
        }
        finally {
            try {
                writer.flush();
            }
            catch (IOException ignored) {
            }
            finally {
                // Placed in the innermost finally so the final field is assigned on every path,
                // including failed parses, after the writer is flushed; flush errors are ignored.
                this.unknownFields = output.toBytes();
            }
        }
    }
}
