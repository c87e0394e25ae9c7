package com.walletconnect

import android.os.Bundle

/**
 * A navigation action, as the generated *Directions classes implement it: a() gives the action's
 * arguments and b() its id (Navigation's NavDirections under the names these classes use; each
 * keeps its own actionId field, so it can't extend NavDirections itself). It is followed with
 * NavController.navigate(b(), a()).
 */
interface nv7 {
    fun a(): Bundle

    fun b(): Int
}
