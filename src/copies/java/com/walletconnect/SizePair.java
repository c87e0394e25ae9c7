/*
 * Immutable pair of jsoup Range positions with value equality, a combined hash and a first-second
 * text form.
 */
package com.walletconnect;

import org.jsoup.nodes.Range.Position;

public final class SizePair {
    public static final SizePair EMPTY;
    public final Position first;
    public final Position second;

    static {
        // EMPTY uses one position, with all three coordinates at -1, for both ends.
        Position unset = new Position(-1, -1, -1);
        EMPTY = new SizePair(unset, unset);
    }

    public SizePair(Position first, Position second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            SizePair sizePair = (SizePair) obj;
            return this.first.equals(sizePair.first) && this.second.equals(sizePair.second);
        }
        return false;
    }

    public final int hashCode() {
        // Computes 31 times the first hash plus the second hash, so pairs that are equal under
        // equals hash alike.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    public final String toString() {
        return this.first + "-" + this.second;
    }
}
