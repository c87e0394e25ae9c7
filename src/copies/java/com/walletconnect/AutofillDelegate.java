/*
 * Binds a view to the platform autofill service. The constructor stores the view and its
 * AutofillTree, looks up an AutofillManager from the view's context, and then hands the view to
 * ViewAutofillSupport.prepareView.
 */
package com.walletconnect;

import android.view.View;
import android.view.autofill.AutofillManager;

import com.appsflyer.internal.ViewAutofillSupport;

public final class AutofillDelegate implements AutofillHandler {
    public final AutofillManager autofillManager;
    public final View view;
    public final AutofillTree autofillTree;

    public AutofillDelegate(View view, AutofillTree autofillTree) {
        this.view = view;
        this.autofillTree = autofillTree;
        AutofillManager systemService = view.getContext().getSystemService(AutofillManager.class);
        // Construction fails with IllegalStateException here, so an instance never holds a null
        // manager.
        if (systemService == null) {
            throw new IllegalStateException("Autofill service could not be located.".toString());
        }
        this.autofillManager = systemService;
        ViewAutofillSupport.prepareView(view);
    }
}
