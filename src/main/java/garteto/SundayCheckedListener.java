/*
 * Ties the Sunday box to selectedWeekDays as day number 1, the first of the week.
 */
package garteto;

public class SundayCheckedListener extends WeekdayCheckedListener {
    public SundayCheckedListener(AddSubscriptionFragment fragment) {
        super(fragment, "Sunday", 1);
    }
}
