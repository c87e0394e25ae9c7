/*
 * Inline wrapper around a single ComposerRef, with no members of its own.
 */
package com.walletconnect

inline class SkippableUpdater(val composer: ComposerRef)
