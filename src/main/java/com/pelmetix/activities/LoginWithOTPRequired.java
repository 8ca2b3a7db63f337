/*
 * Second step of OTP login. It shows the masked mobile number handed over from the username
 * screen, takes the OTP the user types or that an SMS fills in, and posts it encrypted to the OTP
 * login endpoint. A successful reply is copied field by field into SessionManager. The HRM role
 * name in that reply then picks which dashboard replaces the whole task. SMS auto-fill uses an SMS
 * Retriever user-consent request started in onCreate, plus a receiver that is registered in
 * onStart and unregistered in onStop. A result carrying EXTRA_SMS_MESSAGE under request code 200
 * fills the field and submits it.
 */
package com.pelmetix.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.pelmetix.R;
import com.pelmetix.beans.ForgetOTPBean;
import com.pelmetix.beans.LoginBean;
import com.pelmetix.beans.ResponseBean;
import com.pelmetix.retrofit.APIInterface;
import com.pelmetix.utils.SmsBroadcastReceiver;

import base.BaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.binding.ViewBinder;
import app.databinding.ButtonInputTextBaseBinding;

import org.json.JSONObject;

import app.net.ApiClient;
import app.net.ApiAction;
import app.net.ApiResultListener;
import app.net.Crypto;
import app.net.ResponseCallback;

import app.support.CallbackAdapter;

import request.JsonRequestFactory;

import util.AppUtils;

import app.ui.SessionManager;

import tasks.Presenter;

import json.JsonUtils;

import sms.SmsResultListener;

public class LoginWithOTPRequired extends BaseActivity implements ApiResultListener {
    public ButtonInputTextBaseBinding binding;
    /**
     * Holds this same instance and serves as the Context for toasts, intents and SessionManager
     * lookups throughout the class.
     */
    public LoginWithOTPRequired activity;
    public Presenter presenter;
    public static final int defaultCode = 0;
    public SmsBroadcastReceiver smsReceiver;
    /**
     * Account details taken from the DATA_KEY extra; submitOtp reads the username and mobile
     * number from it.
     */
    public ForgetOTPBean.DataClass userData;

