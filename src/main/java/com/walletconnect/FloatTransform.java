/*
 * Single-method function type that maps one float value to another.
 */
package com.walletconnect;

public interface FloatTransform {

    float apply(float value);
}
