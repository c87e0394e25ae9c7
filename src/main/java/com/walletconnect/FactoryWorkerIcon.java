/*
 * Holds one constant EmojiConstant for "factory worker", with a single short name, an empty second
 * list and the flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FactoryWorkerIcon {

    public static final EmojiConstant emoji = new EmojiConstant(new EmojiDetails("", "factory worker", EmojiCodepoints.pack(12, 1), CollectionsKt.listOf("factory-worker"), EmptyList.INSTANCE, false));

}
