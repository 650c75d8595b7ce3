/*
 * Reads the user id from the "session" preferences file on each getUserInfo call, so a new sign-in
 * is seen at once. With no stored id, the returned userId is null.
 */
package garteto;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's session, which the app's sign-in keeps in shared preferences.
 */
public class SessionManager {
    public static final String PREFS = "session";
    public static final String KEY_USER_ID = "user_id";

    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public UserInfo getUserInfo() {
        UserInfo userInfo = new UserInfo();
        userInfo.userId = preferences.getString(KEY_USER_ID, null);
        return userInfo;
    }
}
