/*
 * A mutable cell record. The monthly grid keeps these in a list, and MonthSubmitClickListener
 * counts the ones with checked set.
 */
package garteto;

/**
 * One day of the monthly grid: its label, its position and whether it is ticked.
 */
public class DayItem {
    public String day;
    public int position;
    public boolean checked;

    public DayItem(String day, int position, boolean checked) {
        this.day = day;
        this.position = position;
        this.checked = checked;
    }
}
