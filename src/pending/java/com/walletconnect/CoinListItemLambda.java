/*
 * Renders one coin row of a lazy list; one class serves two layouts, chosen by variant. The
 * constructor taking a Function0 sets variant to 0, and the one taking a WalletsFragment sets it
 * to 1. invoke unboxes the item scope, index, composer and change mask and calls renderItem.
 * renderItem takes the item at that index, builds a modifier chain with RoundedCornerShapes.of(24)
 * and ThemeColors.teal, and passes both to renderCoin or renderCoinSelectable.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.WalletsFragment;
import com.telrivio.wallet.ui.main.wallets.common.UICoinData;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class CoinListItemLambda extends LambdaBase implements Function4 {
    public final int variant;
    public final List items;
    public final boolean flag;
    /**
     * Holds a Function0 for variant 0 and a WalletsFragment for variant 1; renderItem casts it to
     * match, so it must stay paired with variant.
     */
    public final Object target;
    public final Function1 callback;

    public CoinListItemLambda(List list, boolean z, Function1 function1, Function0 function0) {
        super(4);
        this.variant = 0;
        this.items = list;
        this.flag = z;
        this.callback = function1;
        this.target = function0;
    }

    public final void renderItem(LazyItemScope lazyItemScope, int intValue, Composer composer, int intValue2) {
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        int i;
        switch (this.variant) {
            case 0: {
                // When bits 14 of the mask are zero they are filled from the composer, with 4 if
                // the scope changed and 2 if not; bits 112 get 32 or 16 for the index in the same
                // way.
                if ((intValue2 & 14) == 0) {
                    i = intValue2 | (((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2);
                } else {
                    i = intValue2;
                }
                if ((intValue2 & 112) == 0) {
                    i |= ((ComposerImpl) composer).changedInt(intValue) ? 32 : 16;
                }
                // Rendering is skipped only when the masked flags equal 146 and the composer is
                // skipping. Example: mask 128 with scope and index unchanged gives 128|2|16 = 146,
                // so a skipping composer jumps to the group end. A changed scope gives 128|4|16 =
                // 148, masked to 144, so the item is rendered.
                if ((i & 731) == 146) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                UICoinData uICoinData = (UICoinData) this.items.get(intValue);
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // This group is closed by endBlock right after rendering, and the skip path
                // returns before opening one, so groups stay balanced.
                composerImpl2.startReplaceableGroup(-1443327383);
                // DispatchingLambda2 here receives the callback, the item and the Function0
                // target, in that order.
                NavControllerProvider.renderCoin(this.flag, androidx.compose.foundation.a.j(androidx.compose.foundation.a.e(androidx.compose.ui.draw.a.b(androidx.compose.foundation.layout.d.g(modifier), RoundedCornerShapes.of(24)), ThemeColors.teal), false, new DispatchingLambda2(14, this.callback, uICoinData, (Function0) this.target), 7), uICoinData, composerImpl2, 512);
                composerImpl2.endBlock(false);
                return;
            }
            default: {
                if ((intValue2 & 14) == 0) {
                    i = intValue2 | (((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2);
                } else {
                    i = intValue2;
                }
                if ((intValue2 & 112) == 0) {
                    i |= ((ComposerImpl) composer).changedInt(intValue) ? 32 : 16;
                }
                if ((i & 731) == 146) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                UICoinData uICoinData2 = (UICoinData) this.items.get(intValue);
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                composerImpl4.startReplaceableGroup(-1793009650);
                // Same modifier chain as variant 0, but renderCoinSelectable is called and
                // DispatchingLambda2 gets the fragment, the item and the callback.
                NavControllerProvider.renderCoinSelectable(this.flag, androidx.compose.foundation.a.j(androidx.compose.foundation.a.e(androidx.compose.ui.draw.a.b(androidx.compose.foundation.layout.d.g(modifier), RoundedCornerShapes.of(24)), ThemeColors.teal), false, new DispatchingLambda2(27, (WalletsFragment) this.target, uICoinData2, this.callback), 7), uICoinData2, composerImpl4, 512);
                composerImpl4.endBlock(false);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        // Both cases make the same call, because the layout is chosen inside renderItem from
        // variant.
        switch (this.variant) {
            case 0:
                renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return unit;
            default:
                renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return unit;
        }
    }

    public CoinListItemLambda(List list, boolean z, WalletsFragment walletsFragment, Function1 function1) {
        super(4);
        this.variant = 1;
        this.items = list;
        this.flag = z;
        this.target = walletsFragment;
        this.callback = function1;
    }
}
