/*
 * Composes one list row. Invoked with an item scope, an index, a composer and change flags, it
 * either skips or draws a swipe-to-delete row for the PairItem at that index. The row's position
 * (top, bottom, center or stand-alone) comes from the index and the size of itemList, while the
 * item itself is read from items.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.settings.address_book.contact.UIItemFraction;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

public final class ListItemContent extends LambdaBase implements Function4 {
    public final List items;
    public final ListWrapper itemList;
    public final String title;
    public final Function1 itemContent;

    public ListItemContent(ListWrapper items, ListWrapper listWrapper, String title, Function1 function1) {
        super(4);
        this.items = items;
        this.itemList = listWrapper;
        this.title = title;
        this.itemContent = function1;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object flag) {
        ItemScope itemScope2 = (ItemScope) itemScope;
        int intValue = ((Number) index).intValue();
        Composer composer2 = (Composer) composer;
        int intValue2 = ((Number) flag).intValue();
        int i = intValue2;
        // Flags the caller left unset are filled in from the composer: 4 or 2 depending on whether
        // the item scope changed, and 32 or 16 for the index.
        if ((intValue2 & 14) == 0) {
            i |= ((ComposerImpl) composer2).changed(itemScope2) ? 4 : 2;
        }
        if ((intValue2 & 112) == 0) {
            i |= ((ComposerImpl) composer2).changedInt(intValue) ? 32 : 16;
        }
        // Only when the combined flags match 146 under the 731 mask and the composer is skipping
        // is the row skipped.
        if ((i & 731) != 146 || !((ComposerImpl) composer2).getSkipping()) {
            PairItem item = (PairItem) this.items.get(intValue);
            int i2 = i & 112;
            int i3 = (i & 14) | i2;
            ComposerImpl composerImpl = (ComposerImpl) composer2;
            composerImpl.startReplaceableGroup(489774540);
            List items = this.itemList;
            // E.g. with three rows, index 0 is TOP, index 1 CENTER and index 2 BOTTOM; a one-row
            // list is always STAND_ALONE, which overrides TOP.
            UIItemFraction uIItemFraction = intValue == 0 ? UIItemFraction.TOP : intValue == CollectionsKt.getLastIndex(items) ? UIItemFraction.BOTTOM : UIItemFraction.CENTER;
            int size = items.size();
            boolean z = true;
            if (size != 1) {
                z = false;
            }
            if (z) {
                uIItemFraction = UIItemFraction.STAND_ALONE;
            }
            ContactSwipeItems.SwipeToDeleteItem(this.title, item, uIItemFraction, this.itemContent, composerImpl, (i3 >> 3) & 112);
            composerImpl.end(false);
        } else {
            ((ComposerImpl) composer2).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
