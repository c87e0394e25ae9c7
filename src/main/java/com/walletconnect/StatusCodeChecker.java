/*
 * Singleton check that accepts exactly the codes 0, 1, 2 and 3, and rejects every other int.
 */
package com.walletconnect;

public final class StatusCodeChecker implements StatusCodeChecker2 {
    public static final StatusCodeChecker INSTANCE = new StatusCodeChecker();

    @Override
    public final boolean isValid(int i) {
        if (i != 0 && i != 1 && i != 2) {
            return i == 3;
        }
        return true;
    }
}
