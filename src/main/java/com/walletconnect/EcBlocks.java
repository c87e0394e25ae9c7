package com.walletconnect;

/**
 * The block layout of a symbol version: ecCodewords error-correction codewords in every block,
 * and the groups of blocks.
 */
public final class EcBlocks {
    public final int ecCodewords;
    public final EcBlock[] blocks;

    public EcBlocks(int ecCodewords, EcBlock... blocks) {
        this.ecCodewords = ecCodewords;
        this.blocks = blocks;
    }
}
