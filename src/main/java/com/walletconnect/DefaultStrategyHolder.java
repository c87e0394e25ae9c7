/*
 * Holds one shared Strategy instance created when the class loads.
 */
package com.walletconnect;

public abstract class DefaultStrategyHolder {
    public static final Strategy defaultStrategy = new Strategy();
}
