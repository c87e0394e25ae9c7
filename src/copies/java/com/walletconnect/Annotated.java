/*
 * Declares one accessor through which implementers expose their Kotlin reflection annotations.
 */
package com.walletconnect;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public interface Annotated {

    Annotations getAnnotations();
}
