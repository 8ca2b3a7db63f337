/*
 * Shows the history of one leave category, identified by the "MAP_ID" extra, and a button to apply
 * for it. onCreate asks once for the company's past and future day restrictions (code 13), and
 * onResume has the presenter fetch the category's leaves each time. onSuccess handles three
 * actions: the history list, which toggles between the list and an empty-state card; a
 * cancellation result, which triggers a refetch; and the restrictions, which update
 * minDayRestirction and MaxDayRestirction.
 */
package com.pelmetix.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.adapters.ListScrollListener;

import app.zentatra.ScreenClickDispatcher;
import com.pelmetix.R;
import com.pelmetix.beans.CommonMessageBean;
import com.pelmetix.beans.GetCompnayLeavereStrictedDaysBeans;
import com.pelmetix.beans.LeaveByEmpMapIdBean;
import com.pelmetix.beans.ResponseBean;
import com.pelmetix.retrofit.APIInterface;

import app.adapters.LeaveHistoryAdapter;

import base.BaseActivity;

import app.databinding.EmployeeLeavesDetailsBinding;

import app.zentatra.CallbackDispatcher;

import java.util.List;

import json.JsonUtils;

import app.attendance.LeaveClickListener;

import app.net.ApiClient;
import app.net.ApiResultListener;
import app.net.DialogResponseCallback;
import app.net.ApiAction;

import org.json.JSONObject;

import request.JsonRequestFactory;

import tasks.Presenter;


import util.AppUtils;

import app.binding.ViewBinder;

public class EmployeeLeavesDetailsActivity extends BaseActivity implements ApiResultListener {

    public static final int DEFAULT_MODE = 0;
    public EmployeeLeavesDetailsActivity activity;
    public Presenter presenter;
    public EmployeeLeavesDetailsBinding binding;
    public String mapId;
    public String topTitle;
    public Boolean firstLoad = Boolean.TRUE;
    /**
     * Stays "" until the end of onCreate, where it is set from "MAP_ID"; fetchLeaves in onResume
     * and the refetch after a cancellation read it.
     */
    public String leaveMapId = "";
    /**
     * These defaults match the apply form's own fallback of -2 and 4, a window from today-2 to
     * today+2, until the restriction reply replaces them.
     */
    public int minDayRestirction = -2;
    public int MaxDayRestirction = 4;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.setContentView(this, R.layout.activity_employee_leaves_details);
        Intent launchIntent = getIntent();

        mapId = launchIntent.getStringExtra("MAP_ID");
        topTitle = launchIntent.getStringExtra("TOPTITLE");
        String leaveCatId = launchIntent.getStringExtra("LEAVE_CATID");

        // This local shadows the field of the same name. The field is assigned before onCreate
        // returns, and onResume runs after that, so the first fetch already has the map id.
        String leaveMapId = mapId;
        String title = topTitle;
        activity = this;
        binding.label.setText(title);
        binding.button.setText("Apply "+title);

        presenter = new Presenter(activity,EmployeeLeavesDetailsActivity.this);
            // When offline, only a toast is shown and the restriction fields keep their defaults.
            if (!AppUtils.isNetworkConnected(activity)) {
                AppUtils.showToast(activity,activity.getString(R.string.no_internet));
            } else {
                Dialog loadingDialog = AppUtils.createLoadingDialog(activity);
                // No fields are added to this request body here.
                JSONObject request = JsonRequestFactory.createRequest(loadingDialog);
                ApiClient
                        .getClient()
                        .create(APIInterface.class)
                        .fetchCompnayLeaveRestrictedDays(
                                AppUtils.authHeaders(
                                presenter.prefs.getValue("AUTH_TOKEN")), AppUtils.jwtRequestBody(request.toString()))
                        .enqueue(
                        new DialogResponseCallback(
                                presenter, loadingDialog, 13
                        )
                );
            }


        this.leaveMapId = leaveMapId;

        binding.button.setOnClickListener(
                new LeaveClickListener(this, leaveMapId,title, leaveCatId, 1)
        );

        binding.icon.setOnClickListener(new ScreenClickDispatcher(this, 4));

