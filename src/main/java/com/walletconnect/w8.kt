package com.walletconnect

import androidx.navigation.NavController
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The first commit's short names for kotlinx.coroutines helpers. */
object w8 {
    /** CoroutineScope(context): the managers' scopes around their own SupervisorJob */
    @JvmStatic
    fun y(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Follows the route [actionId] (a global action of the graph) from where [navController] is. */
    @JvmStatic
    fun z(actionId: Int, navController: NavController) = navController.navigate(actionId)
}
