/*
 * Returns the controller stored as a tag on the container view, creating and tagging a new one on
 * first request so later calls for the same container get the same instance.
 */
package com.walletconnect

import android.view.ViewGroup
import androidx.fragment.app.e
import com.telrivio.wallet.R

object SpecialEffectsUtils {

    @JvmStatic
    fun getOrCreateSpecialEffectsController(
        container: ViewGroup,
        factory: ControllerFactory
    ): e {
        val controller = container.getTag(R.id.special_effects_controller_view_tag)
        if (controller is e) {
            return controller
        }
        val newController = e(container)
        container.setTag(R.id.special_effects_controller_view_tag, newController)
        return newController
    }
}
