package com.walletconnect

import kotlin.reflect.KClass

object qp9 {
    /** The Kotlin class of a Java class (Reflection.getOrCreateKotlinClass). */
    fun <T : Any> a(javaClass: Class<T>): KClass<T> = javaClass.kotlin
}
