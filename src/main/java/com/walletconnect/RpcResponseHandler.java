/*
 * Callback that turns an RpcResponse into a result and may fail with IO or JSON errors.
 */
package com.walletconnect;

import java.io.IOException;

import org.json.JSONException;

public interface RpcResponseHandler {
    Object then(RpcResponse rpcResponse) throws IOException, JSONException;
}
