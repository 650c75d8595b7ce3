/*
 * Static state shared between the address list and the subscription screen; it lives as long as
 * the process and is never saved.
 */
package garteto;

/**
 * Which of the user's addresses the subscription screen uses, and whether the address screen was
 * opened from that screen to pick one.
 */
public class AddressHolder {
    public static int selectedIndex = 0;
    public static boolean fromSubscription = false;
}
