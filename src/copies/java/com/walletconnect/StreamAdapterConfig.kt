/*
 * Holds stream adapter factories; from a Context and options it builds one IdentitySink when
 * enabled, else none.
 */
package com.walletconnect

import android.content.Context

class StreamAdapterConfig(
    val streamAdapterFactories: List<StreamAdapterFactory>
) {
    constructor(context: Context, options: StreamOptions) : this(
        ArrayList<StreamAdapterFactory>().apply {
            if (options.enabled) add(IdentitySink(context, options))
        }
    )
}
