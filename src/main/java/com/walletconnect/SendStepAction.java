/*
 * Zero-argument action for the send flow. When invoked, it forwards to callback according to step,
 * flag and value, and it always returns Unit. The four-argument constructor takes step directly;
 * the other two fix it at 3 and 2.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.wallet.send.SendIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SendStepAction extends LambdaBase implements Function0 {
    public final int step;
    public final boolean flag;
    public final Function1 callback;
    public final String value;

    public SendStepAction(int i, String input, Function1 callback, boolean z) {
        super(0);
        this.step = i;
        this.flag = z;
        this.callback = callback;
        this.value = input;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch runs invoke_2, so the outcome depends only on the fields.
        switch (step) {
            case 0:
                invoke_2();
                break;
            case 1:
                invoke_2();
                break;
            case 2:
                invoke_2();
                break;
            default:
                invoke_2();
                break;
        }
        return unit;
    }


    public SendStepAction(Function1 callback, boolean z, String input) {
        super(0);
        this.step = 3;
        this.callback = callback;
        this.flag = z;
        this.value = input;
    }

    public SendStepAction(String input, boolean z, Function1 callback) {
        super(0);
        this.step = 2;
        this.value = input;
        this.flag = z;
        this.callback = callback;
    }

    public final void invoke_2() {
        int i = this.step;
        String input = this.value;
        Function1 callback = this.callback;
        boolean z = this.flag;
        // Step 0 passes value when flag is true, and step 1 passes it when flag is false. Step 2
        // sends SendInputEvent only for a non-empty value with flag false, so an empty value or a
        // true flag does nothing. Step 3, or any other step, sends ToSetCommentStep(value) when
        // flag is true, else ToSetAmountStep(value).
        switch (i) {
            case 0:
                if (z) {
                    callback.invoke(input);
                }
                break;
            case 1:
                if (!z) {
                    callback.invoke(input);
                }
                break;
            case 2:
                if ((input.length() > 0 ? 1 : 0) != 0 && !z) {
                    callback.invoke(SendInputEvent.INSTANCE);
                }
                break;
            default:
                callback.invoke(z ? new SendIntent.ToSetCommentStep(input) : new SendIntent.ToSetAmountStep(input));
                break;
        }
    }
}
