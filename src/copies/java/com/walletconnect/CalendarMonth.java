/*
 * Represents one calendar month as a value. Every path into the constructor snaps the given
 * Calendar to day 1, keeps a normalized copy, and caches month, year, day counts and start millis
 * from it. Equality and hashing use only month and year, while ordering compares the stored
 * calendars. The display label is built on first request and then reused. Parceling writes year
 * before month, so a reader has to take them back in that order.
 */
package com.walletconnect;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class CalendarMonth implements Comparable, Parcelable {

    public static final Parcelable.Creator<CalendarMonth> CREATOR = new CalendarMonthCreator(2);

    /**
     * Holds the label built by formatLabel and stays null until its first call.
     */
    public String label;

    public CalendarMonth(Calendar calendar) {
        // Field 5 is Calendar.DAY_OF_MONTH, so the caller's Calendar is itself moved to day 1
        // before the copy is taken.
        calendar.set(5, 1);
        Calendar monthStart = CalendarUtils.normalizedCopy(calendar);
        this.calendar = monthStart;
        // Fields 2 and 1 are Calendar.MONTH, which is zero-based, and Calendar.YEAR.
        this.month = monthStart.get(2);
        this.year = monthStart.get(1);
        // getMaximum(7) is the largest DAY_OF_WEEK value, which is 7 for a Gregorian calendar.
        // getActualMaximum(5) is this month's length, for example 29 for February in a leap year.
        this.daysInWeek = monthStart.getMaximum(7);
        this.daysInMonth = monthStart.getActualMaximum(5);
        this.timeInMillis = monthStart.getTimeInMillis();
    }

    public static CalendarMonth of(int year, int month) {
        // Month is zero-based like Calendar.MONTH, so of(y, 0) is January of year y.
        Calendar calendar = CalendarUtils.calendarFrom(null);
        calendar.set(1, year);
        calendar.set(2, month);
        return new CalendarMonth(calendar);
    }

    /**
     * Any instant inside a month gives an equal result, because the constructor snaps it to day 1.
     */
    public static CalendarMonth ofMillis(long millis) {
        Calendar calendar = CalendarUtils.calendarFrom(null);
        calendar.setTimeInMillis(millis);
        return new CalendarMonth(calendar);
    }

    public final String formatLabel() {
        if (this.label == null) {
            long timeInMillis = this.calendar.getTimeInMillis();
            // On API 24 and later the locale's pattern for a year plus full month name is used.
            // Older releases fall back to DateUtils with a fixed flag set.
            if (Build.VERSION.SDK_INT >= 24) {
                this.label = CalendarUtils.formatForSkeleton("yMMMM", Locale.getDefault()).format(new Date(timeInMillis));
            } else {
                this.label = DateUtils.formatDateTime(null, timeInMillis, 8228);
            }
        }
        return this.label;
    }

    @Override
    public final int compareTo(Object obj) {
        // Comparison uses the stored calendars' instants, while equals looks only at month and
        // year.
        return this.calendar.compareTo(((CalendarMonth) obj).calendar);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth calendarMonth = (CalendarMonth) obj;
        // Only month and year are compared, which matches the two values hashed below.
        return this.month == calendarMonth.month && this.year == calendarMonth.year;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.month), Integer.valueOf(this.year)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
    }

    public final int daysInWeek;
    public final int daysInMonth;
    public final Calendar calendar;
    public final int month;
    public final int year;
    public final long timeInMillis;
}
