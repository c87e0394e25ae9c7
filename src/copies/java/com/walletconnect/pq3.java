/*
 * An ArrayList of oq3 elements that notifies elements as they leave or are replaced. remove(int),
 * remove(Object), removeAll and clear call C on each element taken out. set and replaceAll first
 * pass the new element through fi5.T, then call E on the old element with its replacement. clone
 * fills a new list with each element's L_2 result, and toString joins each element's v text with
 * newlines.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public final class pq3 extends ArrayList {
    public pq3(int i) {
        super(i);
    }

    @Override
    public final void clear() {
        // Each element gets C while it is still in the list, before the backing storage is
        // emptied.
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            ((oq3) iterator.next()).C();
        }
        super.clear();
    }

    @Override
    public final Object clone() {
        // Presized to the current size. The copy holds whatever L_2 returns for each element, in
        // the same order.
        pq3 copy = new pq3(size());
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            copy.add(((oq3) iterator.next()).L_2());
        }
        return copy;
    }

    @Override
    public final Object remove(int i) {
        // The element gets C after the storage drops it, and is still returned to the caller.
        tz7 element = (oq3) super.remove(i);
        element.C();
        return element;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // Each argument element goes through remove(Object), which takes only the first equal
        // occurrence. With x twice in the list and once in the argument, one x remains.
        boolean changed = false;
        for (Object obj : collection) {
            changed |= remove(obj);
        }
        return changed;
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        Iterator iterator = iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            if (predicate.test((oq3) iterator.next())) {
                iterator.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void replaceAll(UnaryOperator operator) {
        // size() is re-read on each pass. Each result is checked by fi5.T before it replaces the
        // old element, which then gets E with its replacement.
        for (int i = 0; i < size(); i++) {
            oq3 element = (oq3) operator.apply((oq3) get(i));
            fi5.T(element);
            ((oq3) super.set(i, element)).E(element);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Iterator iterator = iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            if (!collection.contains((oq3) iterator.next())) {
                iterator.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final Object set(int i, Object obj) {
        oq3 element = (oq3) obj;
        fi5.T(element);
        // The slot must hold an element, since E is called on whatever it held.
        tz7 previous = (oq3) super.set(i, element);
        previous.E(element);
        return previous;
    }

    @Override
    public final String toString() {
        StringBuilder builder = skb.b();
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            tz7 element = (oq3) iterator.next();
            // A newline goes before every entry except the first, so two elements print as v1,
            // newline, v2 with no trailing newline.
            if (builder.length() != 0) {
                builder.append("\n");
            }
            builder.append(element.v());
        }
        return skb.i(builder);
    }

    @Override
    public final boolean remove(Object obj) {
        // indexOf matches by equals. When nothing matches, the list is unchanged and no element is
        // notified.
        int indexOf = indexOf(obj);
        if (indexOf == -1) {
            return false;
        }
        ((oq3) super.remove(indexOf)).C();
        return true;
    }
}
