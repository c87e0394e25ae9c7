/*
 * Sends all four hm9 change callbacks, whatever their range or payload, to the single abstract e.
 * Subclasses therefore handle every kind of change the same way.
 */
package com.walletconnect;

public abstract class prc extends hm9 {
    @Override // com.walletconnect.hm9
    public final void a(int start, int count, Object payload) {
        e();
    }

    @Override // com.walletconnect.hm9
    public final void b(int start, int count) {
        e();
    }

    @Override // com.walletconnect.hm9
    public final void c(int start, int count) {
        e();
    }

    @Override // com.walletconnect.hm9
    public final void d(int start, int count) {
        e();
    }

    public abstract void e();
}
