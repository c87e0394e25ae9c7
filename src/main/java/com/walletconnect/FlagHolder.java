/*
 * Tracks bit flags in an AtomicInteger so threads can test and set them without locks.
 */
package com.walletconnect;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlagHolder implements Tree {

    public final AtomicInteger flags = new AtomicInteger();

    /**
     * Check hasFlag
     *
     * @param flag check flag
     * @return true if has flag
     */
    public final boolean hasFlag(int flag) {
        int current = flags.get();
        int base = FlagSupport.BASE;
        // True when any bit of flag is set, so a multi-bit flag counts as present if only one of
        // its bits is.
        return (flag & current) != 0;
    }

    /**
     * Add Flag
     *
     * @param flag flag
     */
    public final void addFlag(int flag) {
        for (; ; ) {
            int current = flags.get();
            int base = FlagSupport.BASE;
            // Returns without change if any bit is already present; otherwise the compare-and-set
            // retries until no other thread has altered the value in between.
            boolean hasFlag = (current & flag) != 0;
            if (hasFlag) {
                return;
            }
            if (flags.compareAndSet(current, current | flag)) {
                return;
            }
        }
    }

    /**
     * 默认返回 null，子类可覆盖
     */
    @Override
    public TreeNode merge(TreeNode incoming, TreeNode old, TreeNode current) {
        return null;  // 默认实现
    }
}
