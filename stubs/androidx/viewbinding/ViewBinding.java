// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, not served here):
// the interface that view-binding classes implement and the served view-binding delegate library
// (by.kirich1409.viewbindingdelegate) binds to.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
