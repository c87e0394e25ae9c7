/*
 * Static wrappers over platform calls: completing a CompletableFuture normally or exceptionally,
 * reading the first locale of a LocaleList, unwrapping an Optional to null, comparing locale
 * lists, and fetching system pointer icons.
 */
package com.walletconnect;

import android.content.Context;
import android.os.LocaleList;
import android.view.PointerIcon;

import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

public abstract class PlatformCompat {
    public static void complete(CompletableFuture future, Object value) {
        future.complete(value);
    }

    public static void completeExceptionally(CompletableFuture future, Throwable error) {
        future.completeExceptionally(error);
    }

    public static Locale getFirstLocale(LocaleList list) {
        // On an empty list, LocaleList.get returns null for index 0 rather than throwing.
        return list.get(0);
    }

    public static Object orNull(Optional optional) {
        return optional.orElse(null);
    }

    /**
     * The argument order is swapped relative to the call, so equality is tested from the
     * LocaleList's side.
     */
    public static boolean isSameLocaleList(Object other, LocaleList list) {
        return list.equals(other);
    }

    public static PointerIcon getSystemPointerIcon(int type, Context context) {
        return PointerIcon.getSystemIcon(context, type);
    }

    public static PointerIcon getArrowPointerIcon(Context context) {
        // Requests type 1000, which PointerIcon defines as TYPE_ARROW.
        return PlatformCompat.getSystemPointerIcon(1000, context);
    }
}
