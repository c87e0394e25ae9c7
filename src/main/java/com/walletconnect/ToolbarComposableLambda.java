/*
 * Captures every argument of one InvoiceComposables.CollapsingToolbarScreen call, so that invoking
 * it with a Composer repeats that call with identical values and returns Unit. The flag words
 * passed to the callee come from the stored fields, not from the invoke arguments.
 */
package com.walletconnect;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.telrivio.wallet.utils.views.toolbar.ScrollStrategy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ToolbarComposableLambda extends LambdaBase implements Function2 {
    public final boolean $collapsible;
    public final Modifier $contentModifier;
    public final boolean $enabled;
    public final int $flags;
    public final FlingThreshold $flingThreshold;
    public final boolean $expandable;
    public final Function3 $leadingContent;
    public final Modifier $modifier;
    public final int $now;
    public final Function3 $trailingContent;
    public final int $xFlags;
    public final ScrollableLayoutState $scrollableLayoutState;
    public final ScrollStrategy $scrollStrategy;
    public final boolean $visible;

    /**
     * Values are kept in parameter order; the last three ints become the trailing int arguments of
     * the replayed call.
     */
    public ToolbarComposableLambda(Modifier modifier, ScrollableLayoutState scrollableLayoutState, ScrollStrategy scrollStrategy, FlingThreshold flingThreshold, boolean collapsible, boolean expandable, Modifier contentModifier, boolean enabled, boolean visible, Function3 leadingContent, Function3 trailingContent, int now, int flags, int xFlags) {
        super(2);
        this.$modifier = modifier;
        this.$scrollableLayoutState = scrollableLayoutState;
        this.$scrollStrategy = scrollStrategy;
        this.$flingThreshold = flingThreshold;
        this.$collapsible = collapsible;
        this.$expandable = expandable;
        this.$contentModifier = contentModifier;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$now = now;
        this.$flags = flags;
        this.$xFlags = xFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Of the invoke arguments only the Composer is used. The second must still be a Number, or
        // the following cast throws, and its value is discarded.
        Composer composerArg = (Composer) composer;
        ((Number) changed).intValue();
        // $now has bit 0 set before ChangedFlagsUtils.normalize, $flags is normalized as it is,
        // and $xFlags is passed raw. Several parameters share a type, so reordering them would
        // still compile but would send values to the wrong parameters.
        InvoiceComposables.CollapsingToolbarScreen(this.$modifier, this.$scrollableLayoutState, this.$scrollStrategy, this.$flingThreshold, this.$collapsible, this.$expandable, this.$contentModifier, this.$enabled, this.$visible, this.$leadingContent, this.$trailingContent, composerArg, ChangedFlagsUtils.normalize(this.$now | 1), ChangedFlagsUtils.normalize(this.$flags), this.$xFlags);
        return Unit.INSTANCE;
    }
}
