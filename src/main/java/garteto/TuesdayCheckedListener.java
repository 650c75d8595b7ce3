/*
 * Ties the Tuesday box to selectedWeekDays as day number 3, with Sunday counted as 1.
 */
package garteto;

public class TuesdayCheckedListener extends WeekdayCheckedListener {
    public TuesdayCheckedListener(AddSubscriptionFragment fragment) {
        super(fragment, "Tuesday", 3);
    }
}
