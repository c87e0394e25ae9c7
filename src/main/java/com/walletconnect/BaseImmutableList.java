package com.walletconnect;

import java.util.AbstractList;

/**
 * An immutable list's base: ArrayBackedList gives its elements and size. Written for the first-commit ArrayBackedList,
 * which no file gave it.
 */
public abstract class BaseImmutableList extends AbstractList {
}
