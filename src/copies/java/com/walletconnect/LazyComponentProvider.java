/*
 * Builds a component the first time get is called and returns that same object on every later
 * call. kind selects the source. With 0, a ValueWrapper's buildRequest supplies the component.
 * With 1, a Fragment's component is created under the component of its host activity. findActivity
 * unwraps a context chain until it reaches an Activity.
 */
package com.walletconnect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/** Lazily creates a component and caches it. */
public final class LazyComponentProvider implements ComponentHolder {
    public final Object lock;
    public final Object source;
    /**
     * The field is volatile so that a component stored inside the lock is seen fully built by
     * threads that read it without taking the lock.
     */
    public volatile ComponentInstance cachedComponent;
    public final int kind;

    public LazyComponentProvider(ValueWrapper requestInfo) {
        kind = 0;
        this.lock = new Object();
        this.source = requestInfo;
    }

    public LazyComponentProvider(Fragment fragment) {
        kind = 1;
        this.lock = new Object();
        this.source = fragment;
    }

    @Override
    public final Object get() {
        // Both branches check cachedComponent again inside the lock, so two threads racing on the
        // first call build only one component.
        switch (kind) {
            case 0:
                if (cachedComponent == null) {
                    synchronized (lock) {
                        if (cachedComponent == null) {
                            cachedComponent = (ComponentInstance) ((ValueWrapper) source).buildRequest();
                        }
                    }
                }
                return cachedComponent;
            default:
                if (cachedComponent == null) {
                    synchronized (lock) {
                        if (cachedComponent == null) {
                            cachedComponent = (ComponentInstance) createComponent();
                        }
                    }
                }
                return cachedComponent;
        }
    }

    /**
     * The fragment must already be attached. A null host throws NullPointerException, and a host
     * that is not a ComponentHolder fails the state check, with the host's class in the message.
     */
    public final Object createComponent() {
        final Fragment fragment = (Fragment) source;
        if (fragment.getHost() == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        BooleanSink.checkState(
                fragment.getHost() instanceof ComponentHolder,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
                fragment.getHost().getClass());
        // The host's entry-point component supplies its singleton, retained and activity parts to
        // a new fragment builder, which receives the fragment before the result is wrapped.
        final ActivityComponent rootComponent = (ActivityComponent) ((ComponentEntryPoint) UiHelpers.getComponentOf(ComponentEntryPoint.class, fragment.getHost()));
        ActivityComponent parentComponent = rootComponent.activityComponent;
        final ModuleRegistry moduleRegistry = rootComponent.singletonComponent;
        final RetainedComponent viewModelComponent = rootComponent.retainedComponent;
        final FragmentComponentBuilder builder = new FragmentComponentBuilder(moduleRegistry, viewModelComponent, parentComponent);
        builder.fragment = fragment;
        final ActivityComponent component = (ActivityComponent) builder.activityComponent;
        return new FragmentComponent(component);
    }

    /**
     * If the given context is already an Activity, it is returned as is. Otherwise ContextWrapper
     * layers are removed until an Activity appears, and if none does, the innermost context that
     * is not a wrapper is returned.
     */
    public static final Context findActivity(ComponentContext componentContext) {
        Context context = componentContext;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
