/*
 * A no-argument function that sets the owner's flag to false when invoked and returns Unit.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagAction extends LambdaBase implements Function0 {
    public final int kind;
    public final FlagHolder owner;

    public ClearFlagAction(int i, FlagHolder flagHolder) {
        super(0);
        this.kind = i;
        this.owner = flagHolder;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        FlagHolder owner = this.owner;
        int kind = this.kind;
        // Every branch of both switch levels makes the same assignment, so kind does not affect
        // the result. For example, kind 0 and kind 7 both clear the flag and both return Unit.
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        owner.flag = false;
                        break;
                    default:
                        owner.flag = false;
                        break;
                }
                return unitValue;
            default:
                switch (kind) {
                    case 0:
                        owner.flag = false;
                        break;
                    default:
                        owner.flag = false;
                        break;
                }
                return unitValue;
        }
    }
}
