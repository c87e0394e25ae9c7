/*
 * ContextOwner is only another name for Android's ContextWrapper and adds no behaviour.
 */
package com.walletconnect

typealias ContextOwner = android.content.ContextWrapper
