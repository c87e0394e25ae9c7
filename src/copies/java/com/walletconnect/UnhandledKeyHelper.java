/*
 * Walks a view tree depth first, looking for a view that handles an unhandled key event. The walk
 * is limited to views present in viewMap, and it consults the listener list stored as a tag on
 * each visited view.
 */
package com.walletconnect;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.appsflyer.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyHelper {
    public static final ArrayList unhandledListeners = new ArrayList();
    /**
     * Stays null until it is assigned. While it is null, findHandlingView returns null at once.
     */
    public WeakHashMap viewMap = null;
    public SparseArray keyedViews = null;
    public WeakReference lastView = null;

    public static void notifyListeners(View view) {
        ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
        // Nothing happens when the tag is absent or the list is empty.
        if (arrayList != null) {
            int last = arrayList.size() - 1;
            if (last >= 0) {
                SharedHelpers.throwIfNotNull(arrayList.get(last));
                throw null;
            }
        }
    }

    public final View findHandlingView(View view) {
        WeakHashMap weakHashMap = this.viewMap;
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are tried from last to first, and the first non-null result ends the
                // search before this view's own listeners are consulted.
                int childCount = viewGroup.getChildCount();
                while (true) {
                    childCount--;
                    if (childCount < 0) {
                        break;
                    }
                    View handling = findHandlingView(viewGroup.getChildAt(childCount));
                    if (handling != null) {
                        return handling;
                    }
                }
            }
            notifyListeners(view);
            return null;
        }
        return null;
    }
}
