/*
 * Marker annotation with source retention, absent from class files and from reflection.
 */
package com.walletconnect;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetainedAnnotation {
}
