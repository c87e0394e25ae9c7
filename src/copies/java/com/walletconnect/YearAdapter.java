/*
 * RecyclerView adapter that shows one year per row for a MaterialCalendar. The row count comes
 * from the calendar's s.L field, and each position becomes a year by adding it to s.d.s. Binding
 * writes the year as text, then picks a content description and an item style depending on whether
 * it is the current year.
 */
package com.walletconnect;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrivio.wallet.R;
import com.google.android.material.datepicker.MaterialCalendar;

import java.util.Locale;

public final class YearAdapter extends RecyclerAdapter {
    public final MaterialCalendar calendar;

    public YearAdapter(MaterialCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public final int getItemCount() {
        return this.calendar.s.L;
    }

    @Override
    public final void onBindViewHolder(ViewHolder2 viewHolder2, int i) {
        YearViewHolder yearViewHolder = (YearViewHolder) viewHolder2;
        MaterialCalendar materialCalendar = this.calendar;
        // Example: if s.d.s is 2020, position 0 binds 2020 and position 3 binds 2023.
        int year = materialCalendar.s.d.s + i;
        // Formatting with the default locale renders the digits in that locale's numeral system.
        String text = String.format(Locale.getDefault(), "%d", Integer.valueOf(year));
        TextView textView = yearViewHolder.textView;
        textView.setText(text);
        Context context = textView.getContext();
        // get(1) reads the Calendar YEAR field, so the current-year description is used only for
        // today's year.
        textView.setContentDescription(CalendarUtils.today().get(1) == year
                ? String.format(context.getString(R.string.mtrl_picker_navigate_to_current_year_description),
                Integer.valueOf(year))
                : String.format(context.getString(R.string.mtrl_picker_navigate_to_year_description),
                Integer.valueOf(year)));
        CalendarStyles styles = materialCalendar.L;
        CalendarItemStyle style;
        if (CalendarUtils.today().get(1) == year) {
            style = styles.currentYearStyle;
        } else {
            style = styles.yearStyle;
        }
        style.styleItem(textView);
    }

    @Override
    public final ViewHolder2 onCreateViewHolder(RecyclerView recyclerView, int i) {
        // The row is inflated with attachToRoot false because the RecyclerView adds the row
        // itself.
        return new YearViewHolder((TextView) LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.mtrl_calendar_year, recyclerView, false));
    }
}
