/*
 * Holds the activities filter layout's views, each looked up once by id on the root that bind
 * receives. The static bind calls the private constructor, which fills every field with
 * findViewById on that root, so a field is null where the layout lacks that id.
 */
package com.telrivio.wallet.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.telrivio.wallet.R;

/** The views of f_settings_activities_filter that the activities' filter screen binds. */
public final class FSettingsActivitiesFilterBinding implements ViewBinding {
    public final View root;
    public final TextView tvStartDate;
    public final TextView tvEndDate;
    public final TextView buttonApply;
    public final TextView buttonClearAll;
    public final TextView buttonCancel;

    private FSettingsActivitiesFilterBinding(View root) {
        this.root = root;
        tvStartDate = root.findViewById(R.id.tvStartDate);
        tvEndDate = root.findViewById(R.id.tvEndDate);
        buttonApply = root.findViewById(R.id.buttonApply);
        buttonClearAll = root.findViewById(R.id.buttonClearAll);
        buttonCancel = root.findViewById(R.id.buttonCancel);
    }

    /**
     * Returns the same view that was passed to bind, as ViewBinding requires.
     */
    @Override
    public View getRoot() {
        return root;
    }

    public static FSettingsActivitiesFilterBinding bind(View root) {
        return new FSettingsActivitiesFilterBinding(root);
    }
}
