/*
 * Routes each onCreateView call through InflationPipeline.get() as an InflationRequest carrying
 * name, context, attributes and the wrapped factory, returning that request's resulting view or
 * null.
 */
package com.walletconnect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

class InflaterFactoryWrapper(factory: LayoutInflater.Factory) : LayoutInflater.Factory {
    private val delegate = FactoryWrapper(factory)

    override
    fun onCreateView(name: String, context: Context, attrs: AttributeSet?): View? {
        return InflationPipeline.get().inflate(InflationRequest(name, context, attrs, delegate)).view
    }
}
