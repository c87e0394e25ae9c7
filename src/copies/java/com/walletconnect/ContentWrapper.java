package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument composable lambda. Every kind value ends in the same render call, so kind changes
 * nothing about the output.
 */
public final class ContentWrapper extends LambdaBase implements Function3 {
    public final int kind;
    public final ResponseSink sink;
    public final TenLongs longs;
    public final boolean enabled;

    public ContentWrapper(ResponseSink responseSink, TenLongs tenLongs, boolean bl, int n2) {
        super(3);
        this.kind = n2;
        this.sink = responseSink;
        this.longs = tenLongs;
        this.enabled = bl;
    }

    public final void renderContent(ChainsRequest chainsRequest, Composer composer, int n2) {
        ConnectionIo connectionIo = ConnectionIo.INSTANCE;
        // Every kind renders the same content; recomposition is skipped when nothing changed.
        switch (this.kind) {
            default: {
                ComposerImpl composerImpl;
                // Recomposition is skipped only when the masked flags equal 16 and the composer
                // reports that it may skip. Otherwise the content is emitted again.
                if ((n2 & 0x11) == 16 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return;
                }
                // The chain request argument is never forwarded. Only the sink, longs and enabled
                // flag captured at construction reach render.
                connectionIo.render(this.sink, null, this.longs, this.enabled, 0L, composer, 196608, 18);
                return;
            }
            case 1: {
                ComposerImpl composerImpl;
                if ((n2 & 0x11) == 16 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return;
                }
                connectionIo.render(this.sink, null, this.longs, this.enabled, 0L, composer, 196608, 18);
                return;
            }
            case 2: 
        }
        ComposerImpl composerImpl;
        if ((n2 & 0x11) == 16 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
            return;
        }
        connectionIo.render(this.sink, null, this.longs, this.enabled, 0L, composer, 196608, 18);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.kind) {
            default: {
                this.renderContent((ChainsRequest)object, (Composer)object2, ((Number)object3).intValue());
                return Unit.INSTANCE;
            }
            case 1: {
                this.renderContent((ChainsRequest)object, (Composer)object2, ((Number)object3).intValue());
                return Unit.INSTANCE;
            }
            case 2: 
        }
        this.renderContent((ChainsRequest)object, (Composer)object2, ((Number)object3).intValue());
        return Unit.INSTANCE;
    }
}
