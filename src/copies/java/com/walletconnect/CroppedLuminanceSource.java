/*
 * Exposes the width-by-height top-left region of a larger single-plane image buffer, both as
 * single rows and as a packed matrix. The crop starts at row 0, column 0 in every method.
 */
package com.walletconnect;

public final class CroppedLuminanceSource extends LuminanceSourceBase {
    public final int dataHeight;
    public final int dataWidth;
    public final byte[] yuvData;

    public CroppedLuminanceSource(byte[] yuvData, int dataWidth, int dataHeight, int width, int height) {
        super(width, height);
        // The crop must fit inside the data, so a 640-wide crop of 600-wide data is rejected.
        if (width + 0 > dataWidth || 0 + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.yuvData = yuvData;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
    }

    @Override
    public final byte[] getMatrix() {
        int width = this.width;
        int height = this.height;
        int rowStride = this.dataWidth;
        // When the crop covers the whole image, the backing array itself is returned, not a copy,
        // so writes to it change the source.
        if (width == rowStride && height == this.dataHeight) {
            return this.yuvData;
        }
        int area = width * height;
        byte[] matrix = new byte[area];
        int offset = (0 * rowStride) + 0;
        // With equal widths the rows are contiguous, so a single copy of width times height bytes
        // is enough.
        if (width == rowStride) {
            System.arraycopy(this.yuvData, offset, matrix, 0, area);
            return matrix;
        }
        // Otherwise each row is copied on its own, and the source offset steps by the full data
        // width: row 2 of 640-wide data starts at offset 1280.
        for (int y = 0; y < height; y++) {
            System.arraycopy(this.yuvData, offset, matrix, y * width, width);
            offset += rowStride;
        }
        return matrix;
    }

    @Override
    public final byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= this.height) {
            throw new IllegalArgumentException("Requested row is outside the image: ".concat(String.valueOf(y)));
        }
        int width = this.width;
        // The caller's array is reused when it holds at least width bytes; otherwise a new one is
        // allocated.
        byte[] result = (row == null || row.length < width) ? new byte[width] : row;
        System.arraycopy(this.yuvData, ((y + 0) * this.dataWidth) + 0, result, 0, width);
        return result;
    }
}
