/*
 * Editable copy of an sk5 identity event. The constructor copies its a, b and c parts; dispatch
 * builds a new sk5 from them and stores it with setIdentity.
 */
package com.walletconnect;

import java.util.Map;

public final class dl5 {
    public String first;
    public String second;
    public Map properties;
    public final el5 identityStore;

    public dl5(sk5 event, el5 identityStore) {
        this.identityStore = identityStore;
        this.first = event.a;
        this.second = event.b;
        this.properties = event.c;
    }

    public final void dispatch() {
        this.identityStore.setIdentity(new sk5(this.properties, this.first, this.second));
    }
}
