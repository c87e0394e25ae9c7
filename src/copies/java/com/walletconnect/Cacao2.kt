/*
 * Holds a header, payload and signature; toString prints them under the name Cacao, not Cacao2.
 */
package com.walletconnect

import com.walletconnect.auth.client.Auth

data class Cacao2(val header: CacaoHeader, val payload: CacaoPayload, val signature: Auth.Model.Cacao.Signature) : AuthModel() {

    override fun toString(): String {
        return "Cacao(header=$header, payload=$payload, signature=$signature)"
    }
}
