/*
 * Abstract stub base that hands its channel and call options to BaseStub, typed on itself.
 */
package com.walletconnect

abstract class AbstractGrpcStub(
        channel: RequestInterceptor,
        callOptions: StubCallOptions
    ) : BaseStub<AbstractGrpcStub>(channel, callOptions)
