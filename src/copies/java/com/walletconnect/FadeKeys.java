package com.walletconnect;

/**
 * Re-exposes the two fade metadata keys held by CallOptionsHolder.
 */
public abstract class FadeKeys {
    public final static AsciiMetadataKey fadeIn = CallOptionsHolder.fadeInKey;
    public final static AsciiMetadataKey fadeOut = CallOptionsHolder.fadeOutKey;
}
