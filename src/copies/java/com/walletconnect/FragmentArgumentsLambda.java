/*
 * A no-argument function whose integer variant picks the result of invoke: either the held
 * fragment object itself or that object's arguments Bundle. One class serves many call sites, each
 * fixed by the variant passed to the constructor. Getting the arguments never returns null: a
 * missing Bundle throws IllegalStateException instead. Both fields are final, so an instance
 * always gives the same kind of result.
 */
package com.walletconnect;

import android.os.Bundle;
import kotlin.jvm.functions.Function0;

public final class FragmentArgumentsLambda extends LambdaBase implements Function0 {
    /**
     * Picks the branch in invoke. It is set once in the constructor, and any value outside 0 to 27
     * falls to the default branches.
     */
    public final int variant;
    /**
     * Only getArguments and its string form are used from this object.
     */
    public final androidx.fragment.app.l fragment;

    /**
     * Every branch, the default included, does the same thing: it returns getArguments when that
     * is non-null and otherwise throws. So the result never depends on the variant, and calling
     * this directly with any variant behaves the same.
     */
    public final Bundle getRequiredArguments() {
        switch (this.variant) {
            case 1:
                Bundle arguments1 = this.fragment.getArguments();
                if (arguments1 != null) {
                    return arguments1;
                }
                // The message includes the object's string form, so the failure names the object
                // that had no arguments.
                throw new IllegalStateException(ComposeFactory.concat("Fragment ", fragment, " has null arguments"));
            case 3:
                Bundle arguments5 = this.fragment.getArguments();
                if (arguments5 != null) {
                    return arguments5;
                }
                throw new IllegalStateException(ComposeFactory.concat("Fragment ", fragment, " has null arguments"));
            case 4:
                Bundle arguments6 = this.fragment.getArguments();
                if (arguments6 != null) {
                    return arguments6;
                }
                throw new IllegalStateException(ComposeFactory.concat("Fragment ", fragment, " has null arguments"));
            case 8:
                Bundle arguments8 = this.fragment.getArguments();
                if (arguments8 != null) {
                    return arguments8;
                }
                throw new IllegalStateException(ComposeFactory.concat("Fragment ", fragment, " has null arguments"));
            case 10:
                Bundle arguments10 = this.fragment.getArguments();
                if (arguments10 != null) {
                    return arguments10;
                }
                throw new IllegalStateException(ComposeFactory.concat("Fragment ", fragment, " has null arguments"));
            case 12:
                Bundle arguments12 = this.fragment.getArguments();
                if (arguments12 != null) {
                    return arguments12;
                }
                throw new IllegalStateException(ComposeFactory.concat("Fragment ", fragment, " has null arguments"));
            case 20:
                Bundle arguments20 = this.fragment.getArguments();
                if (arguments20 != null) {
                    return arguments20;
                }
                throw new IllegalStateException(ComposeFactory.concat("Fragment ", fragment, " has null arguments"));
            case 23:
                Bundle arguments23 = this.fragment.getArguments();
                if (arguments23 != null) {
                    return arguments23;
                }
                throw new IllegalStateException(ComposeFactory.concat("Fragment ", fragment, " has null arguments"));
            case 25:
                Bundle arguments25 = this.fragment.getArguments();
                if (arguments25 != null) {
                    return arguments25;
                }
                throw new IllegalStateException(ComposeFactory.concat("Fragment ", fragment, " has null arguments"));
            case 27:
                Bundle arguments27 = this.fragment.getArguments();
                if (arguments27 != null) {
                    return arguments27;
                }
                throw new IllegalStateException(ComposeFactory.concat("Fragment ", fragment, " has null arguments"));
            // This also covers variants that invoke never sends here, such as 0, and it gives them
            // the same null check.
            default:
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(ComposeFactory.concat("Fragment ", fragment, " has null arguments"));
        }
    }

    @Override
    public final Object invoke() {
        // Variants 0, 2, 5, 6, 7, 9, 11, 13 to 19, 21, 22, 24 and 26 return the object. Variants
        // 1, 3, 4, 8, 10, 12, 20, 23, 25 and 27 return its arguments. For example, variant 5
        // returns the object, while variant 30 or −1 reaches the default and returns the arguments
        // Bundle, or throws if it is null.
        switch (this.variant) {
            case 0:
                // No arguments are read on this path, so it cannot throw even when the arguments
                // Bundle is null.
                return this.fragment;
            case 1:
                return this.getRequiredArguments();
            case 2:
                return this.fragment;
            case 3:
                return this.getRequiredArguments();
            case 4:
                return this.getRequiredArguments();
            case 5:
                return this.fragment;
            case 6:
                return this.fragment;
            case 7:
                return this.fragment;
            case 8:
                return this.getRequiredArguments();
            case 9:
                return this.fragment;
            case 10:
                return this.getRequiredArguments();
            case 11:
                return this.fragment;
            case 12:
                return this.getRequiredArguments();
            case 13:
                return this.fragment;
            case 14:
                return this.fragment;
            case 15:
                return this.fragment;
            case 16:
                return this.fragment;
            case 17:
                return this.fragment;
            case 18:
                return this.fragment;
            case 19:
                return this.fragment;
            case 20:
                return this.getRequiredArguments();
            case 21:
                return this.fragment;
            case 22:
                return this.fragment;
            case 23:
                return this.getRequiredArguments();
            case 24:
                return this.fragment;
            case 25:
                return this.getRequiredArguments();
            case 26:
                return this.fragment;
            case 27:
                return this.getRequiredArguments();
            // Any variant not listed, including negative ones, is treated as an arguments request.
            default:
                return this.getRequiredArguments();
        }
    }

    /**
     * The constructor only stores the two values. Nothing checks that the variant is in range, so
     * unknown values take the default arguments path.
     */
    public FragmentArgumentsLambda(final androidx.fragment.app.l fragment, final int n) {
        super(0);
        this.variant = n;
        this.fragment = fragment;
    }
}
