/*
 * Single shared click action with no state. equals accepts any instance of the class and hashCode
 * is constant, so all instances behave as one value.
 */
package com.walletconnect;

public final class ClickBackAction implements ClickAction {
    public static final ClickBackAction INSTANCE = new ClickBackAction();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ClickBackAction;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 539254871;
    }

    @Override
    public final String toString() {
        return "ClickBack";
    }
}
