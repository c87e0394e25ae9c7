/*
 * Zero-argument function whose integer kind, fixed at construction, selects what invoke returns:
 * constants such as true, false, Unit, 0f or a shared defaults object, fresh objects such as a
 * UUID, shape set, map or path measure, a frame clock chosen by whether a main looper exists, or a
 * UI dispatcher bound to the main thread's Choreographer. The static block creates one shared
 * instance per kind from 0 to 29 except 16. Kinds without a case return null, and any Throwable
 * raised inside invoke leaves it unchanged through rethrow.
 */
package com.walletconnect;

import android.graphics.PathMeasure;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.LinkedHashMap;
import java.util.UUID;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatcherProvider extends LambdaBase implements Function0 {
    public static final DispatcherProvider TRUE_PROVIDER;

    public static final DispatcherProvider SHAPE_SET_PROVIDER;
    public static final DispatcherProvider DEFAULTS_PROVIDER;
    public static final DispatcherProvider LOCAL_STATE_PROVIDER;
    public static final DispatcherProvider FRAME_CLOCK_PROVIDER;
    public static final DispatcherProvider MAP_PROVIDER;

    public static final DispatcherProvider PATH_MEASURE_PROVIDER;
    public static final DispatcherProvider UNIT_PROVIDER;

    public static final DispatcherProvider LINKED_MAP_PROVIDER;

    public static final DispatcherProvider FALSE_PROVIDER;
    public static final DispatcherProvider ZERO_FLOAT_PROVIDER;

    public static final DispatcherProvider DISPATCHER_PROVIDER;
    public static final DispatcherProvider LOCAL_CONFIGURATION_PROVIDER;
    public static final DispatcherProvider LOCAL_CONTEXT_PROVIDER;
    public static final DispatcherProvider LOCAL_IMAGE_VECTOR_CACHE_PROVIDER;
    public static final DispatcherProvider LOCAL_LIFECYCLE_OWNER_PROVIDER;
    public static final DispatcherProvider LOCAL_SAVED_STATE_REGISTRY_OWNER_PROVIDER;
    public static final DispatcherProvider LOCAL_VIEW_PROVIDER;
    public static final DispatcherProvider NULL_PROVIDER_9;
    public static final DispatcherProvider NULL_PROVIDER_10;
    public static final DispatcherProvider NULL_PROVIDER_13;
    public static final DispatcherProvider NULL_PROVIDER_14;
    public static final DispatcherProvider NULL_PROVIDER_15;
    public static final DispatcherProvider NULL_PROVIDER_28;
    public static final DispatcherProvider NULL_PROVIDER_29;
    public static final DispatcherProvider LAYOUT_NODE_PROVIDER;
    public static final DispatcherProvider NULL_PROVIDER_2;
    public static final DispatcherProvider UUID_PROVIDER;
    public static final DispatcherProvider DP_PROVIDER;
    /**
     * Chosen once in the constructor; invoke and createLayoutNode branch on it on every call.
     */
    public final int kind;

    public DispatcherProvider(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        androidx.compose.ui.node.b bVar;
        try {
            switch (this.kind) {
                case 0:
                    return true;
                case 1:
                    return UUID.randomUUID();
                case 3:
                    // Builds a new ShapeSet on each call from the five ShapeDefaults sizes,
                    // extraSmall through extraLarge in order.
                    return new ShapeSet(ShapeDefaults.extraSmall, ShapeDefaults.small, ShapeDefaults.medium,
                            ShapeDefaults.large, ShapeDefaults.extraLarge);
                case 4:
                    return new Dp(0);
                case 5:
                    return DefaultValues.DEFAULTS;
                case 6:
                    return new LocalState();
                case 7:
                    // Uses the Choreographer-based clock when Looper.getMainLooper() is non-null
                    // and the fallback clock otherwise.
                    return Looper.getMainLooper() != null ? ChoreographerFrameClock.INSTANCE : FallbackFrameClock.INSTANCE;
                case 8:
                    // Each call wraps a new, empty LinkedHashMap, so callers never share one; kind
                    // 17 returns such a map unwrapped.
                    return new MapHolder(new LinkedHashMap<>());
                case 11:
                    return new PathMeasureWrapper(new PathMeasure());
                case 12:
                    return Unit.INSTANCE;
                case 16:
                    // Same construction as createLayoutNode for kind 16, reachable only through an
                    // instance built with kind 16, which the static block does not create.
                    bVar = new androidx.compose.ui.node.b(true, 2, 0);
                    return bVar;
                case 17:
                    return new LinkedHashMap<>();
                case 18:
                    // Matches createLayoutNode's branch for every kind other than 16.
                    androidx.compose.ui.node.b bVar2 = new androidx.compose.ui.node.b(false, 3, 0);
                    return bVar2;
                case 19:
                    return false;
                case 20:
                    return Float.valueOf(0.0f);
                case 21:
                    // Kinds 21 to 26 pass the name of a composition local to
                    // AndroidCompositionLocals_androidKt.b and never return a value; if b returns,
                    // throw null raises a NullPointerException.
                    AndroidCompositionLocals_androidKt.b("LocalConfiguration");
                    throw null;
                case 22:
                    AndroidCompositionLocals_androidKt.b("LocalContext");
                    throw null;
                case 23:
                    AndroidCompositionLocals_androidKt.b("LocalImageVectorCache");
                    throw null;
                case 24:
                    AndroidCompositionLocals_androidKt.b("LocalLifecycleOwner");
                    throw null;
                case 25:
                    AndroidCompositionLocals_androidKt.b("LocalSavedStateRegistryOwner");
                    throw null;
                case 26:
                    AndroidCompositionLocals_androidKt.b("LocalView");
                    throw null;
                case 27:
                    // Comparing the calling thread's looper with the main looper tells whether
                    // invoke runs on the main thread.
                    Looper myLooper = Looper.myLooper();
                    Looper mainLooper = Looper.getMainLooper();
                    boolean areEqual = myLooper == mainLooper;
                    // Off the main thread the choreographer has to be obtained on the main dispatcher.
                    if (areEqual) {
                        // Choreographer.getInstance returns the calling thread's choreographer, so
                        // it is called directly only when that thread is the main thread.
                        Choreographer choreographer = Choreographer.getInstance();
                        UiDispatcher dispatcher = new UiDispatcher(choreographer, HandlerFactory.createAsync(Looper.getMainLooper()));
                        // Both branches give the dispatcher a handler on the main looper and
                        // return it combined with its own frame clock through plus.
                        return dispatcher.plus(dispatcher.frameClock);
                    } else {
                        // runBlocking holds the calling thread until the main dispatcher has run
                        // MainChoreographerLoader and handed back its Choreographer.
                        Choreographer choreographer2 = (Choreographer) BuildersKt.runBlocking(Dispatchers.getMain(), new MainChoreographerLoader(null));
                        UiDispatcher dispatcher2 = new UiDispatcher(choreographer2, HandlerFactory.createAsync(Looper.getMainLooper()));
                        return dispatcher2.plus(dispatcher2.frameClock);
                    }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable without wrapping, so callers see the same exception
            // type.
            throw rethrow(throwable);
        }
    }

    /**
     * Casting to an unchecked type parameter lets any Throwable, checked or not, be thrown from a
     * method that declares none; the return type only lets call sites write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    static {
        // Field names follow the kind numbers: NULL_PROVIDER_n holds kind n, which falls through
        // to invoke's default and returns null.
        TRUE_PROVIDER=new DispatcherProvider(0);
        UUID_PROVIDER=new DispatcherProvider(1);
        NULL_PROVIDER_2=new DispatcherProvider(2);
        SHAPE_SET_PROVIDER=new DispatcherProvider(3);
        DP_PROVIDER=new DispatcherProvider(4);
        DEFAULTS_PROVIDER=new DispatcherProvider(5);
        LOCAL_STATE_PROVIDER=new DispatcherProvider(6);
        FRAME_CLOCK_PROVIDER=new DispatcherProvider(7);
        MAP_PROVIDER=new DispatcherProvider(8);
        NULL_PROVIDER_9 =new DispatcherProvider(9);
        NULL_PROVIDER_10 =new DispatcherProvider(10);
        PATH_MEASURE_PROVIDER=new DispatcherProvider(11);
        UNIT_PROVIDER=new DispatcherProvider(12);
        NULL_PROVIDER_13 =new DispatcherProvider(13);
        NULL_PROVIDER_14 =new DispatcherProvider(14);
        NULL_PROVIDER_15 =new DispatcherProvider(15);
        LINKED_MAP_PROVIDER=new DispatcherProvider(17);
        LAYOUT_NODE_PROVIDER=new DispatcherProvider(18);
        FALSE_PROVIDER=new DispatcherProvider(19);
        ZERO_FLOAT_PROVIDER=new DispatcherProvider(20);
        LOCAL_CONFIGURATION_PROVIDER =new DispatcherProvider(21);
        LOCAL_CONTEXT_PROVIDER =new DispatcherProvider(22);
        LOCAL_IMAGE_VECTOR_CACHE_PROVIDER =new DispatcherProvider(23);
        LOCAL_LIFECYCLE_OWNER_PROVIDER =new DispatcherProvider(24);
        LOCAL_SAVED_STATE_REGISTRY_OWNER_PROVIDER =new DispatcherProvider(25);
        LOCAL_VIEW_PROVIDER =new DispatcherProvider(26);
        DISPATCHER_PROVIDER=new DispatcherProvider(27);
        NULL_PROVIDER_28 =new DispatcherProvider(28);
        NULL_PROVIDER_29 =new DispatcherProvider(29);
    }

    /**
     * Independent of invoke: kind 16 gets the (true, 2, 0) construction and every other kind,
     * including those invoke maps to null, gets (false, 3, 0).
     */
    public final androidx.compose.ui.node.b createLayoutNode() {
        switch (this.kind) {
            case 16:
                return new androidx.compose.ui.node.b(true, 2, 0);
            default:
                return new androidx.compose.ui.node.b(false, 3, 0);
        }
    }
}
