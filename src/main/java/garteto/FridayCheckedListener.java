/*
 * Ties the Friday box to selectedWeekDays as day number 6, with Sunday counted as 1.
 */
package garteto;

public class FridayCheckedListener extends WeekdayCheckedListener {
    public FridayCheckedListener(AddSubscriptionFragment fragment) {
        super(fragment, "Friday", 6);
    }
}
