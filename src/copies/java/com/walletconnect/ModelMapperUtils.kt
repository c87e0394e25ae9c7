/*
 * Converts between two parallel sets of model types by copying their fields in order. Session and
 * pairing maps are converted value by value in both directions, and every key is kept.
 * toWalletModel uses the from* map converters for its map fields, and toValidatedModel uses tomain
 * to turn a Sign validation value into its Wallet counterpart.
 */
package com.walletconnect

import com.walletconnect.sign.client.Sign
import com.walletconnect.web3.wallet.client.Wallet

fun <K> Map<K, hvc>.toSessionModelMap() =
    mapValues { (_, value: hvc) -> lza(value.a, value.b, value.c, value.d) }
fun <K> Map<K, gvc>.toPairingModelMap() =
    mapValues { (_, value: gvc) -> kza(value.a, value.b, value.c) }
/**
 * e is nullable, so its pairing map is converted only when it is present, and null is passed
 * through otherwise.
 */
fun rza.toWalletModel(): jvc {
    return jvc(
        a,
        b,
        c,
        d.fromPairingModelMap(),
        e?.fromPairingModelMap(),
        f.fromSessionModelMap(),
        g
    )
}
fun <K> Map<K, lza>.fromSessionModelMap() =
    mapValues { (_, value: lza) -> hvc(value.a, value.b, value.c, value.d) }
fun <K> Map<K, kza>.fromPairingModelMap() =
    mapValues { (_, value: kza) -> gvc(value.a, value.b, value.c) }
fun d0b.toValidatedModel(): uvc {
    return uvc(
        a,
        b,
        this@toValidatedModel.c.tomain(),
        d,
        e,
    )
}
/**
 * This when is an expression over an enum, so it must cover every Sign value; a new Sign constant
 * stops this from compiling until it is mapped.
 */
fun Sign.Model.Validation.tomain(): Wallet.Model.Validation =
    when (this) {
        Sign.Model.Validation.VALID -> Wallet.Model.Validation.VALID
        Sign.Model.Validation.INVALID -> Wallet.Model.Validation.INVALID
        Sign.Model.Validation.UNKNOWN -> Wallet.Model.Validation.UNKNOWN
    }
