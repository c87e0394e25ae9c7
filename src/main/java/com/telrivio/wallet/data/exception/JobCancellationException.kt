/*
 * Ordinary Exception, not a cancellation type, with a fixed cancellation-style message.
 */
package com.telrivio.wallet.data.exception

class JobCancellationException : Exception("StandaloneCoroutine was cancelled")
