package com.walletconnect;

import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * Holds the Kotlin FqName for java.lang.Class as a shared static constant.
 */
public abstract class ClassTypeHolder {

    public static final FqName JAVA_CLASS_TYPE = new FqName("java.lang.Class");
}
