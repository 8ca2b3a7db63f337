/*
 * Lists the employee's CCL attendance entries and asks for them again each time the screen
 * resumes. onResume builds a JSON request with the encoded employee and company ids from the
 * presenter's session. It sends the request through the Retrofit APIInterface with an auth header
 * built from the stored token. A ResponseCallback tied to the presenter and a progress dialog
 * handles the reply. Results come back through onSuccess, which hides the empty-state card and
 * fills the RecyclerView. onError shows that card for "No Record Found!!" and shows other errors
 * as a toast. On "Token Expired" it also logs out and goes to login.
 */
package com.pelmetix.activities;

import json.JsonUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.adapters.ListScrollListener;

import com.pelmetix.R;
import com.pelmetix.beans.CCLAttendanceBean;
import com.pelmetix.beans.ResponseBean;
import com.pelmetix.retrofit.APIInterface;

import base.BaseActivity;

import java.util.List;

import app.attendance.CCLAttendanceClickListener;

import app.databinding.CclAttendanceBinding;

import app.adapters.CclAttendanceAdapter;

import app.net.ApiAction;
import app.net.ApiClient;
import app.net.ApiResultListener;
import app.net.Crypto;
import app.net.ResponseCallback;

import app.ui.SessionManager;

import tasks.Presenter;

import request.JsonRequestFactory;

import util.AppUtils;

import app.binding.ViewBinder;
import app.adapters.NoOpRowClickListener;

import org.json.JSONObject;

public class CCLAttendanceActivity extends BaseActivity implements ApiResultListener {

    public CclAttendanceBinding binding;
    public CCLAttendanceActivity context;
    public Presenter presenter;
    public SessionManager session;
    public Boolean isFirstLoad = true;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onSuccess(ResponseBean responseBean, ApiAction action) {
        if (action == ApiAction.LIST_EMPLOYEE_NEW_CCL_ATTENDANCE && JsonUtils.isValid(responseBean.getData())) {
            CCLAttendanceBean cclAttendanceBean = JsonUtils.fromJson(CCLAttendanceBean.class, responseBean.getData());
            // The empty-state card is hidden as soon as a valid reply arrives, even if its list
            // then turns out to be null.
            binding.cardView.setVisibility(View.GONE);
            if (cclAttendanceBean.getData() != null) {
                List<CCLAttendanceBean.DataClass> items = cclAttendanceBean.getData();
                RecyclerView recyclerView = binding.recyclerView;
                // Rows get a NoOpRowClickListener built with code 22.
                NoOpRowClickListener listener = new NoOpRowClickListener(22);
                CclAttendanceAdapter adapter = new CclAttendanceAdapter();
                adapter.items = items;
                adapter.listener = listener;
                recyclerView.setAdapter(adapter);
            } else {
                AppUtils.showToast(context, responseBean.getMessage());
            }
        }
    }

    @Override
    public final void onError(String error, ApiAction action) {
        // The exact text "No Record Found!!" counts as an empty result rather than a failure, so
        // it shows the card and no toast.
        if (error.equals("No Record Found!!")) {
            binding.cardView.setVisibility(View.VISIBLE);
        } else {
            binding.cardView.setVisibility(View.GONE);
            AppUtils.showToast(context, error);
        }
        // This check runs after the branch above, so a "Token Expired" error has already hidden
        // the card and been shown as a toast before the logout.
        if (error.equals("Token Expired")) {
            session.logout();
            startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.bind(this, R.layout.card_button2);
        context = this;
        session = new SessionManager(this, 0);
        presenter = new Presenter(context, this);
        binding.imageView.setOnClickListener(new CCLAttendanceClickListener(this, 0));
        binding.button.setOnClickListener(new CCLAttendanceClickListener(this, 1));
        binding.recyclerView.addOnScrollListener(new ListScrollListener(this, 1));
    }

    @Override
    public final void onResume() {
        // Session and context are read from the presenter, which onCreate creates before onResume
        // runs.
        SessionManager presenterSession = presenter.session;
        Context presenterContext = presenter.context;
        // With no network, only a no-internet toast appears. No dialog is shown and no request is
        // sent.
        if (!AppUtils.isNetworkAvailable(presenterContext)) {
            AppUtils.showToast(presenterContext, presenterContext.getString(R.string.no_internet));
        } else {
            Dialog dialog = AppUtils.showProgressDialog(presenterContext);
            JSONObject request = JsonRequestFactory.create(dialog);
            // Both ids go through Crypto.encode. A failure here is only printed, and the request
            // is still sent with whatever fields were put.
            try {
                request.put("Employee_Id", Crypto.encode(presenterSession.getValue("EMPLOYEE_ID")));
                request.put("Company_ID", Crypto.encode(presenterSession.getValue("COMPANY_ID")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // enqueue sends the call asynchronously. The ResponseCallback gets the presenter, the
            // open dialog and code 9.
            ApiClient.getClient().create(APIInterface.class)
                    .listEmployeeNewCCLAttendance(AppUtils.authHeader(presenterSession.getValue("AUTH_TOKEN")), AppUtils.buildRequestBody(request.toString()))
                    .enqueue(new ResponseCallback(presenter, dialog, 9));
        }
        // The superclass onResume runs only after the request has been queued.
        super.onResume();
    }

}
