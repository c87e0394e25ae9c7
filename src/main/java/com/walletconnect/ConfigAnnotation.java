/*
 * Marker annotation with no elements; because it has no @Retention, it defaults to class-file
 * retention.
 */
package com.walletconnect;

public @interface ConfigAnnotation {}
