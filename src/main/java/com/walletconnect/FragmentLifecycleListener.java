/*
 * Offers empty attach and detach callbacks, so a subclass overrides only the fragment events it
 * needs.
 */
package com.walletconnect;

public abstract class FragmentLifecycleListener {
    public void onFragmentAttached(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment fragment) {
    }

    public void onFragmentDetached(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment fragment) {
    }
}
