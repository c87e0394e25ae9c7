/*
 * Function0 whose result depends on a variant fixed at construction. Variants 2, 4, 9, 11, 13, 15,
 * 17, 19, 22, 24, 25, 26 and 28 yield the fragment's argument Bundle. Every other variant,
 * including 0, 1 and values above 28, yields the fragment itself. Argument lookups go through
 * requireArguments, which throws instead of returning null.
 */
package com.walletconnect;

import android.os.Bundle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    /**
     * Chooses the behaviour of invoke and never changes after construction.
     */
    public final int variant;
    public final androidx.fragment.app.Fragment fragment;

    public FragmentArgumentsProvider(androidx.fragment.app.Fragment fragment, int variant) {
        // super(0) declares the lambda's arity as zero, matching Function0.
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Every branch of this switch behaves the same way: it returns getArguments() when that is
     * non-null, and otherwise throws IllegalStateException with a message naming the fragment. So
     * the result does not depend on variant.
     */
    public final Bundle requireArguments() {
        switch (variant) {
            case 2:
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(StringHelpers.concat("Fragment ", fragment, " has null arguments"));
            case 4:
                Bundle arguments2 = fragment.getArguments();
                if (arguments2 != null) {
                    return arguments2;
                }
                throw new IllegalStateException(StringHelpers.concat("Fragment ", fragment, " has null arguments"));
            case 9:
                Bundle arguments3 = fragment.getArguments();
                if (arguments3 != null) {
                    return arguments3;
                }
                throw new IllegalStateException(StringHelpers.concat("Fragment ", fragment, " has null arguments"));
            case 11:
                Bundle arguments4 = fragment.getArguments();
                if (arguments4 != null) {
                    return arguments4;
                }
                throw new IllegalStateException(StringHelpers.concat("Fragment ", fragment, " has null arguments"));
            case 13:
                Bundle arguments5 = fragment.getArguments();
                if (arguments5 != null) {
                    return arguments5;
                }
                throw new IllegalStateException(StringHelpers.concat("Fragment ", fragment, " has null arguments"));
            case 15:
                Bundle arguments6 = fragment.getArguments();
                if (arguments6 != null) {
                    return arguments6;
                }
                throw new IllegalStateException(StringHelpers.concat("Fragment ", fragment, " has null arguments"));
            case 17:
                Bundle arguments7 = fragment.getArguments();
                if (arguments7 != null) {
                    return arguments7;
                }
                throw new IllegalStateException(StringHelpers.concat("Fragment ", fragment, " has null arguments"));
            case 19:
                Bundle arguments8 = fragment.getArguments();
                if (arguments8 != null) {
                    return arguments8;
                }
                throw new IllegalStateException(StringHelpers.concat("Fragment ", fragment, " has null arguments"));
            case 22:
                Bundle arguments9 = fragment.getArguments();
                if (arguments9 != null) {
                    return arguments9;
                }
                throw new IllegalStateException(StringHelpers.concat("Fragment ", fragment, " has null arguments"));
            case 24:
                Bundle arguments10 = fragment.getArguments();
                if (arguments10 != null) {
                    return arguments10;
                }
                throw new IllegalStateException(StringHelpers.concat("Fragment ", fragment, " has null arguments"));
            case 25:
                Bundle arguments11 = fragment.getArguments();
                if (arguments11 != null) {
                    return arguments11;
                }
                throw new IllegalStateException(StringHelpers.concat("Fragment ", fragment, " has null arguments"));
            case 26:
                Bundle arguments12 = fragment.getArguments();
                if (arguments12 != null) {
                    return arguments12;
                }
                throw new IllegalStateException(StringHelpers.concat("Fragment ", fragment, " has null arguments"));
            // Reached by variant 28 and by any other value not listed above, with the same effect
            // as every case.
            default:
                Bundle arguments13 = fragment.getArguments();
                if (arguments13 != null) {
                    return arguments13;
                }
                throw new IllegalStateException(StringHelpers.concat("Fragment ", fragment, " has null arguments"));
        }
    }

    @Override
    public final Object invoke() {
        // Example: variant 5 returns the fragment without touching its arguments. Variant 28 calls
        // requireArguments and throws IllegalStateException if the fragment has none.
        switch (variant) {
            case 2:
                return requireArguments();
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 21:
            case 23:
            case 27:
                // These variants return the same fragment reference that was passed to the
                // constructor.
                return fragment;
            case 4:
                return requireArguments();
            case 9:
                return requireArguments();
            case 11:
                return requireArguments();
            case 13:
                return requireArguments();
            case 15:
                return requireArguments();
            case 17:
                return requireArguments();
            case 19:
                return requireArguments();
            case 22:
                return requireArguments();
            case 24:
                return requireArguments();
            case 25:
                return requireArguments();
            case 26:
                return requireArguments();
            case 28:
                return requireArguments();
            default:
                // Unlisted variants, such as 0, 1, 29 or negative values, land here and return the
                // fragment.
                return fragment;
        }
    }
}
