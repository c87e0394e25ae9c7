/*
 * One constant named "pinched fingers", built as an EmojiConstant instead of an Emoji, with one
 * alias and an empty second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmojiPinchedFingers {
    public static final EmojiConstant emoji = new EmojiConstant(new EmojiDetails("\ud83e\udd0c", "pinched fingers", EmojiCodepoints.pack(13, 0), CollectionsKt.listOf("pinched-fingers"), EmptyList.INSTANCE, false));
}
