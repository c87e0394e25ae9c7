/*
 * Adapts a CloseableSource to CloseHandle by forwarding close to the wrapped source.
 */
package com.walletconnect;

public final class ClosableWrapper implements CloseHandle {
  public final CloseableSource source;

  public ClosableWrapper(CloseableSource source) {
    this.source = source;
  }

  @Override
  public final void close() {
    source.close();
  }
}
