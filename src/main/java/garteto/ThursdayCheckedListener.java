/*
 * Ties the Thursday box to selectedWeekDays as day number 5, with Sunday counted as 1.
 */
package garteto;

public class ThursdayCheckedListener extends WeekdayCheckedListener {
    public ThursdayCheckedListener(AddSubscriptionFragment fragment) {
        super(fragment, "Thursday", 5);
    }
}
