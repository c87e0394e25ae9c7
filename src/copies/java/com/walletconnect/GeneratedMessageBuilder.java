package com.walletconnect;

public abstract class GeneratedMessageBuilder extends AbstractProtoBuilder {
    public final ProtoMessage defaultInstance;
    public ProtoMessage instance;

    public GeneratedMessageBuilder(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = (ProtoMessage) defaultInstance.dynamicMethod(4, null);
    }

    // Check if the message in the instance is initialized
    @Override
    public final boolean isInitialized() {
        return ProtoMessage.isInitialized(this.instance, false);
    }

    // Method to copy this builder
    @Override
    public final Object clone() {
        GeneratedMessageBuilder builder = (GeneratedMessageBuilder) this.defaultInstance.dynamicMethod(5, null);
        builder.instance = buildPartial();
        return builder;
    }

    // Replaces the instance with a fresh mutable copy of it
    public void copyOnWrite() {
        ProtoMessage newInstance = (ProtoMessage) this.defaultInstance.dynamicMethod(4, null);
        SchemaRegistry.INSTANCE.schemaFor(newInstance.getClass()).mergeFrom(newInstance, this.instance);
        this.instance = newInstance;
    }

    // Returns the current state of the message
    public ProtoMessage peekBuilt() {
        return buildPartial();
    }

    // Makes the instance immutable if needed and returns it
    public ProtoMessage buildPartial() {
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        this.instance.makeImmutable();
        return this.instance;
    }

    // Ensure the message is mutable
    public final void ensureOwnCopy() {
        if (!this.instance.isMutable()) {
            copyOnWrite();
        }
    }

    // Builds the message, failing if it is not initialized
    public final ProtoMessage build() {
        ProtoMessage message = buildPartial();
        if (!ProtoMessage.isInitialized(message, true)) {
            throw new MessageNotInitializedException(); // Exception for partially built message
        }
        return message;
    }

    // Merges the given message into the instance unless it is the default instance
    public final void mergeFrom(ProtoMessage message) {
        if (!this.defaultInstance.equals(message)) {
            ensureOwnCopy();
            SchemaRegistry.INSTANCE.schemaFor(this.instance.getClass()).mergeFrom(this.instance, message);
        }
    }
}
