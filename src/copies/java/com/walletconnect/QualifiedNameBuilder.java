/*
 * Builds a qualified-name protobuf message with three optional fields and records in bitField
 * which of them were set: bit 1 is parentQualifiedName_ (default -1), bit 2 is shortNameId_, and
 * bit 4 is kind_ (default PACKAGE). Parsing and merging bring values in through mergeFrom, which
 * copies only the flagged fields. buildPartial copies all values out together with the flags, and
 * build also rejects a message that is not initialized.
 */
package com.walletconnect;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$QualifiedNameTable$QualifiedName$Kind;

public final class QualifiedNameBuilder extends AbstractMessageBuilder {
    public int shortNameId_;
    public int bitField;
    public int parentQualifiedName_ = -1;
    public ProtoBuf$QualifiedNameTable$QualifiedName$Kind kind_ = ProtoBuf$QualifiedNameTable$QualifiedName$Kind.PACKAGE;

    @Override
    public final LiteMessage build() {
        QualifiedNameMessage buildPartial = buildPartial();
        if (!buildPartial.isInitialized()) {
            throw new MessageNotInitializedException();
        }
        return buildPartial;
    }

    @Override
    public final LiteMessageBuilder mergeFrom(CodedInput codedInput, ProtoExtensionRegistry extensionRegistry) throws MessageParseException {
        QualifiedNameMessage partial = null;
        QualifiedNameMessage parsed;
        try {
            try {
                if (false) {
                    throw (MessageParseException) null;
                }
                parsed = (QualifiedNameMessage) QualifiedNameMessage.PARSER.parsePartialFrom(codedInput, extensionRegistry);
            } catch (MessageParseException e) {
                // The partly parsed message is kept so that the fields read before the error are
                // merged in before the exception is rethrown.
                partial = (QualifiedNameMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            if (partial != null) {
                mergeFrom(partial);
            }
            throw th;
        }
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(FieldDescriptorFactory fieldDescriptorFactory) {
        // Any other message type fails the cast with ClassCastException.
        mergeFrom((QualifiedNameMessage) fieldDescriptorFactory);
        return this;
    }

    @Override
    public final Object clone() {
        QualifiedNameBuilder builder = new QualifiedNameBuilder();
        // The copy gets only the fields whose bit is set; a value stored without its bit falls
        // back to the default.
        builder.mergeFrom(buildPartial());
        return builder;
    }

    public final QualifiedNameMessage buildPartial() {
        QualifiedNameMessage qualifiedName = new QualifiedNameMessage(this);
        int i = 1;
        // Example: bitField 5 gives the message bits 1 and 4; shortNameId_ is still copied, but
        // its bit 2 stays clear.
        if ((this.bitField & 1) != 1) {
            i = 0;
        }
        qualifiedName.parentQualifiedName_ = this.parentQualifiedName_;
        if ((this.bitField & 2) == 2) {
            i |= 2;
        }
        qualifiedName.shortNameId_ = this.shortNameId_;
        if ((this.bitField & 4) == 4) {
            i |= 4;
        }
        qualifiedName.kind_ = this.kind_;
        qualifiedName.bitField = i;
        return qualifiedName;
    }

    public final void mergeFrom(QualifiedNameMessage qualifiedName) {
        // The shared default instance is skipped, which leaves this builder unchanged.
        if (qualifiedName == QualifiedNameMessage.DEFAULT_INSTANCE) {
            return;
        }
        int bits = qualifiedName.bitField;
        if ((bits & 1) == 1) {
            int parent = qualifiedName.parentQualifiedName_;
            this.bitField |= 1;
            this.parentQualifiedName_ = parent;
        }
        if ((bits & 2) == 2) {
            int shortNameId = qualifiedName.shortNameId_;
            this.bitField |= 2;
            this.shortNameId_ = shortNameId;
        }
        if ((bits & 4) == 4) {
            ProtoBuf$QualifiedNameTable$QualifiedName$Kind kind = qualifiedName.kind_;
            // Throws NullPointerException on a null kind, after bits 1 and 2 may already have been
            // merged.
            kind.getClass();
            this.bitField |= 4;
            this.kind_ = kind;
        }
        // Unknown fields build up by concatenation instead of being replaced.
        unknownFields = unknownFields.concat(qualifiedName.unknownFields);
    }
}
