package com.walletconnect;

import android.content.Context;
import android.os.UserManager;

/** A class for performing a check for whether the user is currently unlocked. */
public abstract class UserUnlockChecker {
    /**
     * Checks if the user that the app is running for is currently unlocked.
     *
     * @return the result of UserManager.isUserUnlocked
     */
    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

}
