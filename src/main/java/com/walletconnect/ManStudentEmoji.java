/*
 * Holds one EmojiConstant, man student, built when the class loads with its name, packed
 * codepoints, one alias and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ManStudentEmoji {
    public static final EmojiConstant manStudent;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        manStudent = new EmojiConstant(new EmojiDetails("", "man student", EmojiCodepoints.pack(4, 0), CollectionsKt.listOf("man-student"), emptyList, false));
    }
}
