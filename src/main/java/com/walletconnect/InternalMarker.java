/*
 * Annotation type with no elements, so it carries no values.
 */
package com.walletconnect;

public @interface InternalMarker {}
