/*
 * Shared by the weekly and monthly sheets. A click opens a DatePickerDialog with this object as
 * its date listener. onDateSet writes the formatted date to the fragment's startDate, then passes
 * it to the subclass's onStartDate, which keeps it in the plan's own field and shows it. After a
 * pick, both fields therefore hold the same text.
 */
package garteto;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * A sheet's calendar icon: opens a date picker on today with earlier days blocked, as the
 * fragment's own pickers do, and makes the picked date (d/M/yyyy) the start date.
 */
public abstract class StartDateClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    protected final AddSubscriptionFragment fragment;
    protected final TextView dateText;

    public StartDateClickListener(AddSubscriptionFragment fragment, TextView dateText) {
        this.fragment = fragment;
        this.dateText = dateText;
    }

    @Override
    public void onClick(View view) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(fragment.getActivity(), this,
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // The minimum is one second before now, so today stays selectable and every earlier day is
        // blocked.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // the picker's month is zero-based
        fragment.startDate = day + "/" + (month + 1) + "/" + year;
        onStartDate(fragment.startDate);
    }

    /** Keeps the picked date for the sheet's plan and shows it. */
    protected abstract void onStartDate(String date);
}
