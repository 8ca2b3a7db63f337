/*
 * Handles sign-in. onCreate asks for the notification permission on newer Android versions and
 * wires the button and two text views to LoginClickListener. Each onResume fetches the Firebase
 * messaging token into CallbackDispatcher. When a LOGIN reply succeeds, onSuccess copies the
 * employee profile into SessionManager, marks the user as logged in, stores the response data as
 * the auth token, and opens the dashboard that matches the HRM role name. Errors are toasted only
 * for LOGIN requests.
 */
package com.pelmetix.activities;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.messaging.FirebaseMessaging;
import com.pelmetix.R;
import com.pelmetix.beans.LoginBean;
import com.pelmetix.beans.ResponseBean;

import app.zentatra.CallbackDispatcher;
import app.databinding.LoginBinding;
import base.BaseActivity;
import json.JsonUtils;
import app.attendance.LoginClickListener;
import app.net.ApiResultListener;
import app.net.ApiAction;
import app.ui.SessionManager;
import tasks.Presenter;
import util.AppUtils;

public class LoginActivity extends BaseActivity implements ApiResultListener {

    // View Binding
    public LoginBinding binding;
    public LoginActivity activity;

    // Shared Preference
    public SessionManager session;

    public Presenter presenter;

    /**
     * This request code is sent with the notification permission request so that its result can be
     * matched to it.
     */
    public final int permissionRequestCode = 112;

