/*
 * A view action whose three operations depend on kind. Kind 0 treats view as an ActionHost: the
 * delegate comes from its controller's provider, performing the action closes the controller, and
 * starting is refused while the controller has pending state. Any other kind treats view as a
 * PopupSpinner and payload as the delegate.
 */
package com.walletconnect;

import android.view.View;

public final class ViewDelegateAction extends BaseViewAction {
    public final int kind;
    public final View view;
    public final Object payload;

    public ViewDelegateAction(View view, View view2, Object obj, int i) {
        super(view2);
        this.kind = i;
        this.view = view;
        this.payload = obj;
    }

    @Override
    public final ActionDelegate getDelegate() {
        switch (this.kind) {
            case 0:
                ActionProvider actionProvider = ((ActionHost) this.view).controller.provider;
                // Without a provider there is no delegate.
                return actionProvider == null ? null : actionProvider.createDelegate();
            default:
                return (ActionDelegateImpl) this.payload;
        }
    }

    @Override
    public final boolean performAction() {
        switch (this.kind) {
            case 0:
                ((ActionHost) this.view).controller.close();
                return true;
            default:
                PopupSpinner popupSpinner = (PopupSpinner) this.view;
                // Only a popup that is not showing is moved to the spinner's coordinates;
                // performAction returns true either way.
                if (!popupSpinner.getInternalPopup().isShowing()) {
                    popupSpinner.popupView.setPosition(PopupPositioner.getX(popupSpinner), PopupPositioner.getY(popupSpinner));
                }
                return true;
        }
    }

    @Override
    public final boolean tryStart() {
        switch (this.kind) {
            case 0:
                ActionController actionController = ((ActionHost) this.view).controller;
                if (actionController.pendingState != null) {
                    return false;
                }
                actionController.resetState();
                return true;
            default:
                // The base result is ignored, so this kind always starts.
                super.tryStart();
                return true;
        }
    }
}
