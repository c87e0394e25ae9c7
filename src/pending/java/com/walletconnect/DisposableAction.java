/*
 * A single disposable whose dispose undoes a registration chosen by kind, acting on a target with
 * an argument. Kinds 0 to 9 each expect a particular pair of types, and any other kind treats
 * target as a LifecycleHolder. The casts throw ClassCastException when the pair does not match the
 * kind.
 */
package com.walletconnect;

import android.content.Context;
import android.view.View;

import java.util.WeakHashMap;

public final class DisposableAction implements Disposable3 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DisposableAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            // Kind 0 unregisters an observer from the holder's registry. Kinds 1 and 3 remove a
            // child node or a listener from a TreeNode.
            case 0:
                SubscriptionHolder subscriptionHolder = (SubscriptionHolder) target;
                SubscriptionObserver subscriptionObserver = (SubscriptionObserver) argument;
                subscriptionHolder.registry.unregister(subscriptionObserver);
                return;
            case 1:
                TreeNode treeNode = (TreeNode) target;
                TreeNode node = (TreeNode) argument;
                treeNode.children.remove(node);
                return;
            case 2:
                TreeNode treeNode2 = (TreeNode) target;
                StateHolder stateHolder = (StateHolder) argument;
                // Throws NullPointerException on a null target. Kind 2 removes the listener held
                // by the state's current ScopedValue, and does nothing when the value or its
                // listener is null.
                treeNode2.getClass();
                ScopedValue scopedValue = (ScopedValue) stateHolder.state.getValue();
                if (scopedValue != null) {
                    Listener listener = scopedValue.listener;
                    if (listener != null) {
                        treeNode2.listeners.remove(listener);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                TreeNode treeNode3 = (TreeNode) target;
                Listener listener2 = (Listener) argument;
                treeNode3.listeners.remove(listener2);
                return;
            case 4:
                ViewAttachHolder viewAttachHolder = (ViewAttachHolder) target;
                View view = (View) argument;
                // A reference count shared by the disposables of one holder. With a count of 2,
                // the first dispose leaves 1, and the second reaches 0 and clears the
                // receive-content listeners and the attach listener. A further call goes to -1 and
                // skips the cleanup.
                int remaining = viewAttachHolder.count - 1;
                viewAttachHolder.count = remaining;
                if (remaining == 0) {
                    WeakHashMap weakHashMap = ReceiveContentHelper.VIEW_TAGS;
                    ViewCompatApi.setReceiveContentListener(view, null);
                    ReceiveContentHelper.setListener(view, null);
                    view.removeOnAttachStateChangeListener(viewAttachHolder.listener);
                    return;
                }
                return;
            // Kind 5 records argument in pendingKeys instead of removing anything.
            case 5:
                ((WrappedValueHolder) target).pendingKeys.add(argument);
                return;
            case 6:
                CameraOption option = (CameraOption) target;
                // Kind 6 wraps the current StartAnchor in a StateCluster, hands it to the sink
                // when one is given, and then clears the option. With no anchor it does nothing.
                StartAnchor startAnchor = (StartAnchor) option.getValue();
                if (startAnchor != null) {
                    StateCluster stateCluster = new StateCluster(startAnchor);
                    ResponseSink responseSink = (ResponseSink) argument;
                    if (responseSink != null) {
                        responseSink.accept(stateCluster);
                    }
                    option.setValue(null);
                    return;
                }
                return;
            case 7:
                ((ObservableValue) target).removeObserver((Consumer2) argument);
                return;
            // Unregisters from the application context of target, not from target itself.
            case 8:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((AppComponentCallbacks) argument);
                return;
            case 9:
                ((ObserverRegistry) target).removeObserver((LifecycleListener) argument);
                return;
            default:
                ((LifecycleHolder) target).getLifecycle().removeObserver((LifecycleListener) argument);
                return;
        }
    }
}
