/*
 * Interface with a single method that supplies a ClassifierSource.
 */
package com.walletconnect;

public interface SourceProvider {
   ClassifierSource getSource();
}
