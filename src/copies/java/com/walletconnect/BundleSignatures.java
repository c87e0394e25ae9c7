/*
 * Shares a one-element Bundle parameter-type array and a single PushDataMap cache across callers.
 */
package com.walletconnect;

import android.os.Bundle;

public abstract class BundleSignatures {
    public static final Class[] BundleParamTypes = {Bundle.class};
    public static final PushDataMap Cache = new PushDataMap();
}
