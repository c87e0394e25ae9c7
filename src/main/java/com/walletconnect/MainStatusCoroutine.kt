/*
 * Forces a repository refresh and posts a failure to the view model's mutable value when the
 * refresh errors or succeeds with null data.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.MainViewModel
import com.telrivio.wallet.utils.Result.Error
import com.telrivio.wallet.utils.Result.Success

internal class MainStatusCoroutine(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        when (val result = viewModel.coinManager.repository.refresh(true, true)) {
            is Success -> if (result.data != null) result.data else postSuccess(viewModel.mutableValue, CurrencyException())
            is Error -> postSuccess(viewModel.mutableValue, result.exception)
        }
    }
}
