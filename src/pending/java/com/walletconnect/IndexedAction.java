/*
 * A no-argument function whose behaviour is chosen by kind. The thirty shared instances cover
 * kinds 0 to 29. invoke either creates a fresh object (a state, a handler, a model or a
 * calculator), returns a constant, or runs invoke_2 and returns Unit. invoke_2 writes a debug log
 * line only for kinds 14 to 17 and does nothing for the rest.
 */
package com.walletconnect;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedAction extends LambdaBase implements Function0 {
    /**
     * Set once in the constructor and read by both invoke and invoke_2 to pick a branch.
     */
    public final int kind;
    /**
     * One shared instance for each kind from 0 to 29. The constructor is public, so other values
     * can exist and fall to invoke's default branch.
     */
    public static final IndexedAction ACTION_0 = new IndexedAction(0);
    public static final IndexedAction ACTION_1 = new IndexedAction(1);
    public static final IndexedAction ACTION_2 = new IndexedAction(2);
    public static final IndexedAction ACTION_3 = new IndexedAction(3);
    public static final IndexedAction ACTION_4 = new IndexedAction(4);
    public static final IndexedAction ACTION_5 = new IndexedAction(5);
    public static final IndexedAction ACTION_6 = new IndexedAction(6);
    public static final IndexedAction ACTION_7 = new IndexedAction(7);
    public static final IndexedAction ACTION_8 = new IndexedAction(8);
    public static final IndexedAction ACTION_9 = new IndexedAction(9);
    public static final IndexedAction ACTION_10 = new IndexedAction(10);
    public static final IndexedAction ACTION_11 = new IndexedAction(11);
    public static final IndexedAction ACTION_12 = new IndexedAction(12);
    public static final IndexedAction ACTION_13 = new IndexedAction(13);
    public static final IndexedAction ACTION_14 = new IndexedAction(14);
    public static final IndexedAction ACTION_15 = new IndexedAction(15);
    public static final IndexedAction ACTION_16 = new IndexedAction(16);
    public static final IndexedAction ACTION_17 = new IndexedAction(17);
    public static final IndexedAction ACTION_18 = new IndexedAction(18);
    public static final IndexedAction ACTION_19 = new IndexedAction(19);
    public static final IndexedAction ACTION_20 = new IndexedAction(20);
    public static final IndexedAction ACTION_21 = new IndexedAction(21);
    public static final IndexedAction ACTION_22 = new IndexedAction(22);
    public static final IndexedAction ACTION_23 = new IndexedAction(23);
    public static final IndexedAction ACTION_24 = new IndexedAction(24);
    public static final IndexedAction ACTION_25 = new IndexedAction(25);
    public static final IndexedAction ACTION_26 = new IndexedAction(26);
    public static final IndexedAction ACTION_27 = new IndexedAction(27);
    public static final IndexedAction ACTION_28 = new IndexedAction(28);
    public static final IndexedAction ACTION_29 = new IndexedAction(29);

    public IndexedAction(int i) {
        super(0);
        this.kind = i;
    }

    public final void invoke_2() {
        // Kinds 14 and 16 log under one tag and 15 and 17 under another, each with an empty
        // message. Every other kind returns without effect.
        switch (this.kind) {
            case 14:
                Log.d("SUCCES_SEND_MESSAGE", "");
                break;
            case 15:
                Log.d("FAILURE_SEND_MESSAGE", "");
                break;
            case 16:
                Log.d("SUCCES_SEND_MESSAGE", "");
                break;
            case 17:
                Log.d("FAILURE_SEND_MESSAGE", "");
                break;
        }
    }

    @Override // com.walletconnect.Function0
    public final Object invoke() {
        Unit value = Unit.INSTANCE;
        // Kinds 0, 18, 26, 27 and the default create a new object on each call, so no result is
        // shared between calls.
        switch (this.kind) {
            case 0:
                return new ActionState();
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 28:
                // These kinds all return Unit. Only 14 to 17 have a side effect, the log line
                // written in invoke_2.
                invoke_2();
                return value;
            case 18:
                // A fresh state object holding false.
                return BooleanSink.stateOf(Boolean.FALSE);
            case 19:
                // Returns the boxed Integer 2.
                return 2;
            case 26:
                // A Handler on the main thread's looper, so work posted to it runs on the main
                // thread.
                return new Handler(Looper.getMainLooper());
            case 27:
                return new ActionModel();
            default:
                // Reached by kind 29 and by any value outside 0 to 28, and creates a new
                // FeeCalculator.
                return new FeeCalculator();
        }
    }
}
