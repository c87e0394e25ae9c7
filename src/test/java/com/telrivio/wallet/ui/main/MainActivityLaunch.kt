package com.telrivio.wallet.ui.main

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.telrivio.wallet.R
import com.walletconnect.ActionStartFragmentToMainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * MainActivity as the start screen opens it (the action's arguments are its extras), set up with the
 * main looper idle. Screens not in the build yet stand as blank ones.
 */
fun launchMainActivity(): ActivityController<MainActivity> {
    val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        .putExtras(ActionStartFragmentToMainActivity(false, false).a())
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
    controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
    }
    controller.setup()
    shadowOf(Looper.getMainLooper()).idle()
    return controller
}

/**
 * An [intent] started for MainActivity while [main] runs, as Android takes it for the launch mode the
 * manifest declares: singleTask and singleInstance hand it to [main]'s onNewIntent (restarted first when it
 * was stopped, paused when it was resumed), singleTop only while [main] is [onTop]; else a new MainActivity.
 */
fun startMainActivity(main: ActivityController<MainActivity>, intent: Intent, onTop: Boolean): ActivityController<MainActivity> {
    val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    val mode = context.packageManager.getActivityInfo(ComponentName(context, MainActivity::class.java), 0).launchMode
    if (mode == ActivityInfo.LAUNCH_MULTIPLE || (mode == ActivityInfo.LAUNCH_SINGLE_TOP && !onTop)) {
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }
    when (main.get().lifecycle.currentState) {
        Lifecycle.State.RESUMED -> main.pause()
        Lifecycle.State.CREATED -> main.restart()
        else -> Unit
    }
    return main.newIntent(intent).resume()
}

/** The destinations on the main screen's back stack, its graph left out. */
val MainActivity.backStack: List<Int>
    get() = navController.currentBackStack.value.map { it.destination.id }.filter { it != R.id.nav_main_graph }
