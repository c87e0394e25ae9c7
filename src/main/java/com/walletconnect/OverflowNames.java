/*
 * Names the values 1, 2 and 3; every other int returns "Invalid".
 */
package com.walletconnect;

public abstract class OverflowNames {
    public static String toName(int value) {
        return value == 1 ? "Clip" : value == 2 ? "Ellipsis" : value == 3 ? "Visible" : "Invalid";
    }

}
