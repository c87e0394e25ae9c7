package com.walletconnect;

import java.io.IOException;

/**
 * An object that has an encoded byte form.
 */
public interface KeyEncodable {
  /**
   * Returns the encoded form of this object.
   */
  byte[] getEncoded() throws IOException;
}
