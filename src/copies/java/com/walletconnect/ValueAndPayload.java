/*
 * Pairs a Float value, stored as an Object, with an Animation3 payload.
 */
package com.walletconnect;

public final class ValueAndPayload {
    public final Object value;
    public final Animation3 payload;

    public ValueAndPayload(Float f, Animation3 animation3) {
        this.value = f;
        this.payload = animation3;
    }
}
