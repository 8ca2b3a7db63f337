package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in session (login token, profile keys, LOGIN_STATUS) in the app's shared preferences.
 */
public class SessionManager {
    public static SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public SessionManager(Context context, int mode) {
        preferences = context.getApplicationContext().getSharedPreferences("HRMSession", mode);
        editor = preferences.edit();
    }

    /**
     * The framework keeps one SharedPreferences per file, so every SessionManager of an app reads
     * and writes the same session.
     */
    public static SessionManager getInstance(Context context) {
        return new SessionManager(context, Context.MODE_PRIVATE);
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
