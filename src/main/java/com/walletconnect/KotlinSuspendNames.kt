@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package com.walletconnect

// Names the first commit gives Kotlin's suspend-lambda base class. The class is internal to the
// standard library. A Kotlin subclass written in its compiled form (create(value, completion) with a
// ContinuationRef/ym2/CoroutineContinuation completion, invokeSuspend(result: Any?) taking the raw
// result) compiles unchanged but for one file annotation:
//   @file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE",
//       "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED")
// (merged into an existing @file:Suppress). Those create/invokeSuspend have the JVM signatures of
// BaseContinuationImpl's, so they override them at run time and the frame suspends and resumes as
// written. A subclass that declares invokeSuspend(result: Result<Any?>) needs `import kotlin.Result`
// instead (com.walletconnect.Result shadows it). A suspend function called with the frame itself,
// f(args, this), becomes `f.startCoroutineUninterceptedOrReturn(receiver, this)`.

typealias SuspendLambda = kotlin.coroutines.jvm.internal.SuspendLambda
typealias SuspendBlock = kotlin.coroutines.jvm.internal.SuspendLambda
typealias BaseSuspendLambda = kotlin.coroutines.jvm.internal.SuspendLambda
typealias CoroutineLambda = kotlin.coroutines.jvm.internal.SuspendLambda
typealias mpb = kotlin.coroutines.jvm.internal.SuspendLambda
typealias SuspendingLambda = kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * `DispatcherProvider.checkedMain(result)` as the first commit's compiled frames write it: the
 * resumed [result] checked (a failure rethrown), then the main dispatcher their block runs on.
 */
object DispatcherProvider {
    fun checkedMain(result: Any?): kotlinx.coroutines.MainCoroutineDispatcher {
        ResultChecks.throwOnFailure(result)
        return kotlinx.coroutines.Dispatchers.Main
    }
}
