package request;

import android.app.Dialog;

import org.json.JSONObject;

/**
 * Starts a request: shows its progress dialog, which the response callback dismisses, and gives
 * the empty JSON object that the caller fills with encrypted values.
 */
public final class JsonRequestFactory {

    public static JSONObject create(Dialog dialog) {
        dialog.show();
        return new JSONObject();
    }

    public static JSONObject createRequest(Dialog dialog) {
        return create(dialog);
    }

    public static JSONObject newRequest(Dialog dialog) {
        return create(dialog);
    }

    public static JSONObject startRequest(Dialog dialog) {
        return create(dialog);
    }

    public static JSONObject createJson(Dialog dialog) {
        return create(dialog);
    }

    public static JSONObject buildParams(Dialog dialog) {
        return create(dialog);
    }
}
