package com.walletconnect;

/**
 * Base type that resolves a field and a spacing spec into a ResolvedValue.
 */
public abstract class AbstractResolver {

    public abstract ResolvedValue resolve(FieldSource field, SpacingSpec spacing);
}
