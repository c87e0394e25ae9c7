/*
 * Matches an element whose position among its siblings equals step·n + offset for some n of 0 or
 * more, as toString prints it. The subclass, which must be an sy3, picks through its field c how
 * that position is counted; getName supplies the printed name.
 */
package com.walletconnect;

public abstract class OccurrenceFilter extends uy3 {
    public final int offset;
    public final int step;

    public OccurrenceFilter(int i, int i2) {
        this.step = i;
        this.offset = i2;
    }

    public abstract String getName();

    @Override
    public final boolean b(oq3 root, oq3 element) {
        oq3 parent = (oq3) element.d;
        boolean z = false;
        // Elements without a parent, or whose parent is a qh3, never match.
        if (parent != null && !(parent instanceof qh3)) {
            int i;
            qsb name = element.B;
            switch (((sy3) this).c) {
                case 0:
                    // Mode 0 counts from the start and mode 1 from the end. Mode 2 counts
                    // same-named elements reached through P, starting at this one. Other modes
                    // count same-named child nodes up to and including this one.
                    i = element.N() + 1;
                    break;
                case 1:
                    if (parent == null) {
                        i = 0;
                        break;
                    }
                    i = parent.K().size() - element.N();
                    break;
                case 2:
                    if (parent == null) {
                        i = 0;
                        break;
                    }
                    i = 0;
                    for (; element != null; element = element.P()) {
                        if (element.B.e.equals(name.e)) {
                            i++;
                        }
                    }
                    break;
                default: {
                    if (parent == null) {
                        i = 0;
                        break;
                    }
                    int childCount = parent.h();
                    i = 0;
                    for (int index = 0; index < childCount; index++) {
                        tz7 node = parent.g(index);
                        if (node.u().equals(name.e)) {
                            i++;
                        }
                        if (node == element) {
                            break;
                        }
                    }
                    break;
                }
            }
            int i3 = this.offset;
            int i2 = this.step;
            // Step 0 matches only the exact offset. Otherwise, with step 2 and offset 1, position
            // 5 gives diff 4 and matches while position 4 does not; step -1 with offset 3 matches
            // positions 1 to 3 only.
            if (i2 == 0) {
                return i == i3 ? true : z;
            }
            int diff = i - i3;
            if (diff * i2 >= 0 && diff % i2 == 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public String toString() {
        String format;
        int i = this.offset;
        int i2 = this.step;
        Object[] objArr;
        // With getName as name, step 0 and offset 3 print as :name(3), step 2 and offset 0 as
        // :name(2n), and step 2 and offset -1 as :name(2n-1).
        if (i2 == 0) {
            format = getName();
            objArr = new Object[]{format, i};
            format = ":%s(%d)";
        } else if (i == 0) {
            format = getName();
            objArr = new Object[]{format, i2};
            format = ":%s(%dn)";
        } else {
            format = getName();
            objArr = new Object[]{format, i2, i};
            format = ":%s(%dn%+d)";
        }
        return String.format(format, objArr);
    }
}
