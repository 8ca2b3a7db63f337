/*
 * Exposes the server base URL, read once from Keys when the class initializes.
 */
package app.net;

import com.pelmetix.utils.Keys;

public abstract class ApiConfig {
    public static final String baseUrl = Keys.getInstance().getBaseUrl();
}