    @Override
    public final void onSuccess(ResponseBean bean, ApiAction action) {
        // Only the OTP-login reply with parseable JSON is handled; any other action or invalid
        // data is ignored without a message.
        if (action == ApiAction.VALIDATE_OTP_LOGIN && JsonUtils.isValidJson(bean.getData())) {
            LoginBean response = JsonUtils.fromJson(LoginBean.class, bean.getData());
            if (response.getData() != null) {
                LoginBean.DataClass data = response.getData();
                // The raw JSON string of the whole reply, stored below as AUTH_TOKEN.
                String fullResponse = bean.getData();

                try {
                    // Each profile field is written under its own upper-case key, and other
                    // screens read these keys back: ManualAttendanceActivity sends EMPLOYEE_ID and
                    // COMPANY_ID, and ManualAttendanceApplyActivity checks HRMROLL_NAME.
                    SessionManager.getInstance(activity).putString("EMPLOYEE_ID", data.getEmployee_ID());
                    SessionManager.getInstance(activity).putString("COMPANY_ID", data.getCompany_ID());
                    SessionManager.getInstance(activity).putString("EMPLOYEE_LOGINID", data.getEmployee_LoginId());
                    SessionManager.getInstance(activity).putString("USER_USERROLL", data.getUser_UserRoll());
                    SessionManager.getInstance(activity).putString("EMPLOYEE_STATUS", data.getEmployee_Status());
                    SessionManager.getInstance(activity).putString("EMPLOYEE_EMAIL", data.getEmployee_Email());
                    SessionManager.getInstance(activity).putString("USERROLL_NAME", data.getUserRoll_Name());
                    SessionManager.getInstance(activity).putString("LAST_ACTIVITY", data.getLAST_ACTIVITY());
                    SessionManager.getInstance(activity).putString("EMPLOYEE_PROFILEPICTURE", data.getEmployee_ProfilePicture());
                    SessionManager.getInstance(activity).putString("EMPLOYEE_IMAGEPATH", data.getEmployee_ImagePath());
                    SessionManager.getInstance(activity).putString("EMPLOYEE_MOBILENUMBER", data.getEmployee_MobileNumber());
                    SessionManager.getInstance(activity).putString("DEP_CAT_NAME", data.getDep_Cat_Name());
                    SessionManager.getInstance(activity).putString("DEP_CAT_FLAG", data.getDep_Cat_Flag());
                    SessionManager.getInstance(activity).putString("DEPARTMENT_ID", data.getDepartment_ID());
                    SessionManager.getInstance(activity).putString("SUPER_HOD", data.getSuper_HOD());
                    SessionManager.getInstance(activity).putString("DEP_CAT_ID", data.getDep_Cat_ID());
                    SessionManager.getInstance(activity).putString("CAT_ID", data.getCat_ID());
                    SessionManager.getInstance(activity).putString("IS_REGISTERED_BIO_MACHINE", data.getIsRegisteredBioMachine());
                    SessionManager.getInstance(activity).putString("RO_ID", data.getRO_ID());
                    SessionManager.getInstance(activity).putString("RM_ID", data.getRM_ID());
                    SessionManager.getInstance(activity).putString("BG_ID", data.getBG_ID());
                    SessionManager.getInstance(activity).putString("EMPLOYEE_COMPANY_ID", data.getEmployee_Company_ID());
                    SessionManager.getInstance(activity).putString("EMPLOYEE_FATHERNAME", data.getEmployee_Fathername());
                    SessionManager.getInstance(activity).putString("EMPLOYEE_GENDERSTATUS", data.getEmployee_GenderStatus());
                    SessionManager.getInstance(activity).putString("EMPLOYEE_CREATEDATE", data.getEmployee_CreateDate());
                    SessionManager.getInstance(activity).putString("USER_DEVICE_ID", data.getUser_Device_Id());
                    SessionManager.getInstance(activity).putString("USER_CODE", data.getUser_Code());
                    SessionManager.getInstance(activity).putString("EMPLOYEE_FULLNAME", data.getEmployee_Fullname());
                    // LOGIN_STATUS is a boolean, so it goes through the shared editor directly,
                    // and commit() writes it synchronously before the remaining fields.
                    SharedPreferences.Editor editor = SessionManager.getInstance(activity).editor;
                    editor.putBoolean("LOGIN_STATUS", true);
                    editor.commit();
                    // AUTH_TOKEN holds the full response JSON rather than a single token field;
                    // ManualAttendanceActivity later passes it to AppUtils.authHeader.
                    SessionManager.getInstance(activity).putString("AUTH_TOKEN", fullResponse);
                    SessionManager.getInstance(activity).putString("HRMROLL_NAME", data.getHRMRoll_Name());
                    AppUtils.showToast(activity, "Login Successful");
                } catch (Exception e) {
                    e.printStackTrace();
                    SharedPreferences.Editor editor = SessionManager.getInstance(activity).editor;
                    editor.putBoolean("LOGIN_STATUS", false);
                    editor.commit();
                    SessionManager.getInstance(activity).putString("AUTH_TOKEN", "");
                    SessionManager.getInstance(activity).clear();
                }

                String authToken = bean.getData();



                // Routing depends only on HRMRoll_Name. For example, "RM-HRM" opens
                // DashboardRMActivity, while an empty or unknown name leaves the user on this
                // screen with a toast.
                String rollName = data.getHRMRoll_Name();
                if(!TextUtils.isEmpty(rollName)){
                    switch (rollName){
                        case "MD-HRM":
                            Intent iMDDashboard = new Intent(activity, DashBoardMDActivity.class);
                            // NEW_TASK together with CLEAR_TASK empties the back stack, so Back
                            // from the dashboard cannot return to the login screens; finish() also
                            // closes this one.
                            iMDDashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(iMDDashboard);
                            finish();
                            break;
                        case "RM-HRM":
                            Intent iRMDashboard = new Intent(activity, DashboardRMActivity.class);
                            iRMDashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(iRMDashboard);
                            finish();
                            break;
                        case "DPO-HRM":
                            Intent iDPODashboard = new Intent(activity, DashboardDPOActivity.class);
                            iDPODashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(iDPODashboard);
                            finish();
                            break;
                        case "EMP-HRM":
                            Intent iEEDashboard = new Intent(activity, DashboardEmployeeActivity.class);
                            iEEDashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(iEEDashboard);
                            finish();
                            break;
                        // TECH-HEAD-HRM and HOD-HRM open the same dashboard class.
                        case "TECH-HEAD-HRM":
                            Intent iTECHHeadDashboard = new Intent(activity, DashboardHODActivity.class);
                            iTECHHeadDashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(iTECHHeadDashboard);
                            finish();
                            break;
                        case "HOD-HRM":
                            Intent iHODDashboard = new Intent(activity, DashboardHODActivity.class);
                            iHODDashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(iHODDashboard);
                            finish();
                            break;
                        default:
                            AppUtils.showToast(activity, "Appropriate user roll not found.");
                            break;
                    }
                } else {
                    AppUtils.showToast(activity, "Appropriate user roll not found.");
                }
            } else {
                // A reply with no data object shows the server message and keeps the screen open
                // for another attempt.
                AppUtils.showToast(activity, bean.getMessage());
            }
        }
    }

