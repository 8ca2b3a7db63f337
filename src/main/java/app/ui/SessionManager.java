package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in session (login token, profile keys, LOGIN_STATUS) in the app's shared preferences.
 */
public class SessionManager {
    public static SharedPreferences preferences;
    private static SessionManager instance;
    public final SharedPreferences.Editor editor;

    public SessionManager(Context context, int mode) {
        preferences = context.getApplicationContext().getSharedPreferences("HRMSession", mode);
        editor = preferences.edit();
    }

    public static synchronized SessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new SessionManager(context, Context.MODE_PRIVATE);
        }
        return instance;
    }

    public void put(String key, String value) {
        editor.putString(key, value).commit();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public String getValue(String key) {
        return getString(key);
    }

    public String get(String key) {
        return getString(key);
    }

    public void clear() {
        editor.clear().commit();
    }

    public void logout() {
        clear();
    }

    public void clearSession() {
        clear();
    }
}
