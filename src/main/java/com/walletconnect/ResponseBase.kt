package com.walletconnect

/**
 * The base that the engine's values of the first commit extend (Reject, DisconnectCommand, SessionRequest,
 * AbstractResponse); they hand it two numbers, which nothing reads.
 */
abstract class ResponseBase(kind: Int, flags: Int) {
    constructor() : this(0, 0)
}
