/*
 * Protobuf enum verifier: a number is in range exactly when Syntax.forNumber recognizes it, and
 * one shared INSTANCE serves all callers.
 */
package com.walletconnect;

import com.google.protobuf.Syntax;

public final class SyntaxVerifier implements com.google.protobuf.Internal.EnumVerifier {
    public static final SyntaxVerifier INSTANCE = new SyntaxVerifier();

    @Override
    public final boolean isInRange(int i) {
        return Syntax.forNumber(i) != null;
    }
}
