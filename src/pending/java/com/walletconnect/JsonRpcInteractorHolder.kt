/*
 * A holder class that only carries one JSON-RPC interactor reference.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.type.JsonRpcInteractorInterface

internal class JsonRpcInteractorHolder(val jsonRpcInteractor: JsonRpcInteractorInterface)
