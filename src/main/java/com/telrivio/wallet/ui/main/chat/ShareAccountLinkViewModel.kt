package com.telrivio.wallet.ui.main.chat

import android.content.Context
import android.graphics.Bitmap
import com.telrivio.wallet.R
import com.walletconnect.on0
import com.walletconnect.qxa
import com.walletconnect.rxa
import com.walletconnect.zke
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ShareAccountLinkViewModel(
    private val context: Context
) : on0() {

    data class State(val address: String, val isShow: Boolean, val qrCode: Bitmap?)

    private val mutableState = MutableStateFlow(State("", false, null))
    val state: StateFlow<State> = mutableState

    sealed class Intent {
        data class IsShow(val address: String) : rxa
    }

    fun processIntent(intent: rxa) {
        when (intent) {
            is Intent.IsShow -> {
                // An empty address is ignored, leaving the previous state untouched.
                if (intent.address.isNotEmpty()) {
                    mutableState.update {
                        // The whole state is replaced, and a new QR bitmap is built on every show,
                        // sized in pixels from qr_code_size.
                        State(
                            address = intent.address,
                            isShow = true,
                            qrCode = zke.i(
                                context.resources.getDimensionPixelSize(R.dimen.qr_code_size),
                                intent.address
                            )
                        )
                    }
                }
            }
            qxa.a -> {
                // Hiding keeps the address and the bitmap until the next show replaces them.
                mutableState.update { it.copy(isShow = false) }
            }
        }
    }
}
