/*
 * Renders the settings screen with Compose inside a fragment and turns taps into navigation.
 * onCreateView returns a bare ComposeView and keeps a reference to it. onViewCreated fills it with
 * SettingsContent wrapped in DexaBaseContent, and onDestroyView drops the reference. The content
 * is a scrolling column of rows in blocks: most rows open another destination through a navigation
 * action, two hand the tap to SettingsClickAction, and a final button opens the contact screen.
 */
package com.telrivio.wallet.ui.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.components.list.item.ItemStyle
import com.walletconnect.ButtonComponent
import com.walletconnect.DexaBaseContent
import com.walletconnect.HiltFragmentBase
import com.walletconnect.SettingsClickAction
import com.walletconnect.SettingsItem
import com.walletconnect.AccentColor
import com.walletconnect.PrimaryTextColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : HiltFragmentBase(R.layout.f_empty, 14) {
    @JvmField
    val viewModelLazy = viewModels<SettingsViewModel>()
    private val viewModel by viewModelLazy

    companion object {
        const val STATIC_INIT = 0
    }

    /**
     * Activity result launchers must be registered while the fragment is being created, which a
     * property initializer guarantees; the empty callback discards any result.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Draws a top spacer and then the bold screen title, centred with 16dp padding on each side.
     */
    @Composable
    private fun SettingsHeader() {
        Spacer(modifier = Modifier.height(10.dp))
        Box(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center).fillMaxWidth(),
                text = stringResource(id = R.string.ui_settings),
                color = PrimaryTextColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * The rows fall into blocks split by spacers, and itemStyle marks each row's place in its
     * block: LONELY for the wallets row on its own, TOP and BOTTOM at the ends, and CENTER between
     * them. Moving a row means keeping these values in step with its new position.
     */
    @Composable
    private fun SettingsContent(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
        ) {
            SettingsHeader()
            Spacer(modifier = Modifier.height(24.dp))
            // Each action id starts from the settings destination, so navigate only succeeds while
            // this fragment is the current destination; otherwise the Navigation component throws.
            SettingsItem(
                icon = R.drawable.ic_settings_wallets_rd,
                title = stringResource(id = R.string.ui_settings_wallets),
                itemStyle = ItemStyle.LONELY,
                hasArrow = true,
                action = { findNavController().navigate(R.id.action_settings_to_wallets) }
            )
            Spacer(modifier = Modifier.height(24.dp))
            SettingsItem(
                icon = R.drawable.ic_address_book,
                title = stringResource(id = R.string.ui_contacts),
                itemStyle = ItemStyle.TOP,
                hasArrow = true,
                action = { findNavController().navigate(R.id.action_settings_to_contacts) }
            )
            SettingsItem(
                icon = R.drawable.ic_settings_price_alerts_rd,
                title = stringResource(id = R.string.ui_signals),
                itemStyle = ItemStyle.CENTER,
                hasArrow = true,
                action = { findNavController().navigate(R.id.action_settings_to_signals) }
            )
            SettingsItem(
                icon = R.drawable.ic_settings_safety_rd,
                title = stringResource(id = R.string.ui_safety),
                itemStyle = ItemStyle.CENTER,
                hasArrow = true,
                action = { findNavController().navigate(R.id.action_settings_to_safety) }
            )
            SettingsItem(
                icon = R.drawable.ic_settings_main_settings_rd,
                title = stringResource(id = R.string.ui_main_settings),
                itemStyle = ItemStyle.CENTER,
                hasArrow = true,
                action = { findNavController().navigate(R.id.action_settings_to_main_settings) }
            )
            SettingsItem(
                icon = R.drawable.ic_settings_wallet_connect_rd,
                title = stringResource(id = R.string.ui_wallet_connect),
                itemStyle = ItemStyle.BOTTOM,
                hasArrow = true,
                action = { findNavController().navigate(R.id.action_settings_to_wallet_connect) }
            )
            Spacer(modifier = Modifier.height(28.dp))
            SettingsItem(
                icon = R.drawable.ic_settings_notifications_rd,
                title = stringResource(id = R.string.ui_notifications),
                itemStyle = ItemStyle.TOP,
                hasArrow = true,
                action = { findNavController().navigate(R.id.action_settings_to_notifications) }
            )
            // The rate and share rows show no arrow and open no destination from here. Each tap
            // builds a new SettingsClickAction from this fragment and an integer code, 8 for this
            // row and 9 for share, and calls onClick.
            SettingsItem(
                icon = R.drawable.ic_settings_rate_us_rd,
                title = stringResource(id = R.string.ui_rate_us),
                itemStyle = ItemStyle.CENTER,
                hasArrow = false,
                action = { SettingsClickAction(this@SettingsFragment, 8).onClick() }
            )
            SettingsItem(
                icon = R.drawable.ic_settings_share_rd,
                title = stringResource(id = R.string.ui_share),
                itemStyle = ItemStyle.BOTTOM,
                hasArrow = false,
                action = { SettingsClickAction(this@SettingsFragment, 9).onClick() }
            )

            // Stretches between to use all the available space
            Spacer(modifier = Modifier.weight(1f))

            Spacer(modifier = Modifier.height(12.dp))
            ButtonComponent(
                title = stringResource(id = R.string.ui_contact_us),
                backgroundColor = AccentColor,
                primary = true,
                action = { findNavController().navigate(R.id.action_settings_to_contact_us) }
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view; the safe call in onViewCreated relies on that order.
     */
    private var composeView: ComposeView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // By this point onCreateView has stored the view, so content goes into the same
        // ComposeView; DexaBaseContent supplies the paddingValues handed to SettingsContent.
        composeView?.setContent {
            DexaBaseContent { paddingValues ->
                SettingsContent(paddingValues)
            }
        }
    }

    /**
     * Returning a new ComposeView here replaces whatever the inherited onCreateView would build
     * from the layout passed to the superclass.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).also { composeView = it }
    }

    /**
     * Clearing before super drops the hold on the old ComposeView, so a fragment without a view on
     * the back stack does not keep it alive, and the next onCreateView makes a fresh one.
     */
    override fun onDestroyView() {
        composeView = null
        super.onDestroyView()
    }
}
