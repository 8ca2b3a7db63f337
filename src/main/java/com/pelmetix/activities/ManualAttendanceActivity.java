/*
 * Lists the signed-in employee's manual attendance requests. The list is fetched again in every
 * onResume, so it refreshes after returning from the apply form; onSuccess puts the reply into a
 * new adapter. A card is hidden when a valid list reply arrives, and onError shows it for messages
 * containing "No". An expired token clears the session and restarts the app at LoginActivity.
 */
package com.pelmetix.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.adapters.ListScrollListener;

import com.pelmetix.R;
import com.pelmetix.beans.ManualAttendanceBean;
import com.pelmetix.beans.ResponseBean;
import com.pelmetix.retrofit.APIInterface;

import base.BaseActivity;

import java.util.List;

import app.adapters.ManualAttendanceAdapter;

import app.attendance.ManualAttendanceClickListener;
import app.binding.ViewBinder;
import app.databinding.ButtonListBase;

import org.json.JSONObject;

import app.net.ApiClient;
import app.net.ApiAction;
import app.net.ApiResultListener;
import app.net.Crypto;
import app.net.ResponseCallback;

import request.JsonRequestFactory;

import util.AppUtils;

import app.ui.SessionManager;
import app.adapters.NoOpRowClickListener;

import tasks.Presenter;

import json.JsonUtils;

public class ManualAttendanceActivity extends BaseActivity implements ApiResultListener {
    public ButtonListBase binding;
    public ManualAttendanceActivity activity;
    /**
     * This screen's own SessionManager, used only to clear the session on token expiry; requests
     * read through presenter.session instead.
     */
    public SessionManager session;
    public Presenter presenter;
    // Boolean first load
    public Boolean firstLoad = true;

    public static final int defaultCode = 0;

    @Override
    public final void onSuccess(ResponseBean bean, ApiAction action) {
        if (action == ApiAction.LIST_EMPLOYEE_MANUAL_ATTENDANCE && JsonUtils.isValidJson(bean.getData())) {
            ManualAttendanceBean response = JsonUtils.fromJson(ManualAttendanceBean.class, bean.getData());
            // The card is hidden whenever a valid list reply arrives, before any check for rows.
            binding.card.setVisibility(View.GONE);
            if (response.getData() != null) {
                List<ManualAttendanceBean.DataClass> items = response.getData();
                NoOpRowClickListener itemProvider = new NoOpRowClickListener(22);
                ManualAttendanceAdapter adapter = new ManualAttendanceAdapter();
                // A new adapter is built on each reply, so a refresh replaces the old rows.
                adapter.items = items;
                adapter.listener = itemProvider;
                binding.list.setAdapter(adapter);
            } else {
                AppUtils.showToast(activity, bean.getMessage());
            }
        }
    }





    @Override
    public final void onError(String message, ApiAction action) {
        // The check is case-sensitive. A message like "No Record Found" shows the card with no
        // toast, while "Token Expired" contains no "No", so it toasts and then logs out below.
        if (message.contains("No")) {
            binding.card.setVisibility(View.VISIBLE);
        } else {
            binding.card.setVisibility(View.GONE);
            AppUtils.showToast(activity, message);
        }

        // Requires an exact match. The session is cleared first, so LoginActivity starts with
        // nothing stored, and the task flags drop this screen from the back stack.
        if (message.equals("Token Expired")) {
            // User has been logged out
            session.clear();
            Intent loginIntent = new Intent(activity, LoginActivity.class);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(loginIntent);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.bind(this, R.layout.button_list_base);
        activity = this;

        // Session
        session = new SessionManager(this, 0);
        presenter = new Presenter(activity, this);

        binding.image.setOnClickListener(new ManualAttendanceClickListener(this, 0));

        // Asks In or Out in its dialog, then opens the form with that mode.
        binding.actionButton.setOnClickListener(new ManualAttendanceClickListener(this, 1));

        binding.list.addOnScrollListener(new ListScrollListener(this, 3));

    }

    @Override
    public final void onResume() {
        // The employee ID, company ID and auth token come from the presenter's session, which OTP
        // login filled.
        SessionManager sessionManager = presenter.session;
        Context context = presenter.context;
        // When offline, a resume only shows a toast and leaves any list already shown.
        if (!AppUtils.isNetworkConnected(context)) {
            AppUtils.showToast(context, context.getString(R.string.no_network_msg));
        } else {
            Dialog dialog = AppUtils.createProgressDialog(context);
            JSONObject object = JsonRequestFactory.create(dialog);
            try {
                // The IDs are encrypted one at a time; if that fails, the error is printed and the
                // request still goes out.
                object.put("Employee_Id", Crypto.encrypt(sessionManager.getString("EMPLOYEE_ID")));
                object.put("Company_ID", Crypto.encrypt(sessionManager.getString("COMPANY_ID")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // AppUtils.authHeader turns the stored AUTH_TOKEN into the request header.
            ApiClient.getClient().create(APIInterface.class)
                    .listEmployeeManualAttendance(AppUtils.authHeader(sessionManager.getString("AUTH_TOKEN")), AppUtils.toRequestBody(object.toString()))
                    .enqueue(new ResponseCallback(presenter, dialog, 8));
        }
        super.onResume();
    }

}
