/*
 * Interface extending every Kotlin FunctionN arity from 0 through 16 plus SuspendFunction5,
 * ChainedListener, FunctionMarker and Listener2, so one implementing object can be passed wherever
 * any of these types is expected; it declares no members of its own.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function11;

public interface AllCallbacks extends Function0, Function1, Function2, Function11, Function3, Function4, Function5, Function6, Function8, Function9, Function10, Function12, Function13, Function14, SuspendFunction5, Function15, Function7, Function16, ChainedListener, FunctionMarker, Listener2 {
}
