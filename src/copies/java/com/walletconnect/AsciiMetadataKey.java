/*
 * Metadata key for text headers: the constructor rejects names ending in -bin, and parsing and
 * serializing go to the stored HeaderMarshaller.
 */
package com.walletconnect;

import java.io.Serializable;

public final class AsciiMetadataKey extends MetadataKey {
    public final HeaderMarshaller marshaller;

    public AsciiMetadataKey(String name, boolean trusted, HeaderMarshaller marshaller) {
        super(name, trusted, marshaller);
        // For example, a name such as trace-bin fails here, and the message names it.
        Preconditions2.checkArgument(!name.endsWith("-bin"), "ASCII header is named %s.  Only binary headers may end with %s", name, "-bin");
        this.marshaller = marshaller;
    }

    @Override
    public final Object parseBytes(byte[] bytes) {
        return this.marshaller.parse(bytes);
    }

    @Override
    public final byte[] toBytes(Serializable value) {
        return this.marshaller.serialize(value);
    }
}
