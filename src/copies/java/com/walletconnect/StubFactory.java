package com.walletconnect;

/**
 * Creates a stub from a {@link RequestInterceptor} and {@link CallConfig}.
 */
public interface StubFactory {
    StubBase newStub(RequestInterceptor channel, CallConfig callOptions);
}
