package com.walletconnect

import io.grpc.MethodDescriptor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single

/**
 * Builds a cold flow that runs the call described by [descriptor] each time it is collected.
 *
 * @param descriptor the descriptor to define the call
 * @param callOptions Options to use for this call
 * @param requestHeaders headers to send
 * @param block the request of the call.
 */
fun <T, R> RequestInterceptor.buildFlow(
    descriptor: RpcMethod<T, R>,
    callOptions: CallSettings,
    requestHeaders: Metadata2,
    block: RpcRequest<T>,
): Flow<R> {
    // Nothing is sent until collection. Each new collection starts a separate call.
    return flow {
        collectRpc(this@buildFlow, descriptor, callOptions, requestHeaders, block)
    }
}

/**
 * Starts a server streaming call with a single request.
 * Fails if [method] is not a server streaming method.
 *
 * @param method the descriptor to define the call
 * @param request the value to send to the server
 * @param callOptions Options to use for this call.
 * @param headers headers to send with the request
 * @return a [Flow] of response values.
 */
fun <T, R> RequestInterceptor.serverStreamingCall(
    method: RpcMethod<T, R>,
    request: T,
    callOptions: CallSettings,
    headers: Metadata2,
): Flow<R> {
    // Checked eagerly when called, before any flow exists. A wrong type throws
    // IllegalArgumentException here, not on collection.
    require(method.type == MethodDescriptor.MethodType.SERVER_STREAMING) {
        "Expected a server streaming RPC method, but got $method"
    }
    // The request is wrapped so exactly one message is sent. The flow then emits every streamed
    // response.
    return buildFlow(method, callOptions, headers,
            SingleRequest(
                request
            )
        )
}

/**
 * Runs a unary call with a single request and suspends until its single response is received.
 * Fails if [descriptor] is not a unary method.
 *
 * @param descriptor the descriptor to define the call
 * @param request the value to send to the server
 * @param callOptions Options to use for this call.
 * @param requestHeaders headers to send with the request
 * @return the response value.
 */
suspend fun <T, R> RequestInterceptor.unaryCall(
    descriptor: RpcMethod<T, R>,
    request: T,
    callOptions: CallSettings,
    requestHeaders: Metadata2,
): R {
    // Checked before the call is built, so a non-unary method fails without sending anything.
    require(descriptor.type == MethodDescriptor.MethodType.UNARY) { "Expected a unary RPC method, but got $descriptor" }
    // single() throws if the flow finishes with no element or with more than one.
    return buildFlow(descriptor, callOptions, requestHeaders,
            SingleRequest(
                request
            )
        ).expectSingleResponse(descriptor).single()
}
