/*
 * State listener that swaps visibility. On setState it unregisters itself from the visitor, hides
 * the main view and shows each view in the list, so it acts once per registration; setMode
 * registers it again.
 */
package com.walletconnect;

import android.view.View;

import java.util.ArrayList;

public final class VisibilityRestoreListener implements StateListener2 {
    public final View view;
    public final ArrayList views;

    public VisibilityRestoreListener(View view, ArrayList arrayList) {
        this.view = view;
        this.views = arrayList;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void setState(NodeVisitor visitor) {
        visitor.removeListener(this);
        this.view.setVisibility(View.GONE);
        ArrayList arrayList = this.views;
        // With an empty list, the call only hides the main view.
        for (int i = 0; i < arrayList.size(); i++) {
            ((View) arrayList.get(i)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void setMode(NodeVisitor visitor) {
        visitor.removeListener(this);
        visitor.addListener(this);
    }
}
