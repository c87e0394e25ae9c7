/*
 * Declaration contract that adds expect, actual and external flags and a Kotlin Modality to a
 * visible, non-root declaration.
 */
package com.walletconnect;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface MemberDescriptorWithModality extends NonRootDeclaration, DeclarationWithVisibility {
    boolean isActual();

    boolean isExpect();

    boolean isExternal();

    Modality getModality();

    @Override
    VisibilityKind getVisibility();
}
