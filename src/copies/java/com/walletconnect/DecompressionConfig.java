/*
 * Immutable pairing of a required gRPC decompressor with a flag for whether a checksum is used; a
 * null decompressor is rejected.
 */
package com.walletconnect;

public final class DecompressionConfig {
    public final io.grpc.Decompressor decompressor;
    public final boolean useChecksum;

    public DecompressionConfig(io.grpc.Decompressor decompressor, boolean useChecksum) {
        Preconditions2.checkNotNull(decompressor, "decompressor");
        this.decompressor = decompressor;
        this.useChecksum = useChecksum;
    }
}
