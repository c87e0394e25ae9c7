/*
 * One-argument function whose behaviour depends on type. For type 0, the argument is a MotionEvent
 * that is forwarded to the view, and the result says whether it was handled. For any other type,
 * the argument is a layout owner: a slot for the view is queued on a root view's pending actions,
 * and the view is emptied.
 */
package com.walletconnect;

import android.view.MotionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TouchDispatchLambda extends LambdaBase implements Function1 {
    // 0 forwards motion events to the view, otherwise detaches the view from its owner
    public final int type;

    public final ComposeViewGroup view;

    @Override
    public final Object invoke(Object arg) {
        int type = this.type;
        ComposeViewGroup composeViewGroup = this.view;
        switch (type) {
            case 0: {
                MotionEvent event = (MotionEvent) arg;
                boolean handled;
                // Masked actions 0 through 6 (down, up, move, cancel, outside, pointer down and
                // pointer up) go to dispatchTouchEvent. Other actions, such as hover or scroll, go
                // to dispatchGenericMotionEvent.
                switch (event.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        handled = composeViewGroup.dispatchTouchEvent(event);
                        break;
                    default:
                        handled = composeViewGroup.dispatchGenericMotionEvent(event);
                        break;
                }
                return handled;
            }
            default: {
                LayoutOwner owner = (LayoutOwner) arg;
                ComposeRootView rootView;
                if (owner instanceof ComposeRootView) {
                    rootView = (ComposeRootView) owner;
                } else {
                    rootView = null;
                }
                // A slot is added only when an equal one is not already pending, so repeated calls
                // queue no duplicates. Owners that are not root views skip this step, but the view
                // is still emptied.
                if (rootView != null) {
                    FragmentSlot fragmentSlot = new FragmentSlot(16, rootView, composeViewGroup);
                    ObjectArrayList2 pendingActions = rootView.pendingActions;
                    if (!pendingActions.contains(fragmentSlot))
                        pendingActions.add(fragmentSlot);
                }
                composeViewGroup.removeAllViewsInLayout();
                return Unit.INSTANCE;
            }
        }
    }

    public TouchDispatchLambda(ComposeHost host, int type) {
        super(1);
        this.type = type;
        this.view = host;
    }
}
