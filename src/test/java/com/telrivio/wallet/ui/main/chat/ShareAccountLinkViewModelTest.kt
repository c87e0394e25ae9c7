/*
 * Builds the Hilt graph by hand and creates ShareAccountLinkViewModel through HiltViewModelFactory
 * on a Robolectric activity. It then drives the view model's state through its intents. An empty
 * address must leave the sheet hidden. A real address shows it, keeps the address and renders a QR
 * bitmap as wide as the qr_code_size dimension. qxa.a then hides it without clearing the address.
 */
package com.telrivio.wallet.ui.main.chat

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.telrivio.wallet.R
import com.walletconnect.ActivityRetainedCImpl
import com.walletconnect.SingletonCImpl
import com.walletconnect.ViewModelCBuilder
import com.walletconnect.ViewModelCImpl
import com.walletconnect.qxa
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareAccountLinkViewModelTest {

    @Test
    fun theAccountLinkSheetShowsTheAddressQrCodeAndHides() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A fresh graph per test, with no teardown of its database.
        val graph = SingletonCImpl(ApplicationContextModule(context))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = HiltViewModelFactory(
            ViewModelCImpl.keySet(), activity.defaultViewModelProviderFactory, ViewModelCBuilder(graph, ActivityRetainedCImpl(graph)),
        )
        val viewModel = ViewModelProvider(activity, factory)[ShareAccountLinkViewModel::class.java]

        // An empty address shows nothing.
        viewModel.processIntent(ShareAccountLinkViewModel.Intent.IsShow(""))
        assertEquals(false, viewModel.state.value.isShow)

        viewModel.processIntent(ShareAccountLinkViewModel.Intent.IsShow("0xabc"))
        val shown = viewModel.state.value
        assertEquals(true, shown.isShow)
        assertEquals("0xabc", shown.address)
        // Read in pixels from resources, so the comparison holds at any screen density.
        val size = context.resources.getDimensionPixelSize(R.dimen.qr_code_size)
        // The `!!` fails the test when no QR bitmap was made.
        assertEquals(size, shown.qrCode!!.width)

        viewModel.processIntent(qxa.a)
        assertEquals(false, viewModel.state.value.isShow)
        // The address outlives hiding, so showing again does not depend on re-entering it.
        assertEquals("0xabc", viewModel.state.value.address)
    }
}
