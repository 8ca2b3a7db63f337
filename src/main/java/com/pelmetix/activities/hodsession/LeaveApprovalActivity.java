/*
 * Lists the leave requests waiting for this user's decision and sends reject, approve and
 * approve-all actions for them. onCreate binds the layout, builds the session, attaches one
 * LeaveApprovalClickListener per button with its own action code, and only then asks the Presenter
 * for the list. Results come back through onSuccess and onError, keyed by ApiAction. A list reply
 * replaces the adapter and sets the row count. A decision reply with a status toasts it and
 * reloads the list. onError handles the empty state and sends an expired session back to login.
 */
package com.pelmetix.activities.hodsession;

import json.JsonUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LeaveApprovalAdapter;
import app.databinding.ButtonRecyclerBaseBinding;
import app.hod.listeners.LeaveApprovalClickListener;
import app.hod.listeners.LeaveApprovalHolder;
import app.net.ApiResultListener;
import app.net.Crypto;
import app.net.ApiAction;
import app.ui.SessionManager;

import com.pelmetix.R;
import com.pelmetix.activities.LoginActivity;
import com.pelmetix.beans.CommonMessageBean;
import com.pelmetix.beans.EmployeeLeavesByROIDBean;
import com.pelmetix.beans.ResponseBean;

import base.BaseActivity;

import java.util.List;

import tasks.Presenter;

import app.binding.ViewBinder;

import util.AppUtils;

public class LeaveApprovalActivity extends BaseActivity implements ApiResultListener {
    public static final int DEFAULT_CODE = 0;
    /**
     * Holds this activity for the session, the Presenter and toasts; assigned before any of them
     * is created.
     */
    public LeaveApprovalActivity context;
    /**
     * Mode 0 session; onError logs it out when the server reports an expired token.
     */
    public SessionManager session;
    public ButtonRecyclerBaseBinding binding;
    /**
     * Calls back into onSuccess and onError, which read binding, so it is created after binding.
     */
    public Presenter presenter;
    public boolean isBusy = false;


    /**
     * Each of the four buttons gets exactly one listener here, and the count is hidden before
     * refreshLeaveList so nothing shows until rows arrive.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.bind(this, R.layout.activity_leave_approval);
        context = this;
        session = new SessionManager(this, 0);
        // the second argument selects which action the listener performs
        binding.rejectButton.setOnClickListener(new LeaveApprovalClickListener(this, 1));
        binding.approveAllButton.setOnClickListener(new LeaveApprovalClickListener(this, 2));
        binding.backButton.setOnClickListener(new LeaveApprovalClickListener(this, 3));
        binding.approveButton.setOnClickListener(new LeaveApprovalClickListener(this, 0));
        binding.countText.setVisibility(View.GONE);
        presenter = new Presenter(context, this);
        presenter.refreshLeaveList();

    }


    /**
     * The blocks check distinct ApiAction values, so at most one runs. The list branch first hides
     * the count and shows it again only once an adapter with rows is installed.
     */
    @Override
    public final void onSuccess(final ResponseBean responseBean, final ApiAction requestType) {
        if (requestType == ApiAction.LIST_EMPLOYEE_LEAVES_BY_ROID) {
            binding.countText.setVisibility(View.GONE);
            // When isValid rejects the data, the list, empty view and buttons keep their previous
            // state.
            if (JsonUtils.isValid(responseBean.getData())) {
                final EmployeeLeavesByROIDBean bean = JsonUtils.fromJson(EmployeeLeavesByROIDBean.class, responseBean.getData());
                if (bean.getData() != null && bean.getData().size() > 0) {
                    // Handed to the adapter unchanged; with 5 rows the count reads "5".
                    final List rows = bean.getData();
                    try {
                        RecyclerView recyclerView = binding.recyclerView;
                        LeaveApprovalHolder listener = new LeaveApprovalHolder(LeaveApprovalActivity.this);
                        LeaveApprovalAdapter adapter = new LeaveApprovalAdapter();
                        adapter.items = rows;
                        adapter.listener = listener;
                        recyclerView.setAdapter(adapter);
                        binding.countText.setVisibility(View.VISIBLE);
                        binding.countText.setText(rows.size() + "");


                    } catch (Exception e) {
                        // If adapter setup throws, only the count is hidden again; the code after
                        // the try still shows the list and approve button.
                        binding.countText.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                    binding.noDataView.setVisibility(View.GONE);
                    // An earlier empty or failed load may have hidden the list and its menu.
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.approveButton.setVisibility(View.VISIBLE);
                } else if (responseBean.getMessage().contains("Not") || responseBean.getMessage().contains("No")) {
                    // "Not"/"No" in the message means there is nothing to list
                    binding.noDataView.setVisibility(View.VISIBLE);
                    binding.approveButton.setVisibility(View.GONE);
                } else {
                    // Reached when the list is null or empty and the message lacks both "Not" and
                    // "No" (case-sensitive). The branch above handles "Not"/"No" without a toast.
                    // getMessage() must not be null.
                    AppUtils.showToast(context, Crypto.decrypt(responseBean.getMessage()));
                    binding.noDataView.setVisibility(View.GONE);
                }
            }
        }
        // All three decision replies are CommonMessageBean. A non-empty messageStatus is
        // decrypted, shown, and followed by refreshLeaveList, so the screen matches the server. A
        // null data or blank status does neither.
        if (requestType == ApiAction.REJECT_EMPLOYEE_LEAVE) {
            if (JsonUtils.isValid(responseBean.getData())) {
                final CommonMessageBean bean = JsonUtils.fromJson(CommonMessageBean.class, responseBean.getData());
                if (!(bean.getData() == null || TextUtils.isEmpty(bean.getData().getMessageStatus()))) {
                    AppUtils.showToast(context, Crypto.decrypt(bean.getData().getMessageStatus()));
                    presenter.refreshLeaveList();
                }
            }
        }
        if (requestType == ApiAction.APPROVE_EMPLOYEE_LEAVE) {
            if (JsonUtils.isValid(responseBean.getData())) {
                final CommonMessageBean bean = JsonUtils.fromJson(CommonMessageBean.class, responseBean.getData());
                if (!(bean.getData() == null || TextUtils.isEmpty(bean.getData().getMessageStatus()))) {
                    AppUtils.showToast(context, Crypto.decrypt(bean.getData().getMessageStatus()));
                    presenter.refreshLeaveList();
                }
            }
        }
        // Same handling for approve-all; the reload drops every approved row.
        if (requestType == ApiAction.APPROVE_EMPLOYEE_ALL_LEAVE) {
            if (JsonUtils.isValid(responseBean.getData())) {
                final CommonMessageBean bean = JsonUtils.fromJson(CommonMessageBean.class, responseBean.getData());
                if (!(bean.getData() == null || TextUtils.isEmpty(bean.getData().getMessageStatus()))) {
                    AppUtils.showToast(context, Crypto.decrypt(bean.getData().getMessageStatus()));
                    presenter.refreshLeaveList();
                }
            }
        }

    }

    /**
     * Called for any failed request. The count is always hidden. A message containing "Not" or
     * "No" (case-sensitive, so "Nothing" qualifies) swaps the list for the empty view.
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
        // Exact, case-sensitive match. The session is logged out before LoginActivity starts, and
        // the flags clear this task so Back cannot reach this screen. Every other error becomes a
        // toast, even after the empty-state switch above.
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
