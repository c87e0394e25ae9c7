/*
 * Sealed root type, so a `when` over WalletConnect events can be exhaustive.
 */
package com.telrivio.wallet.managers.connect

sealed class WalletConnectEvent
