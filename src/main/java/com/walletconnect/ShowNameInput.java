/*
 * A value type holding one boolean, which equals compares and toString prints.
 */
package com.walletconnect;

public final class ShowNameInput implements SessionMarker2 {

    public final boolean show;

    public ShowNameInput(boolean show) {
        this.show = show;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowNameInput)) return false;
        ShowNameInput that = (ShowNameInput) other;
        return show == that.show;
    }


    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so this hash
        // matches the boxed flag's.
        return show ? 1231 : 1237;
    }


    @Override
    public final String toString() {
        return StringBuilderUtils2.appendAndBuild(new StringBuilder("ShowNameInput(show="), show, ")");
    }
}
