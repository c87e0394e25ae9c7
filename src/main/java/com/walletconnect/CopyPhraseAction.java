/*
 * Singleton UI action. Equality is by type, so any CopyPhraseAction equals INSTANCE. The hash code
 * and the text "CopyPhrase" are fixed.
 */
package com.walletconnect;

public final class CopyPhraseAction implements UiAction {
    public static final CopyPhraseAction INSTANCE = new CopyPhraseAction();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CopyPhraseAction;
    }

    public final int hashCode() {
        return -229040494;
    }

    public final String toString() {
        return "CopyPhrase";
    }
}
