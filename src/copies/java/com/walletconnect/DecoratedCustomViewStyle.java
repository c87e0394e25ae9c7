/*
 * Notification style that wraps an app's custom content view in a standard notification frame. On
 * API 24 and later, apply sets the platform's decorated style and the make methods return null, so
 * the system draws the frame. Below API 24, makeContentView and makeBigContentView call
 * buildDecoratedView. That method fills a big template from the shared builder with icons, count,
 * time and up to three action buttons. It then puts the custom view in the main column and sets
 * the top padding from the font scale.
 */
package com.walletconnect;

import android.content.res.Resources;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import com.appsflyer.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public final class DecoratedCustomViewStyle extends NotificationStyle {
    @Override
    public final void apply(NotificationBuilder notificationBuilder) {
        // Only API 24 and later get the platform style; older versions rely on the views built by
        // the methods below.
        if (Build.VERSION.SDK_INT >= 24)
            notificationBuilder.platformBuilder.setStyle(DecoratedStyleFactory.create());
    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle";
    }

    public final RemoteViews buildDecoratedView(RemoteViews contentView, boolean showActionButtons) {
        Resources resources = this.builder.context.getResources();
        RemoteViews remoteViews = new RemoteViews(this.builder.context.getPackageName(), R.layout.notification_template_custom_big);
        int badgeIconType = this.builder.badgeIconType;
        // With a large icon, the large icon takes the main slot and the small icon becomes a badge
        // on the right. Without one, the small icon is drawn large in the main slot instead.
        if (this.builder.largeIcon != null) {
            remoteViews.setViewVisibility(R.id.icon, 0);
            remoteViews.setImageViewBitmap(R.id.icon, createIcon(this.builder.largeIcon, 0, 0));
            if (this.builder.notification.icon != 0) {
                int j = resources.getDimensionPixelSize(R.dimen.notification_right_icon_size);
                // The inner icon size is the badge size minus the background padding on both
                // sides.
                int k = j - resources.getDimensionPixelSize(R.dimen.notification_small_icon_background_padding) * 2;
                remoteViews.setImageViewBitmap(R.id.right_icon, createIconWithBackground(this.builder.notification.icon, j, k, this.builder.color));
                remoteViews.setViewVisibility(R.id.right_icon, 0);
            }
        } else if (this.builder.notification.icon != 0) {
            remoteViews.setViewVisibility(R.id.icon, 0);
            int j = resources.getDimensionPixelSize(R.dimen.notification_large_icon_width) - resources.getDimensionPixelSize(R.dimen.notification_big_circle_margin);
            int k = resources.getDimensionPixelSize(R.dimen.notification_small_icon_size_as_large);
            remoteViews.setImageViewBitmap(R.id.icon, createIconWithBackground(this.builder.notification.icon, j, k, this.builder.color));
        }
        if (this.builder.contentTitle != null)
            remoteViews.setTextViewText(R.id.title, this.builder.contentTitle);
        // The third line is shown only when there is content text or a positive number to display.
        boolean showLine3;
        if (this.builder.contentText != null) {
            remoteViews.setTextViewText(R.id.text, this.builder.contentText);
            showLine3 = true;
        } else {
            showLine3 = false;
        }
        this.builder.getClass();
        boolean showRightSide;
        // A number above the resource maximum shows the overflow string instead of digits. Zero or
        // a negative number hides the info view.
        if (this.builder.number > 0) {
            int j = resources.getInteger(R.integer.status_bar_notification_info_maxnum);
            remoteViews.setTextViewText(R.id.info, this.builder.number > j
                    ? resources.getString(R.string.status_bar_notification_info_overflow)
                    : NumberFormat.getIntegerInstance().format(this.builder.number));
            remoteViews.setViewVisibility(R.id.info, 0);
            showLine3 = true;
            showRightSide = true;
        } else {
            remoteViews.setViewVisibility(R.id.info, 8);
            showRightSide = false;
        }
        this.builder.getClass();
        long l = 0L;
        // The time view is shown only when timestamps are enabled and a nonzero when value is set.
        // It also makes the right side visible.
        if (this.builder.showTimestamp && this.builder.notification.when != 0L) {
            this.builder.getClass();
            remoteViews.setViewVisibility(R.id.time, 0);
            int j = R.id.time;
            NotificationCompatBuilder notificationCompatBuilder = this.builder;
            if (notificationCompatBuilder.showTimestamp)
                l = notificationCompatBuilder.notification.when;
            remoteViews.setLong(j, "setTime", l);
            showRightSide = true;
        }
        // Visibility values are View.VISIBLE (0) and View.GONE (8).
        remoteViews.setViewVisibility(R.id.right_side, showRightSide ? 0 : 8);
        remoteViews.setViewVisibility(R.id.line3, showLine3 ? 0 : 8);
        remoteViews.removeAllViews(R.id.actions);
        ArrayList<NotificationAction> arrayList = this.builder.actions;
        List<NotificationAction> list;
        // The loop reads a copied list of actions. A null action list means no buttons are shown.
        if (arrayList == null) {
            list = null;
        } else {
            ArrayList<NotificationAction> actionsCopy = new ArrayList<>();
            for (NotificationAction notificationAction : arrayList)
                actionsCopy.add(notificationAction);
            list = actionsCopy;
        }
        // At most three action buttons are shown
        boolean showActions = true;
        int actionCount;
        // Buttons are built only when showActionButtons is true. For example, five actions give
        // three buttons, while zero actions hide both the actions row and its divider.
        if (showActionButtons && list != null && (actionCount = Math.min(list.size(), 3)) > 0) {
            for (int k = 0; k < actionCount; k++) {
                NotificationAction action = list.get(k);
                // An action without a PendingIntent uses the tombstone layout and gets no click
                // handler, only its label and content description.
                boolean tombstone = action.actionIntent == null;
                RemoteViews actionView = new RemoteViews(this.builder.context.getPackageName(), tombstone ? R.layout.notification_action_tombstone : R.layout.notification_action);
                IconCompat iconCompat = action.getIcon();
                if (iconCompat != null)
                    actionView.setImageViewBitmap(R.id.action_image, createIcon(iconCompat, R.color.notification_action_color_filter, 0));
                CharSequence charSequence = action.title;
                actionView.setTextViewText(R.id.action_text, charSequence);
                if (!tombstone)
                    actionView.setOnClickPendingIntent(R.id.action_container, action.actionIntent);
                actionView.setContentDescription(R.id.action_container, charSequence);
                remoteViews.addView(R.id.actions, actionView);
            }
        } else {
            showActions = false;
        }
        int actionsVisibility = showActions ? 0 : 8;
        remoteViews.setViewVisibility(R.id.actions, actionsVisibility);
        remoteViews.setViewVisibility(R.id.action_divider, actionsVisibility);
        // The template's own title and text views are hidden because the custom content view takes
        // their place in the main column.
        remoteViews.setViewVisibility(R.id.title, 8);
        remoteViews.setViewVisibility(R.id.text2, 8);
        remoteViews.setViewVisibility(R.id.text, 8);
        remoteViews.removeAllViews(R.id.notification_main_column);
        // A clone is added, so the caller's content view itself is not placed inside the template.
        remoteViews.addView(R.id.notification_main_column, contentView.clone());
        remoteViews.setViewVisibility(R.id.notification_main_column, 0);
        Resources columnResources = this.builder.context.getResources();
        int topPad = columnResources.getDimensionPixelSize(com.appsflyer.R.dimen.notification_top_pad);
        int topPadLargeText = columnResources.getDimensionPixelSize(com.appsflyer.R.dimen.notification_top_pad_large_text);
        float fontScale = columnResources.getConfiguration().fontScale;
        // The font scale is clamped to 1.0..1.3, so scaleFraction runs from 0 to about 1. For
        // example, a scale of 1.15 gives 0.5, which averages the two paddings.
        if (fontScale < 1.0F) {
            fontScale = 1.0F;
        } else if (fontScale > 1.3F) {
            fontScale = 1.3F;
        }
        // Interpolate the top padding between normal and large text scale
        float scaleFraction = (fontScale - 1.0F) / 0.29999995F;
        remoteViews.setViewPadding(R.id.notification_main_column_container, 0, Math.round(scaleFraction * topPadLargeText + (1.0F - scaleFraction) * topPad), 0, 0);
        return remoteViews;
    }

    @Override
    public final RemoteViews makeContentView() {
        // On API 24 and later this returns null, leaving the frame to the platform's decorated
        // style.
        if (Build.VERSION.SDK_INT >= 24)
            return null;
        RemoteViews remoteViews = this.builder.contentView;
        // Without a custom content view there is nothing to decorate, so the result is null.
        return (remoteViews == null) ? null : buildDecoratedView(remoteViews, false);
    }

    @Override
    public final RemoteViews makeBigContentView() {
        if (Build.VERSION.SDK_INT >= 24)
            return null;
        NotificationCompatBuilder notificationCompatBuilder = this.builder;
        RemoteViews remoteViews = notificationCompatBuilder.bigContentView;
        // When no big content view is set, the normal content view is used. Only this expanded
        // view gets action buttons.
        if (remoteViews == null)
            remoteViews = notificationCompatBuilder.contentView;
        return (remoteViews == null) ? null : buildDecoratedView(remoteViews, true);
    }

    @Override
    public final void makeHeadsUpContentView() {
        if (Build.VERSION.SDK_INT < 24) {
            this.builder.getClass();
            RemoteViews remoteViews = this.builder.contentView;
        }
    }
}
