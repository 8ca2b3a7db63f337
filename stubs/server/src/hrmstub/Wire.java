// Stand-in for the HRM API server, which can't be had: the wire protocol of shared/gaps/network.md §2.
// AES value cipher and HS256 JWS with the keys of src/main/cpp/native-lib.c, and a multipart parser.
package hrmstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Wire {
    private static final SecretKeySpec AES_KEY =
            new SecretKeySpec("Pelmetix-HRM-standin-aes-key-256".getBytes(StandardCharsets.UTF_8), "AES");
    private static final IvParameterSpec IV = new IvParameterSpec("HRM-standin-iv16".getBytes(StandardCharsets.UTF_8));
    private static final SecretKeySpec JWT_KEY =
            new SecretKeySpec("Pelmetix-HRM-standin-jwt-signing-key-0001".getBytes(StandardCharsets.UTF_8), "HmacSHA256");
    private static final String HEADER = b64url("{\"alg\":\"HS256\"}".getBytes(StandardCharsets.UTF_8));
    private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=(\"?)([^\";]+)\\1");
    private static final Pattern NAME = Pattern.compile("(?i);\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i);\\s*filename=\"([^\"]*)\"");

    record Part(String name, String filename, byte[] data) {}

    private Wire() {}

    /** AES/CBC/PKCS5Padding of the UTF-8 text, as standard Base64 without line breaks. */
    static String encrypt(String plain) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, AES_KEY, IV);
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text of a value encrypt() made (line-wrapped Base64 accepted), or null if it is not one. */
    static String decrypt(String b64) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, AES_KEY, IV);
            return new String(c.doFinal(Base64.getMimeDecoder().decode(b64)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Compact JWS, header {"alg":"HS256"}, of the payload. */
    static String sign(JsonObject payload) {
        String input = HEADER + "." + b64url(payload.toString().getBytes(StandardCharsets.UTF_8));
        return input + "." + b64url(hmac(input));
    }

    /** The payload object of an HS256 compact JWS whose signature is right; null otherwise. */
    static JsonObject verify(String jws) {
        String[] p = jws == null ? new String[0] : jws.trim().split("\\.", -1);
        if (p.length != 3) return null;
        try {
            JsonElement header = parse(Base64.getUrlDecoder().decode(p[0]));
            if (!header.isJsonObject() || !"HS256".equals(header.getAsJsonObject().get("alg").getAsString())) return null;
            if (!MessageDigest.isEqual(hmac(p[0] + "." + p[1]), Base64.getUrlDecoder().decode(p[2]))) return null;
            JsonElement payload = parse(Base64.getUrlDecoder().decode(p[1]));
            return payload.isJsonObject() ? payload.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A copy of the tree with every leaf encrypted as a string (null becomes the cipher text of ""). */
    static JsonElement sealed(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), sealed(en.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(sealed(x));
            return a;
        }
        return new JsonPrimitive(encrypt(e.isJsonNull() ? "" : e.getAsString()));
    }

    /** The parts of a multipart/form-data body by name; the boundary comes from the Content-Type. */
    static Map<String, Part> multipart(String contentType, byte[] body) {
        String type = contentType == null ? "" : contentType;
        Matcher b = BOUNDARY.matcher(type);
        if (!type.toLowerCase().startsWith("multipart/form-data") || !b.find()) {
            throw new IllegalArgumentException("multipart/form-data expected");
        }
        String s = new String(body, StandardCharsets.ISO_8859_1), delimiter = "--" + b.group(2);
        Map<String, Part> parts = new LinkedHashMap<>();
        for (int i = s.indexOf(delimiter); i >= 0 && !s.startsWith("--", i + delimiter.length()); ) {
            int start = i + delimiter.length(), next = s.indexOf("\r\n" + delimiter, start), headEnd = s.indexOf("\r\n\r\n", start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = s.substring(start, headEnd);
            Matcher n = NAME.matcher(head), f = FILENAME.matcher(head);
            if (n.find()) {
                parts.put(n.group(1), new Part(n.group(1), f.find() ? f.group(1) : null, Arrays.copyOfRange(body, headEnd + 4, next)));
            }
            i = next + 2;
        }
        return parts;
    }

    private static JsonElement parse(byte[] json) {
        return new JsonParser().parse(new String(json, StandardCharsets.UTF_8));
    }

    private static byte[] hmac(String input) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(JWT_KEY);
            return mac.doFinal(input.getBytes(StandardCharsets.US_ASCII));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64url(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
