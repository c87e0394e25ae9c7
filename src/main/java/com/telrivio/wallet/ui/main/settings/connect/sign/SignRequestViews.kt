package com.telrivio.wallet.ui.main.settings.connect.sign

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.telrivio.wallet.R
import com.telrivio.wallet.managers.connect.WalletConnectErrorEvent
import com.telrivio.wallet.managers.connect.WalletConnectSessionApproveSuccessEvent

// The views the WalletConnect sign screens bind: each shows a value only while its screen's
// lifecycle is not destroyed (a late LiveData value after onDestroy is dropped).

private val Lifecycle.alive get() = currentState != Lifecycle.State.DESTROYED

/** A sign screen's progress: shown while its view model loads. */
class SignLoadingView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs) {
    fun safeObserve(lifecycle: Lifecycle, loading: Boolean?) {
        if (lifecycle.alive) isVisible = loading == true
    }
}

/** A sign screen's message line: the view model's failure, the relay's error, or an added session. */
class SignMessageView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    fun safeObserve(lifecycle: Lifecycle, value: Any?) {
        if (!lifecycle.alive) return
        val error = value as? Throwable
        isVisible = error != null
        text = error?.let { it.message ?: it.javaClass.simpleName }
    }

    fun renderError(lifecycle: Lifecycle, event: WalletConnectErrorEvent) {
        if (!lifecycle.alive) return
        val cause = event.error.throwable
        text = listOfNotNull(event.dappInfo?.name, cause.message ?: cause.javaClass.simpleName).joinToString(": ")
        isVisible = true
    }

    fun renderMessage(lifecycle: Lifecycle, event: WalletConnectSessionApproveSuccessEvent) {
        if (!lifecycle.alive) return
        text = context.getString(R.string.ui_wallet_connect_session_added)
        isVisible = true
    }
}

/** A sign screen's request block: [render] fills it once the request is there. */
class SignRequestView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    fun <T> safeObserve(lifecycle: Lifecycle, value: T?, render: (View, T) -> Unit) {
        if (value != null && lifecycle.alive) render(this, value)
    }
}
