/*
 * Declares a cn5 subtype with one shared DEFAULT lz3 constant.
 */
package com.walletconnect;

public interface RangeFactory extends cn5 {
    lz3 DEFAULT = new lz3();
}
