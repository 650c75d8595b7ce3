/*
 * Stores the picked date as the monthly plan's start date and shows it bare, while the weekly
 * sheet puts a label before it.
 */
package garteto;

import android.widget.TextView;

public class MonthStartDateClickListener extends StartDateClickListener {
    public MonthStartDateClickListener(AddSubscriptionFragment fragment, TextView dateText) {
        super(fragment, dateText);
    }

    @Override
    protected void onStartDate(String date) {
        fragment.monthlyStartDate = date;
        dateText.setText(date);
    }
}
