/*
 * A node that is its own copy and writes itself through the output's stream encoder.
 */
package com.walletconnect;

import java.io.IOException;

public final class StreamableNode extends EncodableNode {
    @Override // com.walletconnect.EncodableNode
    public final StreamableNode copy() {
        return this;
    }

    @Override // com.walletconnect.EncodableNode
    public final void write(NodeOutput streamable) throws IOException {
        // A null output is reported as an IOException rather than a NullPointerException.
        if (streamable == null) {
            throw new IOException("null object detected");
        }
        streamable.stream().encoder().writeNode(this);
    }
}
