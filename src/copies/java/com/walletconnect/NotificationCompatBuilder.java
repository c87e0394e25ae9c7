/*
 * Collects notification settings in mutable fields and turns them into a platform Notification.
 * Setters either store values in these fields or write straight into the wrapped notification's
 * when, flags and defaults. build hands this object to a NotificationBuilder, lets the style apply
 * itself, and builds through the platform builder. It then overlays the style's and this builder's
 * custom views and adds the style's extras. setStyle links the style's builder field back to this
 * object.
 */
package com.walletconnect;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import com.appsflyer.R;

import java.util.ArrayList;

public final class NotificationCompatBuilder {
    public RemoteViews bigContentView;
    public int color = 0;
    public CharSequence contentText;
    public CharSequence contentTitle;
    public final Context context;
    public RemoteViews contentView;
    public final boolean isActive;
    public boolean localOnly = false;
    public boolean showWhen = true;
    public final Notification notification = new Notification();
    public NotificationStyle style;
    public int priorityLevel = 0;
    public int number;
    public boolean showStopwatch;
    public int badgeIconType;
    public String category;
    public final ArrayList actions = new ArrayList<>();
    public String channelId;
    public PendingIntent contentIntent;
    public Bundle extras;
    public IconCompat largeIcon;
    public final ArrayList people;
    public final ArrayList wearables = new ArrayList<>();
    public final ArrayList extenders = new ArrayList<>();

    public NotificationCompatBuilder(Context context, String str) {
        this.context = context;
        this.category = str;
        Notification notification2 = this.notification;
        // The creation time becomes the notification time, and -1 is the platform value for the
        // default audio stream.
        notification2.when = System.currentTimeMillis();
        notification2.audioStreamType = -1;
        this.badgeIconType = 0;
        this.people = new ArrayList<>();
        this.isActive = true;
    }

    // Limits the text to 5120 characters
    public static CharSequence truncateText(String str) {
        // Null passes through as null; a 6000-character string comes back as the subsequence of
        // its first 5120 characters, and shorter strings are returned unchanged.
        if (str == null) {
            return str;
        }
        return str.length() > 5120 ? str.subSequence(0, 5120) : str;
    }

    public final Notification build() {
        Notification notification2;
        NotificationBuilder notificationBuilder = new NotificationBuilder(this);
        NotificationCompatBuilder owner = notificationBuilder.compatBuilder;
        NotificationStyle notificationStyle = owner.style;
        if (notificationStyle != null) {
            notificationStyle.apply(notificationBuilder);
        }
        // The style content view is made after apply has run but before the platform build, and it
        // later takes precedence over any content view set on the builder.
        RemoteViews styleContentView = notificationStyle != null ? notificationStyle.makeContentView() : null;
        int i = Build.VERSION.SDK_INT;
        Notification.Builder builder = notificationBuilder.platformBuilder;
        // The condition holds for API 24 and up, where the platform builder is used as is; older
        // versions also get the collected extras and the NotificationBuilder's content and big
        // views copied onto the built notification.
        if (i >= 26 || i >= 24) {
            notification2 = builder.build();
        } else {
            builder.setExtras(notificationBuilder.extras);
            notification2 = builder.build();
            RemoteViews remoteViews = notificationBuilder.contentView;
            if (remoteViews != null) {
                notification2.contentView = remoteViews;
            }
            RemoteViews remoteViews2 = notificationBuilder.bigContentView;
            if (remoteViews2 != null) {
                notification2.bigContentView = remoteViews2;
            }
        }
        // The style's content view wins, and this builder's own contentView is used only when the
        // style returns none.
        if (styleContentView != null) {
            notification2.contentView = styleContentView;
        } else {
            RemoteViews remoteViews3 = owner.contentView;
            if (remoteViews3 != null) {
                notification2.contentView = remoteViews3;
            }
        }
        // A style big view replaces any big view set earlier, while a null one leaves the earlier
        // view in place.
        if (notificationStyle != null) {
            RemoteViews styleBigContentView = notificationStyle.makeBigContentView();
            if (styleBigContentView != null) {
                notification2.bigContentView = styleBigContentView;
            }
        }
        if (notificationStyle != null) {
            owner.style.makeHeadsUpContentView();
        }
        // Style extras are added only when the built notification carries an extras bundle.
        if (notificationStyle != null) {
            Bundle notificationExtras = notification2.extras;
            if (notificationExtras != null) {
                notificationStyle.addCompatExtras(notificationExtras);
            }
        }
        return notification2;
    }

    public final void setOngoing(boolean z) {
        Notification notification2 = this.notification;
        if (z) {
            // Sets or clears bit 2 (FLAG_ONGOING_EVENT); -3 keeps every other bit.
            notification2.flags |= 2;
        } else {
            notification2.flags &= -3;
        }
    }

    public final void setContentText(String str) {
        CharSequence truncateText = truncateText(str);
        this.contentText = truncateText;
    }

    public final void setContentTitle(String str) {
        CharSequence truncateText = truncateText(str);
        this.contentTitle = truncateText;
    }

    /**
     * Bit 4 of defaults (lights) also turns on flag bit 1 (show lights); other bits only change
     * defaults, and the existing flags are kept.
     */
    public final void setDefaults(int i) {
        Notification notification2 = this.notification;
        notification2.defaults = i;
        if ((i & 4) != 0) {
            notification2.flags |= 1;
        }
    }

    /**
     * Null clears the large icon. Below API 27, a bitmap larger than the maximum size is scaled
     * down with its aspect ratio kept: with a 100x100 limit, a 400x200 bitmap gets the factor
     * min(0.25, 0.5) = 0.25 and becomes 100x50, with each side rounded up.
     */
    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat iconCompat;
        if (bitmap == null) {
            iconCompat = null;
        } else {
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = this.context.getResources();
                int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (bitmap.getWidth() > dimensionPixelSize || bitmap.getHeight() > dimensionPixelSize2) {
                    // Math.max(1, ...) keeps a zero width or height from causing a division by
                    // zero.
                    double min = Math.min(((double) dimensionPixelSize) / ((double) Math.max(1, bitmap.getWidth())), ((double) dimensionPixelSize2) / ((double) Math.max(1, bitmap.getHeight())));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(((double) bitmap.getWidth()) * min), (int) Math.ceil(min * ((double) bitmap.getHeight())), true);
                }
            }
            PorterDuff.Mode mode = IconCompat.k;
            bitmap.getClass();
            IconCompat iconCompat2 = new IconCompat(1);
            iconCompat2.b = bitmap;
            iconCompat = iconCompat2;
        }
        this.largeIcon = iconCompat;
    }

    /**
     * Passing the current style does nothing; passing null while a style is set throws
     * NullPointerException at the builder check.
     */
    public final void setStyle(NotificationStyle notificationStyle) {
        if (this.style != notificationStyle) {
            this.style = notificationStyle;
            if (notificationStyle.builder != this) {
                // The style is pointed back at this builder and the method recurses once; the
                // second call finds this.style already equal and stops there.
                notificationStyle.builder = this;
                setStyle(notificationStyle);
            }
        }
    }
}
