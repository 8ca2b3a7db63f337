/*
 * Shows manual attendance entries awaiting this user's approval and sends reject, approve and
 * approve-all decisions for them. onCreate binds the layout, attaches ManualApprovalClickListener
 * instances carrying action codes, creates the session and Presenter, and requests the first list.
 * Replies arrive through onSuccess or onError, tagged with the ApiAction that finished. A list
 * reply builds an EmployeeAttendanceAdapter driven by a ManualApprovalHolder and shows the row
 * count. A decision reply with a status message toasts it and reloads the list. onError shows the
 * empty state and returns an expired session to login.
 */
package com.pelmetix.activities.hodsession;

import json.JsonUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.EmployeeAttendanceAdapter;
import app.databinding.ManualApprovalBinding;
import app.hod.listeners.ManualApprovalClickListener;
import app.hod.listeners.ManualApprovalHolder;
import app.net.ApiResultListener;
import app.net.Crypto;
import app.net.ApiAction;
import app.ui.SessionManager;

import com.pelmetix.R;
import com.pelmetix.activities.LoginActivity;
import com.pelmetix.beans.CommonMessageBean;
import com.pelmetix.beans.EmployeeAttendanceManualByROIDBean;
import com.pelmetix.beans.ResponseBean;

import base.BaseActivity;

import java.util.List;

import tasks.Presenter;

import app.binding.ViewBinder;

import util.AppUtils;

public class ManualApprovalActivity extends BaseActivity implements ApiResultListener {
    public static final int DEFAULT_CODE = 0;
    /**
     * This activity, set in onCreate and used as the Context for the session, the Presenter and
     * each toast.
     */
    public ManualApprovalActivity context;
    /**
     * Mode 0 session; logged out in onError when the token has expired.
     */
    public SessionManager session;
    public ManualApprovalBinding binding;
    /**
     * Its callbacks write to binding views, so it is created after binding and after the count is
     * hidden.
     */
    public Presenter presenter;
    public boolean isBusy = false;


