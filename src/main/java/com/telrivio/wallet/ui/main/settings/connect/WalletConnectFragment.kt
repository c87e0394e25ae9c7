/*
 * Shows the WalletConnect settings screen as Compose content inside a fragment. It turns the
 * screen's result objects into navigation, a QR scanner dialog or a confirmation popup. The view
 * model's state is collected into the composable, and user actions go back to the view model as
 * intents. onCreateView must run before onViewCreated, which sets content on the view it created,
 * and onDestroyView drops that view.
 */
package com.telrivio.wallet.ui.main.settings.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telrivio.wallet.R
import com.walletconnect.WalletUiUtils
import com.walletconnect.b92
import com.walletconnect.cxc
import com.walletconnect.kd5

internal class WalletConnectFragment : kd5(R.layout.f_empty, 16) {

  private val viewModel : WalletConnectViewModel by viewModels()
  /**
   * Created in onCreateView and cleared in onDestroyView, so the fragment holds no view reference
   * between view lifecycles.
   */
  private var composeView : ComposeView? = null

  override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View {
    composeView = ComposeView(requireContext())
    return composeView!!
  }

  override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Recomposes whenever the collected state changes, so each new state redraws the screen.
    composeView!!.setContent {
      WalletConnectContent(
        state = viewModel.state.collectAsState().value,
        onAction = {
          viewModel.processIntent(WalletConnectIntentAction)
        },
        onResult = { result ->
          when (result) {
            is WalletConnectResultClose -> {
              findNavController().popBackStack()
            }
            is WalletConnectResultProceedQR -> {
              // The scanned text comes back through the callback and is handed to the view model
              // as a ProceedQR intent.
              ScanQRFragment.getInstanceForResult { qr ->
                viewModel.processIntent(`WalletConnectIntent$ProceedQR`(qr))
              }.let { fragment ->
                fragment.show(parentFragmentManager, "ScanQRFragment")
              }
            }
            is WalletConnectResultDetails -> {
              // The details and chains screens are both keyed by the selected wallet's address.
              findNavController().safeNavigate(
                actionId = WalletConnectFragmentDirections.privateActionWcToWcDetails(result.uiWalletConnectData.wallet.address)
              )
            }
            is WalletConnectResultOpenChains -> {
              findNavController().safeNavigate(
                actionId = WalletConnectFragmentDirections.privateActionWcToWcChains(result.uiWalletConnectData.wallet.address)
              )
            }
            is WalletConnectResultDisconnect -> {
              // Closing the popup returns to the details screen for the same wallet. Confirming
              // first leaves this screen and then sends Disconnect with the connection data.
              Dialogs.createPopupDialog(
                context = requireContext(),
                title = getString(R.string.ui_wallet_connect_disconnect_title),
                hint = getString(R.string.ui_wallet_connect_disconnect_description),
                confirmAction = getString(R.string.ui_confirm),
                onCloseClick = {
                  findNavController().safeNavigate(
                    actionId = WalletConnectFragmentDirections.privateActionWcToWcDetails(result.uiWalletConnectData.wallet.address)
                  )
                },
                onConfirmClick = {
                  findNavController().popBackStack()
                  viewModel.processIntent(`WalletConnectIntent$Disconnect`(result.uiWalletConnectData))
                },
              )!!.show(parentFragmentManager, Dialogs.TAG_POPUP)
            }
            // Null comes from the sheet being hidden and needs no action.
            null -> {}
          }
        },
      )
    }
  }

  override fun onDestroyView() {
    composeView = null
    super.onDestroyView()
  }

  companion object {

    @Composable
    internal fun WalletConnectFragment.WalletConnectContent(
      onAction : () -> Unit,
      state : cxc,
      onResult : (WalletConnectResult?) -> Unit,
    ) {
      // Keyed on Unit, so it fires once each time this content enters composition, opening the
      // scanner as soon as the screen appears.
      LaunchedEffect(Unit) {
        onResult(WalletConnectResultProceedQR)
      }

      Scaffold(containerColor = b92.k) { paddings ->
        // The connections list, as the first commit's Scaffold content (BottomSheetRenderer kind 5) draws it.
        WalletUiUtils.renderConnectionsScreen(state.connections, paddings, { onResult(WalletConnectResultClose) }, state.loadingGettingProposal, { intent ->
          if (intent == WalletConnectIntent.AddNewConnection) onResult(WalletConnectResultProceedQR) else viewModel.processIntent(intent)
        })
        BottomSheetRenderer(
          bottomSheetState = state.bottomSheetState,
          onChangeState = {
            onResult(
              when (it) {
                // Both Expanded and Collapsed expect a selected wallet, and the sheet state picks
                // the chains screen or the details screen.
                BottomSheetState.Expanded -> WalletConnectResultOpenChains(state.selectedWallet!!)
                BottomSheetState.Collapsed -> WalletConnectResultDetails(state.selectedWallet!!)
                BottomSheetState.Hidden -> null
              }
            )
          },
          peekHeight = 680.dp,
          onDismissRequest = {
            onResult(WalletConnectResultClose)
          },
        ) {
          // Sheet content exists only while a wallet is selected. Its isExpanded flag picks the
          // chain selector or the details view, and the bottom navigation is hidden meanwhile.
          state.selectedWallet?.let {
            HideBottomNavigation()
            when (it.isExpanded) {
              true -> {
                WalletConnectSelectChainsRenderer(
                  uiWalletConnectData = it,
                  onAction = onAction,
                )
              }
              false -> {
                WalletConnectDetailsRenderer(
                  uiWalletConnectData = it,
                  onAction = onAction,
                )
              }
            }
          }
        }
      }
    }
  }
}
