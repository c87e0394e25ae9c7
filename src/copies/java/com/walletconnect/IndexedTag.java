/*
 * Abstract match rule holding one immutable int index, set on construction.
 */
package com.walletconnect;

public abstract class IndexedTag extends MatchRule {
    public final int index;

    public IndexedTag(int index) {
        this.index = index;
    }
}
