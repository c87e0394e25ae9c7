/*
 * Applies one of three calls to a result state's sessionData: kind 0 flushes, kind 1 emits, and
 * any other kind calls emitAll.
 */
package com.walletconnect;

public final class SinkFlushAction implements SinkAction {
    public final int actionKind;

    public SinkFlushAction(int i) {
        this.actionKind = i;
    }

    @Override
    public final void apply(ResultState resultState) {
        // The kind is fixed at construction, and negative values also fall through to emitAll.
        switch (this.actionKind) {
            case 0:
                resultState.sessionData.flush();
                return;
            case 1:
                resultState.sessionData.emit();
                return;
            default:
                resultState.sessionData.emitAll();
                return;
        }
    }
}
