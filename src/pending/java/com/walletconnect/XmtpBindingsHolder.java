/*
 * Exposes the UniFFI library object for xmtp_dh through a lazy value built from
 * LibraryLoaderLambda.XMTP_DH, cast to _UniFFILib on each read.
 */
package com.walletconnect;

import uniffi.xmtp_dh._UniFFILib;

public final class XmtpBindingsHolder {
    public static final XmtpBindingsHolder INSTANCE = new XmtpBindingsHolder();
    public static final LazyImpl bindingsLazy = LazyKt.lazy(LibraryLoaderLambda.XMTP_DH);

    public static _UniFFILib getBindings() {
        return (_UniFFILib) bindingsLazy.getValue();
    }
}
