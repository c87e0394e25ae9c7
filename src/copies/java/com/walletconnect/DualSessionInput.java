/*
 * Builds a key input handler that hands work to two delegates made from the same enabled flag and
 * callback: a semantics node with the label and role, added first, and a pointer node that also
 * gets the response sink and pressTracker and serves as the pointer handler.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function0;

public final class DualSessionInput extends AbstractKeyInputHandler {
    public final ClickPointerNode mediaSession;
    public final ClickSemanticsNode textSession;

    public DualSessionInput(ResponseSink responseSink, boolean z, String str, SemanticRole role, Function0 callback) {
        super(responseSink, z, callback);
        ClickSemanticsNode semanticsNode = new ClickSemanticsNode(z, str, role, callback, null, null);
        addDelegate(semanticsNode);
        this.textSession = semanticsNode;
        ClickPointerNode pointerNode = new ClickPointerNode(z, responseSink, callback, pressTracker);
        addDelegate(pointerNode);
        this.mediaSession = pointerNode;
    }

    @Override
    public final PointerHandlerNode getPointerHandler() {
        return this.mediaSession;
    }
}
