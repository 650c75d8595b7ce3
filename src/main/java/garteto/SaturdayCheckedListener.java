/*
 * Ties the Saturday box to selectedWeekDays as day number 7, with Sunday counted as 1.
 */
package garteto;

public class SaturdayCheckedListener extends WeekdayCheckedListener {
    public SaturdayCheckedListener(AddSubscriptionFragment fragment) {
        super(fragment, "Saturday", 7);
    }
}
