/*
 * Function object whose kind selects what it does with its single argument for a PopupView. Kind 0
 * refreshes the popup's parent bounds from a layout. Kind 1 applies a packed content size and then
 * repositions the popup. Any other kind runs an action on the popup's handler thread.
 */
package com.walletconnect

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda

class PopupLambda(val popup: PopupView, val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val parentLayout = (arg as LayoutSize).parentLayout()
                // parentLayout() must not be null here, or the !! throws.
                popup.updateParentBounds(parentLayout!!)
            }
            1 -> {
                val packed = (arg as PackFloat).packedValue
                popup.setPopupContentSize_fhxjrPA(PackFloat(packed))
                // updatePosition runs after the new size is stored, so it sees that size.
                popup.updatePosition()
            }
            else -> {
                val action = arg as () -> Unit
                val handler: Handler? = popup.getHandler()
                // Run directly on the popup's thread, otherwise post to it.
                if ((handler?.looper) == Looper.myLooper()) {
                    action()
                } else {
                    val popupHandler = popup.getHandler()
                    popupHandler?.post(action::invoke)
                }
            }
        }
    }
}
