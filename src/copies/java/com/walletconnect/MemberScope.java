/*
 * Lookup contract for a scope: fetch functions or variables contributed under a name with a
 * NoLookupLocation, or list function, variable and classifier names.
 */
package com.walletconnect;

import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public interface MemberScope extends av9 {
    PinUtils companion = PinUtils.DEFAULT;

    Collection getContributedFunctions(CallableName name, NoLookupLocation location);


    Set getFunctionNames();

    Set getVariableNames();

    Collection getContributedVariables(CallableName name, NoLookupLocation location);

    Set getClassifierNames();
}
