/*
 * Serves as one shared base for many screen fragments, each subclass choosing its branch through
 * the kind number it passes to the constructor. During onAttach(Context), Fragment attaches first,
 * then the host context is wrapped once through FragmentComponentManager, then inject() runs once,
 * casting the value from b() and this fragment to the pair of types tied to that kind. b()
 * forwards to a single l40 per fragment, created lazily under a lock, while getContext(),
 * onGetLayoutInflater() and getDefaultViewModelProviderFactory() hand out wrapped contexts,
 * wrapped inflaters and a Hilt ViewModel factory. Most methods switch on kind, but inject() is the
 * only one whose branches differ.
 */
package com.walletconnect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import com.telrivio.wallet.ui.auth.start.StartFragment;
import com.telrivio.wallet.ui.main.chat.chat.ChatFragment;
import com.telrivio.wallet.ui.main.chat.onboarding.OnboardingFragment;
import com.telrivio.wallet.ui.main.settings.SettingsFragment;
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookFragment;
import com.telrivio.wallet.ui.main.settings.contacts.SettingsContactsFragment;
import com.telrivio.wallet.ui.main.settings.main.SettingsMainFragment;
import com.telrivio.wallet.ui.main.settings.main.lang.SettingsMainLangFragment;
import com.telrivio.wallet.ui.main.settings.notifications.SettingsNotificationsFragment;
import com.telrivio.wallet.ui.main.settings.safety.SettingsSafetyFragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;


/**
 * Abstract base that every kind-numbered screen fragment extends; it satisfies c45 through the
 * final b() below and holds all per-fragment injection state in the five fields that follow.
 * Subclasses that override onAttach(Context) must call super.onAttach, because that is the only
 * shown place where ensureComponentContext() and inject() run.
 */
public abstract class kd5 extends Fragment implements c45 {

    /**
     * Monitor used only by the synchronized blocks in getComponentProvider(); it is final and
     * private to each instance, so two fragments never contend for it and the lazy creation of one
     * fragment's provider never blocks another's.
     */
    public final Object lock = new Object();
    /**
     * Holds the one l40 made for this fragment, or null until the first getComponentProvider()
     * call. It must stay volatile: the double-checked read outside the lock relies on the Java
     * memory model guarantee that a thread seeing a non-null value also sees the fully built
     * object behind it.
     */
    public volatile l40 componentProvider;
    /**
     * The wrapper built around Fragment's raw context by ensureComponentContext(); null before the
     * first attach and, in the shown code, never cleared afterwards, so a re-attached fragment
     * keeps the wrapper made on its first attach.
     */
    public ContextWrapper componentContext;
    /**
     * Despite its name, holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled
     * at the moment the wrapper was made. It only becomes true together with componentContext
     * being set, so true here implies componentContext is non-null, which getContext() relies on
     * after detach.
     */
    public boolean contextWrapped;

    /**
     * Guards inject() so its body runs at most once per instance; it is a plain field, not
     * volatile, so it assumes inject() is called on one thread, as Fragment lifecycle callbacks
     * are.
     */
    public boolean injected = false;
    // Selects which fragment this base serves; see inject().
    public final int kind;

    /**
     * contentLayoutId goes straight to Fragment. kind must be the number whose inject() case casts to
     * the concrete subclass. Any number other than 0 to 28, negatives included, falls to the
     * default case.
     */
    public kd5(int contentLayoutId, int kind) {
        // Fragment's layout-id constructor makes its default onCreateView inflate this layout with
        // the inflater it is handed, which comes from onGetLayoutInflater() below and is therefore
        // the wrapped one.
        super(contentLayoutId);
        // Stored once and final, so a fragment can never change branch after construction; every
        // later switch reads this same value.
        this.kind = kind;
    }

