package com.walletconnect;

import androidx.compose.foundation.text.selection.HandleReferencePoint;
import kotlin.jvm.functions.Function2;

/**
 * Two composable functions. showSpinner remembers a position provider built from the background
 * color and shows the content in a handle popup anchored at its top middle. showSpacer lays out an
 * element sized from the two constants. Both skip their body when skipping is allowed and nothing
 * changed, and both register a restart lambda so the same call can run again on recomposition.
 */
public abstract class LoadingIndicator {

    /**
     * innerSize works out to 50 / 2.4142137, about 20.71, next to size 25.
     */
    public static final float size = 25;
    // 2.4142137 is 1 + sqrt(2)
    public static final float innerSize = size * 2F / 2.4142137F;

    public static final void showSpinner(
            long backgroundColor,
            Modifier2 modifier,
            Function2 content,
            Composer composer,
            int changed
    ) {
        Object value;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-5185995);
        int dirty = changed;
        // Each argument owns a 3-bit slot of changed (14, 112, 896). An empty slot is filled by
        // asking the composer: the higher bit means changed and the lower bit means same.
        if (((changed & 14) == 0)) {
            dirty |= composerImpl.changed(backgroundColor) ? 4 : 2;
        }
        if (((changed & 112) == 0)) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if (((changed & 896) == 0)) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }

        // Example: all three arguments unchanged gives 2|16|128 = 146, and 146 & 731 = 146, so the
        // body is skipped. A changed color gives 4|16|128 = 148, masked to 144, so the body runs.
        if (((dirty & 731) == 146) && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(-1739374713);
            boolean invalid = composerImpl.changed(backgroundColor);
            value = composerImpl.rememberedValue();
            // The provider is rebuilt when the color changed or the slot still holds the empty
            // marker; otherwise the remembered provider is reused.
            if ((invalid || (value == AmountConverter.EMPTY))) {
                value = new OffsetPositionProvider(backgroundColor);
                composerImpl.updateRememberedValue(value);
            }
            PositionProvider shape = (PositionProvider) value;
            composerImpl.end(false);
            HandlePopups.show(shape, HandleReferencePoint.TopMiddle, ComposableLambdas.composableLambda(composerImpl, -1458480226, new ComposeSlotLambda(6, content, modifier)), composerImpl, 432);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if ((endRestartGroup != null)) {
            // The restart lambda gets the caller's changed value, not dirty, and is set only when
            // a restart scope exists.
            endRestartGroup.updateBlock = new HandleRestartLambda(backgroundColor, modifier, content, changed, 0);
        }
    }

    public static final void showSpacer(
            Modifier2 modifier,
            Composer composer,
            int changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(694251107);
        int dirty = changed;
        if (((changed & 14) == 0)) {
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }

        if (((dirty & 11) == 2) && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.c.c(ComposableLambdas.withElement(androidx.compose.foundation.layout.d.q(modifier, innerSize, size), ComposeSwitchContent.rowMeasureBottom), composerImpl);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if ((endRestartGroup != null)) {
            endRestartGroup.updateBlock = new ModifierRestartLambda(modifier, changed, 1);
        }
    }
}
