/*
 * Mutable record of one fragment operation: an op type, the fragment, whether it is an add
 * operation, four animation ids and two lifecycle states.
 */
package com.walletconnect;

import androidx.lifecycle.Lifecycle;

public final class FragmentTransactionOp {
    public int opType;
    public boolean isAddOp;
    public int exitAnim;
    public int enterAnim;
    public int popExitAnim;
    public int popEnterAnim;
    public Lifecycle.State oldState;
    public Lifecycle.State newState;
    public androidx.fragment.app.Fragment fragment;

    /**
     * Argument order selects the flag: (fragment, type) leaves isAddOp false, while (type,
     * fragment) sets it true. Both start with old and new state RESUMED and all animations at 0.
     */
    public FragmentTransactionOp(androidx.fragment.app.Fragment fragment, int operationType) {
        this.opType = operationType;
        this.fragment = fragment;
        this.isAddOp = false;
        Lifecycle.State state = Lifecycle.State.RESUMED;
        this.oldState = state;
        this.newState = state;
    }

    public FragmentTransactionOp(int operationType, androidx.fragment.app.Fragment fragment) {
        this.opType = operationType;
        this.fragment = fragment;
        this.isAddOp = true;
        Lifecycle.State state = Lifecycle.State.RESUMED;
        this.oldState = state;
        this.newState = state;
    }

    /**
     * Copies every field; the fragment reference is shared with op.
     */
    public FragmentTransactionOp(FragmentTransactionOp op) {
        this.opType = op.opType;
        this.fragment = op.fragment;
        this.isAddOp = op.isAddOp;
        this.enterAnim = op.enterAnim;
        this.exitAnim = op.exitAnim;
        this.popEnterAnim = op.popEnterAnim;
        this.popExitAnim = op.popExitAnim;
        this.oldState = op.oldState;
        this.newState = op.newState;
    }
}
