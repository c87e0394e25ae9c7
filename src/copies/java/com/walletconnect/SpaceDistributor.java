package com.walletconnect;

/**
 * Declares a weight and fills chunk and offset arrays from the available space.
 */
public interface SpaceDistributor {
    float getWeight();

    void distributeSpace(LayoutDensity density, int availableSpace, int[] chunks, int[] offsets);
}
