/*
 * Stores metadata as name/value pairs in one flat array: slot 2i holds the name bytes of entry i
 * and slot 2i+1 its serialized value, with size counting pairs rather than slots. Duplicate names
 * are allowed and order is kept; put and addAll append, growing the array through ensureCapacity,
 * while removeKey compacts it and getValue reads the newest match.
 */
package com.walletconnect;

import java.io.Serializable;
import java.util.Arrays;
import java.util.logging.Logger;

public final class Metadata2 {
  public static final Logger LOGGER = Logger.getLogger(Metadata2.class.getName());

  public static final IndexChecks EMPTY_SEQUENCE = new IndexChecks(0);

  public static final StandardCodec BASE64_KEY_ENCODER;

  static {
    StandardCodec base = BaseCodec.BASE64;
    BaseCodec codec = base;
    // Without padding: rebuild from the alphabet only when a padding char is set
    BASE64_KEY_ENCODER = (StandardCodec) (codec.paddingChar != null ? base.create(codec.alphabet) : codec);
  }
  public Object[] namesAndValues;

  public int size;

  public final void removeKey(MetadataKey name) {
    if (size == 0) {
      return;
    }

    // newSize is the write index: kept pairs slide down over removed ones, so with names a, b, a
    // and a removed, b moves to pair 0 and newSize ends at 1.
    int newSize = 0;
    for (int i = 0; i < this.size; i++) {
      if (!Arrays.equals(name.nameBytes, (byte[]) this.namesAndValues[i * 2])) {
        this.namesAndValues[newSize * 2] = this.namesAndValues[i * 2];
        Object value = this.namesAndValues[i * 2 + 1];
        if (this.namesAndValues instanceof byte[][]) {
          ensureCapacity(this.namesAndValues != null ? this.namesAndValues.length : 0);
        }
        this.namesAndValues[newSize * 2 + 1] = value;
        newSize++;
      }
    }
    // Clears the vacated tail slots so the array no longer references removed entries.
    Arrays.fill(this.namesAndValues, newSize * 2, this.size * 2, null);
    this.size = newSize;

  }


  /**
   * Capacity counts array slots, two per pair, and must be at least size * 2 or the copy fails.
   */
  public final void ensureCapacity(int neededCapacity) {
    Object[] newArray = new Object[neededCapacity];
    if (size != 0) {
      System.arraycopy(namesAndValues, 0, newArray, 0, size * 2);
    }
    namesAndValues = newArray;
  }

  public final void put(MetadataKey key, Serializable value) {
    SharedHelpers.checkNotNull(key, "key");
    SharedHelpers.checkNotNull(value, "value");

    // Grows when empty or full, to twice the slot count with a floor of 8: 4 pairs filling 8 slots
    // become 16 slots.
    if (size * 2 == 0 || size * 2 == (namesAndValues != null ? namesAndValues.length : 0)) {
      ensureCapacity(Math.max(size * 2 * 2, 8));
    }

    namesAndValues[size * 2] = key.nameBytes;
      namesAndValues[size * 2 + 1] = key.toBytes(value);

    size++;
  }


  public Metadata2(byte[]... newNamesAndValues) {
    // An odd-length argument leaves its last element outside size; the given array itself becomes
    // the backing store.
    size = newNamesAndValues.length / 2;
    namesAndValues = newNamesAndValues;
  }


  public final void addAll(Metadata2 other) {
    if (other.size == 0) {
      return;
    }

    int capacity = namesAndValues != null ? namesAndValues.length : 0;
    // Grows to exactly the combined slot count: 2 pairs in 8 slots plus 3 more need 6 free slots
    // but have 4, so the array becomes 10 slots.
    if (size == 0 || capacity - size * 2 < other.size * 2) {
      ensureCapacity(size * 2 + other.size * 2);
    }
    // Appended pairs follow the existing ones, so getValue prefers them when names repeat.
    System.arraycopy(other.namesAndValues, 0, namesAndValues, size * 2, other.size * 2);
    size += other.size;
  }

    public final byte[] valueBytesAt(int index) {
        Object value = namesAndValues[index * 2 + 1];
        if (value instanceof byte[]) {
            return (byte[]) value;
        }
        CastErrors.raise(value);
        throw null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Metadata(");
        for (int i = 0; i < size; i++) {
            if (i != 0) {
                builder.append(',');
            }

            String name = new String((byte[]) namesAndValues[i * 2], MetadataCharsets.NAME_CHARSET);
            builder.append(name);
            builder.append('=');
            Object value;
            // Names ending in "-bin" get their value bytes base64-encoded without padding; all
            // others are decoded as text.
            if (name.endsWith("-bin")) {
                value = BASE64_KEY_ENCODER.encode(valueBytesAt(i));
            } else {
                value = new String(valueBytesAt(i), MetadataCharsets.NAME_CHARSET);
            }
            builder.append(value);
        }
        return builder.append(')').toString();
    }



  public final Object getValue(MetadataKey key) {
      byte[] serialized;
      Object value;
      // Scans from the last pair back, so the most recently added value for a name wins; returns
      // null when no name matches.
      for (int i = size - 1; i >= 0; i--) {
          if (Arrays.equals(key.nameBytes, (byte[]) namesAndValues[i * 2])) {
              if ((value = namesAndValues[i * 2 + 1]) instanceof byte[]) {
                  serialized = (byte[]) value;
                  return key.parseBytes(serialized);
              }
                  CastErrors.raise(value);
                  throw null;

          }
      }
      return null;
  }



}
