/*
 * Combines several AdapterLookup instances and answers each type query from the first one, in
 * constructor order, that reports support for it.
 */
package com.walletconnect;

public final class CompositeMessageFactory implements AdapterLookup {

    public final AdapterLookup[] factories;

    public CompositeMessageFactory(final AdapterLookup... factories) {
        this.factories = factories;
    }

    @Override
    public final Disposable getAdapter(final Class type) {
        // hasAdapter is asked before getAdapter, so later lookups are never consulted once one
        // claims the type; an empty array, or no match, ends in the exception below.
        for (final AdapterLookup factory : factories) {
            if (factory.hasAdapter(type)) {
                return factory.getAdapter(type);
            }
        }
        throw new UnsupportedOperationException(
                "No factory is available for message type: " + type.getName());
    }

    @Override
    public final boolean hasAdapter(final Class type) {
        for (final AdapterLookup factory : factories) {
            if (factory.hasAdapter(type)) {
                return true;
            }
        }
        return false;
    }
}
