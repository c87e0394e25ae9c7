package com.telrivio.wallet.ui.main

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.test.core.app.ApplicationProvider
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
