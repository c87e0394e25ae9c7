/*
 * Bottom-sheet dialog fragment base that sets up Hilt injection for its subclasses. Attaching
 * builds a component context wrapper around the host context and then injects once; the injector
 * comes from b(), which asks a single lazily built l40 manager. componentType only picks the
 * injector cast in injectIfNecessary, since every other switch runs the same code in both
 * branches. getContext and onGetLayoutInflater hand out the wrapper, so later lookups and inflated
 * views see the component context.
 */
package com.walletconnect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends BottomSheetDialogFragment implements c45 {
    /**
     * 0 selects the ConnectWalletFragmentInjector cast in injectIfNecessary; any other value
     * selects the SelectExchangeProviderFragmentInjector cast.
     */
    public final int componentType;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; while true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean hasParentInjector;
    /**
     * Volatile so that the unlocked first null check of double-checked locking sees a fully
     * constructed manager.
     */
    public volatile l40 component;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Guards injectIfNecessary so that injection runs at most once across both onAttach overloads.
     */
    public boolean injected;

    public HiltBaseFragment(int layoutResId, int componentType) {
        super(layoutResId);

        this.componentType = componentType;
        this.injected = false;
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager is built, and the
     * inner check stops two threads that both saw null from building two managers.
     */
    private l40 createComponentManager() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    l40 manager;
                    switch (componentType) {
                        case 0:
                            manager = new l40(this);
                            break;
                        default:
                            manager = new l40(this);
                            break;
                    }
                    component = manager;
                }
            }
        }

        return component;
    }

    @Override
    public final Object b() {
        switch (componentType) {
            case 0:
                return getComponentManager().b();
            default:
                return getComponentManager().b();
        }
    }

    @Override
    public final Context getContext() {
        switch (componentType) {
            case 0:
                // Before attach, with the flag false, there is no context to wrap, so null is
                // returned instead of a wrapper around null.
                if (super.getContext() == null && !this.hasParentInjector) {
                    return null;
                }
                initializeComponentContext();
                return componentContext;
            default:
                if (super.getContext() == null && !this.hasParentInjector) {
                    return null;
                }
                initializeComponentContext();
                return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (componentType) {
            case 0:
                // Lets view models be created by the Hilt-aware factory, falling back to the
                // fragment's default one.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    public final l40 getComponentManager() {
        switch (componentType) {
            case 0:
                // Same double-checked creation as createComponentManager, written inline.
                if (component == null) {
                    synchronized (componentLock) {
                        if (component == null) {
                            l40 manager;
                            switch (componentType) {
                                case 0:
                                    manager = new l40(this);
                                    break;
                                default:
                                    manager = new l40(this);
                                    break;
                            }
                            component = manager;
                        }
                    }
                }

                return component;
            default:
                return createComponentManager();
        }
    }

    public final void initializeComponentContext() {
        switch (componentType) {
            case 0:
                // Built only once; later calls keep the first wrapper, which onAttach(Activity)
                // relies on when it checks the activity.
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

                    hasParentInjector = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }

                return;
            default:
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

                    hasParentInjector = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }

                return;
        }
    }

    public final void injectIfNecessary() {
        if (!injected) {
            injected = true;

            // Only the type and null checks of the generated injection remain.
            switch (componentType) {
                case 0:
                    ConnectWalletFragmentInjector injector = (ConnectWalletFragmentInjector) b();
                    // ConnectWalletFragment, the screen of kind 0, is in no file.
                    Object fragment = this;

                    injector.getClass();
                    return;
                default:
                    SelectExchangeProviderFragmentInjector injector2 = (SelectExchangeProviderFragmentInjector) b();
                    // This cast requires that a non-zero componentType is used only by a
                    // SelectExchangeProviderFragment.
                    SelectExchangeProviderFragment fragment2 = (SelectExchangeProviderFragment) this;

                    injector2.getClass();

                    return;
            }
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (componentType) {
            case 0:
                super.onAttach(activity);

                // Re-attaching is allowed only when an existing wrapper's l40.c result is this
                // same activity; the wrapper is never rebuilt, so a different activity fails the
                // check.
                Preconditions.checkState(componentContext == null || l40.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

                // The context is wrapped first and injection comes second; both calls do nothing
                // after the first attach.
                initializeComponentContext();
                injectIfNecessary();

                return;
            default:
                super.onAttach(activity);

                Preconditions.checkState(componentContext == null || l40.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

                initializeComponentContext();
                injectIfNecessary();

                return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (componentType) {
            case 0:
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // Clones the inflater into a wrapper context, so views inflated for this fragment
                // get the component context rather than the plain host one.
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            default:
                LayoutInflater inflater2 = super.onGetLayoutInflater(savedInstanceState);
                return inflater2.cloneInContext(FragmentComponentManager.createContextWrapper(inflater2, this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        switch (componentType) {
            case 0:
                // Unlike the Activity overload, this path does not check for a re-attach to a
                // different context.
                super.onAttach(context);

                initializeComponentContext();
                injectIfNecessary();

                return;
            default:
                super.onAttach(context);

                initializeComponentContext();
                injectIfNecessary();

                return;
        }
    }
}
