/*
 * Base class that fixes the type code at 9; the method is final, so subclasses cannot change it.
 */
package com.walletconnect;

public abstract class TypedBase extends TypedValueBase {
    @Override
    public final int getTypeCode() {
        return 9;
    }
}
