/*
 * Holds shared default constants and a composable helper that remembers a PageScrollState. The
 * helper opens a group and memoizes a PageStateFactory keyed on its inputs. It hands that factory
 * to rememberSaveable as the initializer, then refreshes the page-count lambda on the state it
 * gets back.
 */
package com.walletconnect;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public abstract class ComposeDefaults {
    public static final float DEFAULT_SIZE = 56;
    public static final PageLayoutInfo DEFAULT_INDICATOR = new PageLayoutInfo(EmptyList.INSTANCE, 0, 0, 0, Orientation.Horizontal, 0, 0, 0, null, null, 0.0f, 0, false, new MeasureCallback(2), false);
    public static final FixedDensity DEFAULT_STATE = new FixedDensity();
    public static final DelayCondition DEFAULT_MEASURE = new DelayCondition(11);

    public static final PageScrollState rememberSwipeState(final int initialPage, final Function0 pageCount, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(-1210768637);
        Object[] objArr = new Object[0];
        StateSaver saver = PageScrollState.SAVER;
        composerImpl.startGroup(-382513842);
        boolean changed = composerImpl.changedInt(initialPage) | composerImpl.changedFloat(0.0f) | composerImpl.changedInstance(pageCount);
        Object value = composerImpl.nextSlot();
        // The factory is rebuilt when initialPage or the pageCount instance changes, or when the
        // slot still holds the AmountConverter.EMPTY sentinel.
        if (changed || value == AmountConverter.EMPTY) {
            value = new PageStateFactory(initialPage, 0.0f, pageCount);
            composerImpl.updateSlot(value);
        }
        composerImpl.endGroup(false);
        PageScrollState state = (PageScrollState) RememberSaveableKt.rememberSaveable(objArr, saver, (Function0) value, composerImpl, 4);
        MutableState mutableState = state.pageCountState;
        // Runs on every call, so a state that was restored or created earlier still sees the
        // latest pageCount lambda.
        mutableState.setValue(pageCount);
        composerImpl.endGroup(false);
        return state;
    }
}
