/*
 * Collects the auth activity view model's splashState flow, passing each value to a
 * SearchCollector built with 3 and the web session, and suspends until collection ends.
 */
package com.walletconnect

import com.telrivio.wallet.ui.auth.AuthActivity
import kotlinx.coroutines.CoroutineScope

internal class AuthActivityFlowCollector(
    private val activity: AuthActivity,
    private val web: WebSession,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cont = 3
        val statements = SearchCollector(cont, web)
        val flow = activity.viewModel.splashState
        flow.collect(
            statements,
        )
    }
}
