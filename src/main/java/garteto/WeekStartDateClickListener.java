/*
 * Stores the picked date as the weekly plan's start date and shows it after the label
 * "Subscription Start Date:".
 */
package garteto;

import android.widget.TextView;

public class WeekStartDateClickListener extends StartDateClickListener {
    public WeekStartDateClickListener(AddSubscriptionFragment fragment, TextView dateText) {
        super(fragment, dateText);
    }

    @Override
    protected void onStartDate(String date) {
        fragment.weeklyStartDate = date;
        dateText.setText("Subscription Start Date: " + date);
    }
}