    @Override
    public final void onError(String message, ApiAction action) {
        AppUtils.showToast(activity, message);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.bind(this, R.layout.button_input_text_base);
        activity = this;
        // The activity must be started with the DATA_KEY extra, because userData is dereferenced a
        // few lines below.
        userData = (ForgetOTPBean.DataClass) getIntent().getSerializableExtra("DATA_KEY");
        presenter = new Presenter(activity, this);

        // The button and SMS auto-fill both go through submitOtp, so they share the same
        // validation.
        binding.button.setOnClickListener((runipple) -> {

            submitOtp();

        });

        if(userData.getEmployeeMobileNumber() != null){
            // Every word character that still has four more after it becomes "*", so only the last
            // four stay visible: 1234567890 becomes ******7890.
            String mobileNo = userData.getEmployeeMobileNumber().replaceAll("\\w(?=\\w{4})", "*");
            binding.textView.setText("OTP sent to " + mobileNo);
        } else {
            binding.textView.setText("OTP sent on ********** Mobile No.");
        }

        // SMS Auto Fill Api
        SmsRetriever.getClient(activity).startSmsUserConsent(null)
            .addOnSuccessListener(new SmsResultListener(28))
            .addOnFailureListener(new SmsResultListener(27));

    }

    public final void submitOtp(){

        // The input is trimmed before checking. Anything shorter than 4 characters is rejected
        // locally, so a 6-digit auto-filled code passes.
        String inputMsg = binding.inputField.getText().toString().trim();
        if (TextUtils.isEmpty(inputMsg)) {
            AppUtils.showToast(activity, "Please enter OTP!");
            return;
        }
        if (inputMsg.length() < 4) {
            AppUtils.showToast(activity, "Please enter valid OTP!");
            return;
        }


        if (!AppUtils.isNetworkConnected(activity)) {
            AppUtils.showToast(activity, this.getString(R.string.no_network_msg));
            return;
        }

        // The request is built only when both the username and the mobile number are known;
        // otherwise the tap does nothing further.
        if(userData.getEmployeeUsername() != null && userData.getEmployeeMobileNumber() != null){
            String employeeUsername = userData.getEmployeeUsername();
            String employeeMobileNumber = userData.getEmployeeMobileNumber();
            Context context = presenter.context;
            if (!AppUtils.isNetworkConnected(context)) {
                AppUtils.showToast(context, context.getString(R.string.no_network_msg));
                return;
            }
            // The same progress dialog goes to the request object and to ResponseCallback.
            Dialog dialog = AppUtils.createProgressDialog(context);
            JSONObject object = JsonRequestFactory.create(dialog);
            try {
                // Each value is encrypted separately with Crypto.encrypt. If one throws, the stack
                // trace is printed and the request is still sent with whatever fields were already
                // added.
                object.put("User_LoginId", Crypto.encrypt(employeeUsername));
                object.put("Employee_MobileNumber", Crypto.encrypt(employeeMobileNumber));
                object.put("employeeOTP", Crypto.encrypt(inputMsg));
                // The device id comes from a stored preference and defaults to the empty string
                // before encryption.
                object.put("User_device_id", Crypto.encrypt(SessionManager.preferences.getString("ConstraintLayout-2.2.0-alpha04firebase_token", "")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The presenter was built with this activity as its result listener, which is how the
            // reply reaches onSuccess or onError.
            ApiClient.getClient().create(APIInterface.class).validateOTPLogin(AppUtils.toRequestBody(object.toString()))
                    .enqueue(new ResponseCallback(presenter, dialog, 29));
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with RESULT_OK is treated as an SMS consent result; a denied
        // consent or any other request is ignored.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            if (data != null) {
                String extractedMsg = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                // The first run of six consecutive digits in the SMS is taken as the OTP, so "Your
                // code is 482913." fills 482913. A message without six digits leaves the field
                // untouched.
                Pattern pattern = Pattern.compile("(|^)\\d{6}");
                Matcher matcher = pattern.matcher(extractedMsg);
                if (matcher.find()) {
                    binding.inputField.setText(matcher.group(0));
                    // An auto-filled code is submitted at once, with no button tap.
                    submitOtp();
                }
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // sms reader section
        smsReceiver = new SmsBroadcastReceiver();
        // A new receiver is created on every start and given a CallbackAdapter wrapping this
        // activity.
        smsReceiver.consentLauncher = new CallbackAdapter(this);

        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);

        // receiver is exported, limited to senders holding the SMS Retriever send permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and later take the overload with an export flag; RECEIVER_EXPORTED lets
            // the Play services broadcast reach the receiver, and the send permission limits who
            // can deliver it.
            this.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            this.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        // Unregisters the receiver created in onStart. The two calls must stay paired, because
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        this.unregisterReceiver(smsReceiver);
    }

}
