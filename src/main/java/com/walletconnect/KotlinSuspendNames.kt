@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package com.walletconnect

// Names the first commit gives Kotlin's suspend-lambda base class. The class is internal to the
// standard library, so a Kotlin subclass needs @file:Suppress("INVISIBLE_REFERENCE",
// "EXPOSED_SUPER_CLASS"), overrides create(value: Any?, completion: Continuation<*>) and
// invokeSuspend(result: Result<Any?>) with `import kotlin.Result` (com.walletconnect.Result shadows
// it), and calls a suspend function with its own frame as
// `f.startCoroutineUninterceptedOrReturn(receiver, this)`.

typealias SuspendLambda = kotlin.coroutines.jvm.internal.SuspendLambda
typealias SuspendBlock = kotlin.coroutines.jvm.internal.SuspendLambda
typealias BaseSuspendLambda = kotlin.coroutines.jvm.internal.SuspendLambda
typealias CoroutineLambda = kotlin.coroutines.jvm.internal.SuspendLambda
typealias mpb = kotlin.coroutines.jvm.internal.SuspendLambda
typealias SuspendingLambda = kotlin.coroutines.jvm.internal.SuspendLambda
