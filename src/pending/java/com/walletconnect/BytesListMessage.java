/*
 * Protocol buffer message with one repeated bytes field, number 1, plus the raw bytes of any other
 * fields seen while parsing. The parsing constructor reads tags until end of input, collects
 * field-1 payloads into a fresh list that is made unmodifiable once parsing stops, and keeps other
 * fields as unknown bytes. getSerializedSize computes and caches the wire size, and writeTo emits
 * each element as tag, length and payload, then the unknown bytes. DEFAULT_INSTANCE holds the
 * shared empty list.
 */
package com.walletconnect;

import java.io.IOException;

public final class BytesListMessage extends ProtoMessage {
   public static final BytesListMessage     DEFAULT_INSTANCE;
   public static final ProtoParser          DEFAULT_INSTANCE2;
   /**
    * -1 means not yet checked, 1 means initialized and 0 means not.
    */
   public              byte                 memoizedIsInitialized;
   /**
    * -1 means not yet computed; once set, the cached size assumes items and unknownFields no
    * longer change.
    */
   public              int                  memoizedSize;
   public final        ImmutableBytes       unknownFields;
   public              BytesList            items;

   static {
      DEFAULT_INSTANCE2 = new ProtoParser(15);
      BytesListMessage instance = new BytesListMessage();
      DEFAULT_INSTANCE = instance;
      // The no-argument constructor leaves items unset, so the default instance gets the shared
      // empty list here.
      instance.items = BytesArrayList.EMPTY;
   }

   public BytesListMessage() {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = ImmutableBytes.EMPTY;
   }

   public BytesListMessage(CodedInput input) {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;

      try {
         this.items = BytesArrayList.EMPTY;
         BytesOutput unknownFieldsOutput = new BytesOutput();
         CodedOutput unknownFieldsCoded = CodedOutput.newInstance(unknownFieldsOutput, 1);
         boolean done = false;
         // Bit 0 records whether items was replaced by a private mutable list during this parse.
         int mutableBits = 0;

         try {
            while (!done) {
               try {
                  int tag = input.readTag();
                  // A zero tag marks the end of input.
                  if (tag == 0) {
                     done = true;
                  } else if (tag == 10) {
                     // Field 1, length-delimited.
                     ParsedBytes bytes = input.readBytes();
                     // The first field-1 entry swaps the shared empty list for a new one, so EMPTY
                     // is never added to; e.g. three entries create one list and add three times.
                     if ((mutableBits & 1) != 1) {
                        this.items = new BytesArrayList();
                        mutableBits |= 1;
                     }
                     this.items.addBytes(bytes);
                  } else if (!input.skipField(tag, unknownFieldsCoded)) {
                     done = true;
                  }
               } catch (InvalidProtoException e) {
                  // The partly parsed message travels with the exception so a caller can see what
                  // was read before the failure.
                  e.unfinishedMessage = this;
                  throw e;
               } catch (IOException e) {
                  InvalidProtoException wrapped = new InvalidProtoException(e.getMessage());
                  wrapped.unfinishedMessage = this;
                  throw wrapped;
               }
            }
         } finally {
            // Runs even when parsing throws, so a replaced list is always made unmodifiable before
            // the message escapes.
            if ((mutableBits & 1) == 1) {
               this.items = this.items.toUnmodifiable();
            }

            try {
               // Flushing moves buffered unknown-field bytes into unknownFieldsOutput before they
               // are captured; a flush failure is ignored.
               unknownFieldsCoded.flush();
            } catch (IOException e) {
            } finally {
               // Set in a finally block so the final field is assigned on every path out of
               // parsing.
               this.unknownFields = unknownFieldsOutput.toBytes();
            }
         }
      } catch (Throwable thrown) {
         // Rethrows any failure unchanged, checked or not, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   public BytesListMessage(ProtoBuilderBase builder) {
      super(0);
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = builder.unknownFields;
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         int dataSize = 0;

         for (int i = 0; i < this.items.size(); ++i) {
            ImmutableBytes bytes = this.items.getBytes(i);
            int prefixSize = CodedOutput.computeVarintSize(bytes.size());
            dataSize += bytes.size() + prefixSize;
         }

         // Each element needs one tag byte plus a varint length and its payload; e.g. payloads of
         // 5 and 200 bytes give 2 + (1 + 5) + (2 + 200) = 210, before unknown bytes are added.
         int total = this.items.size() * 1 + dataSize;
         this.memoizedSize = this.unknownFields.size() + total;
         return this.memoizedSize;
      }
   }

   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         // With no required fields, the first check records and returns true.
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final MessageBuilder newBuilder() {
      return new ProtoBuilder(3);
   }

   @Override
   public final MessageBuilder toBuilder() {
      ProtoBuilder builder = new ProtoBuilder(3);
      // The new builder starts as a copy of this message's contents.
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final void writeTo(CodedOutput output) {
      // Fills memoizedSize before writing; the returned size itself is not used here.
      this.getSerializedSize();

      for (int i = 0; i < this.items.size(); ++i) {
         ImmutableBytes bytes = this.items.getBytes(i);
         // Field 1 with wire type 2 encodes as tag byte 10, the same tag the parsing constructor
         // reads.
         output.writeTag(1, 2);
         output.writeVarint(bytes.size());
         output.writeBytes(bytes);
      }

      // Unknown fields are appended after every field-1 entry, so parsing and rewriting keeps them
      // but places them last.
      output.writeBytes(this.unknownFields);
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
