/*
 * Map entry holding a fixed key and value; setValue always throws UnsupportedOperationException,
 * so the pair cannot be changed through the entry interface.
 */
package com.walletconnect;

import java.io.Serializable;

public final class ImmutableEntry extends AbstractMapEntry implements Serializable {
   public final Object key;
   public final Object value;

   public ImmutableEntry(Object key, Object value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Object setValue(Object newValue) {
      throw new UnsupportedOperationException();
   }
}
