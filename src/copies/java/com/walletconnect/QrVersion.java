/*
 * Describes one symbol size, with its version number, total height and width, data region height
 * and width, and error-correction blocks. The constructor derives totalCodewords from the blocks,
 * and toString prints only the version number.
 */
package com.walletconnect;

public final class QrVersion {
    /**
     * Index i holds version i + 1, for all 30 entries. The first 24 have equal height and width,
     * and the last 6 do not.
     */
    public static final QrVersion[] VERSIONS = {new QrVersion(1, 10, 10, 8, 8, new EcBlocks(5, new EcBlock(1, 3))), new QrVersion(2, 12, 12, 10, 10, new EcBlocks(7, new EcBlock(1, 5))), new QrVersion(3, 14, 14, 12, 12, new EcBlocks(10, new EcBlock(1, 8))), new QrVersion(4, 16, 16, 14, 14, new EcBlocks(12, new EcBlock(1, 12))), new QrVersion(5, 18, 18, 16, 16, new EcBlocks(14, new EcBlock(1, 18))), new QrVersion(6, 20, 20, 18, 18, new EcBlocks(18, new EcBlock(1, 22))), new QrVersion(7, 22, 22, 20, 20, new EcBlocks(20, new EcBlock(1, 30))), new QrVersion(8, 24, 24, 22, 22, new EcBlocks(24, new EcBlock(1, 36))), new QrVersion(9, 26, 26, 24, 24, new EcBlocks(28, new EcBlock(1, 44))), new QrVersion(10, 32, 32, 14, 14, new EcBlocks(36, new EcBlock(1, 62))), new QrVersion(11, 36, 36, 16, 16, new EcBlocks(42, new EcBlock(1, 86))), new QrVersion(12, 40, 40, 18, 18, new EcBlocks(48, new EcBlock(1, 114))), new QrVersion(13, 44, 44, 20, 20, new EcBlocks(56, new EcBlock(1, 144))), new QrVersion(14, 48, 48, 22, 22, new EcBlocks(68, new EcBlock(1, 174))), new QrVersion(15, 52, 52, 24, 24, new EcBlocks(42, new EcBlock(2, 102))), new QrVersion(16, 64, 64, 14, 14, new EcBlocks(56, new EcBlock(2, 140))), new QrVersion(17, 72, 72, 16, 16, new EcBlocks(36, new EcBlock(4, 92))), new QrVersion(18, 80, 80, 18, 18, new EcBlocks(48, new EcBlock(4, 114))), new QrVersion(19, 88, 88, 20, 20, new EcBlocks(56, new EcBlock(4, 144))), new QrVersion(20, 96, 96, 22, 22, new EcBlocks(68, new EcBlock(4, 174))), new QrVersion(21, 104, 104, 24, 24, new EcBlocks(56, new EcBlock(6, 136))), new QrVersion(22, 120, 120, 18, 18, new EcBlocks(68, new EcBlock(6, 175))), new QrVersion(23, 132, 132, 20, 20, new EcBlocks(62, new EcBlock(8, 163))), new QrVersion(24, 144, 144, 22, 22, new EcBlocks(62, new EcBlock(8, 156), new EcBlock(2, 155))), new QrVersion(25, 8, 18, 6, 16, new EcBlocks(7, new EcBlock(1, 5))), new QrVersion(26, 8, 32, 6, 14, new EcBlocks(11, new EcBlock(1, 10))), new QrVersion(27, 12, 26, 10, 24, new EcBlocks(14, new EcBlock(1, 16))), new QrVersion(28, 12, 36, 10, 16, new EcBlocks(18, new EcBlock(1, 22))), new QrVersion(29, 16, 36, 14, 16, new EcBlocks(24, new EcBlock(1, 32))), new QrVersion(30, 16, 48, 14, 22, new EcBlocks(28, new EcBlock(1, 49)))};
    public final int dataHeight;
    public final int dataWidth;
    public final EcBlocks ecBlocks;
    public final int height;
    /**
     * Fixed at construction as the sum over block groups of (data codewords + per-block
     * error-correction codewords) × block count.
     */
    public final int totalCodewords;
    public final int version;
    public final int width;

    public QrVersion(int version, int height, int width, int dataHeight, int dataWidth, EcBlocks ecBlocks) {
        this.version = version;
        this.dataHeight = dataHeight;
        this.dataWidth = dataWidth;
        this.ecBlocks = ecBlocks;
        this.height = height;
        this.width = width;
        // ecCodewords is one per-block figure shared by every group, so it is added to each
        // group's data count before that sum is multiplied by the group's count.
        int ecCodewords = ecBlocks.ecCodewords;
        int total = 0;
        for (EcBlock ecBlock : (EcBlock[]) ecBlocks.blocks) {
            int count = ecBlock.getCount();
            // For example, a group reporting count 2 and 155 data codewords, with 62
            // error-correction codewords, adds (155 + 62) × 2 = 434.
            total += (ecBlock.getDataCodewords() + ecCodewords) * count;
        }
        this.totalCodewords = total;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.version);
    }
}
