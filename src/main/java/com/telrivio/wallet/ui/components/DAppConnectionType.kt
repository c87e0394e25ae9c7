package com.telrivio.wallet.ui.components

/**
 * Outcome of verifying a dApp's domain for a WalletConnect session, stored by name in
 * wc_verify_context_table.
 */
enum class DAppConnectionType {
    VERIFY,
    UNSAFE,
    CANNOT_VERIFY,
    DOMAIN_MISMATCH;

    companion object {
        /** The verdict for a dApp's verify context (fx2's a). */
        fun resolveConnectionType(context: com.walletconnect.uvc): DAppConnectionType = com.walletconnect.a(context)

        /** [resolveConnectionType], as the WalletConnect repositories call it. */
        fun a(context: com.walletconnect.uvc): DAppConnectionType = resolveConnectionType(context)
    }
}
