package com.walletconnect

import android.util.Log
import androidx.navigation.NavController

/**
 * Follows a route; one the current destination doesn't have (a second tap after the screen has
 * already moved on) is printed instead of crashing the app (WalletComposables.kt's navigateWithAction).
 */
fun NavController.navigateSafely(directions: NavDirections) {
    navigateWithAction(directions)
}

/** The same for a route given as nv7 (id b(), arguments a()). */
fun NavController.navigateSafely(directions: nv7) {
    try {
        navigate(directions.b(), directions.a())
    } catch (e: IllegalArgumentException) {
        Log.w("navigateSafely", "route not taken: $directions", e)
    }
}

@JvmName("navigateSafelyWith")
fun navigateSafely(navController: NavController, directions: NavDirections) = navController.navigateSafely(directions)

@JvmName("navigateSafelyWith")
fun navigateSafely(navController: NavController, directions: nv7) = navController.navigateSafely(directions)

/** navigateSafely, under the shorter name some screens call. */
fun NavController.navigateSafe(directions: NavDirections) = navigateSafely(directions)

fun NavController.navigateSafe(directions: nv7) = navigateSafely(directions)
