/*
 * Ties the Monday box to selectedWeekDays as day number 2, with Sunday counted as 1.
 */
package garteto;

public class MondayCheckedListener extends WeekdayCheckedListener {
    public MondayCheckedListener(AddSubscriptionFragment fragment) {
        super(fragment, "Monday", 2);
    }
}
