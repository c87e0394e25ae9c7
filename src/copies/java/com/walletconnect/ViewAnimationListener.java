/*
 * Listens to one ViewPropertyAnimator run for a ViewHolderAnimator and does its bookkeeping when
 * the run ends. The constructor chosen by argument order sets kind, and on end both kinds clear
 * the animator's listener, report the holder finished, drop it from the matching pending set and
 * let the owner check whether all runs are done.
 */
package com.walletconnect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimationListener extends AnimatorListenerAdapter {
    // 0: removal animation, 1: addition animation
    public final int kind;

    public final ViewHolderAnimator owner;

    public final ViewHolder2 holder;

    public final View view;

    public final ViewPropertyAnimator animator;

    public ViewAnimationListener(ViewHolderAnimator viewHolderAnimator, ViewHolder2 viewHolder2, View view, ViewPropertyAnimator viewPropertyAnimator) {
        super();
        kind = 1;
        owner = viewHolderAnimator;
        holder = viewHolder2;
        this.view = view;
        animator = viewPropertyAnimator;
    }

    /**
     * Same arguments as the other constructor with animator and view swapped; this order yields
     * kind 0.
     */
    public ViewAnimationListener(ViewHolderAnimator viewHolderAnimator, ViewHolder2 viewHolder2, ViewPropertyAnimator viewPropertyAnimator, View view) {
        super();
        kind = 0;
        owner = viewHolderAnimator;
        holder = viewHolder2;
        animator = viewPropertyAnimator;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 1:
                // A cancel is followed by onAnimationEnd, so only the alpha reset is done here.
                view.setAlpha(1f);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                this.animator.setListener(null);
                view.setAlpha(1f);
                owner.dispatchAnimationFinished(holder);
                // The holder leaves the set before dispatchFinishedWhenDone runs, so that check no
                // longer counts it.
                owner.removeAnimations.remove(holder);
                owner.dispatchFinishedWhenDone();
                return;
            default:
                this.animator.setListener(null);
                owner.dispatchAnimationFinished(holder);
                owner.addAnimations.remove(holder);
                owner.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Nothing to do when the animation starts.
    }
}
