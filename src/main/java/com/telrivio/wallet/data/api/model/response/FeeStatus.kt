package com.telrivio.wallet.data.api.model.response

/** State of the network-fee lookup shown in the dApp transaction sheet. */
enum class FeeStatus {
    INITIAL,
    SUCCESS,
    ERROR
}