    @Override
    public final void onSuccess(ResponseBean data, ApiAction requestType) {
        // Other actions are ignored, and a payload that fails JsonUtils.isValid produces no
        // message.
        if (requestType == ApiAction.LOGIN) {
            if (JsonUtils.isValid(data.getData())) {
                LoginBean loginResponse = JsonUtils.fromJson(LoginBean.class, data.getData());
                if (loginResponse.getData() != null) {
                    LoginBean.DataClass dataClass = loginResponse.getData();
                    // The whole raw data string of the response, not a field of DataClass, is kept
                    // here and saved under AUTH_TOKEN below.
                    String authKey = data.getData();

                    // Saving Data To Local Db
                    try {
                        // Each value is written under a fixed key through the SessionManager
                        // singleton. The other screens later read AUTH_TOKEN back through their
                        // presenter's session.
                        SessionManager.getInstance(activity).put("EMPLOYEE_ID", dataClass.getEmployee_ID());
                        SessionManager.getInstance(activity).put("COMPANY_ID", dataClass.getCompany_ID());
                        SessionManager.getInstance(activity).put("EMPLOYEE_LOGINID", dataClass.getEmployee_LoginId());
                        SessionManager.getInstance(activity).put("USER_USERROLL", dataClass.getUser_UserRoll());
                        SessionManager.getInstance(activity).put("EMPLOYEE_STATUS", dataClass.getEmployee_Status());
                        SessionManager.getInstance(activity).put("EMPLOYEE_EMAIL", dataClass.getEmployee_Email());
                        SessionManager.getInstance(activity).put("USERROLL_NAME", dataClass.getUserRoll_Name());
                        SessionManager.getInstance(activity).put("LAST_ACTIVITY", dataClass.getLAST_ACTIVITY());
                        SessionManager.getInstance(activity).put("EMPLOYEE_PROFILEPICTURE", dataClass.getEmployee_ProfilePicture());
                        SessionManager.getInstance(activity).put("EMPLOYEE_IMAGEPATH", dataClass.getEmployee_ImagePath());
                        SessionManager.getInstance(activity).put("EMPLOYEE_MOBILENUMBER", dataClass.getEmployee_MobileNumber());
                        SessionManager.getInstance(activity).put("DEP_CAT_NAME", dataClass.getDep_Cat_Name());
                        SessionManager.getInstance(activity).put("DEP_CAT_FLAG", dataClass.getDep_Cat_Flag());
                        SessionManager.getInstance(activity).put("DEPARTMENT_ID", dataClass.getDepartment_ID());
                        SessionManager.getInstance(activity).put("SUPER_HOD", dataClass.getSuper_HOD());
                        SessionManager.getInstance(activity).put("DEP_CAT_ID", dataClass.getDep_Cat_ID());
                        SessionManager.getInstance(activity).put("CAT_ID", dataClass.getCat_ID());
                        SessionManager.getInstance(activity).put("IS_REGISTERED_BIO_MACHINE", dataClass.getIsRegisteredBioMachine());
                        SessionManager.getInstance(activity).put("RO_ID", dataClass.getRO_ID());
                        SessionManager.getInstance(activity).put("RM_ID", dataClass.getRM_ID());
                        SessionManager.getInstance(activity).put("BG_ID", dataClass.getBG_ID());
                        SessionManager.getInstance(activity).put("EMPLOYEE_COMPANY_ID", dataClass.getEmployee_Company_ID());
                        SessionManager.getInstance(activity).put("EMPLOYEE_FATHERNAME", dataClass.getEmployee_Fathername());
                        SessionManager.getInstance(activity).put("EMPLOYEE_GENDERSTATUS", dataClass.getEmployee_GenderStatus());
                        SessionManager.getInstance(activity).put("EMPLOYEE_CREATEDATE", dataClass.getEmployee_CreateDate());
                        SessionManager.getInstance(activity).put("USER_DEVICE_ID", dataClass.getUser_Device_Id());
                        SessionManager.getInstance(activity).put("USER_CODE", dataClass.getUser_Code());
                        SessionManager.getInstance(activity).put("EMPLOYEE_FULLNAME", dataClass.getEmployee_Fullname());
                        // LOGIN_STATUS is written straight through the shared editor, and commit()
                        // writes it synchronously before the token is stored.
                        SharedPreferences.Editor editor = SessionManager.getInstance(activity).editor;
                        editor.putBoolean("LOGIN_STATUS", true);
                        editor.commit();
                        // The token is stored only after LOGIN_STATUS. If any put above throws,
                        // control jumps to the catch before this line runs.
                        SessionManager.getInstance(activity).put("AUTH_TOKEN", authKey);
                        SessionManager.getInstance(activity).put("HRMROLL_NAME", dataClass.getHRMRoll_Name());

                    } catch (Exception e) {
                        e.printStackTrace();
                        SharedPreferences.Editor editor = SessionManager.getInstance(activity).editor;
                        editor.putBoolean("LOGIN_STATUS", false);
                        editor.commit();
                        SessionManager.getInstance(activity).put("AUTH_TOKEN", "");
                        SessionManager.getInstance(activity).clear();
                    }

                    data.getData();

                    // If Login Successfull then jump to user Activity based on roll name
                    String hrmRoll_Name = dataClass.getHRMRoll_Name();
                    // TextUtils.isEmpty covers both null and "", and a switch on a null String
                    // throws NullPointerException, so this check must stay ahead of the switch.
                    if (!TextUtils.isEmpty(hrmRoll_Name)) {
                        Intent intent = null;

                        // Matching is exact and case-sensitive. For example, "EMP-HRM" opens
                        // DashboardEmployeeActivity, while "emp-hrm" falls through to default.
                        switch (hrmRoll_Name) {
                            case "MD-HRM": {
                                intent = new Intent(activity, DashBoardMDActivity.class);
                                // NEW_TASK with CLEAR_TASK empties the current task, so Back from
                                // the dashboard does not return to login; finish() also ends this
                                // screen.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                                break;
                            }
                            case "RM-HRM": {
                                intent = new Intent(activity, DashboardRMActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                                break;
                            }
                            case "DPO-HRM": {
                                intent = new Intent(activity, DashboardDPOActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                                break;
                            }
                            case "EMP-HRM": {
                                intent = new Intent(activity, DashboardEmployeeActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                                break;
                            }
                            // TECH-HEAD-HRM and HOD-HRM both open DashboardHODActivity.
                            case "TECH-HEAD-HRM": {
                                intent = new Intent(activity, DashboardHODActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                                break;
                            }
                            case "HOD-HRM": {
                                intent = new Intent(activity, DashboardHODActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                                break;
                            }
                            // A role that is not listed keeps the user on the login screen with a
                            // toast, even though the session has already been saved above.
                            default: {
                                AppUtils.showToast(activity, "Appropriate user roll not found.");
                                break;
                            }
                        }
                    } else {
                        AppUtils.showToast(activity, "Appropriate user roll not found.");
                    }
                } else {
                    // This branch runs when the payload parses but carries no DataClass. The
                    // server message is shown after a colon.
                    AppUtils.showToast(activity, ":" + data.getMessage());
                }
            }
        }
    }

    @Override
    public final void onError(String message, ApiAction requestType) {
        System.out.println(message);

        // Errors from other request types are only printed.
        if (requestType == ApiAction.LOGIN) {
            AppUtils.showToast(activity, message);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // View Binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        activity = this;

        // Shared Preference
        session = new SessionManager(this, 0);

        presenter = new Presenter(activity, this);

        // Above S_V2 means API 33 or newer, the first level where POST_NOTIFICATIONS is a runtime
        // permission.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            // The prompt is requested only when the system does not advise showing a rationale
            // first, so after such a denial no prompt appears.
            if (!this.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    try {
                        // Any exception from the request is swallowed, so a permission failure
                        // never stops the login screen from setting up its clicks.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, permissionRequestCode);
                    } catch (Exception ignored) {

                    }
                }
            }
        }

        // Each view gets its own LoginClickListener, built with this activity and a distinct
        // integer: 0, 1 or 2.
        binding.button.setOnClickListener(new LoginClickListener(this, 0));
        binding.secondTextView.setOnClickListener(new LoginClickListener(this, 1));
        binding.firstTextView.setOnClickListener(new LoginClickListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The token is requested on every resume, and the asynchronous result goes to
        // CallbackDispatcher with this activity and the integer 24.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new CallbackDispatcher(this, 24));
    }
}
