// Stand-in for the app's sign-in (see the class comment and README.md).
package store;

import android.content.Context;

import garteto.SessionManager;

/**
 * Stand-in for the app's sign-in: puts a user of the store's data into the session that
 * SessionManager reads.
 */
public class SignIn {
    public static void signIn(StoreServer store, Context context, String uid) {
        if (!store.hasUser(uid)) {
            throw new IllegalArgumentException("No user " + uid + " in the store's data");
        }
        context.getSharedPreferences(SessionManager.PREFS, Context.MODE_PRIVATE).edit()
                .putString(SessionManager.KEY_USER_ID, uid).commit();
    }
}
