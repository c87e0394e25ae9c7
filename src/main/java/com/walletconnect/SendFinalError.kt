package com.walletconnect

/** The send confirmation's fee could not be estimated for its coin (SendFinalFlowCollector sets it on the view model). */
object SendFinalError
