/*
 * Shows the employee's outdoor attendance records and reloads them each time the screen resumes.
 * onCreate binds the layout and creates the session and Presenter that onResume later needs. It
 * also wires the image, the button and a scroll listener. onResume sends the encrypted employee
 * and company ids with the auth token through a ResponseCallback. onSuccess fills the recycler
 * view and hides the card. onError shows the card for the no-record message, toasts other errors
 * and logs out on an expired token.
 */
package com.pelmetix.activities;

import util.AppUtils;

import json.JsonUtils;

import app.binding.ViewBinder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.adapters.ListScrollListener;

import app.adapters.OutdoorAttendanceAdapter;
import app.attendance.OutdoorAttendanceClickListener;
import app.databinding.OutdoorAttendanceBinding;
import app.zentatra.CallbackDispatcher;
import app.net.ApiAction;
import app.net.ApiClient;
import app.net.ApiResultListener;
import app.net.Crypto;
import app.net.ResponseCallback;
import app.ui.SessionManager;

import com.pelmetix.R;
import com.pelmetix.beans.OutdoorAttendanceBean;
import com.pelmetix.beans.ResponseBean;
import com.pelmetix.retrofit.APIInterface;

import request.JsonRequestFactory;

import base.BaseActivity;

import java.util.List;

import org.json.JSONObject;

import tasks.Presenter;

public class OutdoorAttendanceActivity extends BaseActivity implements ApiResultListener {

    public OutdoorAttendanceBinding binding;

    public Boolean enabled = true;

    /**
     * Set in onCreate, which Android always runs before onResume, so onResume can read its session
     * and context.
     */
    public Presenter presenter;

    public SessionManager session;

    public OutdoorAttendanceActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.bind(this, R.layout.activity_outdoor_attendance);
        activity = this;

        session = new SessionManager(this, 0);
        presenter = new Presenter(activity, this);

        binding.imageView.setOnClickListener(new OutdoorAttendanceClickListener(this, 0));
        binding.button.setOnClickListener(new OutdoorAttendanceClickListener(this, 1));
        binding.recyclerView.addOnScrollListener(new ListScrollListener(this, 4));
    }

    @Override
    public final void onSuccess(ResponseBean responseBean, ApiAction apiAction) {
        if (apiAction == ApiAction.LIST_EMPLOYEE_OUTDOOR_ATTENDANCE) {
            if (JsonUtils.isValid(responseBean.getData())) {

                OutdoorAttendanceBean formResponse = JsonUtils.fromJson(OutdoorAttendanceBean.class, responseBean.getData());

                // The card is hidden as soon as the data passes the validity check, before the
                // null check, so a null list also hides it and only toasts the message.
                binding.cardView.setVisibility(View.GONE);

                if (formResponse.getData() != null) {

                    List<OutdoorAttendanceBean.DataClass> outdoorAttendanceList = formResponse.getData();

                    // Each row's listener is a CallbackDispatcher tied to this activity.
                    CallbackDispatcher dispatcher = new CallbackDispatcher(this, 25);
                    OutdoorAttendanceAdapter adapter = new OutdoorAttendanceAdapter();
                    adapter.items = outdoorAttendanceList;
                    adapter.listener = dispatcher;

                    binding.recyclerView.setAdapter(adapter);
                } else {
                    AppUtils.showToast(activity, responseBean.getMessage());
                }
            }
        }
    }

    @Override
    public final void onError(String error, ApiAction apiAction) {

        // Exact match: only "No Record Found!!" reveals the card; any other error hides it and is
        // toasted.
        if(error.equals("No Record Found!!")){
            binding.cardView.setVisibility(View.VISIBLE);
        }else{binding.cardView.setVisibility(View.GONE);
            AppUtils.showToast(activity, error);
        }
        // Checked after the toast above, so an expired token is toasted first, then the session is
        // logged out and LoginActivity starts in a cleared task.
        if(error.equals("Token Expired")) {
            session.logout();
            Intent openMainActivity= new Intent(activity, LoginActivity.class);
            openMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    |Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(openMainActivity);
            finish();
        }
    }

    @Override
    public final void onResume() {
        // A request goes out on every resume, including the first one after onCreate, so the list
        // is fetched again whenever the screen comes back to the foreground.
        SessionManager presenterSession = presenter.session;
        Context context = presenter.context;
        // Offline, only a toast is shown and the list keeps whatever it already had.
        if (!AppUtils.isNetworkAvailable(context)) {
            AppUtils.showToast(context, context.getString(R.string.no_internet));
        } else {
            Dialog dialog = AppUtils.showProgressDialog(context);
            JSONObject request = JsonRequestFactory.startRequest(dialog);
            // If encryption throws, the trace is printed and the request still goes out with only
            // the keys already put.
            try {
                request.put("Employee_Id", Crypto.encrypt(presenterSession.getString("EMPLOYEE_ID")));
                request.put("Company_ID", Crypto.encrypt(presenterSession.getString("COMPANY_ID")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ApiClient.getClient().create(APIInterface.class)
                    .listEmployeeOutdoorAttendance(AppUtils.authHeader(presenterSession.getString("AUTH_TOKEN")),
                            AppUtils.toRequestBody(request.toString()))
                    .enqueue(new ResponseCallback(presenter, dialog, 7));
        }
        // super.onResume runs after the request is queued; Android requires the call and throws if
        // an override skips it.
        super.onResume();
    }

    public static final int DEFAULT_CODE = 0;
}
