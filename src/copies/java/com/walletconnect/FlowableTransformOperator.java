package com.walletconnect;

/**
 * Wraps an upstream source and, on each subscription, inserts one of two subscriber stages chosen
 * by mode. Mode 0 treats the payload as a Mapper. Any other mode treats it as a scheduler and
 * creates a fresh worker for each subscription.
 */
public final class FlowableTransformOperator extends FlowTransform {
    public final int mode;
    public final Object payload;
    public final boolean flag;
    public final int index;

    public FlowableTransformOperator(FlowableSource source, Object payload, int index, int mode) {
        super(source);
        this.mode = mode;
        this.payload = payload;
        // This constructor always sets it to false, and emit passes it to every stage it creates.
        this.flag = false;
        this.index = index;
    }

    @Override
    public final void emit(DownstreamSubscriber subscriber) {
        int i = this.mode;
        FlowableSource source = this.upstream;
        int i2 = this.index;
        boolean z = this.flag;
        Object obj = this.payload;
        switch (i) {
            case 0:
                source.subscribe(new MappingSubscriber(subscriber, (Mapper) obj, z, i2));
                return;
            default:
                SchedulerBase createWorker = ((SchedulerBase2) obj).createWorker();
                // Conditional subscribers get the matching conditional sink; all other subscribers
                // get the plain sink.
                if (subscriber instanceof ConditionalDownstream) {
                    source.subscribe(new ObserveOnConditionalSink((ConditionalDownstream) subscriber, createWorker, z, i2));
                    return;
                } else {
                    source.subscribe(new ObserveOnSink(subscriber, createWorker, z, i2));
                    return;
                }
        }
    }
}
