/*
 * Handles a provider click. It passes the chain name and a bundle with the provider to the
 * fragment, then publishes copies of the services in which only the one matching the clicked
 * service id is selected; a null list becomes empty.
 */
package com.walletconnect

import com.telrivio.wallet.managers.service.common.UIExternalService

class ProviderClickListener(private val ui: SelectExchangeProviderFragment) : Function1<UIExternalService, Unit> {
    override fun invoke(provider: UIExternalService) {
        val key = ui.chainName
        val bundle = pairsToBundle(key to provider)

        ui.FragmentChangeHandler(key, bundle)

        ui.viewModel.mutableServices.value?.map { it.copy() }.also {
            it?.onEach { service ->
                service.isSelected = service.service.id == provider.service.id
            }
        }.let {
            ui.viewModel.mutableServices.value = it ?: emptyList()
        }
    }
}
