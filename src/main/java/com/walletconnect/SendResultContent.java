/*
 * Renders part of a send-result screen as a composable lambda, with the part chosen by kind: 0 is
 * ResultContent, 1 is CoinHeader, and anything else is TopBar. invoke casts its arguments, calls
 * render and returns Unit. render uses the captured changedFlags, not the flags argument it is
 * given.
 */
package com.walletconnect;

import androidx.compose.runtime.Composer;
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendResultFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SendResultContent extends LambdaBase implements Function2 {
    public SendResultContent(SendResultFragment sendResultFragment, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = sendResultFragment;
        this.changedFlags = changedFlags;
    }

    public final void render(Composer composer, int flags) {
        switch (this.kind) {
            case 0:
                // changedFlags | 1 sets the lowest bit before updateChangedFlags runs, so a
                // captured 6 becomes 7 first.
                this.fragment.ResultContent(composer, ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1: {
                int updatedFlags = ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1);
                int stableFlags = SendResultFragment.$stable;
                this.fragment.CoinHeader(composer, updatedFlags);
                break;
            }
            default:
                this.fragment.TopBar(composer, ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1));
                break;
        }
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                // flags is unboxed through Number, so a non-Number argument throws
                // ClassCastException.
                render((Composer) composer, ((Number) flags).intValue());
                break;
            case 1:
                render((Composer) composer, ((Number) flags).intValue());
                break;
            default:
                render((Composer) composer, ((Number) flags).intValue());
                break;
        }
        return Unit.INSTANCE;
    }

    public final int kind;
    public final SendResultFragment fragment;
    public final int changedFlags;
}
