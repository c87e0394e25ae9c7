/*
 * Creates views in one of two modes: mode 0 tries each known class prefix until one yields a view
 * and otherwise uses the wrapper's fallback creation, while any other mode delegates to child-view
 * creation with the parent.
 */
package com.walletconnect

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ViewInflaterFactory(val inflater: InflaterFactoryWrapper, val mode: Int) : ViewFactory {

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View? {
        when (mode) {
            0 -> {
                var view: View? = null
                @Suppress("UNCHECKED_CAST")
                for (prefix in InflaterFactoryWrapper.classPrefixes as Set<String>) {
                    try {
                        view = inflater.createView(name, prefix, attrs)
                        // A null view or a missing class moves on to the next prefix; the first
                        // non-null view breaks out of the loop.
                        if (view == null) continue
                    } catch (e: ClassNotFoundException) {
                        // In this case we want to let the base class take a crack
                        // at it.
                        continue
                    }
                    break
                }
                return view ?: InflaterFactoryWrapper.createFallbackView(inflater, name, attrs)
            }
            else -> return InflaterFactoryWrapper.createChildView(inflater, parent, name, attrs)
        }
    }

}
