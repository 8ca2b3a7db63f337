/*
 * Tests ResponseCallback and Presenter by implementing ApiResultListener itself: onSuccess and
 * onError record the bean or the message, plus the action and a call count. The first test runs a
 * local HttpServer on the port of ApiConfig.baseUrl and lets a Presenter send a real request. It
 * then checks that the multipart token field is a JWT signed with JwtSigningKeys, whose login-id
 * claim decrypts back to the user. The second test feeds outcomes straight into callbacks built
 * with different request codes, and checks the action each code maps to and that every non-success
 * outcome reaches onError.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;

import com.pelmetix.beans.ResponseBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import app.ui.JwtSigningKeys;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import tasks.Presenter;
import testing.StandIn;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ResponseCallbackTest implements ApiResultListener {
    private Activity activity;
    private ResponseBean success;
    private String error;
    private ApiAction action;
    /**
     * Counts every callback, so a test can wait for the first one and check that no outcome
     * produced two calls.
     */
    private int calls;

    @Override
    public void onSuccess(ResponseBean responseBean, ApiAction apiAction) {
        success = responseBean;
        action = apiAction;
        calls++;
    }

    @Override
    public void onError(String message, ApiAction apiAction) {
        error = message;
        action = apiAction;
        calls++;
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The loading dialog is shown before the callback is built, so a test can check that the
     * callback closes it. The code chooses the ApiAction reported back to the listener.
     */
    private ResponseCallback callback(int code) {
        Presenter presenter = new Presenter(activity, this);
        Dialog dialog = AppUtils.createLoadingDialog(activity);
        dialog.show();
        return new ResponseCallback(presenter, dialog, code);
    }

    private static ResponseBean bean(int status, String message, String data) {
        ResponseBean bean = new ResponseBean();
        bean.status = status;
        bean.message = message;
        bean.data = data;
        return bean;
    }

    /** A request that a Presenter sends arrives signed and encrypted, and its answer reaches onSuccess. */
    @Test
    public void presenterRequestReachesOnSuccessWithItsAction() throws Exception {
        // A one-element array lets the server's handler lambda hand the received token back to the
        // test.
        String[] token = new String[1];
        URI base = URI.create(ApiConfig.baseUrl);
        // Listens on loopback at the base URL's port, so requests the app sends to
        // ApiConfig.baseUrl arrive here.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", base.getPort()), 0);
        server.createContext("/APIHRM/getForgotPasswordEmployeeOTP.php", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            // Takes the first line after the blank line that ends the headers of the multipart
            // part named token, which is that field's value; null if the part is absent.
            Matcher m = Pattern.compile("name=\"token\"[\\s\\S]*?\r\n\r\n([^\r\n]+)").matcher(body.toString("UTF-8"));
            token[0] = m.find() ? m.group(1) : null;
            // A status-200 body with data "payload" is what makes the presenter report success.
            byte[] answer = "{\"status\":200,\"message\":\"OTP sent\",\"data\":\"payload\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        try {
            new Presenter(activity, this).getForgotPasswordEmployeeOTP("emp1");
            StandIn.await(() -> calls > 0);
        } finally {
            // The server is stopped in finally, so the port is freed even when the wait fails.
            server.stop(0);
        }
        assertEquals(ApiAction.GET_FORGOT_PASSWORD_EMPLOYEE_OTP, action);
        assertEquals("payload", success.getData());
        // Parsing with the signing key throws if the signature does not match. The User_LoginId
        // claim is itself encrypted and must decrypt to emp1.
        Claims claims = Jwts.parserBuilder().setSigningKey(JwtSigningKeys.signingKey).build()
                .parseClaimsJws(token[0]).getBody();
        assertEquals("emp1", Crypto.decrypt((String) claims.get("User_LoginId")));
    }

    @Test
    public void outcomesOtherThanSuccessReachOnErrorWithTheCodesAction() throws IOException {
        ResponseCallback callback = callback(10);
        // Code 10 maps to LOGIN. Here a body with status 200 but empty data still goes to onError
        // with its message, and the loading dialog is closed.
        callback.onResponse(null, Response.success(bean(200, "ok", "")));
        assertEquals("ok", error);
        assertEquals(ApiAction.LOGIN, action);
        assertEquals(false, callback.progressDialog.isShowing());

        // Code 16 maps to LIST_EMPLOYEE_LEAVES_BY_ROID, and a body with status 401 reaches onError
        // with its message.
        callback(16).onResponse(null, Response.success(bean(401, "Token Expired", "data")));
        assertEquals("Token Expired", error);
        assertEquals(ApiAction.LIST_EMPLOYEE_LEAVES_BY_ROID, action);

        MediaType json = MediaType.get("application/json");
        // For an HTTP error, the message is read from the JSON error body; code 6 maps to
        // LIST_EMPLOYEE_LEAVES_BY_MAP_ID.
        callback(6).onResponse(null, Response.error(500, ResponseBody.create("{\"message\":\"Server busy\"}", json)));
        assertEquals("Server busy", error);
        assertEquals(ApiAction.LIST_EMPLOYEE_LEAVES_BY_MAP_ID, action);

        // A transport failure passes on the exception's message; code 99 maps to
        // VALIDATE_OTP_LOGIN.
        callback(99).onFailure(null, new IOException("Connection refused"));
        assertEquals("Connection refused", error);
        assertEquals(ApiAction.VALIDATE_OTP_LOGIN, action);
        assertNull(success);
        // Four outcomes gave exactly four calls, and none of them reached onSuccess.
        assertEquals(4, calls);
    }
}
