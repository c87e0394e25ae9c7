/*
 * Wraps a LayoutInflater.Factory2. When the delegate returns no view, the view pump's interceptor
 * flag is set and the name contains a dot, the PumpInflater creates the view itself. An uncloned
 * inflater has its constructor-arguments array patched, so the view is built with the caller's
 * context, and the array is then restored.
 */
package com.walletconnect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

class CustomViewFactory(
    delegateFactory: LayoutInflater.Factory2,
    val inflater: PumpInflater
) :
    FactoryWrapper(delegateFactory) {
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View? {
        var view: View? = (factory as LayoutInflater.Factory2).onCreateView(parent, name, context, attrs)
        // Only names that contain a dot are attempted here. Names without one keep whatever the
        // delegate returned.
        if (ViewPumpProvider.getViewPump().interceptor && view == null && name.indexOf('.') > -1) {
            if (inflater.cloned) {
                view = inflater.cloneInContext(context).createView(name, null, attrs)
            } else {
                // Temporarily swap the inflater's constructor context so the view gets the right one
                val argsField = PumpInflater.constructorArgs
                val args = argsField.field.get(inflater) as Array<Any>
                val previousContext = args[0]
                args[0] = context
                // Writes the patched array back through the field before createView reads it.
                setFieldValue(argsField.field, inflater, args)
                try {
                    view = inflater.createView(name, null, attrs)
                } catch (e: ClassNotFoundException) {
                    // Unknown class: leave the view null
                } finally {
                    // Restoring in finally puts the original context back even when createView
                    // throws.
                    args[0] = previousContext
                    setFieldValue(argsField.field, inflater, args)
                }
            }
        }
        return view
    }
}
