package com.walletconnect

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1

// Short names the fragments of the wallet and transaction screens use for their lazies: the view
// model's (crc), the view binding's (ju6, read with g) and the property reference it is read through (zb6).

typealias crc = Lazy<*>

typealias ju6 = ReadOnlyProperty<Fragment, Any?>

/** getValue */
fun ju6.g(thisRef: Fragment, property: KProperty<*>): Any? = getValue(thisRef, property)

typealias zb6 = KProperty<*>

/** The reference to a property of owner named name, with its JVM getter signature (Reflection.property1). */
fun x04.m(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> =
    Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))

/** What a fragment hands to its lazies, by kind: its arguments (2, 4, 9, 13, 15, 24) or the fragment itself. */
typealias pzc = FragmentArgumentsProvider

/** The navigation arguments of a fragment, read from what [producer] gives (NavArgsLazy). */
fun <Args : NavArgs> qu7(navArgsClass: KClass<Args>, producer: pzc): NavArgsLazy<Args> =
    NavArgsLazy(navArgsClass) { producer() as Bundle }
