/*
 * Deferred initializer for a back stack entry whose result depends on kind. Kind 0 builds a
 * ViewModelFactory2 from the entry, its arguments and, when available, the Application; any other
 * kind returns the SavedStateHandle held by a SavedStateHandleViewModel from the entry's view
 * model store, after checking the entry may be used.
 */
package com.walletconnect;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle$State;
import kotlin.jvm.functions.Function0;

public final class NavEntryLazyInit extends LambdaBase implements Function0 {
    public final int kind;
    public final BackStackEntry entry;


    public NavEntryLazyInit(BackStackEntry entry, int i) {
        super(0);
        this.kind = i;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        Application application=null;
        switch (this.kind) {
            case 0:
                BackStackEntry backStackEntry = this.entry;
                Context context=backStackEntry.context;
                // The application stays null when the entry has no context or its application
                // context is not an Application; the factory is still created.
                if (context!=null){
                    Context appContext=context.getApplicationContext();
                    if (appContext instanceof Application){
                        application=(Application) appContext;
                    }
                }
                return new ViewModelFactory2(application, backStackEntry, backStackEntry.getArguments());

            default:
                // Attachment is checked before lifecycle state, so an entry never added to the
                // back stack reports that error even if it is also destroyed.
                if (this.entry.attachedToBackStack) {
                    boolean z = true;
                    if (this.entry.lifecycleRegistry.state == Lifecycle$State.DESTROYED) {
                        z = false;
                    }
                    if (z) {
                        return ((SavedStateHandleViewModel) new ViewModelStoreProvider(
                                this.entry,
                                new SavedStateHandleFactory(this.entry)
                        ).get(SavedStateHandleViewModel.class))
                                .handle;
                    }
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.".toString());
                }
                throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).".toString());
        }
    }

}
