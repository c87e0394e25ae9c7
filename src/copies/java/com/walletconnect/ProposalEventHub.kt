/*
 * Bundles the collaborators for proposal handling with an event stream that handlers push to and
 * observers read.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.type.JsonRpcInteractorInterface
import com.walletconnect.android.pairing.handler.PairingControllerInterface
import com.walletconnect.android.verify.domain.ResolveAttestationIdUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Holds the dependencies used to handle proposals and exposes the events emitted while doing so.
 */
class ProposalEventHub(
    val jsonRpcInteractor: JsonRpcInteractorInterface,
    val proposalStorageRepository: ProposalStorageRepository,
    val resolveAttestationIdUseCase: ResolveAttestationIdUseCase,
    val pairingController: PairingControllerInterface
) {
    /**
     * No replay or buffer, so emit suspends until every current subscriber takes the value, and
     * events emitted with no subscribers are lost.
     */
    val mutableEvents: MutableSharedFlow<Any> = MutableSharedFlow()
    /**
     * Read-only view of mutableEvents for observers.
     */
    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()
}
