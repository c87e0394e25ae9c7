/*
 * Base component that requires a non-null v7e service; z() reads the service's Y member, passes it
 * to v7e.k, then calls that member's z().
 */
package com.walletconnect;

import com.google.android.gms.common.internal.Preconditions;

public abstract class BaseMeasurementComponent extends zw4 {
    public BaseMeasurementComponent(v7e service) {
        super(service);
        Preconditions.checkNotNull(service);
    }

    @Override
    public final void z() {
        k7e measurementComponent = ((v7e) this.d).Y;
        v7e.k(measurementComponent);
        measurementComponent.z();
    }
}
