/*
 * Lists the signed-in employee's leave entries. Each time the screen resumes, it requests the list
 * with the session's employee id, encrypted, while a loading dialog is shown.
 * DialogResponseCallback, built with the presenter and code 15, delivers the result to onSuccess
 * or onError. Success fills the recycler view with a fresh adapter; a "Token Expired" error logs
 * out and returns to login.
 */
package com.pelmetix.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.zentatra.ScreenClickDispatcher;
import com.pelmetix.R;
import com.pelmetix.beans.EmployeeLeaveBean;
import com.pelmetix.beans.ResponseBean;
import com.pelmetix.retrofit.APIInterface;

import app.adapters.LeaveAdapter;

import base.BaseActivity;

import app.databinding.EmployeeLeavesBinding;

import app.zentatra.CallbackDispatcher;

import java.util.List;

import json.JsonUtils;

import app.net.ApiClient;
import app.net.ApiResultListener;
import app.net.Crypto;
import app.net.DialogResponseCallback;
import app.net.ApiAction;

import org.json.JSONObject;

import request.JsonRequestFactory;

import tasks.Presenter;

import app.ui.SessionManager;

import util.AppUtils;

import app.binding.ViewBinder;

public class EmployeeLeavesActivity extends BaseActivity implements ApiResultListener {

    public static final int DEFAULT_MODE = 0;
    public EmployeeLeavesActivity activity;
    public Presenter presenter;
    public EmployeeLeavesBinding binding;
    public SessionManager prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.setContentView(this, R.layout.activity_employee_leaves);


        activity = this;
        // This is kept for the logout in onError, while onResume reads the session through the
        // presenter's own prefs.
        prefs = new SessionManager(this, 0);
        presenter = new Presenter(activity,this);

        binding.icon.setOnClickListener(new ScreenClickDispatcher(this, 3));

    }

    @Override
    public final void onResume() {
        // The fetch runs on every resume, so returning from another screen reloads the list.
        super.onResume();
        SessionManager sessionManager = presenter.prefs;
        Context context = presenter.context;
        // When offline, a toast is shown and the method returns before any loading dialog is
        // created.
        if (!AppUtils.isNetworkConnected(context)) {
            AppUtils.showToast(context, context.getString(R.string.no_internet));
            return;
        }
        Dialog loadingDialog = AppUtils.createLoadingDialog(context);
        JSONObject leavesRequest = JsonRequestFactory.createRequest(loadingDialog);
        try {
            leavesRequest.put("Employee_Id", Crypto.encrypt(sessionManager.getValue("EMPLOYEE_ID")));
        } catch (Exception e) {
            // An encryption failure is only logged, and the request is still sent without
            // "Employee_Id".
            e.printStackTrace();
        }
        // enqueue is asynchronous: the reply arrives later through the callback, and the headers
        // carry the session's AUTH_TOKEN.
        ApiClient.getClient().create(APIInterface.class)
                .listEmployeeLeaves(
                        AppUtils.authHeaders(sessionManager.getValue("AUTH_TOKEN")),
                        AppUtils.jwtRequestBody(leavesRequest.toString()))
                .enqueue(new DialogResponseCallback(presenter, loadingDialog, 15));
    }

    @Override
    public final void onSuccess(ResponseBean responseBean, ApiAction from) {
        if(from==ApiAction.LIST_EMPLOYEE_LEAVES){
            if (JsonUtils.hasData(responseBean.getData())) {
                EmployeeLeaveBean res = JsonUtils.parseJson(EmployeeLeaveBean.class, responseBean.getData());
                if (res.getData() != null) {
                    List<EmployeeLeaveBean.DataClass> data = res.getData();
                    // Code 22 routes item events from the list to this activity. A new adapter
                    // replaces the previous one on every successful fetch.
                    CallbackDispatcher dispatcher = new CallbackDispatcher(this, 22);
                    LeaveAdapter adapter = new LeaveAdapter();
                    adapter.items = data;
                    adapter.listener = dispatcher;
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    AppUtils.showToast(activity,responseBean.getMessage());
                }
            }
        }
    }

    @Override
    public final void onError(String error, ApiAction from) {
        System.out.println(error);
        // Only the exact text "Token Expired" triggers logout. The flags clear the existing task
        // so back cannot return to this screen, and finish() closes it.
        if(error.equals("Token Expired")){
            prefs.logout();
            startActivity(
                    new Intent(activity, LoginActivity.class)
                            .addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                            ));
            finish();
        }else {
            AppUtils.showToast(activity,error);
        }
    }
}
