/*
 * Restartable Compose lambda: when the composer calls it, it re-runs one button of the given
 * RestoreFragment with the same onRestore callback and adjusted change flags. The variant is fixed
 * at construction and is checked twice, once in invoke and again in renderContent.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.auth.restore.RestoreFragment;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Restartable lambda for one of three restore buttons: variant 0 is ContinueButton, 1 is
 * ActionButtons, and any other value is UploadButton (the indexes the fragment's buttons pass).
 */
public final class RestoreScreenContent extends LambdaBase implements Function2 {
    public final int variant;
    public final RestoreFragment fragment;
    public final Function0 onRestore;
    public final int changedFlags;

    /**
     * Arguments arrive as fragment, callback, flags and variant, while the variant is stored
     * first.
     */
    public RestoreScreenContent(RestoreFragment restoreFragment, Function0 onRestore, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.fragment = restoreFragment;
        this.onRestore = onRestore;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three branches are identical: each unboxes the composer's int, passes it on and
        // returns Unit, so the real choice is made in renderContent.
        switch (this.variant) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void renderContent(Composer composer, int i) {
        switch (this.variant) {
            case 0:
                // Bit 1 is ORed into changedFlags before updateChangedFlags, e.g. 0 becomes 1, so
                // each restart passes flags with that bit set; the other two branches do the same.
                this.fragment.ContinueButton(this.onRestore, composer, ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                this.fragment.ActionButtons(this.onRestore, composer, ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                this.fragment.UploadButton(this.onRestore, composer, ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1));
                break;
        }
    }
}
