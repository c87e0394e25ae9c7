/*
 * Annotation with no elements; lacking @Retention, it has class retention and cannot be read
 * through reflection.
 */
package com.walletconnect;

public @interface MarkerAnnotation {
}