        binding.recyclerView.addOnScrollListener(new ListScrollListener(this, 2));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onResume() {
        // The fetch is started before super.onResume on every resume, so the list refreshes after
        // returning from the apply form.
        presenter.fetchLeaves(leaveMapId);
        super.onResume();
    }

    @Override
    public final void onSuccess(ResponseBean responseBean, ApiAction from) {
        if(from==ApiAction.LIST_EMPLOYEE_LEAVES_BY_MAP_ID){
            if (JsonUtils.hasData(responseBean.getData())) {
                LeaveByEmpMapIdBean res = JsonUtils.parseJson(LeaveByEmpMapIdBean.class, responseBean.getData());
                if (res.getData() != null) {
                    List<LeaveByEmpMapIdBean.DataClass> data = res.getData();
                    // Code 23 routes item events from the history rows to this activity.
                    CallbackDispatcher dispatcher = new CallbackDispatcher(this, 23);
                    LeaveHistoryAdapter adapter = new LeaveHistoryAdapter();
                    adapter.items = data;
                    adapter.listener = dispatcher;
                    binding.recyclerView.setAdapter(adapter);

                    // An empty list hides the recycler view and shows the card instead.
                    if(!data.isEmpty()){
                        binding.cardView.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }else{
                        binding.cardView.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    AppUtils.showToast(activity,responseBean.getMessage());
                }
            }
        }

        // These are separate checks, but each reply carries one action, so at most one block runs.
        if(from==ApiAction.CANCEL_EMPLOYEE_LEAVE){
            if (JsonUtils.hasData(responseBean.getData())) {
                CommonMessageBean res = JsonUtils.parseJson(CommonMessageBean.class, responseBean.getData());
                // The card is hidden before the result is checked. A successful cancellation then
                // refetches, and that list reply sets the card and list again.
                binding.cardView.setVisibility(View.GONE);
                if (res.getData() != null) {
                    AppUtils.showToast(activity,res.getData().getMessageStatus());
                    // The refetch is skipped when no map id was set.
                    if(!leaveMapId.equals("")){
                        presenter.fetchLeaves(leaveMapId);
                    }

                } else {
                    AppUtils.showToast(activity,responseBean.getMessage());
                }
            }
        }

        if(from==ApiAction.GETCOMPNAYLEAVERESTRICTEDDAYS){
            if (JsonUtils.hasData(responseBean.getData())) {
                try{
                    GetCompnayLeavereStrictedDaysBeans res = JsonUtils.parseJson(GetCompnayLeavereStrictedDaysBeans.class, responseBean.getData());
                    String DATA = "@@@@";
                    Log.d("@@@@@",DATA);
                    // These log calls already read the first DaysRestriction entry, so a missing
                    // entry throws here and lands in the catch below.
                    Log.d("@@@@@",res.getData().getDaysRestriction().get(0).getFutureDaysRestriction());
                    Log.d("@@@@@",res.getData().getDaysRestriction().get(0).getPastDaysRestriction());
                    // Only the first DaysRestriction entry is read. Example: past 3 and future 5
                    // give min -3 and max 8, which the apply form turns into today-3 to today+5.
                    // If the entry is missing or a value is not a number, the exception is caught
                    // before either is assigned (the maximum parses both values), so both keep
                    // their previous settings.
                    MaxDayRestirction =Integer.parseInt(res.getData().getDaysRestriction().get(0).getFutureDaysRestriction())+Integer.parseInt(res.getData().getDaysRestriction().get(0).getPastDaysRestriction());
                    minDayRestirction = -(Integer.parseInt(res.getData().getDaysRestriction().get(0).getPastDaysRestriction()));
                    Log.d("@@@@@",DATA);

                }catch (Exception e){
                    e.printStackTrace();
                    Log.d("Error Parsing", e.getMessage());
                }



            }
        }


    }

    @Override
    public final void onError(String error, ApiAction from) {
        // The exact text "Data Not Found!!" is treated as an empty history and shows the card
        // without a toast. Any other error keeps the list visible and shows the error.
        if(error.equals("Data Not Found!!")){
            binding.cardView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }else{
            binding.cardView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            AppUtils.showToast(activity,error);
        }
    }
}
