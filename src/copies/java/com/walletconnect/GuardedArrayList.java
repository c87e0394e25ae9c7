/*
 * Wraps an ArrayList so that each overridden mutator first clears the owner's cachedValue and then
 * performs the usual list operation, which drops any value cached from the old contents. Each
 * public override forwards to a matching Checked method, which calls markModified before
 * delegating to super. Mutation paths that are not overridden here, such as removeIf, sort or an
 * iterator's remove, do not reach markModified.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.Collection;

public final class GuardedArrayList extends ArrayList {
    /**
     * The owner's cachedValue is reset to null on every change made through the overridden
     * methods.
     */
    public final MatchTarget owner;

    public GuardedArrayList(int initialCapacity, MatchTarget matchTarget) {
        super(initialCapacity);
        this.owner = matchTarget;
    }

    /**
     * Invalidation runs before the change. A call that changes nothing, or one that throws, still
     * clears the cache.
     */
    public final void markModified() {
        this.owner.cachedValue = null;
    }

    public final boolean removeChecked(Object obj) {
        markModified();
        return super.remove(obj);
    }

    public final void clearChecked() {
        markModified();
        super.clear();
    }

    @Override
    public final boolean add(Object obj) {
        // Each override goes through a Checked helper, and the helpers call super directly.
        // Without that, calling this.add from a helper would recurse back into the override.
        return appendChecked(obj);
    }

    @Override
    public final void add(int index, Object obj) {
        insertChecked(index, obj);
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        return insertAllChecked(index, collection);
    }

    @Override
    public final boolean addAll(Collection collection) {
        return appendAllChecked(collection);
    }

    @Override
    public final void clear() {
        clearChecked();
    }

    @Override
    public final boolean remove(Object obj) {
        return removeChecked(obj);
    }

    @Override
    public final Object remove(int index) {
        return removeAtChecked(index);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return removeAllChecked(collection);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        removeRangeChecked(fromIndex, toIndex);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return retainAllChecked(collection);
    }

    @Override
    public final Object set(int index, Object obj) {
        return setChecked(index, obj);
    }

    public final void insertChecked(int index, Object obj) {
        markModified();
        super.add(index, obj);
    }

    public final boolean appendChecked(Object obj) {
        markModified();
        return super.add(obj);
    }

    public final boolean appendAllChecked(Collection collection) {
        markModified();
        return super.addAll(collection);
    }

    public final boolean insertAllChecked(int index, Collection collection) {
        markModified();
        return super.addAll(index, collection);
    }

    /**
     * super checks the index after the cache is cleared, so an out-of-range index throws
     * IndexOutOfBoundsException with the cache already gone.
     */
    public final Object removeAtChecked(int index) {
        markModified();
        return super.remove(index);
    }

    public final boolean removeAllChecked(Collection collection) {
        // removeAll and retainAll clear the cache even when they return false because no element
        // was affected.
        markModified();
        return super.removeAll(collection);
    }

    public final boolean retainAllChecked(Collection collection) {
        markModified();
        return super.retainAll(collection);
    }

    /**
     * removeRange is protected in ArrayList, so outside callers cannot reach this helper directly.
     */
    public final void removeRangeChecked(int fromIndex, int toIndex) {
        markModified();
        super.removeRange(fromIndex, toIndex);
    }

    public final Object setChecked(int index, Object obj) {
        markModified();
        return super.set(index, obj);
    }
}
