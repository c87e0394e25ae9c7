/*
 * A pick transform with two modes, chosen by the constructor that runs. Mode 0 always yields an
 * error outcome from its stored CallOptionsHolder. Mode 1 delegates to another TransformBase and
 * wraps any resulting target with a TracingFactory built from that target's tracer config.
 */
package com.walletconnect;

public final class ResultTransform extends TransformBase {

    public final int mode;
    public final Object delegate;

    public ResultTransform(CallOptionsHolder callOptionsHolder) {
        this.mode = 0;
        this.delegate = callOptionsHolder;
    }

    public ResultTransform(TransformBase clientTransportInfoSetter) {
        this.mode = 1;
        this.delegate = clientTransportInfoSetter;
    }

    @Override
    public final PickOutcome transform(PickArgs info) {
        int i = this.mode;
        Object delegate = this.delegate;
        switch (i) {
            case 0:
                return PickOutcome.ofError((CallOptionsHolder) delegate);
            default:
                PickOutcome outcome = ((TransformBase) delegate).transform(info);
                Target target = outcome.target;
                // An outcome with no target passes through unchanged.
                if (target == null) {
                    return outcome;
                }
                PropertyMap properties = target.getProperties();
                PropertyKey key = PropertyKeys.TRACER_CONFIG;
                // The tracer config is read from the target's property map under TRACER_CONFIG and
                // handed to the TracingFactory along with this transform.
                TracerConfig tracerConfig = (TracerConfig) properties.values.get(key);
                return PickOutcome.ofTarget(target, new TracingFactory(this, tracerConfig));
        }
    }

    @Override
    public final String toString() {
        // Only mode 0 gets a custom description, which names the held CallOptionsHolder as error;
        // mode 1 uses the inherited toString.
        switch (this.mode) {
            case 0:
                DescriptionBuilder helper = CommonUtils.describe(ResultTransform.class);
                helper.addHolder((CallOptionsHolder) this.delegate, "error");
                return helper.toString();
            default:
                return super.toString();
        }
    }
}