    /**
     * Builds a fresh l40 bound to this fragment each time it is called, with no caching of its
     * own. Only getComponentProvider() should call it, inside its lock; calling it elsewhere would
     * produce a second provider that is stored nowhere and would not be the one b() uses.
     */
    public final l40 createComponentProvider() {
        // All thirty branches, default included, construct the same new l40(this), so the kind has
        // no effect on what is built here; a change meant for one kind has to be made in its own
        // branch without disturbing the others.
        switch (kind) {
            case 0:
                return new l40(this);
            case 1:
                return new l40(this);
            case 2:
                return new l40(this);
            case 3:
                return new l40(this);
            case 4:
                return new l40(this);
            case 5:
                return new l40(this);
            case 6:
                return new l40(this);
            case 7:
                return new l40(this);
            case 8:
                return new l40(this);
            case 9:
                return new l40(this);
            case 10:
                return new l40(this);
            case 11:
                return new l40(this);
            case 12:
                return new l40(this);
            case 13:
                return new l40(this);
            case 14:
                return new l40(this);
            case 15:
                return new l40(this);
            case 16:
                return new l40(this);
            case 17:
                return new l40(this);
            case 18:
                return new l40(this);
            case 19:
                return new l40(this);
            case 20:
                return new l40(this);
            case 21:
                return new l40(this);
            case 22:
                return new l40(this);
            case 23:
                return new l40(this);
            case 24:
                return new l40(this);
            case 25:
                return new l40(this);
            case 26:
                return new l40(this);
            case 27:
                return new l40(this);
            case 28:
                return new l40(this);
            default:
                // Reached for any kind outside 0 to 28 and behaves exactly like the numbered
                // branches.
                return new l40(this);
        }
    }

    /**
     * Final override of b(), the member c45 is satisfied through; subclasses cannot replace it, so
     * every caller, inject() included, gets the value from this fragment's single cached provider.
     */
    @Override
    public final Object b() {
        // Every branch, default included, makes the same call, so the result of b() does not
        // depend on kind; only inject() interprets the result differently per kind.
        switch (kind) {
            case 0:
                // Goes through getComponentProvider() rather than reading the field directly, so
                // the first call to b() is what creates the provider if nothing created it
                // earlier; the field itself may still be null here.
                return getComponentProvider().b();
            case 1:
                return getComponentProvider().b();
            case 2:
                return getComponentProvider().b();
            case 3:
                return getComponentProvider().b();
            case 4:
                return getComponentProvider().b();
            case 5:
                return getComponentProvider().b();
            case 6:
                return getComponentProvider().b();
            case 7:
                return getComponentProvider().b();
            case 8:
                return getComponentProvider().b();
            case 9:
                return getComponentProvider().b();
            case 10:
                return getComponentProvider().b();
            case 11:
                return getComponentProvider().b();
            case 12:
                return getComponentProvider().b();
            case 13:
                return getComponentProvider().b();
            case 14:
                return getComponentProvider().b();
            case 15:
                return getComponentProvider().b();
            case 16:
                return getComponentProvider().b();
            case 17:
                return getComponentProvider().b();
            case 18:
                return getComponentProvider().b();
            case 19:
                return getComponentProvider().b();
            case 20:
                return getComponentProvider().b();
            case 21:
                return getComponentProvider().b();
            case 22:
                return getComponentProvider().b();
            case 23:
                return getComponentProvider().b();
            case 24:
                return getComponentProvider().b();
            case 25:
                return getComponentProvider().b();
            case 26:
                return getComponentProvider().b();
            case 27:
                return getComponentProvider().b();
            case 28:
                return getComponentProvider().b();
            default:
                return getComponentProvider().b();
        }
    }

