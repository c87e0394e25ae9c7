/*
 * Holds a kind code and two captured objects, and as a one-argument function picks its behaviour
 * from the kind. Kind 0 takes a RangePair, reads the packed values for its start and end from the
 * cache of the WalletStateHolder in first, and asks the TransformHolder held in the
 * ProductListItem in second for an AnimSpec. Any other kind places the PlaceableItem in first at
 * the origin, using the z-index of the owner of the DensityScope in second, and returns Unit.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArityValueMapper extends LambdaBase implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ArityValueMapper(int kind, Object first, Object second) {
        // Passes 1, matching the single argument that invoke takes.
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                // Picks the spec for the range's start and end bounds, falling back to the default one
                RangePair rangePair = (RangePair) input;
                WalletStateHolder walletStateHolder = (WalletStateHolder) first;
                HashValue hashValue = (HashValue) walletStateHolder.cache.get(rangePair.start());
                long end = 0L;
                // A bound missing from the cache counts as packed value 0, and so does the end
                // bound below.
                long start = hashValue != null ? ((PackFloat) hashValue.getValue()).packed : 0L;
                HashValue hashValue2 = (HashValue) walletStateHolder.cache.get(rangePair.end());
                if (hashValue2 != null) {
                    end = ((PackFloat) hashValue2.getValue()).packed;
                }
                TransformHolder transformHolder = (TransformHolder) ((ProductListItem) second).state.getValue();
                AnimSpec spec;
                if (transformHolder != null) {
                    PackFloat startValue = new PackFloat(start);
                    PackFloat endValue = new PackFloat(end);
                    spec = (AnimSpec) transformHolder.transform.invoke(startValue, endValue);
                    if (spec != null) {
                        return spec;
                    }
                }
                // Reached when no transform holder is set, or when its transform returns null.
                spec = AnimationSpecs.defaultSpec(0.0f, null, 7);
                return spec;
            }
            default: {
                PlacementUtils placementUtils = (PlacementUtils) input;
                PlaceableItem placeableItem = (PlaceableItem) first;
                float zIndex = ((DensityScope) second).owner.zIndex();
                placementUtils.getClass();
                PlacementUtils.placeAt(placeableItem, 0, 0, zIndex);
                return Unit.INSTANCE;
            }
        }
    }
}
