package json;

import android.text.TextUtils;

import com.google.gson.Gson;

import app.ui.JwtSigningKeys;
import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;

/**
 * Reads the data of an answer: a token signed with the shared key whose claims hold the
 * endpoint's bean. A token that is not signed with that key, or is past its time, is refused.
 */
public final class JsonUtils {

    private static Claims claims(String data) {
        return Jwts.parserBuilder().setSigningKey(JwtSigningKeys.signingKey).build()
                .parseClaimsJws(data).getBody();
    }

    public static boolean isValid(String data) {
        if (TextUtils.isEmpty(data)) return false;
        try {
            claims(data);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean hasData(String data) {
        return isValid(data);
    }

    public static boolean isValidJson(String data) {
        return isValid(data);
    }

    public static boolean hasContent(String data) {
        return isValid(data);
    }

    /**
     * The bean that the token's claims describe, or null when the token is refused.
     */
    public static <T> T fromJson(Class<T> type, String data) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(gson.toJson(claims(data)), type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T parseJson(Class<T> type, String data) {
        return fromJson(type, data);
    }
}
