package com.walletconnect;

/**
 * Declares no members of its own beyond those inherited from ChatStateReducer.
 */
public interface ContextMarker extends ChatStateReducer {}
