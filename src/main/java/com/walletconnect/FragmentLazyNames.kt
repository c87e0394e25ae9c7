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
// model's and the view binding's, read with g.

/** getValue */
fun ReadOnlyProperty<Fragment, Any?>.g(thisRef: Fragment, property: KProperty<*>): Any? = getValue(thisRef, property)

/** The reference to a property of owner named name, with its JVM getter signature (Reflection.property1). */
fun x04.m(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> =
    Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))

/** The navigation arguments of a fragment, read from what [producer] gives (NavArgsLazy). */
fun <Args : NavArgs> qu7(navArgsClass: KClass<Args>, producer: FragmentArgumentsProvider): NavArgsLazy<Args> =
    NavArgsLazy(navArgsClass) { producer() as Bundle }
