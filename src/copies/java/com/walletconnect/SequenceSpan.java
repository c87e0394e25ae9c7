/*
 * Text span over a character sequence that also keeps a reference to a host holder.
 */
package com.walletconnect;

public final class SequenceSpan extends TextSpanBase {
    public final ValueHolder4 host;

    public SequenceSpan(ValueHolder4 valueHolder4, ImageReaderHolder holder, CharSequence charSequence) {
        super(holder, charSequence);
        this.host = valueHolder4;
    }
}
