package com.walletconnect

// The first commit names Kotlin's own runtime classes under these names; each is the real class.

typealias UnitValue = Unit
typealias UnitResult = Unit

/** `UnitValue.INSTANCE` / `UnitValue.instance` as the callers write them: the Unit object itself. */
val Unit.INSTANCE: Unit get() = this
val Unit.instance: Unit get() = this

typealias ArityLambda = kotlin.jvm.internal.Lambda<Any?>

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias ContinuationRef = kotlin.coroutines.Continuation<Any?>
typealias ContinuationHandle = kotlin.coroutines.Continuation<Any?>
typealias CompletionHandle = kotlin.coroutines.Continuation<Any?>

typealias NoArgFunction = Function0<Any?>
typealias OneArgFunction = Function1<Any?, Any?>
typealias UnaryFunction = Function1<Any?, Any?>
typealias TwoArgFunction = Function2<Any?, Any?, Any?>
typealias SuspendFunction2 = Function2<Any?, Any?, Any?>

typealias e15 = Function0<Any?>
typealias g15 = Function1<Any?, Any?>
typealias t15 = Function2<Any?, Any?, Any?>
typealias v15 = Function3<Any?, Any?, Any?, Any?>
typealias dj6 = LambdaBase
