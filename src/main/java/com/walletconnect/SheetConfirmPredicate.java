/*
 * Shared one-argument function that returns Boolean.TRUE for every argument; only the cast to
 * SheetValue can fail, for other types.
 */
package com.walletconnect;

import androidx.compose.material3.SheetValue;
import kotlin.jvm.functions.Function1;

public final class SheetConfirmPredicate extends LambdaBase implements Function1 {
    public static final SheetConfirmPredicate INSTANCE = new SheetConfirmPredicate();

    public SheetConfirmPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SheetValue sheetValue = (SheetValue) obj;
        return Boolean.TRUE;
    }

}
