/*
 * Builds a per-property animation description from Android ObjectAnimators. For each property name
 * it records the PropertyValuesHolder array and a timing with delay, duration, interpolator and
 * repeat settings. createFromResource inflates an animator resource and passes either an
 * AnimatorSet's children or the single animator to createFromAnimators. equals and hashCode use
 * only timings, so specs with equal timings but different values compare equal.
 */
package com.walletconnect;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

public final class MotionSpec {
    public final PropertyArrayMap timings = new PropertyArrayMap();
    public final PropertyArrayMap values = new PropertyArrayMap();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSpec)) {
            return false;
        }
        return this.timings.equals(((MotionSpec) obj).timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        // Shows the identity hash in hex and the timings; values are left out.
        return '\n' + getClass().getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }

    public static MotionSpec createFromAnimators(ArrayList arrayList) {
        TimeInterpolator timeInterpolator;
        MotionSpec motionSpec = new MotionSpec();
        int size = arrayList.size();
        // Each animator puts one values entry and one timing entry under its property name. Any
        // animator that is not an ObjectAnimator aborts the whole build with
        // IllegalArgumentException, so no partial spec is returned.
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            if (animator instanceof ObjectAnimator) {
                ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                String propertyName = objectAnimator.getPropertyName();
                PropertyValuesHolder[] values = objectAnimator.getValues();
                PropertyArrayMap valueMap = motionSpec.values;
                valueMap.put(propertyName, values);
                String propertyName2 = objectAnimator.getPropertyName();
                long startDelay = objectAnimator.getStartDelay();
                long duration = objectAnimator.getDuration();
                TimeInterpolator interpolator = objectAnimator.getInterpolator();
                // A null interpolator or an AccelerateDecelerate one maps to the shared
                // ACCELERATE_DECELERATE constant. Accelerate and Decelerate map to their own
                // constants, and any other interpolator is kept as is.
                if ((interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null) {
                    timeInterpolator = Interpolators.ACCELERATE_DECELERATE;
                } else if (interpolator instanceof AccelerateInterpolator) {
                    timeInterpolator = Interpolators.ACCELERATE;
                } else if (interpolator instanceof DecelerateInterpolator) {
                    timeInterpolator = Interpolators.DECELERATE;
                } else {
                    timeInterpolator = interpolator;
                }
                AnimationTiming timing = new AnimationTiming(startDelay, duration, timeInterpolator);
                // The repeat fields are set after construction because the constructor takes only
                // delay, duration and interpolator.
                timing.repeatCount = objectAnimator.getRepeatCount();
                timing.repeatMode = objectAnimator.getRepeatMode();
                motionSpec.timings.put(propertyName2, timing);
            } else {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: ".concat(String.valueOf(animator)));
            }
        }
        return motionSpec;
    }

    public static MotionSpec createFromResource(int i, Context context) {
        try {
            Animator loadAnimator = AnimatorInflater.loadAnimator(context, i);
            // Only the set's direct children are used. A nested set among them fails the
            // ObjectAnimator check, and the catch below then turns that into a null result.
            if (loadAnimator instanceof AnimatorSet) {
                return createFromAnimators(((AnimatorSet) loadAnimator).getChildAnimations());
            }
            if (loadAnimator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(loadAnimator);
                return createFromAnimators(arrayList);
            }
            return null;
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(i), e);
            return null;
        }
    }
}
