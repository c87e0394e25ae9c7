/*
 * Gives Kotlin's runtime and coroutine types more names as type aliases, so each name is the very
 * class it stands for and values pass between the names without conversion. Extension properties
 * on Unit let callers read INSTANCE, instance or a and get the Unit object back. Most function
 * aliases fix every parameter and the result to Any?, so code behind them casts its arguments; jo6
 * forwards to the standard lazy builders.
 */
package com.walletconnect

// The first commit names Kotlin's own runtime classes under these names; each is the real class.

typealias UnitValue = Unit
typealias UnitResult = Unit
typealias UnmatchedBranchException = NoWhenBranchMatchedException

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

/**
 * e15 takes no arguments, g15 one, t15 two, v15 three and y15 five; each returns Any?.
 */
typealias e15 = Function0<Any?>
typealias g15 = Function1<Any?, Any?>
typealias t15 = Function2<Any?, Any?, Any?>
typealias v15 = Function3<Any?, Any?, Any?, Any?>
/**
 * dj6 names LambdaBase, a class and not a function type, so its subclasses pass their arity to its
 * constructor.
 */
typealias dj6 = LambdaBase
typealias y15 = Function5<Any?, Any?, Any?, Any?, Any?, Any?>
typealias BaseLambda = LambdaBase

typealias ContinuationLink = kotlin.coroutines.Continuation<Any?>
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>

typealias Func0 = Function0<Any?>
typealias Func1 = Function1<Any?, Any?>
typealias Func2 = Function2<Any?, Any?, Any?>
typealias Func3 = Function3<Any?, Any?, Any?, Any?>
typealias Callback0 = Function0<Any?>
typealias Callback1 = Function1<Any?, Any?>
typealias Callback3 = Function3<Any?, Any?, Any?, Any?>
typealias Action0 = Function0<Any?>
typealias Action1 = Function1<Any?, Any?>
typealias Action2 = Function2<Any?, Any?, Any?>
typealias ZeroArgFunction = Function0<Any?>
typealias NullaryFunction = Function0<Any?>
typealias Lambda0 = Function0<Any?>
typealias NoArgCallable = Function0<Any?>
/**
 * Unlike the aliases around it, this keeps the result type R.
 */
typealias ImmutableFunction0<R> = Function0<R>
typealias SingleArgFunction = Function1<Any?, Any?>
typealias TwoArgCallable = Function2<Any?, Any?, Any?>
typealias BinaryFunction = Function2<Any?, Any?, Any?>
typealias ThreeArgFunction = Function3<Any?, Any?, Any?, Any?>
typealias ComposableFunction3 = Function3<Any?, Any?, Any?, Any?>
typealias TriFunction = Function3<Any?, Any?, Any?, Any?>
typealias FunctionEleven<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> =
    Function11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R>

/**
 * ihc is Unit, so ihc.a resolves through the property below to Unit itself.
 */
typealias ihc = Unit
/** `ihc.a` as the callers write it: the Unit object itself. */
val Unit.a: Unit get() = this
typealias ym2 = kotlin.coroutines.Continuation<Any?>

/** The single object a flow of signals emits: Unit. */
typealias Emission = Unit
typealias FlowSignal = Unit
/**
 * This is the kotlinx.coroutines name, which on the JVM is
 * java.util.concurrent.CancellationException.
 */
typealias ScopeCancellationException = kotlinx.coroutines.CancellationException
typealias Lambda2 = Function2<Any?, Any?, Any?>
typealias CoroutineContextType = kotlin.coroutines.CoroutineContext
typealias Lambda1 = Function1<Any?, Any?>
typealias SuspendingFunction2 = Function2<Any?, Any?, Any?>
typealias FiveArgFunction = Function5<Any?, Any?, Any?, Any?, Any?, Any?>
typealias Digest1x8 = LambdaBase
typealias Completion = kotlin.coroutines.Continuation<Any?>

/** kotlin's lazy (LazyKt): a with its thread-safety mode, b synchronized. */
object jo6 {
    // @JvmStatic lets Java call jo6.a directly; the mode decides locking, e.g. NONE for
    // single-thread use.
    @JvmStatic
    fun <T> a(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    // Uses lazy's default SYNCHRONIZED mode, so the initializer runs at most once across threads.
    @JvmStatic
    fun <T> b(initializer: () -> T): Lazy<T> = lazy(initializer)
}
