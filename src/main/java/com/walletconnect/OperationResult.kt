/*
 * Declares an abstract base with no members, never instantiated directly.
 */
package com.walletconnect

abstract class OperationResult
