/*
 * Represents the share user action as one shared instance: any two ShareItem objects are equal,
 * hash to the same fixed constant and print as Share.
 */
package com.walletconnect;

public final class ShareItem extends UserAction {
    public static final ShareItem INSTANCE = new ShareItem();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareItem)) {
            return false;
        }
        ShareItem shareItem = (ShareItem) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2044003003;
    }

    @Override
    public final String toString() {
        return "Share";
    }
}
