/*
 * Filled by SessionManager.getUserInfo; userId is null when no id is stored.
 */
package garteto;

/**
 * The signed-in user.
 */
public class UserInfo {
    public String userId;
}
