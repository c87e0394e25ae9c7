/*
 * Renders a Card for Compose when invoked with a Composer and a changed-flags integer. The stored
 * content callback goes in as the Card's first argument, and a composable lambda wrapping a
 * LabelComposable of the stored label fills its last slot. The variant fixed at construction picks
 * the group key and the variant number passed to LabelComposable. invoke only unpacks its two
 * arguments, delegates to renderContent and returns Unit.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda extends LambdaBase implements Function2 {

    /**
     * Branch selector read by renderContent; 0 and 1 have their own branches, and any other value
     * behaves exactly like 2.
     */
    public final int variant;
    public final Function0 content;
    public final String label;

    public ContentSlotLambda(Function0 content, String label, int variant) {
        super(2);
        this.variant = variant;
        this.content = content;
        this.label = label;
    }

    public final void renderContent(Composer composer, int changed) {
        int variant = this.variant;
        String label = this.label;
        Function0 function0 = this.content;
        switch (variant) {
            case 0:
                // When the flags masked with 0xb equal 2 and the composer reports it is skipping,
                // the group is skipped and no Card is emitted.
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                ComposeCardHost.Card(function0, null, false, null, null, null, null, null, ComposerUtils.composableLambda(composer, -1181957445, new LabelComposable(label, 0)), composer, 805306368, 510);
                break;
            case 1:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                ComposeCardHost.Card(function0, null, false, null, null, null, null, null, ComposerUtils.composableLambda(composer, 1182508025, new LabelComposable(label, 1)), composer, 805306368, 510);
                break;
            default:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                ComposeCardHost.Card(function0, null, false, null, null, null, null, null, ComposerUtils.composableLambda(composer, -1876880279, new LabelComposable(label, 2)), composer, 805306368, 510);
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
            case 1:
                renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
            default:
                renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
        }
    }
}
