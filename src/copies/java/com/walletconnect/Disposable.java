package com.walletconnect;

/**
 * Declares no members; implementing it only adds the type.
 */
public interface Disposable {}
