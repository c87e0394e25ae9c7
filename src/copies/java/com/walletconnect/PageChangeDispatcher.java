/*
 * Handles ViewPager2 page events in one of three ways chosen by kind. Kinds 0 and 1 react to
 * scroll-state or selection changes on the pager they were built with. Kind 2, made by the
 * no-argument constructor, holds a list of callbacks and forwards every event to each of them in
 * order. A change to that list during forwarding surfaces as an IllegalStateException.
 */
package com.walletconnect;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public final class PageChangeDispatcher extends PageChangeCallback {
    /**
     * Fixed at construction and decides how target is cast. The pager constructor takes any value;
     * the no-argument constructor sets 2.
     */
    public final int kind;
    /**
     * A ViewPager2 for kinds 0 and 1, and an ArrayList of PageChangeCallback for kind 2.
     */
    public final Object target;

    public PageChangeDispatcher(ViewPager2 viewPager2, int i) {
        super();
        this.kind = i;
        this.target = viewPager2;
    }

    @Override // com.walletconnect.PageChangeCallback
    public final void onPageScrollStateChanged(int i) {
        switch (this.kind) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                // Kind 0 acts only when the new state is 0. Kind 1 and any other value ignore
                // scroll-state changes.
                if (i == 0) {
                    viewPager2.c();
                    return;
                }
                return;
            case 2:
                try {
                    // Callbacks are called in list order, each receiving the same state.
                    Iterator it = ((List) this.target).iterator();
                    while (it.hasNext()) {
                        ((PageChangeCallback) it.next()).onPageScrollStateChanged(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    // Adding or removing from the list while iterating makes the iterator throw.
                    // The error is rethrown with the original kept as its cause.
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    @Override // com.walletconnect.PageChangeCallback
    public final void onPageScrolled(int i, float f, int offsetPixels) {
        switch (this.kind) {
            // Only kind 2 handles scrolling; every other kind does nothing.
            case 2:
                try {
                    Iterator it = ((List) this.target).iterator();
                    while (it.hasNext()) {
                        ((PageChangeCallback) it.next()).onPageScrolled(i, f, offsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    @Override // com.walletconnect.PageChangeCallback
    public final void onPageSelected(int i) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) target;
                // Kind 0 acts only when the position differs from the value already held, so
                // reselecting the same page triggers no further call.
                if (viewPager2.s != i) {
                    viewPager2.s = i;
                    viewPager2.P0.G();
                    return;
                }
                return;
            case 1:
                ViewPager2 pager = (ViewPager2) target;
                // Kind 1 clears focus. If the pager still has focus afterward, focus is requested
                // on F0 instead.
                pager.clearFocus();
                if (pager.hasFocus()) {
                    pager.F0.requestFocus(2);
                    return;
                }
                return;
            // Covers kind 2 and any value other than 0 and 1, so every such kind treats target as
            // a list.
            default:
                try {
                    Iterator it = ((List) target).iterator();
                    while (it.hasNext()) {
                        ((PageChangeCallback) it.next()).onPageSelected(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    public PageChangeDispatcher() {
        super();
        this.kind = 2;
        // Starts empty. The capacity of 3 is only an initial size that the list grows past.
        this.target = new ArrayList(3);
    }
}