    /**
     * Binding must be set before any view is touched. refreshManualList runs before the later
     * listener lines, but its reply arrives through the callbacks, not inside this call.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.bind(this, R.layout.activity_manual_approval);
        context = this;
        // the second argument selects which action the listener performs
        binding.rejectButton.setOnClickListener(new ManualApprovalClickListener(this, 3));
        binding.approveAllButton.setOnClickListener(new ManualApprovalClickListener(this, 4));
        session = new SessionManager(context, 0);
        binding.countText.setVisibility(View.GONE);
        presenter = new Presenter(context, this);
        presenter.refreshManualList();
        binding.rejectButton.setOnClickListener(new ManualApprovalClickListener(this, 0));
        binding.approveButton.setOnClickListener(new ManualApprovalClickListener(this, 1));
        binding.backButton.setOnClickListener(new ManualApprovalClickListener(this, 2));


    }


    /**
     * At most one block matches a given ApiAction. On a list reply the count is hidden up front
     * and shown again only after an adapter with rows is installed.
     */
    @Override
    public final void onSuccess(final ResponseBean responseBean, final ApiAction requestType) {
        if (requestType == ApiAction.LIST_EMPLOYEE_MANUAL_ATTENDANCE_BY_ROID) {
            binding.countText.setVisibility(View.GONE);
            // A reply that fails isValid leaves every view as the previous load set it.
            if (JsonUtils.isValid(responseBean.getData())) {
                final EmployeeAttendanceManualByROIDBean bean = JsonUtils.fromJson(EmployeeAttendanceManualByROIDBean.class, responseBean.getData());
                if (bean.getData() != null && bean.getData().size() > 0) {
                    // Passed unchanged to the adapter; for example, 2 rows give count text "2".
                    final List rows = bean.getData();
                    try {
                        RecyclerView recyclerView = binding.recyclerView;
                        ManualApprovalHolder listener = new ManualApprovalHolder(ManualApprovalActivity.this);
                        EmployeeAttendanceAdapter adapter = new EmployeeAttendanceAdapter();
                        adapter.items = rows;
                        adapter.listener = listener;
                        recyclerView.setAdapter(adapter);
                        binding.countText.setVisibility(View.VISIBLE);
                        binding.countText.setText(rows.size() + "");
                    } catch (Exception e) {
                        // If adapter setup throws, only the count is rolled back; the statements
                        // after the try still reveal the list and approve button.
                        binding.countText.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                    binding.noDataView.setVisibility(View.GONE);
                    // An earlier empty or failed load may have hidden the list and its menu.
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.approveButton.setVisibility(View.VISIBLE);
                } else if (responseBean.getMessage().contains("Not") || responseBean.getMessage().contains("No")) {
                    // "Not"/"No" in the message means there is nothing to list
                    AppUtils.showToast(context, Crypto.decrypt(responseBean.getMessage()));
                    binding.noDataView.setVisibility(View.VISIBLE);
                    binding.approveButton.setVisibility(View.GONE);
                } else {
                    // Any other message on an empty list is toasted and the empty view is hidden;
                    // the approve button keeps its previous visibility.
                    AppUtils.showToast(context, Crypto.decrypt(responseBean.getMessage()));
                    binding.noDataView.setVisibility(View.GONE);
                }

            }
        }

        // Each decision reply is a CommonMessageBean. A non-empty messageStatus is decrypted for
        // the toast and followed by refreshManualList, so handled entries leave the list. A null
        // data or blank status skips both.
        if (requestType == ApiAction.REJECT_EMPLOYEE_MANUAL_ATTENDANCE) {
            if (JsonUtils.isValid(responseBean.getData())) {
                final CommonMessageBean bean = JsonUtils.fromJson(CommonMessageBean.class, responseBean.getData());
                if (!(bean.getData() == null || TextUtils.isEmpty(bean.getData().getMessageStatus()))) {
                    AppUtils.showToast(context, Crypto.decrypt(bean.getData().getMessageStatus()));
                    presenter.refreshManualList();
                }
            }
        }
        if (requestType == ApiAction.APPROVE_EMPLOYEE_MANUAL_ATTENDANCE) {
            if (JsonUtils.isValid(responseBean.getData())) {
                final CommonMessageBean bean = JsonUtils.fromJson(CommonMessageBean.class, responseBean.getData());
                if (!(bean.getData() == null || TextUtils.isEmpty(bean.getData().getMessageStatus()))) {
                    AppUtils.showToast(context, Crypto.decrypt(bean.getData().getMessageStatus()));
                    presenter.refreshManualList();
                }
            }
        }
        // Approve-all is handled the same way; the reload should come back empty or short.
        if (requestType == ApiAction.APPROVEEMPLOYEEALLMANUALATTENDANCE) {
            if (JsonUtils.isValid(responseBean.getData())) {
                final CommonMessageBean bean = JsonUtils.fromJson(CommonMessageBean.class, responseBean.getData());
                if (!(bean.getData() == null || TextUtils.isEmpty(bean.getData().getMessageStatus()))) {
                    AppUtils.showToast(context, Crypto.decrypt(bean.getData().getMessageStatus()));
                    presenter.refreshManualList();
                }
            }
        }
    }

    /**
     * Called for every failed request, not only the list. The count is hidden each time, and a
     * message containing "Not" or "No" (case-sensitive; "None" matches) shows the empty view.
     */
    @Override
    public final void onError(final String errorMsg, final ApiAction requestType
    ) {
        System.out.println(errorMsg);
        binding.countText.setVisibility(View.GONE);
        if (errorMsg.contains("Not") || errorMsg.contains("No")) {
            binding.noDataView.setVisibility(View.VISIBLE);
            // A later load with rows shows the list again.
            binding.recyclerView.setVisibility(View.GONE);
            binding.approveButton.setVisibility(View.GONE);
        }
        // Only this exact string logs out. The session is cleared first, then the flags start
        // LoginActivity in a cleared task and finish() closes this screen. Other errors go to a
        // toast.
        if (errorMsg.equals("Token Expired")) {
            session.logout();
            Intent intent = new Intent(context,
                    LoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            AppUtils.showToast(context, errorMsg);
        }
    }


}
