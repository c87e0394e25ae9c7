/*
 * Holds one shared Emoji constant for the bucket, with the single keyword "bucket", an empty list
 * and a final flag of false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class BucketEmoji {
    public static final Emoji BUCKET = new Emoji(new EmojiDetails("\ud83e\udea3", "bucket", EmojiCodepoints.pack(13, 0), CollectionsKt.listOf("bucket"), EmptyList.INSTANCE, false));
}
