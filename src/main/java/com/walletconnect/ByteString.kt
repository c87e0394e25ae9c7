package com.walletconnect

/** Protobuf's byte string, as the attachment senders import it. */
typealias ByteString = com.google.protobuf.ByteString
