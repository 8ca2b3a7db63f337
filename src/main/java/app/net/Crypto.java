package app.net;

import android.text.TextUtils;
import android.util.Base64;

import com.pelmetix.utils.Keys;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The field cipher of the HRM API, built from the values in Keys: every request value is sent
 * encrypted, and the beans' getters decrypt what the server sent.
 */
public final class Crypto {

    private static Cipher cipher(int mode) throws Exception {
        Keys keys = Keys.getInstance();
        String charset = keys.algoCharacterSet();
        byte[] key = Arrays.copyOf(keys.encKey().getBytes(charset), Integer.parseInt(keys.keyLength()));
        Cipher cipher = Cipher.getInstance(keys.cipherName());
        cipher.init(mode, new SecretKeySpec(key, keys.algo()), new IvParameterSpec(keys.encIv().getBytes(charset)));
        return cipher;
    }

    public static String encrypt(String plain) throws Exception {
        byte[] bytes = plain.getBytes(Keys.getInstance().algoCharacterSet());
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(bytes), Base64.NO_WRAP);
    }

    public static String encode(String plain) throws Exception {
        return encrypt(plain);
    }

    /**
     * Gives back null and "" as they are, and any text that is not this cipher's output unchanged.
     */
    public static String decrypt(String text) {
        if (TextUtils.isEmpty(text)) return text;
        try {
            byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.DEFAULT));
            return new String(plain, Keys.getInstance().algoCharacterSet());
        } catch (Exception e) {
            return text;
        }
    }

    public static String decode(String text) {
        return decrypt(text);
    }
}
