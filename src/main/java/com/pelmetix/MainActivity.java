/*
 * Startup runs as one chain. onCreate stores a SessionManager and asks Presenter for the server's
 * version list, and this activity, as the ApiResultListener, gets the answer. Each callback ends
 * in route, either at once or from the OK button of an update dialog that cannot be cancelled.
 * route reads session, which is why onCreate sets it before the request goes out.
 */
package com.pelmetix;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.pelmetix.activities.DashBoardMDActivity;
import com.pelmetix.activities.DashboardDPOActivity;
import com.pelmetix.activities.DashboardEmployeeActivity;
import com.pelmetix.activities.DashboardHODActivity;
import com.pelmetix.activities.DashboardRMActivity;
import com.pelmetix.activities.LoginActivity;
import com.pelmetix.beans.AndroidVersionBean;
import com.pelmetix.beans.ResponseBean;

import app.net.ApiAction;
import app.net.ApiResultListener;
import app.ui.SessionManager;
import base.BaseActivity;
import json.JsonUtils;
import tasks.Presenter;

/**
 * The launcher: checks the app's version with the server, then opens the dashboard of the stored
 * role when the session is signed in, or LoginActivity, handing on the "Bundle" of a push.
 */
public class MainActivity extends BaseActivity implements ApiResultListener {
    public SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new SessionManager(this, 0);
        new Presenter(this, this).getHRMAndroidVersion();
    }

    @Override
    public void onSuccess(ResponseBean responseBean, ApiAction apiAction) {
        // fromJson returns null when the data token is refused, which skips the version check and
        // routes at once.
        AndroidVersionBean bean = JsonUtils.fromJson(AndroidVersionBean.class, responseBean.getData());
        if (bean != null && bean.getData() != null && !bean.getData().isEmpty()) {
            // Only the first entry of the list is compared.
            AndroidVersionBean.DataClass latest = bean.getData().get(0);
            try {
                int installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                // The server sends the code as text. "12" against an installed 11 shows the
                // dialog; an equal or lower code, or text that is not a number, goes on to route.
                if (Integer.parseInt(latest.getCurrentVersionCode()) > installed) {
                    new AlertDialog.Builder(this)
                            .setTitle("Update available")
                            .setMessage("Version " + latest.getCurrentVersionName() + " is available at "
                                    + latest.getCurrentAppUrl())
                            .setCancelable(false)
                            .setPositiveButton("OK", (dialog, which) -> route())
                            .show();
                    // Returning here leaves routing to the OK button; without it the next screen
                    // would open under the dialog.
                    return;
                }
            } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
        route();
    }

    @Override
    public void onError(String message, ApiAction apiAction) {
        // A failed check still routes, so the app opens without the version check.
        route();
    }

    /** Opens the signed-in role's dashboard, or LoginActivity, and closes this screen. */
    public void route() {
        Class<?> next = LoginActivity.class;
        // The login flag comes from SessionManager's static preferences, not through session; when
        // it is false the target stays LoginActivity.
        if (SessionManager.preferences.getBoolean("LOGIN_STATUS", false)) {
            switch (session.getString("HRMROLL_NAME")) {
                case "MD-HRM":
                    next = DashBoardMDActivity.class;
                    break;
                case "RM-HRM":
                    next = DashboardRMActivity.class;
                    break;
                case "DPO-HRM":
                    next = DashboardDPOActivity.class;
                    break;
                case "EMP-HRM":
                    next = DashboardEmployeeActivity.class;
                    break;
                case "TECH-HEAD-HRM":
                case "HOD-HRM":
                    next = DashboardHODActivity.class;
                    break;
                // An unknown role keeps LoginActivity even when signed in.
                default:
            }
        }
        Intent intent = new Intent(this, next);
        // A push's extras arrive under the key "Bundle" and are passed on under the same key.
        Bundle push = getIntent().getBundleExtra("Bundle");
        if (push != null) intent.putExtra("Bundle", push);
        startActivity(intent);
        // finish removes this screen, so pressing back on the next one does not return here.
        finish();
    }
}
