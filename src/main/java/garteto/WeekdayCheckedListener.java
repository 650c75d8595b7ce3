/*
 * One instance per weekday box, with the subclasses fixing the name and a number from Sunday 1 to
 * Saturday 7. New days go to the end of the list, so its order follows the order in which days
 * were ticked.
 */
package garteto;

import android.widget.CompoundButton;

/**
 * Keeps the fragment's selectedWeekDays in step with one weekday box of the weekly sheet: ticked,
 * the day is added; unticked, it is removed.
 */
public class WeekdayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final AddSubscriptionFragment fragment;
    private final String day;
    private final int dayNumber;

    public WeekdayCheckedListener(AddSubscriptionFragment fragment, String day, int dayNumber) {
        this.fragment = fragment;
        this.day = day;
        this.dayNumber = dayNumber;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Removing any entry with this number first keeps duplicates out. Ticking Monday twice
        // leaves a single entry with number 2, and unticking removes it.
        fragment.selectedWeekDays.removeIf(selected -> selected.dayNumber == dayNumber);
        if (isChecked) {
            fragment.selectedWeekDays.add(new SelectedDay(day, dayNumber));
        }
    }
}
