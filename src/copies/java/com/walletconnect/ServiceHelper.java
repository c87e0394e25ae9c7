/*
 * One class implements many single-method callbacks: text direction detection, a byte-array cast,
 * module creation, Compose disposal wiring, a millisecond-based nanosecond clock, failure logging,
 * a task result check for an RPC bundle and a long flag read. The constructor stores nothing, so
 * the fifteen shared instances differ only by identity, and each one answers every interface the
 * same way.
 */
package com.walletconnect;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;

public final class ServiceHelper implements DirectionAlgorithm, CompositionDisposalStrategy, TaskContinuation, NanoClock, FailureListener, ViewDisposalPolicy, ValueMapper, ModuleFactory, FlagValueSupplier, ResultMapper, ModuleProvider, DirectionResolver, CallbackMarker {
    public static final ServiceHelper INSTANCE = new ServiceHelper(0);
    public static final ServiceHelper INSTANCE_1 = new ServiceHelper(1);
    public static final ServiceHelper INSTANCE_2 = new ServiceHelper(2);
    public static final ServiceHelper INSTANCE_3 = new ServiceHelper(3);
    public static final ServiceHelper INSTANCE_4 = new ServiceHelper(4);
    public static final ServiceHelper INSTANCE_5 = new ServiceHelper(5);
    public static final ServiceHelper INSTANCE_6 = new ServiceHelper(6);
    public static final ServiceHelper INSTANCE_7 = new ServiceHelper(7);
    public static final ServiceHelper INSTANCE_8 = new ServiceHelper(8);
    public static final ServiceHelper INSTANCE_9 = new ServiceHelper(9);
    public static final ServiceHelper INSTANCE_10 = new ServiceHelper(10);
    public static final ServiceHelper INSTANCE_11 = new ServiceHelper(11);
    public static final ServiceHelper INSTANCE_12 = new ServiceHelper(12);
    public static final ServiceHelper INSTANCE_13 = new ServiceHelper(13);
    public static final ServiceHelper INSTANCE_14 = new ServiceHelper(14);

    public ServiceHelper(int i) {
    }

    // Returns 0 for right-to-left, 1 for left-to-right and 2 when no strong direction was found
    @Override
    public int resolveDirection(CharSequence charSequence, int i) {
        byte directionality;
        // Only the first i characters are scanned. The loop exits as soon as the result leaves 2,
        // so it stops at the first strong character.
        int length = i + 0;
        int i2 = 2;
        for (int i3 = 0; i3 < length && i2 == 2; i3++) {
            directionality = Character.getDirectionality(charSequence.charAt(i3));
            DirectionHeuristic heuristic = DirectionHeuristics.DEFAULT_HEURISTIC;
            // LEFT_TO_RIGHT and the LRE and LRO codes (0, 14, 15) fall through to 1.
            // RIGHT_TO_LEFT, ARABIC and the RLE and RLO codes (1, 2, 16, 17) give 0. Anything
            // else, such as a digit, keeps 2 and the scan goes on, so for "12ab" the digits leave
            // 2 and 'a' sets 1.
            switch (directionality) {
                case 0:
                    break;
                case 1:
                case 2:
                    i2 = 0;
                    continue;
                case 14:
                case 15:
                    break;
                case 16:
                case 17:
                    i2 = 0;
                    continue;
                default:
                    i2 = 2;
                    continue;
            }
            i2 = 1;
        }
        return i2;
    }

    @Override
    public Object apply(Object obj) {
        // Casts the argument to byte[] and returns it unchanged; any other type throws
        // ClassCastException.
        return (byte[]) obj;
    }

    @Override
    public Object provideModule(NavigationState navigationState) {
        // Builds a new ModuleInstance on every call, after reading the ModuleDependency entry from
        // the navigation state.
        ModuleDependency dependency = (ModuleDependency) navigationState.get(ModuleDependency.class);
        return new ModuleInstance();
    }

    @Override
    public Function0 createCompositionDisposer(BaseDialogLayout baseDialogLayout) {
        // An attached view binds to its view tree lifecycle at once, and throws
        // IllegalStateException when the tree has no lifecycle owner.
        if (baseDialogLayout.isAttachedToWindow()) {
            LifecycleProvider findViewTreeLifecycleOwner = UiComponentsKt.findViewTreeLifecycleOwner(baseDialogLayout);
            if (findViewTreeLifecycleOwner != null) {
                return ComposeSurface.bindToLifecycle(baseDialogLayout, findViewTreeLifecycleOwner.getLifecycle());
            }
            throw new IllegalStateException(("View tree for " + baseDialogLayout + " has no ViewTreeLifecycleOwner").toString());
        }
        // A detached view gets an AttachListener. The listener and the returned RefDisposer share
        // one ChannelHolder, whose value is set to a ListenerRemover built from this view and that
        // listener.
        ChannelHolder channelHolder = new ChannelHolder();
        AttachListener attachListener = new AttachListener(baseDialogLayout, channelHolder, 0);
        baseDialogLayout.addOnAttachStateChangeListener(attachListener);
        channelHolder.value = new ListenerRemover(18, baseDialogLayout, attachListener);
        return new RefDisposer(25, channelHolder);
    }

    public long currentNanos() {
        // Wall-clock milliseconds are scaled to nanoseconds, so resolution stays at one
        // millisecond: 1500 ms gives 1500000000 ns.
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }

    @Override
    public void onFailure(Exception exc) {
        // Logs at error level with the exception attached and does not rethrow.
        Log.e("OptionalModuleUtils", "Failed to request modules install request", exc);
    }

    @Override
    public Object then(PendingTask pendingTask) throws IOException {
        // A successful task yields its result as a Bundle. A failed task is logged at debug level
        // when the Rpc tag allows it, then rethrown as IOException SERVICE_NOT_AVAILABLE with the
        // task's exception as cause.
        if (pendingTask.isSuccessful()) {
            return (Bundle) pendingTask.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            String valueOf = String.valueOf(pendingTask.getException());
            // The builder is presized to the message length plus 22, which is the length of the
            // prefix.
            Log.d("Rpc", new StringBuilder(valueOf.length() + 22).append("Error making request: ").append(valueOf).toString());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", pendingTask.getException());
    }

    @Override
    public Object getConfigLong() {
        // Calling getClass() on CONFIG's value throws NullPointerException when get() returns
        // null. The result is LONG_FLAG's Long, unboxed and returned as an Object.
        List flagKeys = FlagDefaults.KEYS;
        ((FlagConfig) FlagRegistry.CONFIG.get()).getClass();
        return ((Long) FlagConfig.LONG_FLAG.getValue()).longValue();
    }
}
