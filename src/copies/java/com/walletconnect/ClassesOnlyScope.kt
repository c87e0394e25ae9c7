/*
 * Wraps another descriptor scope and narrows what it hands out to classifiers. Name queries pass
 * straight through to the wrapped scope. Classifier lookups keep only class and type-alias
 * entries. Descriptor listings are restricted to the classifier kinds the caller asked for.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

/**
 * A scope that contains all classes accessible from a given scope but not the functions.
 */
class ClassesOnlyScope(val workerScope: DescriptorScope) : ClassesScopeBase() {
    override fun getFunctionNames(): Set<CallableName> {
        return workerScope.getFunctionNames()
    }

    override fun getVariableNames(): Set<CallableName> {
        return workerScope.getVariableNames()
    }

    override fun getContributedClassifier(name: CallableName, location: NoLookupLocation): ScopeClassifier? {
        // Any other classifier kind found in the wrapped scope is reported as absent (null).
        return when (val result = workerScope.getContributedClassifier(name, location)) {
            is ClassEntry -> result
            is TypeAliasEntry -> result
            else -> null
        }
    }

    override fun getClassifierNames(): Set<CallableName>? {
        return workerScope.getClassifierNames()
    }

    override fun getContributedDescriptors(
        kindFilter: ScopeKindFilter,
        nameFilter: OneArgFunction
    ): Collection<*> {
        // Masking drops every non-classifier kind the caller requested; a result of 0 means no
        // classifier kind was asked for, so the wrapped scope is not queried at all.
        val classifierMask = ScopeKindFilter.CLASSIFIERS_MASK and kindFilter.kindMask
        val restrictedFilter =
            if (classifierMask == 0) null else ScopeKindFilter(classifierMask, kindFilter.excludes)

        return if (restrictedFilter == null) emptyList<Any>() else {
            // The narrowed filter keeps the caller's excludes, and the wrapped scope's results are
            // further cut down to SelectableItemList instances.
            workerScope.getContributedDescriptors(restrictedFilter, nameFilter).filterIsInstance<SelectableItemList>()
        }
    }

    override fun toString(): String = "Classes from $workerScope"
}
