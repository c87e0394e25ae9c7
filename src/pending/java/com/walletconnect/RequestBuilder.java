/*
 * Builds RequestMessage instances from a level and two lists, merging in other messages or parsed
 * input. A list may be shared with a message the builder absorbed or built, so bitField records
 * which lists the builder owns as private mutable copies. absorb copies a shared list before
 * appending to it. buildPartial wraps owned lists read-only and gives up ownership before handing
 * them to the message.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestBuilder extends ExtendableMessageBuilder {
    /**
     * Bit 1 marks level as set, bit 2 marks items as an owned mutable list, and bit 4 does the
     * same for extras.
     */
    public int bitField;
    public int level = 6;
    public List items = Collections.emptyList();
    public List extras = Collections.emptyList();

    @Override
    public final ProtoMessage build() {
        RequestMessage message = buildPartial();
        if (message.isInitialized()) {
            return message;
        }
        throw new UninitializedProtoException();
    }

    @Override
    public final Object clone() {
        // The clone absorbs the result of buildPartial, so it starts by sharing read-only lists
        // and copies them on its first append.
        RequestBuilder c = new RequestBuilder();
        c.absorb(buildPartial());
        return c;
    }

    @Override
    public final ProtoMessageBuilder mergeFrom(CodedInput input, ExtensionLookup extendedRegistry) throws InvalidProtoException {
        RequestMessage parsedMessage = null;
        try {
            parsedMessage = (RequestMessage) RequestMessage.PARSER.parsePartialFrom(input, extendedRegistry);
        } catch (InvalidProtoException e) {
            // On a parse error, the finally block still merges the partly read message, and then
            // the exception propagates.
            parsedMessage = (RequestMessage) e.unfinishedMessage;
            throw e;
        } finally {
            if (parsedMessage != null) {
                absorb(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public final GeneratedBuilder mergeFrom(GeneratedMessage other) {
        absorb((RequestMessage) other);
        return this;
    }

    public final RequestMessage buildPartial() {
        RequestMessage result = new RequestMessage(this);
        int from_bitField0_ = bitField;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ |= 1;
        }
        result.level = level;
        if ((from_bitField0_ & 2) == 2) {
            items = Collections.unmodifiableList(items);
            bitField &= ~2;
        }
        result.items = items;
        if ((bitField & 4) == 4) {
            extras = Collections.unmodifiableList(extras);
            bitField &= ~4;
        }
        result.extras = extras;
        // Only the level bit reaches the message; the ownership bits stay with the builder.
        result.bitField = to_bitField0_;
        return result;
    }

    public final void absorb(RequestMessage other) {
        if (other == RequestMessage.DEFAULT_INSTANCE) return;
        if ((other.bitField & 1) == 1) {
            level = other.level;
            bitField |= 1;
        }
        // If this builder's list is empty, it just shares the other list without owning it;
        // otherwise it makes an owned copy if needed and appends. For items [a] and other items
        // [b, c], the result is an owned list [a, b, c].
        if (!other.items.isEmpty()) {
            if (items.isEmpty()) {
                items = other.items;
                bitField &= ~2;
            } else {
                if ((bitField & 2) != 2) {
                    items = new ArrayList<>(items);
                    bitField |= 2;
                }
                items.addAll(other.items);
            }
        }
        if (!other.extras.isEmpty()) {
            if (extras.isEmpty()) {
                extras = other.extras;
                bitField &= ~4;
            } else {
                if ((bitField & 4) != 4) {
                    extras = new ArrayList<>(extras);
                    bitField |= 4;
                }
                extras.addAll(other.extras);
            }
        }
        mergeExtensionFields(other);
        unknownFields = unknownFields.concat(other.unknownFields);
    }

}
