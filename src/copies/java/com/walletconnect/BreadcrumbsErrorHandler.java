/*
 * Handles any provider only by passing a fixed failure message and null to qn5.L.H; the provider
 * itself is not used.
 */
package com.walletconnect;

public final class BreadcrumbsErrorHandler implements ProviderHandler {
    @Override
    public final void handle(LazyProvider provider) {
        qn5.L.H("Could not register handler for breadcrumbs events.", null);
    }
}
