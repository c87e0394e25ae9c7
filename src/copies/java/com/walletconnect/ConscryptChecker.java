/*
 * Static checks on Conscrypt: one reads a flag from ConscryptConfig, and the other compares the
 * runtime library version.
 */
package com.walletconnect;

import org.conscrypt.Conscrypt;

public abstract class ConscryptChecker {
    public static boolean isConscryptEnabled() {
        return ConscryptConfig.enabled;
    }

    // True when the Conscrypt version is at least 2.1.0.
    public static boolean isModernConscrypt() {
        Conscrypt.Version version = Conscrypt.version();
        if (version.major() == 2) {
            // For example, 2.0.5 gives false while 2.1.0 and 2.3.1 give true; majors above 2 are
            // true and majors below 2 are false.
            return version.minor() > 1 || (version.minor() == 1 && version.patch() >= 0);
        }
        return version.major() > 2;
    }
}
