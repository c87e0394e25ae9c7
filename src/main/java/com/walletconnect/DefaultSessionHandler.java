/*
 * Final SessionHandlerBase subtype with no members of its own; all behavior is inherited.
 */
package com.walletconnect;

public final class DefaultSessionHandler extends SessionHandlerBase {}
