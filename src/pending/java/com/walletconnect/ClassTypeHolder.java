package com.walletconnect;

public abstract class ClassTypeHolder {

    /**
     * Qualified name of java.lang.Class, created once at class load.
     */
    public static final QualifiedName JAVA_CLASS_TYPE = new QualifiedName("java.lang.Class");
}
