/*
 * Routes one event type to a FragmentManager, chosen by a variant fixed at construction: 0 takes a
 * Configuration, 1 an Integer, 2 an InsetsChange, and any other variant a DrawerOffset. Each case
 * acts only when manager.M() returns true, then calls a single manager method with false as its
 * last argument.
 */
package com.walletconnect;

import android.content.res.Configuration;

public final class FragmentEventConsumer implements EventConsumer {
    public final int variant;
    public final androidx.fragment.app.FragmentManager fragment;

    public FragmentEventConsumer(androidx.fragment.app.FragmentManager fragmentManager, int i) {
        this.variant = i;
        this.fragment = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        // The cast in each case assumes obj matches the variant; a mismatched object throws
        // ClassCastException before M() is checked.
        switch (this.variant) {
            case 0: {
                Configuration configuration = (Configuration) obj;
                androidx.fragment.app.FragmentManager manager = this.fragment;
                if (manager.M()) {
                    manager.i(false, configuration);
                    return;
                }
                return;
            }
            case 1: {
                Integer num = (Integer) obj;
                androidx.fragment.app.FragmentManager manager = this.fragment;
                // Only the value 80 triggers m(false); any other Integer is ignored.
                if (manager.M() && num.intValue() == 80) {
                    manager.m(false);
                    return;
                }
                return;
            }
            case 2: {
                InsetsChange insetsChange = (InsetsChange) obj;
                androidx.fragment.app.FragmentManager manager = this.fragment;
                if (manager.M()) {
                    manager.n(insetsChange.active, false);
                    return;
                }
                return;
            }
            default: {
                DrawerOffset drawerOffset = (DrawerOffset) obj;
                androidx.fragment.app.FragmentManager manager = this.fragment;
                if (manager.M()) {
                    manager.s(drawerOffset.active, false);
                    return;
                }
                return;
            }
        }
    }
}
