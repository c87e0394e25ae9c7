package com.walletconnect

/**
 * Where a notification's tap leads once MainActivity is open (its "access_bundle" extra): a() gives
 * the navigation action, b() the key it is kept under while the app is locked.
 */
interface NavigationBundle {
    fun a(): nv7

    fun b(): Int
}
