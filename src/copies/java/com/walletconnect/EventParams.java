/*
 * Holds a fixed snapshot of seven values read from a NavigationState, casting each untyped field
 * to its concrete type.
 */
package com.walletconnect;

import com.google.android.gms.internal.mlkit_vision_common.zzii;
import com.google.android.gms.internal.mlkit_vision_common.zzio;

public final class EventParams {
    public final Long timestamp;
    public final zzio primaryInfo;
    public final zzii secondaryInfo;
    public final Integer firstMetric;
    public final Integer secondMetric;
    public final Integer thirdMetric;
    public final Integer fourthMetric;

    /**
     * Each cast throws ClassCastException if the state holds a value of another type, while null
     * fields pass through as null.
     */
    public EventParams(NavigationState state) {
        this.timestamp = (Long) state.timestamp;
        this.primaryInfo = (zzio) state.primaryInfo;
        this.secondaryInfo = (zzii) state.secondaryInfo;
        this.firstMetric = (Integer) state.firstMetric;
        this.secondMetric = (Integer) state.secondMetric;
        this.thirdMetric = (Integer) state.thirdMetric;
        this.fourthMetric = (Integer) state.fourthMetric;
    }
}
