package com.walletconnect;

/**
 * One group of error-correction blocks of a symbol version: count blocks, each holding
 * dataCodewords data codewords.
 */
public final class EcBlock {
    private final int count;
    private final int dataCodewords;

    public EcBlock(int count, int dataCodewords) {
        this.count = count;
        this.dataCodewords = dataCodewords;
    }

    public int getCount() {
        return count;
    }

    public int getDataCodewords() {
        return dataCodewords;
    }
}
