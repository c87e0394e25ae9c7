/*
 * An abstract base with no members, covariant in T because of out.
 */
package com.walletconnect

abstract class SealedResult<out T>
