/*
 * Callback that receives a string together with an Android Bundle.
 */
package com.walletconnect;

import android.os.Bundle;

public interface BundleResultCallback {
    void onResult(String str, Bundle bundle);
}
