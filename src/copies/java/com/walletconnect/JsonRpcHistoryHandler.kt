/*
 * Declares a class built from a JSON-RPC history store and a serializer, keeping neither.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.walletconnect.android.internal.common.storage.JsonRpcHistory

class JsonRpcHistoryHandler(
    jsonRpcHistory: JsonRpcHistory,
    serializer: JsonRpcSerializer
)
