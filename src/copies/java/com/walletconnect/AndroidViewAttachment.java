/*
 * Attaches and updates an Android view held by a ComposeViewGroup, as a one-argument function
 * whose kind, fixed at construction, picks the work. Kind 0 runs with an owner: it records holder
 * and layoutNode in the owner's views handler in both directions, adds the holder to that handler,
 * sets up accessibility, and makes the wrapped view a child of the holder. Kind 1 and every other
 * kind pass holder and layoutNode to AndroidViewLayout.update, and every path returns Unit.
 */
package com.walletconnect;

import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AndroidViewAttachment extends LambdaBase implements Function1 {
    public final ComposeViewGroup holder;
    public final androidx.compose.ui.node.b layoutNode;
    public final int kind;

    public AndroidViewAttachment(ComposeViewGroup holder, androidx.compose.ui.node.b layoutNode, int i) {
        super(1);
        this.kind = i;
        this.holder = holder;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.node.b node;
        Unit unit = Unit.INSTANCE;
        int i = kind;
        ComposeViewGroup viewHolder=holder;

        switch (i) {
            case 0:
                LayoutNode owner = (LayoutNode) obj;
                // Only an AndroidComposeView owner gets the handler registration and accessibility
                // setup; any other owner goes straight to the child check below.
                AndroidComposeView androidComposeView = owner instanceof AndroidComposeView ? (AndroidComposeView) owner : null;
                if (androidComposeView != null) {
                    node=layoutNode;
                    androidComposeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().put(viewHolder, node);
                    androidComposeView.getAndroidViewsHandler$ui_release().addView(viewHolder);
                    androidComposeView.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder().put(node, viewHolder);
                    WeakHashMap weakMap = ReceiveContentHelper.weakViews;
                    // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, so the holder is exposed to
                    // accessibility services together with the delegate set next.
                    viewHolder.setImportantForAccessibility(1);
                    ReceiveContentHelper.setAccessibilityDelegate(viewHolder, new AndroidViewAccessibilityDelegate(androidComposeView, node, androidComposeView));
                }
                // ViewGroup.addView rejects a child that already has a parent, so the view is
                // added only when the holder is not yet its parent.
                if (viewHolder.getView().getParent() != viewHolder) {
                    viewHolder.addView(viewHolder.getView());
                }
                return unit;
        }
        node=layoutNode;

        switch (i) {
            default:
                AndroidViewLayout.update(viewHolder,node);
                return unit;

            case 1:
                AndroidViewLayout.update(viewHolder,node);
                return unit;

        }
    }
}
