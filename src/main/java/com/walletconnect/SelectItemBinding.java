/*
 * View binding for the i_select_coin and i_select_currency row layouts, which share one shape: a
 * ConstraintLayout root holding an icon, a long name and a short name. Each inflate method
 * inflates its layout without attaching it and looks up the three children in order. It returns a
 * binding, or throws NullPointerException naming the first child that was missing. The root is
 * stored as both rootView and itemRoot.
 */
package com.walletconnect;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivio.wallet.R;

public final class SelectItemBinding implements FragmentBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView longName;
    public final TextView shortName;
    public final ConstraintLayout itemRoot;

    // variant is 0 for the coin item layout and 1 for the currency item layout
    public SelectItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, ConstraintLayout constraintLayout2, int variant) {
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.longName = textView;
        this.shortName = textView2;
        this.itemRoot = constraintLayout2;
    }

    public static SelectItemBinding inflateCoin(LayoutInflater layoutInflater, RecyclerView parent) {
        // attachToRoot is false, so the RecyclerView, not this call, adds the row to the list.
        View inflate = layoutInflater.inflate(R.layout.i_select_coin, parent, false);
        // id is set to each child's ID just before that child is looked up, so a failure reports
        // the right resource. If icon is found but longName is not, the message names longName.
        int id = R.id.icon;
        ImageView iconView = (ImageView) UiComponentsKt.findChildViewById(inflate, R.id.icon);
        if (iconView != null) {
            id = R.id.longName;
            TextView longNameView = (TextView) UiComponentsKt.findChildViewById(inflate, R.id.longName);
            if (longNameView != null) {
                id = R.id.shortName;
                TextView shortNameView = (TextView) UiComponentsKt.findChildViewById(inflate, R.id.shortName);
                if (shortNameView != null) {
                    // The layout's root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout layout = (ConstraintLayout) inflate;
                    return new SelectItemBinding(layout, iconView, longNameView, shortNameView, layout, 0);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static SelectItemBinding inflateCurrency(LayoutInflater layoutInflater, RecyclerView parent) {
        // Same lookup and failure rules as inflateCoin, applied to the currency layout, with
        // variant 1.
        View inflate = layoutInflater.inflate(R.layout.i_select_currency, parent, false);
        int id = R.id.icon;
        ImageView iconView = (ImageView) UiComponentsKt.findChildViewById(inflate, R.id.icon);
        if (iconView != null) {
            id = R.id.longName;
            TextView longNameView = (TextView) UiComponentsKt.findChildViewById(inflate, R.id.longName);
            if (longNameView != null) {
                id = R.id.shortName;
                TextView shortNameView = (TextView) UiComponentsKt.findChildViewById(inflate, R.id.shortName);
                if (shortNameView != null) {
                    ConstraintLayout layout = (ConstraintLayout) inflate;
                    return new SelectItemBinding(layout, iconView, longNameView, shortNameView, layout, 1);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
