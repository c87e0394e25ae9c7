package com.walletconnect

import androidx.navigation.NavController

/** Safe navigation. */
object l8e {

    /** navigateSafely: follows a route the current destination has, else logs it. */
    @JvmStatic
    fun j(navController: NavController, directions: nv7) = navController.navigateSafely(directions)

    @JvmStatic
    fun j(navController: NavController, directions: NavDirections) = navController.navigateSafely(directions)
}
