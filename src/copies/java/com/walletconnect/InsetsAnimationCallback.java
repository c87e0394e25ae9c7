/*
 * Adapts platform window-insets animation callbacks to an InsetsAnimationListener. Each platform
 * animation object maps to one AnimationWrapper, which lives from its first callback until onEnd.
 * The listener therefore sees the same wrapper through prepare, start, progress and end. Bounds
 * and insets are converted to the listener's types on the way in and back to platform types on the
 * way out.
 */
package com.walletconnect;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {

    public final InsetsAnimationListener callback;
    public ArrayList pendingAnimations;
    public List animations;
    public final HashMap animationWrappers = new HashMap();

    public InsetsAnimationCallback(InsetsAnimationListener callback) {
        // The listener's dispatchMode goes to the platform superclass, which fixes how insets
        // reach child views during the animation.
        super(callback.dispatchMode);
        this.callback = callback;
    }

    public final AnimationWrapper wrapperFor(WindowInsetsAnimation windowInsetsAnimation) {
        AnimationWrapper wrapper = (AnimationWrapper) animationWrappers.get(windowInsetsAnimation);
        if (wrapper == null) {
            wrapper = new AnimationWrapper(windowInsetsAnimation);
            animationWrappers.put(windowInsetsAnimation, wrapper);
        }
        return wrapper;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        callback.end(wrapperFor(windowInsetsAnimation));
        // The wrapper is removed only after the listener's end call, so the map holds only
        // animations that have not yet ended.
        animationWrappers.remove(windowInsetsAnimation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        wrapperFor(windowInsetsAnimation);
        callback.prepare();
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        wrapperFor(windowInsetsAnimation);
        AnimationBounds result = callback.start(new AnimationBounds(bounds));
        PlatformBounds.checkSupported();
        return PlatformBounds.create(((EdgeInsets) result.lowerBound).toPlatformInsets(),
                ((EdgeInsets) result.upperBound).toPlatformInsets());
    }

    @Override
    public final WindowInsets onProgress(WindowInsets windowInsets, List<WindowInsetsAnimation> list) {
        ArrayList arrayList = this.pendingAnimations;
        if (arrayList == null) {
            // The list is allocated once and cleared on later frames. animations is a read-only
            // view of that same list, so the listener always sees the current frame's entries.
            ArrayList arrayList2 = new ArrayList(list.size());
            this.pendingAnimations = arrayList2;
            this.animations = Collections.unmodifiableList(arrayList2);
        } else {
            arrayList.clear();
        }
        // Walking from the last entry to the first fills pendingAnimations in reverse platform
        // order, and each wrapper's fraction is updated before it is added.
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation animation = (WindowInsetsAnimation) list.get(size);
            AnimationWrapper wrapper = wrapperFor(animation);
            wrapper.state.setFraction(animation.getFraction());
            this.pendingAnimations.add(wrapper);
        }
        return this.callback.dispatch(WindowInsetsHolder.wrap(null, windowInsets), this.animations).toPlatform();
    }
}
