/*
 * Holds one ConnectionIo and one ComponentStore, both created together with the holder.
 */
package com.walletconnect;

public final class ComponentHolder {
    public final ConnectionIo firstComponent = new ConnectionIo();
    public final ComponentStore secondComponent = new ComponentStore();
}
