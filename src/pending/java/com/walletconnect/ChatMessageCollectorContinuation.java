package com.walletconnect;

public final class ChatMessageCollectorContinuation extends bn2 {
    public final ChatMessageCollector collector;
    public int label;
    public Object result;

    public ChatMessageCollectorContinuation(ChatMessageCollector chatMessageCollector, ym2 continuation) {
        super(continuation);
        this.collector = chatMessageCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
