package com.walletconnect

import android.view.View

/** A bound layout's view with [id] below [rootView], as the first commit's Java bindings call it (`UiComponentsKt`). */
fun findChildViewById(rootView: View, id: Int): View? = ViewLookup.findChildViewById(rootView, id)
