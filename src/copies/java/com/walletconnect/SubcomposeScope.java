/*
 * Declares a call taking a key and a two-argument content function and returning a list.
 */
package com.walletconnect;

import java.util.List;
import kotlin.jvm.functions.Function2;

public interface SubcomposeScope extends ld7 {
    List u(Object key, Function2 content);
}
