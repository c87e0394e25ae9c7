/*
 * Serves as a one-argument function whose behaviour depends on kind. Lookup kinds resolve a name
 * through the holder's member scope, while the sink kind forwards a descriptor pair and returns
 * Unit.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

// Kinds 0 and 1 look up candidates by name; kind 2 hands the pair to the sink.
class MembersCollector : g15 {
    @JvmField val kind: Int
    /**
     * owner and source hold different types depending on the constructor used, and the casts in
     * invoke and getCandidates rely on kind matching that constructor.
     */
    @JvmField val owner: Any?
    @JvmField val source: Any?

    constructor(source: MemberScopeHolder, owner: DescriptorOwner, kind: Int) {
        this.kind = kind
        this.source = source
        this.owner = owner
    }

    constructor(owner: MembersSink, source: CallableMemberDescriptorCopy) {
        this.kind = 2
        this.owner = owner
        this.source = source
    }

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> getCandidates(p1 as CallableName)
            1 -> getCandidates(p1 as CallableName)
            else -> {
                p1 as CallableMemberDescriptorCopy
                (owner as MembersSink).accept(source as CallableMemberDescriptorCopy, p1)
                Unit
            }
        }
    }

    fun getCandidates(rt: CallableName): Collection<*> = when (kind) {
        // Kind 0 reads functions and every other kind reads variables, both with
        // FOR_NON_TRACKED_SCOPE, before the holder's resolveCandidates receives them together with
        // the name.
        0 -> (source as MemberScopeHolder).resolveCandidates((source).memberScope().getContributedFunctions(rt, NoLookupLocation.FOR_NON_TRACKED_SCOPE), rt)
        else -> (source as MemberScopeHolder).resolveCandidates((source).memberScope().getContributedVariables(rt, NoLookupLocation.FOR_NON_TRACKED_SCOPE), rt)
    }
}
