/*
 * Gson fills these fields from a save's answer; missing ones stay null.
 */
package garteto;

/**
 * The store's answer to a change: code "200" when it was made, and a message for the user.
 */
public class ApiResponse {
    public String code;
    public String message;
}
