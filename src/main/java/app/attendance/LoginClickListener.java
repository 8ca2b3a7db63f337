/*
 * Handles three actions of the login screen: one validates the typed credentials and queues an
 * encrypted login request, and the other two only start another activity. The login path reads the
 * input fields at click time. It hands the request's outcome to the activity's presenter through
 * ResponseCallback, together with the progress dialog it opened.
 */
package app.attendance;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pelmetix.R;
import com.pelmetix.activities.ForgotPasswordUsernameActivity;
import com.pelmetix.activities.LoginActivity;
import com.pelmetix.activities.LoginWithOTPUsername;
import com.pelmetix.retrofit.APIInterface;

import org.json.JSONObject;

import request.JsonRequestFactory;
import app.net.ApiClient;
import app.net.Crypto;
import app.net.ResponseCallback;
import app.ui.SessionManager;
import tasks.Presenter;
import util.AppUtils;

/**
 * Click listener for {@link LoginActivity}; {@link #mode} selects the action:
 * {@code 0} submits the username/password login, {@code 1} opens the OTP login screen and
 * any other value opens the forgot-password flow.
 */
public final class LoginClickListener implements View.OnClickListener {

    public final int mode;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Both values are trimmed, so input of only spaces counts as empty, and
                // surrounding spaces are never sent.
                String username = activity.binding.usernameInput.getText().toString().trim();
                String password = activity.binding.passwordInput.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    AppUtils.showToast(activity.activity, "Please enter username");
                } else if (TextUtils.isEmpty(password)) {
                    AppUtils.showToast(activity.activity, "Please enter password");
                } else if (!AppUtils.isNetworkConnected(activity.activity)) {
                    AppUtils.showToast(activity.activity, "No internet connection!!");
                } else {
                    Presenter presenter = activity.presenter;
                    Context context = presenter.context;
                    if (!AppUtils.isNetworkConnected(context)) {
                        AppUtils.showToast(context, context.getString(R.string.no_internet));
                    } else {
                        Dialog dialog = AppUtils.showProgressDialog(context);
                        JSONObject request = JsonRequestFactory.create(dialog);
                        try {
                            request.put("User_LoginId", Crypto.encrypt(username));
                            request.put("User_Password", Crypto.encrypt(password));
                            // The device id is the string stored under that key in the shared
                            // preferences, or an empty string when absent, encrypted like the
                            // other fields.
                            request.put("User_device_id",
                                    Crypto.encrypt(SessionManager.preferences.getString("ConstraintLayout-2.2.0-alpha04firebase_token", "")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Unlike the other requests in this package, login carries no auth header;
                        // the call is queued asynchronously.
                        ApiClient.getClient().create(APIInterface.class).login(AppUtils.toRequestBody(request.toString()))
                                .enqueue(new ResponseCallback(presenter, dialog, 10));
                    }
                }
                break;
            case 1:
                activity.startActivity(new Intent(activity.activity, LoginWithOTPUsername.class));
                break;
            default:
                activity.startActivity(new Intent(activity.activity, ForgotPasswordUsernameActivity.class));
                break;
        }
    }
}
