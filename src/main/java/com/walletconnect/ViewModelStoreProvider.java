/*
 * Anything that can hand out an AndroidX ViewModelStore.
 */
package com.walletconnect;

public interface ViewModelStoreProvider {
    androidx.lifecycle.ViewModelStore getViewModelStore();
}
