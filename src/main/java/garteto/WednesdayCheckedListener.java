/*
 * Ties the Wednesday box to selectedWeekDays as day number 4, with Sunday counted as 1.
 */
package garteto;

public class WednesdayCheckedListener extends WeekdayCheckedListener {
    public WednesdayCheckedListener(AddSubscriptionFragment fragment) {
        super(fragment, "Wednesday", 4);
    }
}
