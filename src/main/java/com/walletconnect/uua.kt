/*
 * Sets the event name L; the token constructor also puts the tokens into M under "Active tokens".
 */
package com.walletconnect

class uua : IntermediateBase {

    constructor() {
        L = "settings_language"
    }

    constructor(activeTokens: Array<String>) : super() {
        L = "token_add"
        M = oa7.f(
            qg8("Active tokens", activeTokens)
        )
    }
}
