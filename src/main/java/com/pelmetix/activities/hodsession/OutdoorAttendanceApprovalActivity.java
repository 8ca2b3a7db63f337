/*
 * Presents outdoor attendance entries awaiting this user's decision and sends reject, approve and
 * approve-all actions for them. onCreate binds the layout, attaches
 * OutdoorAttendanceApprovalClickListener objects carrying action codes, sets up the session and
 * Presenter, and asks for the first list. The Presenter answers through onSuccess or onError with
 * the ApiAction of the finished request. A list reply installs an OutdoorApprovalAdapter with an
 * OutdoorAttendanceApprovalHolder and shows the row count. A decision reply with a status toasts
 * it and reloads. onError covers the empty state and expired-token logout.
 */
package com.pelmetix.activities.hodsession;

import json.JsonUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.OutdoorApprovalAdapter;
import app.databinding.OutdoorApprovalBinding;
import app.hod.listeners.OutdoorAttendanceApprovalHolder;
import app.hod.listeners.OutdoorAttendanceApprovalClickListener;
import app.net.ApiResultListener;
import app.net.Crypto;
import app.net.ApiAction;
import app.ui.SessionManager;

import com.pelmetix.R;
import com.pelmetix.activities.LoginActivity;
import com.pelmetix.beans.CommonMessageBean;
import com.pelmetix.beans.EmployeeAttendanceOutdoorByROIDBean;
import com.pelmetix.beans.ResponseBean;

import base.BaseActivity;

import java.util.List;

import tasks.Presenter;

import app.binding.ViewBinder;

import util.AppUtils;

public class OutdoorAttendanceApprovalActivity extends BaseActivity implements ApiResultListener {
    public static final int DEFAULT_CODE = 0;
    /**
     * Assigned this activity in onCreate; it is the Context given to the session, the Presenter
     * and toasts.
     */
    public OutdoorAttendanceApprovalActivity context;
    /**
     * Mode 0 session used by onError to log out on an expired token.
     */
    public SessionManager session;
    public OutdoorApprovalBinding binding;
    /**
     * Created after binding, because the replies it delivers update binding views.
     */
    public Presenter presenter;
    public boolean isBusy = false;


    /**
     * The layout is bound before anything else, because every following line reaches its views
     * through binding. The list request starts before the last listener lines, and its reply comes
     * later through the callbacks.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.bind(this, R.layout.activity_outdoor_attendance_approval);
        context = this;
        // the second argument selects which action the listener performs
        binding.rejectButton.setOnClickListener(new OutdoorAttendanceApprovalClickListener(this, 4));
        binding.approveAllButton.setOnClickListener(new OutdoorAttendanceApprovalClickListener(this, 5));
        session = new SessionManager(context, 0);
        binding.countText.setVisibility(View.GONE);
        presenter = new Presenter(context, this);
        presenter.refreshOutdoorList();
        binding.rejectButton.setOnClickListener(new OutdoorAttendanceApprovalClickListener(this, 3));
        binding.rejectButton.setOnClickListener(new OutdoorAttendanceApprovalClickListener(this, 0));
        binding.approveButton.setOnClickListener(new OutdoorAttendanceApprovalClickListener(this, 1));
        binding.backButton.setOnClickListener(new OutdoorAttendanceApprovalClickListener(this, 2));


    }


    /**
     * The ApiAction checks are mutually exclusive, so one callback runs at most one block. The
     * list block hides the count first and shows it again only once an adapter with rows is in
     * place.
     */
    @Override
    public final void onSuccess(final ResponseBean responseBean, final ApiAction requestType) {
        if (requestType == ApiAction.LIST_EMPLOYEE_OUTDOOR_ATTENDANCE_BY_ROID) {
            binding.countText.setVisibility(View.GONE);
            // If isValid rejects the payload, the screen keeps its previous list, count and
            // buttons.
            if (JsonUtils.isValid(responseBean.getData())) {
                final EmployeeAttendanceOutdoorByROIDBean bean = JsonUtils.fromJson(EmployeeAttendanceOutdoorByROIDBean.class, responseBean.getData());
                if (bean.getData() != null && bean.getData().size() > 0) {
                    // Given to the adapter as is; 4 rows make the count read "4".
                    final List rows = bean.getData();
                    try {
                        RecyclerView recyclerView = binding.recyclerView;
                        OutdoorAttendanceApprovalHolder listener = new OutdoorAttendanceApprovalHolder(OutdoorAttendanceApprovalActivity.this);
                        OutdoorApprovalAdapter adapter = new OutdoorApprovalAdapter();
                        adapter.items = rows;
                        adapter.listener = listener;
                        recyclerView.setAdapter(adapter);
                        binding.countText.setVisibility(View.VISIBLE);
                        binding.countText.setText(rows.size() + "");


                    } catch (Exception e) {
                        // Adapter setup failure hides the count and logs the error; the statements
                        // after the try still show the list and approve button.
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
                    // Any other message on an empty list is toasted, the empty view is hidden, and
                    // the approve button keeps its last visibility.
                    AppUtils.showToast(context, Crypto.decrypt(responseBean.getMessage()));
                    binding.noDataView.setVisibility(View.GONE);
                }

            }
        }

        // Decision replies are parsed as CommonMessageBean. Only a non-null data with a non-empty
        // messageStatus produces a decrypted toast and a refreshOutdoorList call. Otherwise the
        // list stays as it was.
        if (requestType == ApiAction.REJECT_EMPLOYEE_OUTDOOR_ATTENDANCE) {
            if (JsonUtils.isValid(responseBean.getData())) {
                final CommonMessageBean bean = JsonUtils.fromJson(CommonMessageBean.class, responseBean.getData());
                if (!(bean.getData() == null || TextUtils.isEmpty(bean.getData().getMessageStatus()))) {
                    AppUtils.showToast(context, Crypto.decrypt(bean.getData().getMessageStatus()));
                    presenter.refreshOutdoorList();
                }
            }
        }
        if (requestType == ApiAction.APPROVE_EMPLOYEE_OUTDOOR_ATTENDANCE) {
            if (JsonUtils.isValid(responseBean.getData())) {
                final CommonMessageBean bean = JsonUtils.fromJson(CommonMessageBean.class, responseBean.getData());
                if (!(bean.getData() == null || TextUtils.isEmpty(bean.getData().getMessageStatus()))) {
                    AppUtils.showToast(context, Crypto.decrypt(bean.getData().getMessageStatus()));
                    presenter.refreshOutdoorList();
                }
            }
        }
        // Approve-all follows the same rule; the reload drops every entry the server approved.
        if (requestType == ApiAction.APPROVEEMPLOYEEALLOUTDOORATTENDANCE) {
            if (JsonUtils.isValid(responseBean.getData())) {
                final CommonMessageBean bean = JsonUtils.fromJson(CommonMessageBean.class, responseBean.getData());
                if (!(bean.getData() == null || TextUtils.isEmpty(bean.getData().getMessageStatus()))) {
                    AppUtils.showToast(context, Crypto.decrypt(bean.getData().getMessageStatus()));
                    presenter.refreshOutdoorList();
                }
            }
        }
    }

    /**
     * Runs for any failed request. The count is hidden each time. A message containing "Not" or
     * "No" (case-sensitive, so "None" also counts) hides the list and approve button and shows the
     * empty view.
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
        // Only this exact string triggers logout. The session is cleared, LoginActivity starts in
        // a cleared task, and finish() closes this screen. Other messages are toasted, even after
        // the empty-state switch above.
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
