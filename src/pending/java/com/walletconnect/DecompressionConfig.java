package com.walletconnect;

public final class DecompressionConfig {
    public final StreamDecompressor decompressor;
    public final boolean useChecksum;

    public DecompressionConfig(StreamDecompressor decompressor, boolean useChecksum) {
        Preconditions2.checkNotNull(decompressor, "decompressor");
        this.decompressor = decompressor;
        this.useChecksum = useChecksum;
    }
}
