package com.walletconnect;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/**
 * Describes one class for Kotlin reflection. Several members redeclare supertype methods to fix
 * their return types.
 */
public interface ClassDescriptor extends xy1, kz1 {
    iy1 E();

    ke7 F();

    ClassDescriptor H();

    ke7 I(jcc typeSubstitution);

    ClassDescriptor a();

    @Override
    Modality e();

    Collection f();

    boolean g();

    ClassKind getKind();

    @Override
    y63 getVisibility();

    ke7 i0();

    boolean isInline();

    jmc j0();

    @Override
    n5b l();

    @Override
    List n();

    ke7 n0();

    boolean p();

    List q0();

    boolean r0();

    boolean s();

    w4 s0();

    Collection y();
}
