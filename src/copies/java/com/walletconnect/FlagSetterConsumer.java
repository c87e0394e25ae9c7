/*
 * A Consumer that sets or clears boolean fields of a qsb, chosen by the mode fixed at
 * construction. Mode 0 sets B and H, 1 clears both, 2 sets L, 3 clears H, 4 sets Q, 5 sets X, and
 * any other mode sets Y.
 */
package com.walletconnect;

import java.util.function.Consumer;

public final class FlagSetterConsumer implements Consumer {
    public final int mode;

    public FlagSetterConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object obj) {
        // Each case casts obj to qsb, so any other argument type throws ClassCastException.
        switch (this.mode) {
            case 0:
                qsb state = (qsb) obj;
                state.B = true;
                state.H = true;
                return;
            case 1:
                qsb resetState = (qsb) obj;
                resetState.B = false;
                resetState.H = false;
                return;
            case 2:
                ((qsb) obj).L = true;
                return;
            case 3:
                ((qsb) obj).H = false;
                return;
            case 4:
                ((qsb) obj).Q = true;
                return;
            case 5:
                ((qsb) obj).X = true;
                return;
            // Negative modes and modes above 5 both end here.
            default:
                ((qsb) obj).Y = true;
                return;
        }
    }
}
