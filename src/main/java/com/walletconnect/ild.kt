package com.walletconnect

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.telrivio.wallet.R

object ild {
    /** The navigation controller of the activity's nav host (R.id.nav_host_fragment). */
    fun s(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
}
