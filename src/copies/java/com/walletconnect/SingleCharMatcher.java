/*
 * Matches one character: mode 0 accepts only that character, and any other mode accepts every
 * character except it. toString describes the matcher as is or isNot in the same way.
 */
package com.walletconnect;

public final class SingleCharMatcher extends CharMatcherBase {
    public final char character;
    public final int mode;

    public SingleCharMatcher(char c, int mode) {
        super();
        this.mode = mode;
        this.character = c;
    }

    @Override
    public boolean matches(char c) {
        int mode = this.mode;
        char character = this.character;
        // For example, with character 'a' and mode 1, matches('b') is true and matches('a') is
        // false. Modes other than 0 all act as "not".
        switch (mode) {
            case 0:
                return c == character;
            default:
                return c != character;
        }
    }

    @Override
    public String toString() {
        String str;
        int mode = this.mode;
        char c = this.character;
        switch (mode) {
            // The mode-to-text choice mirrors matches, so mode 0 prints is and every other mode
            // prints isNot.
            case 0:
                str = "CharMatcher.is('" + CharMatcherSupport.showCharacter(c) + "')";
                break;
            default:
                str = "CharMatcher.isNot('" + CharMatcherSupport.showCharacter(c) + "')";
                break;
        }
        return str;
    }
}
