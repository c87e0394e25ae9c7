/*
 * Collects WCResponse values from a flow and reports each one to the callback as a qx9. A JSON-RPC
 * result is wrapped as it is. A JSON-RPC error becomes a qx9 holding fi5.o applied to a Throwable
 * that carries the error message.
 */
package com.walletconnect;

import com.walletconnect.android.internal.common.JsonRpcResponse;
import com.walletconnect.android.internal.common.model.WCResponse;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class JsonRpcResponseCollector implements FlowCollector {
    public final Function1 callback;

    public JsonRpcResponseCollector(qta source) {
        this.callback = source;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        JsonRpcResponse response = ((WCResponse) obj).getResponse();
        qx9 result;
        if (response instanceof JsonRpcResponse.JsonRpcResult) {
            result = new qx9(response);
            this.callback.invoke(result);
        } else if (response instanceof JsonRpcResponse.JsonRpcError) {
            ox9 failure = fi5.o(new Throwable(((JsonRpcResponse.JsonRpcError) response).getErrorMessage()));
            result = new qx9(failure);
            this.callback.invoke(result);
        }
        // A response of any other type reaches here without calling the callback. Every emission
        // returns Unit at once and never suspends.
        return Unit.INSTANCE;
    }
}
