/*
 * Measures one line of items laid out across slots. The line provider gives the line's first item
 * index and its span entries. Each item is measured with constraints sized to the slots it covers,
 * taken from left to right starting at slot 0. The measured items, slot layout and spacing are
 * then wrapped in a km6.
 */
package com.walletconnect;

import java.util.List;

public final class dm6 {
    public final boolean vertical;
    public final nm6 slots;
    public final int itemCount;
    public final int spacing;
    public final boolean measureVertical;
    public final nm6 measureSlots;
    public final jm6 itemProvider;
    public final sm6 lineProvider;

    public dm6(boolean z, nm6 nm6, int i, int i2, cm6 cm6, sm6 sm6) {
        this.vertical = z;
        this.slots = nm6;
        this.itemCount = i;
        this.spacing = i2;
        this.measureVertical = z;
        this.measureSlots = nm6;
        this.itemProvider = cm6;
        this.lineProvider = sm6;
    }

    // Size covered by i2 slots starting at slot i, never below zero.
    public final long constraints(int i, int i2) {
        int i3;
        int i4 = 0;
        // One slot uses that slot's size from a. Several slots span from the start offset b of the
        // first to the end of the last: with slots at 0 and 60, each 50 wide, i = 0 and i2 = 2
        // give 60 + 50 - 0 = 110.
        if (i2 == 1) {
            i3 = this.measureSlots.a[i];
        } else {
            int i5 = (i + i2) - 1;
            int[] iArr = this.measureSlots.b;
            i3 = (iArr[i5] + this.measureSlots.a[i5]) - iArr[i];
        }
        if (i3 >= 0) {
            i4 = i3;
        }
        return this.measureVertical ? qn5.N(i4) : qn5.M(i4);
    }

    public final km6 line(int i) {
        qm6 lineInfo = this.lineProvider.a(i);
        List items = lineInfo.b;
        int size = items.size();
        int index = 0;
        int firstIndex = lineInfo.a;
        int lineSpacing;
        // The last line gets no trailing spacing.
        if (size != 0 && firstIndex + size != this.itemCount) {
            lineSpacing = this.spacing;
        } else {
            // An empty line also gets 0. Example: itemCount 10, firstIndex 8 and size 2 end at 10,
            // so this is the last line.
            lineSpacing = 0;
        }
        im6[] measured = new im6[size];
        int slot = 0;
        for (; index < size; index++) {
            // The entry's a value is its width in slots.
            int span = (int) ((l85) items.get(index)).a;
            long childConstraints = constraints(slot, span);
            im6 item = this.itemProvider.a(childConstraints, firstIndex + index, lineSpacing);
            // Each item starts where the previous one ended, so spans 1 and 2 cover slot 0 and
            // then slots 1 to 2.
            slot += span;
            measured[index] = item;
        }
        List lineItems = lineInfo.b;
        return new km6(i, measured, this.slots, lineItems, this.vertical, lineSpacing);
    }
}
