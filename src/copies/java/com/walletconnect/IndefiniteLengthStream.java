/*
 * Turns the parser's current element into a c1, using the tag class and tag number held in the
 * inherited fields d and e.
 */
package com.walletconnect;

import java.io.IOException;
import java.io.InputStream;

public final class IndefiniteLengthStream extends qi0 {
    public final boolean indefiniteLength;

    public IndefiniteLengthStream(int i, int i2, boolean z, j44 parser) {
        super(i, i2, parser);
        this.indefiniteLength = z;
    }

    @Override
    public final c1 o() throws IOException {
        int tagNo = this.e;
        int tagClass = this.d;

        boolean indefiniteLength = this.indefiniteLength;
        j44 holder = this.s;
        c1 result;
        // With a definite length, the content bytes from the parser's stream go into an sy2 inside
        // a pi0, and tag class 64 wraps that pi0 in an hz2. Otherwise g1.y builds the result from
        // holder.h().
        if (!indefiniteLength) {
            byte[] b = ((i63) (InputStream) holder.s).b();
            pi0 piy = new pi0(4, tagClass, tagNo, new sy2(b), 2);
            result = piy;
            if (tagClass == 64) {
                result = new hz2(piy);
            }
        } else {
            result = g1.y(tagClass, tagNo, holder.h());
        }
        return result;
    }
}
