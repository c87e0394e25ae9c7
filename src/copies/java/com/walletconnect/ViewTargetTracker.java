/*
 * Packages a single target-view lookup as a coroutine body: the constructor captures the view, its
 * target type, the candidate list, config and callbacks, create copies them into a new instance
 * for each continuation, and invokeSuspend hands them to ViewHelper.findTargetView.
 */
package com.walletconnect;

import android.view.View;

import com.amplitude.android.internal.ViewTarget$Type;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that runs findTargetView with the captured view, config, type, target list and
 * callbacks. It has no suspension point of its own.
 */
public final class ViewTargetTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Logger2 $callbacks;
    public final ValuePair $config;
    public final View $view;
    public final ViewTarget$Type $viewTargetType;
    public final List $viewTargets;

    /**
     * The arity 2 passed to the superclass matches the two arguments of invoke, a scope and a
     * continuation.
     */
    public ViewTargetTracker(View view, ViewTarget$Type viewTargetType, Logger2 callbacks, List viewTargets, ValuePair config, Continuation continuation) {
        super(2, continuation);
        this.$view = view;
        this.$config = config;
        this.$viewTargetType = viewTargetType;
        this.$viewTargets = viewTargets;
        this.$callbacks = callbacks;
    }

    /**
     * The value argument is ignored, and only the captured fields and the new continuation carry
     * over, so every run sees the same inputs.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        View view = this.$view;
        ValuePair config = this.$config;
        ViewTarget$Type viewTargetType = this.$viewTargetType;
        List list = this.$viewTargets;
        return new ViewTargetTracker(view, viewTargetType, this.$callbacks, list, config, continuation);
    }

    /**
     * scope must be a CoroutineScope, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is created on every invoke and run with Unit as its start value.
        return ((ViewTargetTracker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoreUtils.throwOnFailure(result);
        // The lookup runs directly, so its return value becomes the coroutine's result.
        return ViewHelper.findTargetView(this.$view, this.$config, this.$viewTargetType, this.$viewTargets, this.$callbacks);
    }
}