    // Lazily creates the component provider with double-checked locking.
    public final l40 getComponentProvider() {
        // Every branch repeats the same double-checked pattern, so all kinds share one
        // lazy-creation rule: at most one l40 is stored per fragment instance, whatever the kind.
        switch (kind) {
            case 0:
                // Unlocked first read: once the provider exists, callers return through this check
                // without ever taking the lock, which keeps repeated b() calls cheap.
                if (componentProvider == null) {
                    // Only the threads that saw null reach this block, and they enter it one at a
                    // time on the per-instance lock.
                    synchronized (lock) {
                        // Second read under the lock: if two threads both saw null above, the
                        // first creates the provider and the second, entering afterwards, sees it
                        // non-null here and skips creation, so no second l40 is ever stored.
                        if (componentProvider == null) {
                            // The volatile write publishes the fully built provider; from here on
                            // every thread takes the fast path at the first check.
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                // Returns the volatile field, never null at this point, because either it was
                // already set or it was set just above.
                return componentProvider;
            // Kinds 1 to 28 and the default repeat the case 0 steps line for line, so the same
            // one-provider rule holds for every subclass.
            case 1:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 2:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 3:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 4:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 5:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 6:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 7:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 8:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 9:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 10:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 11:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 12:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 13:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 14:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 15:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 16:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 17:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 18:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 19:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 20:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 21:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 22:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 23:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 24:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 25:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 26:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 27:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            case 28:
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
            default:
                // Default branch for kinds outside 0 to 28, with the same double-checked creation
                // as every numbered branch.
                if (componentProvider == null) {
                    synchronized (lock) {
                        if (componentProvider == null) {
                            componentProvider = createComponentProvider();
                        }
                    }
                }
                return componentProvider;
        }
    }

    // Wraps the fragment's context once, on first use.
    public final void ensureComponentContext() {
        // All thirty branches run the same body, so the wrapping behaves alike for every kind; it
        // only acts while componentContext is still null.
        switch (kind) {
            case 0:
                // The null check makes the wrapping happen once: onAttach(Context) and
                // getContext() both call this method, and later calls return without touching
                // either field.
                if (this.componentContext == null) {
                    // Uses super.getContext(), Fragment's raw host context, not the overridden
                    // getContext() of this class; calling the override here would loop back into
                    // this method, since that override calls ensureComponentContext() itself.
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    // Set right after the wrapper, so the two fields are always filled together;
                    // getContext() later uses this value to decide whether the wrapper may be
                    // returned once Fragment's own context has gone null.
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                // Returns in every branch whether or not anything was created, so repeated calls
                // after the first are no-ops.
                return;
            // Same steps as case 0; the thirty branches must stay in step so that every kind wraps
            // its context in the same way.
            case 1:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 2:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 3:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 4:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 5:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 6:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 7:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 8:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 9:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 10:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 11:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 12:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 13:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 14:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 15:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 16:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 17:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 18:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 19:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 20:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 21:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 22:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 23:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 24:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 25:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 26:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 27:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 28:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            // Default branch for kinds outside 0 to 28, with the same one-time wrapping as the
            // numbered branches.
            default:
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
        }
    }

    /**
     * Entry point for injection: the order inside each branch is what makes the component usable,
     * so subclasses overriding this must call super.
     */
    @Override
    public void onAttach(Context context) {
        // Every branch, default included, runs the same three steps in the same order; the kind
        // only matters later, inside inject().
        switch (kind) {
            case 0:
                // Fragment's own attach must come first, because it sets the host that
                // super.getContext() reads in ensureComponentContext(); AndroidX Fragment also
                // calls onAttach(Activity) from here when the host has an activity, so the
                // retained-fragment check below runs before any wrapper exists on a first attach.
                super.onAttach(context);
                // Wraps the context before inject(), so anything reached through b() during
                // injection already sees a wrapped getContext() on this fragment.
                ensureComponentContext();
                // Runs the kind-specific casts; since inject() guards itself with the injected
                // flag, a second attach reaches this line but does nothing.
                inject();
                return;
            // Same three steps as case 0; the order super, wrap, inject must be kept in every
            // branch.
            case 1:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 2:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 3:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 4:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 5:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 6:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 7:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 8:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 9:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 10:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 11:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 12:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 13:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 14:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 15:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 16:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 17:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 18:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 19:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 20:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 21:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 22:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 23:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 24:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 25:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 26:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 27:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            case 28:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
            default:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                return;
        }
    }

    /**
     * Runs inside Fragment's onAttach(Context) when the host has an activity, which is before
     * ensureComponentContext() on the same attach, so it only compares against a wrapper left from
     * an earlier attach.
     */
    @Override
    public void onAttach(Activity activity) {
        // Every branch, default included, performs the same check, so the re-attach rule is
        // identical for all kinds.
        switch (kind) {
            case 0:
                // Calls Fragment's deprecated activity overload first so Fragment's own
                // bookkeeping runs before the check can fail.
                super.onAttach(activity);
                // Passes on a first attach, when componentContext is still null, or when l40.c
                // applied to the stored wrapper returns this very activity, compared by reference.
                // Example: a fragment first attached to activity A and later attached to a
                // different activity B fails here, because the wrapper kept from A is never
                // rebuilt.
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                // Nothing else happens in this overload; wrapping and injection are left to
                // onAttach(Context).
                return;
            // Same check as case 0, repeated for every kind.
            case 1:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 2:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 3:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 4:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 5:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 6:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 7:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 8:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 9:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 10:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 11:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 12:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 13:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 14:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 15:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 16:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 17:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 18:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 19:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 20:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 21:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 22:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 23:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 24:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 25:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 26:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 27:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            case 28:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
            default:
                super.onAttach(activity);
                Preconditions.checkState((componentContext == null
                                || l40.c(componentContext) == activity),
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.",
                        new Object[0], this);
                return;
        }
    }

    /**
     * Replaces Fragment's getContext() so callers receive the wrapper instead of the raw host
     * context; AndroidX requireContext() goes through getContext(), so it returns the wrapper too.
     */
    @Override
    public Context getContext() {
        // All thirty branches run the same body; kind does not change which context is returned.
        switch (kind) {
            case 0:
                // Before the first attach both values are unset, so this returns null just as
                // Fragment would. After detach, Fragment's context is null again, and the answer
                // depends on contextWrapped: false gives null, true falls through and keeps
                // returning the wrapper from the earlier attach.
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                // Normally a no-op after onAttach; it builds the wrapper only when getContext() is
                // reached first while Fragment already has a context. When contextWrapped is true
                // the wrapper already exists, so it is never built from a null raw context.
                ensureComponentContext();
                // Returns the cached wrapper, the same object on every call for the life of this
                // instance.
                return componentContext;
            // Same logic as case 0; every kind follows the same null and detach rules.
            case 1:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 2:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 3:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 4:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 5:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 6:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 7:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 8:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 9:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 10:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 11:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 12:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 13:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 14:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 15:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 16:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 17:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 18:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 19:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 20:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 21:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 22:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 23:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 24:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 25:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 26:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 27:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            case 28:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            // Default branch for kinds outside 0 to 28, with the same behaviour as the numbered
            // branches.
            default:
                if (super.getContext() == null && !contextWrapped) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
        }
    }

    /**
     * Supplies the inflater used for this fragment's views, including the layout given to the
     * constructor, so inflated views see the wrapped context rather than the plain one.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Every branch, default included, does the same wrapping; no kind gets a different
        // inflater.
        switch (kind) {
            case 0:
                // Takes the inflater Fragment would have used, wraps it together with this
                // fragment through FragmentComponentManager, then asks LayoutInflater.from for the
                // inflater service of that new wrapper. A new wrapper is built on each call rather
                // than cached in componentContext, so this path does not depend on
                // ensureComponentContext() having run.
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            // Same wrapping as case 0; changing the inflater for one kind means editing only that
            // branch.
            case 1:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 2:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 3:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 4:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 5:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 6:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 7:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 8:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 9:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 10:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 11:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 12:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 13:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 14:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 15:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 16:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 17:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 18:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 19:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 20:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 21:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 22:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 23:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 24:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 25:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 26:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 27:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            case 28:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
            // Default branch for kinds outside 0 to 28, with the same wrapping as the numbered
            // branches.
            default:
                return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
        }
    }

    // Runs once per instance; the casts check that the component and this fragment match the kind.
    public void inject() {
        // The only switch whose branches differ: each kind pairs one expected type for the value
        // of b() with one expected fragment class. Example: a subclass built with kind 2 must have
        // b() yield an mx8 and must itself be a PinFragment; kind 29 lands in the default branch
        // and must be a SecretPhraseWalletsFragment.
        switch (kind) {
            case 0:
                // Skips the whole body on any call after the first, which is what happens when
                // onAttach(Context) runs again for a re-attached fragment.
                if (!injected) {
                    // Set before the casts, so if either cast below throws, the flag stays true
                    // and a later call will not attempt the casts again.
                    injected = true;
                    // Calling b() here creates the provider if nothing has done so yet; a result
                    // that is not a wh2 throws ClassCastException, and because this cast comes
                    // first, the fragment check on the next line never runs in that case.
                    wh2 component = (wh2) b();
                    // Kind 0 expects ConfirmBackupFragment; the class is looked up by name through
                    // checkKind, so a subclass of any other class fails with ClassCastException
                    // during onAttach.
                    Object fragment = checkKind("com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupFragment");
                    // getClass() on the cast value throws NullPointerException when b() returned
                    // null, so an absent value fails here instead of passing silently.
                    component.getClass();
                }
                return;
            // Kind 1 expects b() to yield a gv8 and this fragment to be a PersonalizationFragment,
            // checked by name through checkKind.
            case 1:
                if (!injected) {
                    injected = true;
                    gv8 component = (gv8) b();
                    Object fragment = checkKind("com.telrivio.wallet.ui.auth.personalization.PersonalizationFragment");
                    component.getClass();
                }
                return;
            // Kind 2 expects an mx8 from b() and a PinFragment, checked by name through checkKind.
            case 2:
                if (!injected) {
                    injected = true;
                    mx8 component = (mx8) b();
                    Object fragment = checkKind("com.telrivio.wallet.ui.auth.pin.PinFragment");
                    component.getClass();
                }
                return;
            // Kind 3 expects an fx9 from b() and a RestoreFragment, checked by name through
            // checkKind.
            case 3:
                if (!injected) {
                    injected = true;
                    fx9 component = (fx9) b();
                    Object fragment = checkKind("com.telrivio.wallet.ui.auth.restore.RestoreFragment");
                    component.getClass();
                }
                return;
            // Kind 4 expects a cfa from b() and the SecretPhraseFragment of the auth screens,
            // checked by name; the similarly named SecretPhraseWalletsFragment belongs to the
            // default branch instead.
            case 4:
                if (!injected) {
                    injected = true;
                    cfa component = (cfa) b();
                    Object fragment = checkKind("com.telrivio.wallet.ui.auth.secret_phrase.SecretPhraseFragment");
                    component.getClass();
                }
                return;
            // Kind 5 expects an ahb from b(); StartFragment is imported, so the fragment check is
            // a direct cast rather than a lookup by name, with the same ClassCastException on
            // mismatch.
            case 5:
                if (!injected) {
                    injected = true;
                    ahb component = (ahb) b();
                    StartFragment fragment = (StartFragment) this;
                    component.getClass();
                }
                return;
            // Kind 6 expects a wj1 from b() and checks ChatFragment with a direct cast, since that
            // class is imported.
            case 6:
                if (!injected) {
                    injected = true;
                    wj1 component = (wj1) b();
                    ChatFragment fragment = (ChatFragment) this;
                    component.getClass();
                }
                return;
            // Kind 7 expects an md3 from b() and a DialogsFragment, checked by name through
            // checkKind.
            case 7:
                if (!injected) {
                    injected = true;
                    md3 component = (md3) b();
                    Object fragment = checkKind("com.telrivio.wallet.ui.main.chat.dialogs.DialogsFragment");
                    component.getClass();
                }
                return;
            // Kind 8 expects a ck1 from b() and a ChatImageViewFragment, checked by name through
            // checkKind.
            case 8:
                if (!injected) {
                    injected = true;
                    ck1 component = (ck1) b();
                    Object fragment = checkKind("com.telrivio.wallet.ui.main.chat.image_view.ChatImageViewFragment");
                    component.getClass();
                }
                return;
            // Kind 9 expects an f88 from b() and checks OnboardingFragment with a direct cast on
            // the imported class.
            case 9:
                if (!injected) {
                    injected = true;
                    f88 component = (f88) b();
                    OnboardingFragment fragment = (OnboardingFragment) this;
                    component.getClass();
                }
                return;
            // Kind 10 expects an un1 from b() and a ChatRequestListFragment, checked by name
            // through checkKind.
            case 10:
                if (!injected) {
                    injected = true;
                    un1 component = (un1) b();
                    Object fragment = checkKind("com.telrivio.wallet.ui.main.chat.request.ChatRequestListFragment");
                    component.getClass();
                }
                return;
            // Kind 11 expects b() to yield something castable to x7 and this fragment to be an
            // AccountSettingsFragment, checked by name; a wrong x7 cast fails before the fragment
            // is checked.
            case 11:
                if (!injected) {
                    injected = true;
                    x7 component = (x7) b();
                    Object fragment = checkKind("com.telrivio.wallet.ui.main.chat.settings.AccountSettingsFragment");
                    component.getClass();
                }
                return;
            // Kind 12 expects an rga from b() and a SelectCoinFragment, checked by name through
            // checkKind.
            case 12:
                if (!injected) {
                    injected = true;
                    rga component = (rga) b();
                    Object fragment = checkKind("com.telrivio.wallet.ui.main.common.coin.SelectCoinFragment");
                    component.getClass();
                }
                return;
            // Kind 13 expects a dha from b() and a SelectCurrencyFragment, checked by name through
            // checkKind.
            case 13:
                if (!injected) {
                    injected = true;
                    dha component = (dha) b();
                    Object fragment = checkKind("com.telrivio.wallet.ui.main.common.currency.SelectCurrencyFragment");
                    component.getClass();
                }
                return;
            // Kind 14 expects an sua from b() and checks SettingsFragment with a direct cast on
            // the imported class.
            case 14:
                if (!injected) {
                    injected = true;
                    sua component = (sua) b();
                    SettingsFragment fragment = (SettingsFragment) this;
                    component.getClass();
                }
                return;
            // Kind 15 expects b() to yield something castable to ae and checks AddressBookFragment
            // with a direct cast on the imported class.
            case 15:
                if (!injected) {
                    injected = true;
                    ae component = (ae) b();
                    AddressBookFragment fragment = (AddressBookFragment) this;
                    component.getClass();
                }
                return;
            // Kind 16 expects an hwc from b() and a WalletConnectFragment, checked by name; kinds
            // 17 to 19 cover the three signing screens under that same package.
            case 16:
                if (!injected) {
                    injected = true;
                    hwc component = (hwc) b();
                    Object fragment = checkKind("com.telrivio.wallet.ui.main.settings.connect.WalletConnectFragment");
                    component.getClass();
                }
                return;
            // Kind 17 expects an mxc from b() and a WalletConnectTypeDataSignFragment, checked by
            // name through checkKind.
            case 17:
                if (!injected) {
                    injected = true;
                    mxc component = (mxc) b();
                    Object fragment = checkKind("com.telrivio.wallet.ui.main.settings.connect.sign.data.WalletConnectTypeDataSignFragment");
                    component.getClass();
                }
                return;
            // Kind 18 expects an rwc from b() and a WalletConnectPersonalSignFragment, checked by
            // name through checkKind.
            case 18:
                if (!injected) {
                    injected = true;
                    rwc component = (rwc) b();
                    Object fragment = checkKind("com.telrivio.wallet.ui.main.settings.connect.sign.personal.WalletConnectPersonalSignFragment");
                    component.getClass();
                }
                return;
            // Kind 19 expects an ixc from b() and a WalletConnectTransactionSignFragment, checked
            // by name through checkKind.
            case 19:
                if (!injected) {
                    injected = true;
                    ixc component = (ixc) b();
                    Object fragment = checkKind("com.telrivio.wallet.ui.main.settings.connect.sign.transaction.WalletConnectTransactionSignFragment");
                    component.getClass();
                }
                return;
            // Kind 20 expects a pua from b() and checks SettingsContactsFragment with a direct
            // cast on the imported class.
            case 20:
                if (!injected) {
                    injected = true;
                    pua component = (pua) b();
                    SettingsContactsFragment fragment = (SettingsContactsFragment) this;
                    component.getClass();
                }
                return;
            // Kind 21 expects a p4b from b() and a SignalsFragment, checked by name through
            // checkKind.
            case 21:
                if (!injected) {
                    injected = true;
                    p4b component = (p4b) b();
                    Object fragment = checkKind("com.telrivio.wallet.ui.main.settings.crypto_signals.SignalsFragment");
                    component.getClass();
                }
                return;
            // Kind 22 expects an xua from b() and checks SettingsMainFragment with a direct cast
            // on the imported class.
            case 22:
                if (!injected) {
                    injected = true;
                    xua component = (xua) b();
                    SettingsMainFragment fragment = (SettingsMainFragment) this;
                    component.getClass();
                }
                return;
            // Kind 23 expects a zua from b() and checks SettingsMainLangFragment with a direct
            // cast on the imported class.
            case 23:
                if (!injected) {
                    injected = true;
                    zua component = (zua) b();
                    SettingsMainLangFragment fragment = (SettingsMainLangFragment) this;
                    component.getClass();
                }
                return;
            // Kind 24 expects an fva from b() and checks SettingsNotificationsFragment with a
            // direct cast on the imported class.
            case 24:
                if (!injected) {
                    injected = true;
                    fva component = (fva) b();
                    SettingsNotificationsFragment fragment = (SettingsNotificationsFragment) this;
                    component.getClass();
                }
                return;
            // Kind 25 expects a kva from b() and checks SettingsSafetyFragment with a direct cast
            // on the imported class; kinds 26 to 28 and the default cover screens in packages
            // beneath it.
            case 25:
                if (!injected) {
                    injected = true;
                    kva component = (kva) b();
                    SettingsSafetyFragment fragment = (SettingsSafetyFragment) this;
                    component.getClass();
                }
                return;
            // Kind 26 expects b() to yield something castable to cb and this fragment to be an
            // ActivitiesFragment, checked by name through checkKind.
            case 26:
                if (!injected) {
                    injected = true;
                    cb component = (cb) b();
                    Object fragment = checkKind("com.telrivio.wallet.ui.main.settings.safety.activities.ActivitiesFragment");
                    component.getClass();
                }
                return;
            // Kind 27 expects b() to yield something castable to rb and this fragment to be an
            // ActivityDetailsFragment, checked by name through checkKind.
            case 27:
                if (!injected) {
                    injected = true;
                    rb component = (rb) b();
                    Object fragment = checkKind("com.telrivio.wallet.ui.main.settings.safety.activities.details.ActivityDetailsFragment");
                    component.getClass();
                }
                return;
            // Kind 28 expects b() to yield something castable to ua and this fragment to be an
            // ActivitiesFilterFragment, checked by name through checkKind.
            case 28:
                if (!injected) {
                    injected = true;
                    ua component = (ua) b();
                    Object fragment = checkKind("com.telrivio.wallet.ui.main.settings.safety.activities.filter.ActivitiesFilterFragment");
                    component.getClass();
                }
                return;
            // Taken by every kind outside 0 to 28, so any unassigned number becomes a claim to be
            // a SecretPhraseWalletsFragment with an ega from b(); a subclass that picks a new
            // number without adding a branch fails here with ClassCastException.
            default:
                if (!injected) {
                    injected = true;
                    ega component = (ega) b();
                    Object fragment = checkKind("com.telrivio.wallet.ui.main.settings.safety.secret_phrase.SecretPhraseWalletsFragment");
                    component.getClass();
                }
                return;
        }
    }

    /**
     * Final, so no subclass can bypass it: every kind gets Hilt's fragment factory, with
     * Fragment's own default factory passed in as the delegate.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // All thirty branches return the same kind of factory; kind plays no part in ViewModel
        // creation here.
        switch (kind) {
            case 0:
                // Calls super for the delegate on each call, so whatever Fragment's default
                // factory returns at that moment is what Hilt's factory wraps.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 17:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 18:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 19:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 20:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 21:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 22:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 23:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 24:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 25:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 26:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 27:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 28:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            // Default branch for kinds outside 0 to 28, building the factory exactly as the
            // numbered branches do.
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * The fragment-type check of inject(): casts this fragment to the screen class named for its kind,
     * looked up by name so that kd5 builds before the screens that extend it. A fragment of another
     * class fails with ClassCastException, as a cast would.
     */
    private Object checkKind(String fragmentClass) {
        // Every outcome is either the fragment itself, returned as Object, or a
        // ClassCastException; callers in inject() never see ClassNotFoundException.
        try {
            // Passing false for initialize means the lookup alone runs no static initializer of
            // the named class; Class.cast then succeeds only when this fragment is an instance of
            // that class or one of its subclasses, and otherwise throws ClassCastException itself.
            return Class.forName(fragmentClass, false, kd5.class.getClassLoader()).cast(this);
        } catch (ClassNotFoundException e) {
            // A class name that cannot be found is reported as a failed cast, naming this
            // fragment's runtime class first and then the requested name, so both failure paths
            // look the same to inject() and to its callers.
            throw new ClassCastException(getClass().getName() + " cannot be cast to " + fragmentClass);
        }
    }
}
