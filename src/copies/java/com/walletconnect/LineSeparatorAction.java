/*
 * Reads the platform line separator from system properties inside a privileged action. Both switch
 * branches read and return the same property whatever mode is given.
 */
package com.walletconnect;

import java.security.PrivilegedAction;

public final class LineSeparatorAction implements PrivilegedAction {
    public final int mode;

    public LineSeparatorAction(int n) {
        this.mode = n;
    }

    // Every mode reads the same system property.
    @Override
    public final Object run() {

        int runCov = this.mode;

        // Mode 0 takes the case branch and any other value falls to default, and the ternary
        // yields the same name either way.
        switch (runCov) {
            default: {
                String lineSeparatorCov;
                String propertyName = this.mode != 0 ? (String) "line.separator" : (String) "line.separator";
                return lineSeparatorCov = System.getProperty(propertyName);
            }
            case 0: {
                String lineSeparator;
                String propertyName = this.mode != 0 ? (String) "line.separator" : (String) "line.separator";
                return lineSeparator = System.getProperty(propertyName);
            }
        }
    }
}
