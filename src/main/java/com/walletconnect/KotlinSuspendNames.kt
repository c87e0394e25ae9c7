@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package com.walletconnect

// Names the first commit gives Kotlin's suspend-lambda base class. The class is internal to the
// standard library, so a Kotlin subclass needs the same file-level suppression.

typealias SuspendLambda = kotlin.coroutines.jvm.internal.SuspendLambda
typealias SuspendBlock = kotlin.coroutines.jvm.internal.SuspendLambda
typealias BaseSuspendLambda = kotlin.coroutines.jvm.internal.SuspendLambda
typealias CoroutineLambda = kotlin.coroutines.jvm.internal.SuspendLambda
typealias mpb = kotlin.coroutines.jvm.internal.SuspendLambda
typealias SuspendingLambda = kotlin.coroutines.jvm.internal.SuspendLambda
