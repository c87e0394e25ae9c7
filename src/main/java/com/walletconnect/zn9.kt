package com.walletconnect

import kotlin.jvm.internal.Ref

/** The first commit's short name for Kotlin's mutable holder (kotlin.jvm.internal.Ref.ObjectRef); d is its element. */
typealias zn9<T> = Ref.ObjectRef<T>

var <T> Ref.ObjectRef<T>.d: T
    get() = element
    set(value) {
        element = value
    }
