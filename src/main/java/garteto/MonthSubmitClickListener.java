/*
 * The DayItem entries with checked set are counted into selectedMonthDayCount, and
 * monthlyScheduleSet records that the sheet was submitted. The choosePlan shared with the weekly
 * sheet then styles the plan texts and closes the sheet.
 */
package garteto;

import android.view.View;

/**
 * Saves the monthly sheet: the ticked days are counted and kept, and monthly is chosen as the
 * plan.
 */
public class MonthSubmitClickListener implements View.OnClickListener {
    private final AddSubscriptionFragment fragment;

    public MonthSubmitClickListener(AddSubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Counted at submit time, so three ticked cells give 3. No tick gives 0, and the sheet
        // still closes with monthly chosen.
        int ticked = 0;
        for (DayItem item : fragment.monthDays) {
            if (item.checked) {
                ticked++;
            }
        }
        fragment.selectedMonthDayCount = ticked;
        fragment.monthlyScheduleSet = true;
        WeekSubmitClickListener.choosePlan(fragment, "monthly", fragment.monthlyText);
    }
}
