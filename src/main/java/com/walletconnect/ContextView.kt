/*
 * View type that only passes its Context to ContextOwner.
 */
package com.walletconnect

import android.content.Context

class ContextView(context: Context) : ContextOwner(context)
