/*
 * Two-argument Compose lambda that renders one part of a WalletPersonalizationFragment, chosen by
 * kind: 0 renders the top bar, and any other value renders the description. invoke casts its
 * arguments to a Composer and an int, delegates to renderContent, and returns Unit.
 */
package com.walletconnect;

import androidx.compose.runtime.Composer;
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletPersonalizationLambda extends LambdaBase implements Function2 {
    public final int kind;
    public final WalletPersonalizationFragment fragment;
    public final int changed;

    /**
     * Mind the argument order: i is stored as the changed flags and i2 as the kind.
     */
    public WalletPersonalizationLambda(WalletPersonalizationFragment walletPersonalizationFragment, int i, int i2) {
        super(2);
        this.kind = i2;
        this.fragment = walletPersonalizationFragment;
        this.changed = i;
    }

    public final void renderContent(Composer composer, int i) {
        int kind = this.kind;
        WalletPersonalizationFragment walletPersonalizationFragment = this.fragment;
        int changed = this.changed;
        switch (kind) {
            case 0:
                // changed | 1 sets the lowest bit before the update, so 4 becomes 5.
                int flags = ChangedFlagsUtils.updateChangedFlags(changed | 1);
                // The value read here is not used; the read only touches the fragment's static
                // field.
                int defaultIndex = WalletPersonalizationFragment.DEFAULT_INDEX;
                walletPersonalizationFragment.renderTopBar(composer, flags);
                break;
            default:
                int flags2 = ChangedFlagsUtils.updateChangedFlags(changed | 1);
                int defaultIndex2 = WalletPersonalizationFragment.DEFAULT_INDEX;
                walletPersonalizationFragment.renderDescription(composer, flags2);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Both branches behave the same; renderContent does the dispatch on kind.
        switch (this.kind) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
