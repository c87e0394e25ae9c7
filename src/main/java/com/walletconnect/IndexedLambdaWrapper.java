/*
 * Wraps a zero-argument function, and the index decides how its result comes back: indices 1, 2,
 * 7, 8, 9, 10, 12, 14 and 28 return it cast to ViewModelStoreProvider; 15, 18 and 20 discard it
 * and return a Boolean; all other indices discard it and return Unit. Every path calls the wrapped
 * block at most once, so the index changes only the return value and its type, not what runs. Each
 * helper repeats the index switch, and invoke picks among them.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedLambdaWrapper extends LambdaBase implements Function0 {

    /**
     * Fixed at construction, it chooses the return form in invoke.
     */
    public final int index;
    /**
     * Index 16 is the only path that checks this for null before calling it; every other index
     * calls it directly, so a null block throws NullPointerException there.
     */
    public final Function0 block;

    public IndexedLambdaWrapper(int i, Function0 function0) {
        super(0);
        this.index = i;
        this.block = function0;
    }

    /**
     * Every branch makes the same call and cast, so any index that reaches here returns the
     * block's result, passes a null result through as null, and throws ClassCastException for any
     * other type.
     */
    public final ViewModelStoreProvider invokeTyped() {
        int i = this.index;
        Function0 function0 = this.block;

        switch (i) {
            case 1:
                return (ViewModelStoreProvider) (function0).invoke();
            case 2:
                return (ViewModelStoreProvider) (function0).invoke();
            case 7:
                return (ViewModelStoreProvider) (function0).invoke();
            case 8:
                return (ViewModelStoreProvider) (function0).invoke();
            case 9:
                return (ViewModelStoreProvider) (function0).invoke();
            case 10:
                return (ViewModelStoreProvider) (function0).invoke();
            case 12:
                return (ViewModelStoreProvider) (function0).invoke();
            case 14:
                return (ViewModelStoreProvider) (function0).invoke();
            default:
                return (ViewModelStoreProvider) (function0).invoke();
        }
    }

    /**
     * Worked example: index 15 or 18 runs the block and returns true, while index 20, sent here by
     * invoke, falls to the default and returns false. The block's own result is ignored.
     */
    public final Boolean invokeBooleanCheck() {
        int i = this.index;
        Function0 function0 = this.block;

        switch (i) {
            case 15:
                (function0).invoke();
                return true;
            case 18:
                (function0).invoke();
                return true;
            default:
                (function0).invoke();
                return false;
        }
    }

    /**
     * Index 28 also goes to invokeTyped, which has no case for it; its default branch gives the
     * same cast result.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 1:
                return invokeTyped();
            case 2:
                return invokeTyped();
            case 7:
                return invokeTyped();
            case 8:
                return invokeTyped();
            case 9:
                return invokeTyped();
            case 10:
                return invokeTyped();
            case 12:
                return invokeTyped();
            case 14:
                return invokeTyped();
            case 15:
                return invokeBooleanCheck();
            case 18:
                return invokeBooleanCheck();
            case 20:
                return invokeBooleanCheck();
            case 28:
                return invokeTyped();
            default:
                invokeVoid();
                return Unit.INSTANCE;
        }
    }

    /**
     * Handles every index not listed in invoke, unknown ones included. Index 16 skips a null block
     * and otherwise casts its result to Boolean, throwing ClassCastException for any other type;
     * all other cases run the block with no check.
     */
    public final void invokeVoid() {
        int i = this.index;
        Function0 function0 = this.block;

        switch (i) {
            case 0:
                (function0).invoke();
                break;
            case 3:
                (function0).invoke();
                break;
            case 4:
                (function0).invoke();
                break;
            case 5:
                (function0).invoke();
                break;
            case 6:
                (function0).invoke();
                break;
            case 11:
                (function0).invoke();
                break;
            case 13:
                (function0).invoke();
                break;
            case 16:
                Function0 function0_2 = function0;
                if (function0_2 != null) {
                    Boolean bool = (Boolean) function0_2.invoke();
                }
                break;
            case 17:
                (function0).invoke();
                break;
            case 19:
                (function0).invoke();
                break;
            case 21:
                (function0).invoke();
                break;
            case 22:
                (function0).invoke();
                break;
            case 23:
                (function0).invoke();
                break;
            case 24:
                (function0).invoke();
                break;
            case 25:
                (function0).invoke();
                break;
            case 26:
                (function0).invoke();
                break;
            case 27:
                (function0).invoke();
                break;
            default:
                (function0).invoke();
                break;
        }
    }
}
