/*
 * Concrete ComponentBase subclass that adds no fields or methods of its own.
 */
package com.walletconnect;

public class ExtendedBase extends ComponentBase {
}
