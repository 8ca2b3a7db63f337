/*
 * Tests JsonUtils and Crypto against JWS tokens built with jjwt that carry a "data" claim of
 * Crypto-encrypted strings. A token signed with JwtSigningKeys.signingKey and still inside its
 * validity window maps to a LoginBean whose getters give back plain text. Such a bean also
 * survives Java serialization. Tokens signed with another key, or already expired, are refused.
 */
package json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelmetix.beans.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.net.Crypto;
import app.ui.JwtSigningKeys;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    /**
     * Issued-at and not-before are both now, and expiry is now plus expiresInMillis. Passing
     * -60_000 gives a token that expired one minute before it was issued.
     */
    private static String answer(Map<String, String> data, java.security.Key key, long expiresInMillis) {
        long now = System.currentTimeMillis();
        return Jwts.builder().setIssuer("hrm").setIssuedAt(new Date(now)).setNotBefore(new Date(now))
                .setExpiration(new Date(now + expiresInMillis)).claim("data", data)
                .signWith(key).compact();
    }

    @Test
    public void signedAnswerGivesTheBeanWhoseGettersDecrypt() throws Exception {
        Map<String, String> data = new HashMap<>();
        // Values are encrypted as a server answer would carry them; the bean getters are expected
        // to decrypt them.
        data.put("Employee_Fullname", Crypto.encrypt("Asha Verma"));
        data.put("HRMRoll_Name", Crypto.encrypt("EMP-HRM"));
        String token = answer(data, JwtSigningKeys.signingKey, 60_000);

        assertTrue(JsonUtils.isValid(token));
        LoginBean bean = JsonUtils.fromJson(LoginBean.class, token);
        assertEquals("Asha Verma", bean.getData().getEmployee_Fullname());
        assertEquals("EMP-HRM", bean.getData().getHRMRoll_Name());
        // The issuer claim is read back as plain text, not decrypted.
        assertEquals("hrm", bean.getIss());

        // A round trip through Java serialization: the bean and its data must be Serializable, and
        // the copy must still decrypt.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(bean);
        LoginBean copy = (LoginBean) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("Asha Verma", copy.getData().getEmployee_Fullname());
    }

    @Test
    public void tokenNotSignedWithTheKeyOrExpiredIsRefused() throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("HRMRoll_Name", Crypto.encrypt("MD-HRM"));
        // A well-formed token signed with a different HMAC key. jjwt's Keys.hmacShaKeyFor rejects
        // keys shorter than 256 bits, which is why the text is at least 32 bytes long.
        String forged = answer(data, Keys.hmacShaKeyFor(
                "another-key-of-thirty-two-bytes-or-more".getBytes(StandardCharsets.UTF_8)), 60_000);
        String expired = answer(data, JwtSigningKeys.signingKey, -60_000);

        assertFalse(JsonUtils.isValid(forged));
        // For a token that fails verification, fromJson gives null instead of throwing.
        assertNull(JsonUtils.fromJson(LoginBean.class, forged));
        assertFalse(JsonUtils.isValid(expired));
        assertFalse(JsonUtils.isValid(""));
    }

    @Test
    public void decryptGivesBackTextThatIsNotCiphertext() {
        // Text that is not ciphertext is returned unchanged, and null stays null.
        assertEquals("Approved by head", Crypto.decrypt("Approved by head"));
        assertNull(Crypto.decrypt(null));
        assertEquals("", Crypto.decrypt(""));
    }
}
