/*
 * Click listener whose id selects the action: id 0 closes the component, and any other id flushes
 * it.
 */
package com.walletconnect

import android.view.View

class SearchClickListener(
    val searchComponent: SessionBridge,
    val id: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            0 ->
                searchComponent.close()
            else ->
                searchComponent.flush()
        }
    }
}
