/*
 * Abstract type that has no members of its own and only inherits from SharedUtils.
 */
package com.walletconnect;

public abstract class BaseMeasureHelper extends SharedUtils {
}
