package com.walletconnect;

import java.util.List;

import kotlin.collections.EmptyList;

/** The name the first commit gives Kotlin's empty list: d is kotlin.collections.EmptyList.INSTANCE. */
public final class ct3 {
    public static final List d = EmptyList.INSTANCE;

    private ct3() {
    }
}
