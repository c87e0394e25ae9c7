/*
 * Base class that keeps the constructor's kq2 in an open property that subclasses may override.
 */
package com.walletconnect

abstract class ContextHolder(context: kq2) {

    open val context: kq2 = context
}
