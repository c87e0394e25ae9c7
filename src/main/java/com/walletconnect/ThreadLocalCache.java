package com.walletconnect;

import com.google.crypto.tink.subtle.EngineFactory;
import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

/**
 * One Cipher per thread, made on the thread's first get. The kind the AES-GCM code passes, 6,
 * is AES in GCM mode without padding.
 */
public final class ThreadLocalCache extends ThreadLocal<Cipher> {
    public final int kind;

    public ThreadLocalCache(int kind) {
        this.kind = kind;
    }

    @Override
    protected Cipher initialValue() {
        try {
            return EngineFactory.CIPHER.getInstance("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
