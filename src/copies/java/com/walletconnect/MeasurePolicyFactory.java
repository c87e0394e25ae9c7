/*
 * Single-method contract that measures a layout under given constraints and returns the outcome.
 */
package com.walletconnect;

public interface MeasurePolicyFactory {
    MeasureOutcome measure(LayoutContext context, LayoutConstraints constraints);
}
