/*
 * Holder whose delegate comes from DelegateFactory.create() at construction.
 */
package com.walletconnect;

public final class DefaultDispatcherHolder extends DelegatingHolder {
   public DefaultDispatcherHolder() {
      super(DelegateFactory.create());
   }
}
