/*
 * TRACER is set once, when the interface initializes, by createTracer, which reads
 * ConfigHolder.INSTANCE and returns DefaultTracer.INSTANCE.
 */
package com.walletconnect;

public interface TracerProvider {
    Tracer TRACER = createTracer();

    static Tracer createTracer() {
        ConfigHolder.INSTANCE.getClass();
        return DefaultTracer.INSTANCE;
    }
}
