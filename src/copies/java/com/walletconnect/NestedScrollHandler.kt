/*
 * Forwards nested scroll and fling callbacks to a parent node found through the modifier-local
 * parent context, giving zero results when no parent is found. The coroutine scope comes from
 * scopeProvider on each requireScope call, which throws when the provider yields null.
 */
package com.walletconnect

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope

class NestedScrollHandler {
    @JvmField
    var parentContext: ModifierLocalScope? = null

    @JvmField
    var scope: CoroutineScope? = null

    @JvmField
    var scopeProvider: NoArgFunction = ScopeLambda(16, this)

    fun requireScope(): CoroutineScope {
        return scopeProvider.invoke() as CoroutineScope?
            ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    /**
     * Returns null both while parentContext is unset and when nothing is stored under
     * ScrollKeys.PARENT.
     */
    fun findParentNode(): ScrollParentNode? {
        val modifierLocalScope = this.parentContext
        if (modifierLocalScope != null) {
            return modifierLocalScope.get(ScrollKeys.PARENT) as ScrollParentNode?
        }
        return null
    }

    fun postScroll(source: Int, consumed: Long, available: Long): Long {
        val parentNode = findParentNode()
        // No parent means nothing is consumed after the scroll, reported as OffsetValues.ZERO.
        return if (parentNode != null) parentNode.onPostScroll(source, consumed, available) else OffsetValues.ZERO
    }

    // Suspends through the parent's handler, which resumes the caller's continuation directly.
    fun postFling(consumed: Long, available: Long, continuation: ContinuationRef): Any? {
        val parentNode = findParentNode() ?: return TimeHolder(TimeHolder.ZERO)
        val result = parentNode.onPostFling(consumed, available, continuation)
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result
        }
        // A direct result is re-wrapped from its value into a new TimeHolder.
        return TimeHolder((result as TimeHolder).value)
    }

    fun preFling(available: Long, continuation: ContinuationRef): Any? {
        // Without a parent this returns right away and never suspends.
        val parentNode = findParentNode() ?: return TimeHolder(TimeHolder.ZERO)
        val result = parentNode.onPreFling(available, continuation)
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result
        }
        return TimeHolder((result as TimeHolder).value)
    }
}
