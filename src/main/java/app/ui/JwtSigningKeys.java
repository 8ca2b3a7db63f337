/*
 * Builds one HMAC-SHA key at class load from the UTF-8 bytes of the configured JWT key string.
 */
package app.ui;

import com.pelmetix.utils.Keys;

import java.nio.charset.StandardCharsets;

import javax.crypto.SecretKey;

public abstract class JwtSigningKeys {
    public static final SecretKey signingKey =
            io.jsonwebtoken.security.Keys.hmacShaKeyFor(Keys.getInstance().jwtKey().getBytes(StandardCharsets.UTF_8));
}
