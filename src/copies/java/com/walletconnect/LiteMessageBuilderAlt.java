/*
 * Builder tied to the BroadcastEntryDao default instance. clone copies through the base c_3, and
 * getDefaultInstanceForType returns the stored prototype d.
 */
package com.walletconnect;

public final class LiteMessageBuilderAlt extends i45 implements mh7 {
    public LiteMessageBuilderAlt() {
        super(BroadcastEntryDao.getDefaultInstance());
    }

    @Override
    public final Object clone() {
        return c_3();
    }

    @Override
    public final t45 getDefaultInstanceForType() {
        return this.d;
    }
}
