package com.walletconnect

import androidx.compose.ui.text.EmojiSupportMatch
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

// Names that first-commit copies of library classes use for the served
// library's own classes, or for bases and helpers the served libraries keep internal; only the members
// the copies call.

/** kotlin-reflect's callable member descriptor, which the overridable-group selectors pick from. */
typealias CallableMember = CallableMemberDescriptor

/** A short piece of text that a constant stands for (PlaceholderConstants' placeholder and fallback). */
class TextToken(@JvmField val text: String) {
    override fun toString(): String = text
}

/** A reactive-streams subscription (request, cancel), as RxJava's timer subscription is one. */
interface StreamSubscription : org.reactivestreams.Subscription
