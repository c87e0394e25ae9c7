/*
 * An empty abstract class with no fields, constructors or methods declared.
 */
package com.walletconnect;

public abstract class BaseValue {
}
