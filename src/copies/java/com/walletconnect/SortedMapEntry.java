/*
 * Entry of a sorted array-backed map that orders entries by key and follows the Map.Entry rules
 * for equals and hashCode, so it equals any entry with an equal key and value. setValue calls the
 * owning map's checkMutable before replacing the value.
 */
package com.walletconnect;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
   public final SortedArrayMap map;
   public final Comparable key;
   public Object value;

   public SortedMapEntry(SortedArrayMap map, Comparable key, Object value) {
      this.map = map;
      this.key = key;
      this.value = value;
   }

   @Override
   public final int compareTo(Object other) {
      // Assumes other is a SortedMapEntry and this key is non-null; otherwise the cast throws
      // ClassCastException or the call throws NullPointerException.
      return this.key.compareTo(((SortedMapEntry) other).key);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (other == this) {
         return true;
      } else if (!(other instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry) other;
         Object otherKey = entry.getKey();
         Comparable key = this.key;
         // A null key matches only a null key; values are then compared the same way.
         if (key == null) {
            if (otherKey != null) {
               equal = false;
            }
         } else {
            equal = key.equals(otherKey);
         }

         if (equal) {
            Object value = this.value;
            Object otherValue = entry.getValue();
            if (value != null) {
               return value.equals(otherValue);
            } else {
               return otherValue == null;
            }
         } else {
            return false;
         }
      }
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
   public final int hashCode() {
      Comparable key = this.key;
      int valueHash = 0;
      int keyHash;
      if (key == null) {
         keyHash = 0;
      } else {
         keyHash = key.hashCode();
      }

      Object value = this.value;
      if (value != null) {
         valueHash = value.hashCode();
      }

      // XOR of key and value hashes with 0 for null, as Map.Entry requires; e.g. key hash 6 and
      // value hash 3 give 5.
      return valueHash ^ keyHash;
   }

   @Override
   public final Object setValue(Object value) {
      int capacity = SortedArrayMap.CAPACITY;
      // The check runs before the field is touched, and the previous value is returned afterwards.
      this.map.checkMutable();
      Object previous = this.value;
      this.value = value;
      return previous;
   }

   @Override
   public final String toString() {
      // Null keys or values print as "null", e.g. "a=null".
      return this.key + "=" + this.value;
   }
}
