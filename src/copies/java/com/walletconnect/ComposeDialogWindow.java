/*
 * Hosts dialog content inside a given Window and sizes that window to fit. Content invokes
 * whatever function the content state holds and registers itself to run again when its scope
 * recomposes. While isSized is false, measuring caps each axis at the screen size, and layout then
 * sets the window to the first child's measured size.
 */
package com.walletconnect;

import android.content.Context;
import android.view.View;
import android.view.Window;
import kotlin.jvm.functions.Function2;

public final class ComposeDialogWindow extends BaseDialogLayout implements ComposeWindowProvider {
    public boolean isSized;
    public boolean shouldCreateComposition;
    public final MutableState content$delegate;
    public final Window window;

    public ComposeDialogWindow(Context context, Window window) {
        super(context);
        this.window = window;
        // Holds the dialog's content function, starting as the default content; Content reads it
        // on every composition.
        this.content$delegate = StateUtils.mutableStateOf(DialogContentSingletons.defaultContent);
    }

    @Override // com.walletconnect.BaseDialogLayout
    public final void Content(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.b0(1735448596);
        ((Function2) this.content$delegate.getValue()).invoke(composerImpl, 0);
        // When a recompose scope exists, it is given a lambda built from this dialog and the same
        // changed flags i, so the content can be replayed later.
        ScopeUpdateScope scopeUpdateScope = composerImpl.x();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ContentLambda(i, 8, this);
        }
    }

    @Override // com.walletconnect.BaseDialogLayout
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        // Defaults to false, so no composition is created on attach unless the flag is set.
        return this.shouldCreateComposition;
    }

    @Override // com.walletconnect.BaseDialogLayout
    public final void internalOnLayout(boolean z, int i, int i2, int i3, int i4) {
        super.internalOnLayout(z, i, i2, i3, i4);
        // Once isSized is set, the window layout is left alone. With no child, nothing is resized.
        if (this.isSized) {
            return;
        }
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        // A child measured at 600 × 400 px sets the window layout to 600 × 400.
        this.window.setLayout(childAt.getMeasuredWidth(), childAt.getMeasuredHeight());
    }

    @Override // com.walletconnect.BaseDialogLayout
    public final void internalOnMeasure(int i, int i2) {
        // Until the window is sized, each axis is measured AT_MOST the screen size in pixels, e.g.
        // density 2.0 × 360 dp = 720 px.
        if (!this.isSized) {
            i = View.MeasureSpec.makeMeasureSpec(SharedUtils.roundToInt(getContext().getResources().getDisplayMetrics().density * getContext().getResources().getConfiguration().screenWidthDp), Integer.MIN_VALUE);
            i2 = View.MeasureSpec.makeMeasureSpec(SharedUtils.roundToInt(getContext().getResources().getDisplayMetrics().density * getContext().getResources().getConfiguration().screenHeightDp), Integer.MIN_VALUE);
        }
        super.internalOnMeasure(i, i2);
    }
}
