/*
 * Hosts the main screen: onCreate connects view-model flows to observers, sets click listeners on
 * four bound views, pads for the system navigation bar and renders a Compose bottom sheet whose
 * buttons call the view model's connect, sign and transaction methods. "access_bundle" extras from
 * the launch intent and from every new intent go through handleAccessBundle, which navigates at
 * once, sends the user through PIN auth first, or stores the bundle in pendingNavigation.
 * navController is set early in onCreate and is read by every later navigation step.
 */
package com.telrivio.wallet.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.navigation.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.pin.PinType
import com.walletconnect.AMainBinding
import com.walletconnect.ModalSheets
import com.walletconnect.dm
import com.walletconnect.dv7
import com.walletconnect.g37
import com.walletconnect.h37
import com.walletconnect.NavigationBundle
import com.walletconnect.hz4
import com.walletconnect.i37
import com.walletconnect.ild
import com.walletconnect.HiltActivityBase
import com.walletconnect.l8e
import com.walletconnect.lsc
import com.walletconnect.o37
import com.walletconnect.on0
import com.walletconnect.pkb
import com.walletconnect.MainActivityArgs
import com.walletconnect.r3f
import com.walletconnect.PendingNavigation
import com.walletconnect.uc
import com.walletconnect.uv7
import com.telrivio.wallet.NavGraphDirections
import com.walletconnect.vz3
import com.walletconnect.w8
import androidx.fragment.app.DialogFragment
import com.walletconnect.x37
import com.walletconnect.y4b
import com.walletconnect.a
import com.walletconnect.b
import com.walletconnect.b0
import com.walletconnect.c
import com.walletconnect.d
import com.walletconnect.e
import com.walletconnect.f
import com.walletconnect.g
import com.walletconnect.k
import com.walletconnect.u
import com.walletconnect.z
import com.walletconnect.Q
import com.walletconnect.ResumedLifecycleCollector

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : HiltActivityBase(R.layout.a_main, 1) {

    val viewModel: MainViewModel by viewModels()
    val viewBinding by viewBinding(AMainBinding::bind, R.id.root)
    val args: MainActivityArgs by navArgs()
    lateinit var navController: dv7

    /**
     * Its map a stores bundles under bundle.b(); handleAccessBundle writes to it both before PIN
     * auth and when navigation is deferred.
     */
    @Inject
    lateinit var pendingNavigation: PendingNavigation

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(lsc(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.eventList.e(this, y4b(o37(this)))
        // The "unlock_main" key here is the same string handleAccessBundle passes with
        // PinType.Auth, so the two calls are tied by it.
        u().b0("unlock_main", this, uc(18, this))

        with(viewBinding) {
            // This must be assigned before handleAccessBundle runs further down, because that
            // method reads this lateinit property and would throw otherwise.
            navController = ild.s(this@MainActivity)
            navController.b(g37(this@MainActivity, 1))
            viewModel.possibleToDisplayFlow.e(this@MainActivity, hz4(7, i37(this@MainActivity, 0)))
            viewModel.menuFlow.e(this@MainActivity, hz4(7, dm(24, this)))

            f.setOnClickListener(h37(this@MainActivity, 0))
            d.setOnClickListener(h37(this@MainActivity, 1))
            e.setOnClickListener(h37(this@MainActivity, 2))
            r3f.w(this@MainActivity).launch {
                ResumedLifecycleCollector(this@MainActivity, this@with).collect()
            }
            g.setOnClickListener(h37(this@MainActivity, 3))

            // getIdentifier looks up the platform's navigation_bar_height dimension by name, and
            // its pixel size becomes the bottom padding of a.
            val height = this@MainActivity.resources.getDimensionPixelSize(
                this@MainActivity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            )
            a.setPadding(0, 0, 0, height)

            val model = viewModel
            on0.m(model, x37(model, null))
            viewModel.bottomModalStateFlow.e(this@MainActivity, vz3(i37(this@MainActivity, 1)))

            // This runs only on a fresh start. When the activity is recreated, savedInstanceState
            // is non-null, so the same destination is not pushed a second time. uv7 receives the
            // inverse of args.b.
            if (args.a && savedInstanceState == null) {
                l8e.j(navController, uv7(!args.b))
            }

            viewModel.settingsState.e(this@MainActivity, hz4(7, i37(this@MainActivity, 2)))
            // This handles a bundle carried by the launch intent; onNewIntent does the same for
            // later intents.
            handleAccessBundle(intent?.extras)
            navController.b(g37(this@MainActivity, 0))
            b.setViewCompositionStrategy(pkb.M)
            // collectAsState recomposes the sheet each time bottomModalState changes, passing the
            // current value together with the view model's callbacks.
            b.setContent {
                val model = viewModel
                ModalSheets.BottomSheet(
                    model.bottomModalState.collectAsState().value, model::connect, model::rejectConnect, model::confirmSign,
                    model::rejectSign, model::confirmTransaction, model::rejectTransaction, model::hideModal,
                )
            }
        }
    }

    /**
     * It returns early when extras are null, or when the "access_bundle" entry is missing, is not
     * a NavigationBundle, or fails to deserialize, since runCatching turns that error into null.
     * It navigates right away only when settingsState or settingsManager.B is not true and
     * nav.g()?.Q is not pinAuthFragment. In every other case the bundle is only stored for later.
     */
    fun handleAccessBundle(extras: Bundle?) {
        val nav = navController
        if (extras == null) return
        val bundle = runCatching { extras.getSerializable("access_bundle") as? NavigationBundle }.getOrNull() ?: return
        if (viewModel.settingsState.d() != true || viewModel.settingsManager.B.d() != true) {
            if (nav.g()?.Q != R.id.pinAuthFragment) {
                // If settingsManager.u is true, a "finish_auth" broadcast is sent, the bundle is
                // stored, and navigation goes to PIN auth with the "unlock_main" key. Otherwise it
                // goes straight to bundle.a().
                val directions = if (viewModel.settingsManager.u.d() == true) {
                    sendBroadcast(Intent("finish_auth"))
                    pendingNavigation.a.put(bundle.b(), bundle)
                    NavGraphDirections.a.g(PinType.Auth, "unlock_main")
                } else {
                    bundle.a()
                }
                l8e.j(nav, directions)
                return
            }
        }
        // Navigation is postponed until the app is unlocked
        pendingNavigation.a.put(bundle.b(), bundle)
    }

    override fun onPause() {
        // When the k preference is true, every DialogFragment held by u().c is dismissed before pausing.
        if (viewModel.preferencesManager.k.c() as Boolean) {
            u().c.f().filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        }
        super.onPause()
    }

    override fun onResume() {
        with(viewModel) {
            preferencesManager.c()
            settingsManager.e()
        }
        super.onResume()
    }

    override fun onNewIntent(intent: Intent) {
        with(intent.extras) {
            when {
                this?.getBoolean("afterCreation") == true -> {
                    // The extras are non-null here, so a missing key reads as false. For example,
                    // isNewWallet absent or false gives uv7(true), and isNewWallet=true gives
                    // uv7(false).
                    val isBackupWallet = intent.extras?.getBoolean("isNewWallet")
                    w8.z(R.id.openWalletFragment, navController)
                    l8e.j(
                        navController,
                        uv7(isBackupWallet != null && !isBackupWallet)
                    )
                }
            }
        }
        // This runs for every new intent, whether or not afterCreation was set.
        handleAccessBundle(intent.extras)
        super.onNewIntent(intent)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Contents are kept out of screenshots and the recents preview while the window has no focus
        if (hasFocus) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
