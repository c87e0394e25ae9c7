/*
 * Abstract grayscale source of fixed width and height that subclasses expose as a whole matrix or
 * row by row. Cropping and rotation are unsupported unless overridden, and toString draws the rows
 * as text.
 */
package com.walletconnect;

public abstract class LuminanceData {
    public final int width;
    public final int height;

    public LuminanceData(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean isCropSupported() {
        return false;
    }

    public LuminanceData rotateCounterClockwise() {
        throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
    }

    @Override
    public final String toString() {
        // One row buffer is passed in for every row, but getRow's returned array is the one read.
        byte[] byArray = new byte[this.width];
        StringBuilder stringBuilder = new StringBuilder(this.height * (this.width + 1));
        for (int y = 0; y < this.height; ++y) {
            int x;
            byArray = this.getRow(y, byArray);
            for (x = 0; x < this.width; ++x) {
                // Masking turns the signed byte into 0 to 255, e.g. byte -1 becomes 255.
                int luminance = byArray[x] & 255;
                // Quarters of the range map to '#' for 0-63, '+' for 64-127, '.' for 128-191 and a
                // space for 192-255.
                char c = luminance < 64 ? (char)'#' : (luminance < 128 ? (char)'+' : (luminance < 192 ? (char)'.' : ' '));
                stringBuilder.append(c);
            }
            stringBuilder.append('\n');
        }
        return stringBuilder.toString();
    }

    public abstract byte[] getMatrix();

    public abstract byte[] getRow(int y, byte[] row);
}
