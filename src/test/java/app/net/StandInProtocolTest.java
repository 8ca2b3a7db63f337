/*
 * Runs the app's own request path against the StandIn server, with the test acting as the listener
 * that records the outcome and action. The login helper builds the request as the login screen
 * does, with encrypted fields, sends it through ApiClient with a ResponseCallback for code 10, and
 * waits for either callback. The test sets a negative token lifetime, so the token returned at
 * login is already expired. It stores that token under AUTH_TOKEN along with an employee id, then
 * expects the next Presenter call to be refused.
 */
package app.net;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import com.pelmetix.beans.ResponseBean;
import com.pelmetix.retrofit.APIInterface;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.SessionManager;
import request.JsonRequestFactory;
import tasks.Presenter;
import testing.StandIn;
import util.AppUtils;

/** The app's request path (Presenter, ApiClient, ResponseCallback) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StandInProtocolTest implements ApiResultListener {
    @Rule
    public final StandIn.Running standIn = new StandIn.Running();
    private Activity activity;
    private ResponseBean success;
    private String error;
    private ApiAction action;

    @Override
    public void onSuccess(ResponseBean responseBean, ApiAction apiAction) {
        success = responseBean;
        action = apiAction;
    }

    @Override
    public void onError(String message, ApiAction apiAction) {
        error = message;
        action = apiAction;
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Sends login.php as LoginClickListener does and waits for its answer. */
    private void login(String user, String password) throws Exception {
        Presenter presenter = new Presenter(activity, this);
        Dialog dialog = AppUtils.createLoadingDialog(activity);
        // The request object comes from JsonRequestFactory, and every field added to it is
        // encrypted with Crypto, including the empty device id.
        JSONObject request = JsonRequestFactory.create(dialog);
        request.put("User_LoginId", Crypto.encrypt(user));
        request.put("User_Password", Crypto.encrypt(password));
        request.put("User_device_id", Crypto.encrypt(""));
        // The JSON text is wrapped by jwtRequestBody before being enqueued; code 10 makes
        // ResponseCallback report LOGIN.
        ApiClient.getClient().create(APIInterface.class).login(AppUtils.jwtRequestBody(request.toString()))
                .enqueue(new ResponseCallback(presenter, dialog, 10));
        StandIn.await(() -> success != null || error != null);
    }

    @Test
    public void callWithAnExpiredTokenIsRefused() throws Exception {
        // A lifetime of -60 seconds makes each token expire a minute before it is issued.
        standIn.server.setTokenLifetimeSeconds(-60);
        login("emp1", "emp1@123");
        SessionManager.getInstance(activity).put("AUTH_TOKEN", success.getData());
        SessionManager.getInstance(activity).put("EMPLOYEE_ID", "106");
        // success is cleared so that afterwards only the refused call's outcome is recorded.
        success = null;
        new Presenter(activity, this).getReportingTimeToday();
        StandIn.await(() -> error != null);
        assertEquals("Token Expired", error);
        assertEquals(ApiAction.GET_REPORTING_TIME_TODAY, action);
    }
}
