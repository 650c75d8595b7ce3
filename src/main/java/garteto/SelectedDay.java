/*
 * Stored in the fragment's selectedWeekDays by WeekdayCheckedListener, which matches on dayNumber
 * to find and drop a day.
 */
package garteto;

/**
 * A weekday ticked in the weekly sheet: its name and its number, 1 = Sunday .. 7 = Saturday.
 */
public class SelectedDay {
    public String day;
    public int dayNumber;

    public SelectedDay(String day, int dayNumber) {
        this.day = day;
        this.dayNumber = dayNumber;
    }
}
