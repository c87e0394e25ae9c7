/*
 * Declares an abstract subtype of jr9 that adds no members of its own.
 */
package com.walletconnect;

public abstract class AbstractRuleSet extends jr9 {}
