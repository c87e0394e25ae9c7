package com.walletconnect;

public final class FragmentAttachListener implements jz4 {
    public final androidx.fragment.app.l host;

    public FragmentAttachListener(androidx.fragment.app.l lVar) {
        this.host = lVar;
    }

    /**
     * Forwards every child attach to the host. The manager argument is ignored.
     */
    @Override
    public final void b(androidx.fragment.app.q qVar, androidx.fragment.app.l childFragment) {
        this.host.onAttachFragment(childFragment);
    }
}
