/*
 * Hosts a navigation host under a splash screen that stays up until its condition releases it.
 * onCreate runs in a fixed order: it installs the splash screen and starts a collector on
 * r3f.w(this), sets the launch flags on AuthViewModel, creates the navigation controller, adjusts
 * the host's margin, observes primarySettingsState, and registers a finish_auth receiver that
 * onDestroy unregisters. Whether the activity was opened with extras decides between publishing
 * the stored preference value to _events and emitting false to the splash manager at once.
 */
package com.telrivio.wallet.ui.auth

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.telrivio.wallet.R
import com.walletconnect.ActivityExtrasProducer
import com.walletconnect.b20
import com.walletconnect.AuthActivityArgs
import com.walletconnect.dm
import com.walletconnect.dv7
import com.walletconnect.f6
import com.walletconnect.hz4
import com.walletconnect.ild
import com.walletconnect.HiltActivityBase
import com.walletconnect.lsc
import com.walletconnect.pwe
import com.walletconnect.qu7
import com.walletconnect.r3f
import com.walletconnect.tm2
import androidx.constraintlayout.widget.ConstraintLayout
import com.walletconnect.AuthActivityFlowCollector
import com.walletconnect.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuthActivity : HiltActivityBase(R.layout.a_auth, 0) {

    /**
     * Created lazily on first access, which happens after super.onCreate.
     */
    val viewModel: AuthViewModel by viewModels()
    /**
     * Read lazily from the activity's extras and only when intent.extras is non-null, because the
     * && on fromIntentExtras short-circuits.
     */
    val args: AuthActivityArgs by qu7(AuthActivityArgs::class, ActivityExtrasProducer(this, 0))

    override fun attachBaseContext(newBase: Context) {
        // The framework gets the context returned by lsc, not newBase itself.
        super.attachBaseContext(lsc(newBase))
    }

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var navController: dv7

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Install the splash screen and keep it up while its condition holds
        val splash = installSplashScreen()
        splash.setKeepOnScreenCondition(f6(19))
        // Started right after installation so the collector gets the same splash instance.
        r3f.w(this).launch(block = AuthActivityFlowCollector(this, splash) as suspend CoroutineScope.() -> Unit)

        // True only when extras exist and args.a is true; a plain launch with no extras gives
        // false without reading args.
        viewModel.fromIntentExtras = intent.extras != null && args.a
        // The inverse of fromIntentExtras, passed to settingsManager.u.j only when
        // settingsManager.a.k.c() is true; that Boolean cast throws if c() returns another type.
        val canLaunchNow = !viewModel.fromIntentExtras

        val settingsManager = viewModel.settingsManager
        if (settingsManager.a.k.c() as Boolean) {
            settingsManager.u.j(canLaunchNow)
        }

        // Publish the stored value unless started from extras; otherwise release the splash
        val preferencesManager = viewModel.preferencesManager
        if (!viewModel.fromIntentExtras && preferencesManager.j.c() as Boolean) {
            pwe.f(viewModel._events, preferencesManager.k.c())
        } else {
            viewModel.splashManager.a.tryEmit(false)
        }

        navController = ild.s(this)

        // Keep the navigation host above the system navigation bar
        val navHostView = findViewById<View>(R.id.nav_host_fragment)!!
        // The nav host's layout params must be a ConstraintLayout.LayoutParams, or this cast throws ClassCastException.
        val params = navHostView.layoutParams as ConstraintLayout.LayoutParams
        // Looks up the platform dimen navigation_bar_height by name; if getIdentifier returns 0,
        // getDimensionPixelSize throws Resources.NotFoundException.
        params.bottomMargin =
            resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"))
        // Assigning the params back makes the view request a new layout with the margin.
        navHostView.layoutParams = params

        viewModel.primarySettingsState.e(this, hz4(5, dm(17, this)))

        // 4 registers the receiver as not exported
        val filter = IntentFilter("finish_auth")
        tm2.e(this, finishAuthReceiver, filter, 4)
    }

    override fun onDestroy() {
        // Pairs with the tm2.e registration at the end of onCreate.
        unregisterReceiver(finishAuthReceiver)
        super.onDestroy()
    }

    /**
     * Initialized at construction, before onCreate, so the same instance is both registered and
     * unregistered.
     */
    val finishAuthReceiver = b20(2, this)
}
