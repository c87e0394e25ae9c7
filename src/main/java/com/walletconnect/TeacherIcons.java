/*
 * Defines one emoji constant for teacher, built from a multi-code-unit string, with one shortcode,
 * an empty second list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class TeacherIcons {
    public static final EmojiConstant Teacher = new EmojiConstant(new EmojiDetails("\ud83e\uddd1\u200d\ud83c\udfeb", "teacher", EmojiCodepoints.pack(12, 1),
            CollectionsKt.listOf("teacher"), EmptyList.INSTANCE, false));
}
