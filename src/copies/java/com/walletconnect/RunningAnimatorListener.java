/*
 * Keeps a host's list of running animators current: an animator is added when it starts, and when
 * it ends it is removed both from that list and from the given PushDataMap.
 */
package com.walletconnect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RunningAnimatorListener extends AnimatorListenerAdapter {
    public final Object host;
    public final Object activeAnimators;

    public RunningAnimatorListener(Object obj, PushDataMap pushDataMap) {
        this.host = obj;
        this.activeAnimators = pushDataMap;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ((PushDataMap) this.activeAnimators).remove(animator);
        ((NodeVisitor) this.host).currentAnimators.remove(animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ((NodeVisitor) this.host).currentAnimators.add(animator);
    }
}
