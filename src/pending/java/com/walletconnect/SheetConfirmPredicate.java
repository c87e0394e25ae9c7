package com.walletconnect;

import androidx.compose.material3.SheetValue;

public final class SheetConfirmPredicate extends LambdaBase implements g15 {
    public static final SheetConfirmPredicate INSTANCE = new SheetConfirmPredicate();

    public SheetConfirmPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SheetValue sheetValue = (SheetValue) obj;
        // Every sheet value is accepted, and the argument is only cast.
        return Boolean.TRUE;
    }

}
