/*
 * Returns the keyguard's confirm-device-credential intent for the given title and description.
 * Android returns null when no secure lock is set.
 */
package com.walletconnect;

import android.app.KeyguardManager;
import android.content.Intent;

import androidx.annotation.NonNull;

public abstract class pq0 {
    public static Intent a(@NonNull KeyguardManager keyguardManager, CharSequence title, CharSequence description) {
        return keyguardManager.createConfirmDeviceCredentialIntent(title, description);
    }
}
