/*
 * Shared, stateless provider whose invoke passes an empty string to ew5.U and returns that result.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import com.walletconnect.ew5;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;

public final class EmptyStringProvider extends LambdaBase implements Function0 {
    /**
     * One instance serves all callers, since the class has no instance fields.
     */
    public static final EmptyStringProvider instance = new EmptyStringProvider();

    public EmptyStringProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ew5.U("");
    }
}
