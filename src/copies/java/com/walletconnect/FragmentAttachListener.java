/*
 * Relays each attach event from a fragment manager to the host fragment's own onAttachFragment,
 * passing on only the child fragment and dropping the manager.
 */
package com.walletconnect;

public final class FragmentAttachListener implements androidx.fragment.app.FragmentOnAttachListener {
    public final androidx.fragment.app.Fragment host;

    public FragmentAttachListener(androidx.fragment.app.Fragment lVar) {
        this.host = lVar;
    }

    @Override
    public final void onAttachFragment(androidx.fragment.app.FragmentManager qVar, androidx.fragment.app.Fragment childFragment) {
        this.host.onAttachFragment(childFragment);
    }
}
