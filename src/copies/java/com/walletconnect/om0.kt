/*
 * Adapts a batch-subscribe relay response into a Result for the onResult callback. An
 * acknowledgement becomes a success and a JSON-RPC error becomes a failure. Any other response
 * type leaves onResult uncalled.
 */
package com.walletconnect

import com.walletconnect.foundation.network.model.RelayDTO

class BatchSubscribeResultHandler(
    private val onResult: (Result<Acknowledgement>) -> Unit,
) : suspend (RelayResponse) -> Unit {

    override suspend fun invoke(value: RelayResponse) {
        when (value) {
            is RelayDTO.BatchSubscribe.Result.Acknowledgement -> {
                // The fields a, b and c are copied in that order into the new Acknowledgement.
                onResult(
                    Result.success(
                        Acknowledgement(
                            value.a,
                            value.b,
                            value.c
                        )
                    )
                )
            }
            is RelayDTO.BatchSubscribe.Result.JsonRpcError -> {
                // Only value.b.c is kept, as the Throwable's message; no other error detail
                // reaches the caller.
                onResult(
                    Result.failure(
                        Throwable(value.b.c)
                    )
                )
            }
        }
    }
}
