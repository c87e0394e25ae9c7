/*
 * Applies a Mapper to every item of a source flow. Each subscription wraps the downstream
 * subscriber before subscribing to the source. A conditional downstream gets a conditional map
 * wrapper so that ability is kept; any other subscriber gets a plain MapSubscriber.
 */
package com.walletconnect;

public final class ResultSubscriber extends FlowTransform {
    public final Mapper listener;

    public ResultSubscriber(FlowSource flowSource, Mapper mapper) {
        super(flowSource);
        this.listener = mapper;
    }

    @Override // com.walletconnect.FlowTransform
    public final void onItem(Subscriber subscriber) {
        source.subscribe(subscriber instanceof ConditionalSubscriber ? new ConditionalMapSubscriber((ConditionalSubscriber) subscriber, this.listener) : new MapSubscriber(subscriber, this.listener));
    }
}
