/*
 * Shows the CCL attendance entries waiting for this user's decision and lets them reject, approve
 * or approve all of them. onCreate binds the layout, gives each button a CclApprovalClickListener
 * carrying an action code, and starts the first list load. The Presenter reports back through
 * onSuccess or onError, with an ApiAction that names the request that finished. A list reply
 * rebuilds the adapter and row count. A reject or approve reply with a non-empty status shows that
 * status and reloads the list. onError switches to the empty state or, for an expired token, logs
 * out to LoginActivity.
 */
package com.pelmetix.activities.hodsession;

import json.JsonUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CclApprovalAdapter;
import app.databinding.CCLApprovalBinding;
import app.hod.listeners.CclApprovalClickListener;
import app.hod.listeners.CclApprovalHolder;
import app.net.ApiResultListener;
import app.net.Crypto;
import app.net.ApiAction;
import app.ui.SessionManager;

import com.pelmetix.R;
import com.pelmetix.activities.LoginActivity;
import com.pelmetix.beans.CommonMessageBean;
import com.pelmetix.beans.EmployeeAttendanceCCLByROIDBean;
import com.pelmetix.beans.ResponseBean;

import base.BaseActivity;

import java.util.List;

import tasks.Presenter;

import app.binding.ViewBinder;

import util.AppUtils;

public class CCLApprovalActivity extends BaseActivity implements ApiResultListener {
    public static final int DEFAULT_CODE = 0;
    /**
     * Set to this activity in onCreate and passed wherever a Context is needed, including the
     * session, the Presenter and every toast.
     */
    public CCLApprovalActivity context;
    /**
     * Built in onCreate with mode 0; onError uses it to log out when the token has expired.
     */
    public SessionManager session;
    public CCLApprovalBinding binding;
    /**
     * Runs the list and decision requests and calls onSuccess or onError on this activity; it is
     * created only after binding exists, because those callbacks write to binding views.
     */
    public Presenter presenter;
    public boolean isBusy = false;


    /**
     * Binding is set first because listeners, the count text and the list callback all use its
     * views. The count stays hidden until a list with rows arrives.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.bind(this, R.layout.activity_ccl_approval);
        context = this;
        // the second argument selects which action the listener performs
        binding.rejectButton.setOnClickListener(new CclApprovalClickListener(this, 0));
        binding.approveAllButton.setOnClickListener(new CclApprovalClickListener(this, 1));
        session = new SessionManager(context, 0);
        binding.countText.setVisibility(View.GONE);
        presenter = new Presenter(context, this);
        presenter.refreshCclList();
        binding.rejectButton.setOnClickListener(new CclApprovalClickListener(this, 2));
        binding.approveButton.setOnClickListener(new CclApprovalClickListener(this, 3));
        binding.backButton.setOnClickListener(new CclApprovalClickListener(this, 4));
    }


    /**
     * Each block tests a different ApiAction, so at most one runs per callback. For the list
     * action the count is hidden first and shown again only after the adapter is installed, so an
     * empty or failed load leaves no old number on screen.
     */
    @Override
    public final void onSuccess(final ResponseBean responseBean, final ApiAction requestType) {
        if (requestType == ApiAction.LIST_EMPLOYEE_NEW_CCL_ATTENDANCE_BY_ROID) {
            binding.countText.setVisibility(View.GONE);
            // If isValid rejects the data, nothing else changes and the views keep whatever the
            // previous load left.
            if (JsonUtils.isValid(responseBean.getData())) {
                final EmployeeAttendanceCCLByROIDBean bean = JsonUtils.fromJson(EmployeeAttendanceCCLByROIDBean.class, responseBean.getData());
                if (bean.getData() != null && bean.getData().size() > 0) {
                    // The raw list goes straight to the adapter's items; for example, 3 rows give
                    // count text "3".
                    final List rows = bean.getData();
                    try {
                        RecyclerView recyclerView = binding.recyclerView;
                        CclApprovalHolder listener = new CclApprovalHolder(CCLApprovalActivity.this);
                        CclApprovalAdapter adapter = new CclApprovalAdapter();
                        adapter.items = rows;
                        adapter.listener = listener;
                        recyclerView.setAdapter(adapter);
                        binding.countText.setVisibility(View.VISIBLE);
                        binding.countText.setText(rows.size() + "");


                    } catch (Exception e) {
                        // A failure while building the adapter only hides the count and logs the
                        // error; the lines after the try still hide the empty view and show the
                        // list and approve button.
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
                    // An empty list with any other message shows the decrypted message and hides
                    // the empty view; the approve button keeps its last visibility.
                    AppUtils.showToast(context, Crypto.decrypt(responseBean.getMessage()));
                    binding.noDataView.setVisibility(View.GONE);
                }

            }
        }

        // Reject, approve and approve-all replies share one shape, a CommonMessageBean. A
        // non-empty messageStatus is decrypted for the toast and triggers a fresh load, so handled
        // rows drop out. A null data or empty status skips both.
        if (requestType == ApiAction.REJECT_EMPLOYEE_CCL_ATTENDANCE) {
            if (JsonUtils.isValid(responseBean.getData())) {
                final CommonMessageBean bean = JsonUtils.fromJson(CommonMessageBean.class, responseBean.getData());
                if (!(bean.getData() == null || TextUtils.isEmpty(bean.getData().getMessageStatus()))) {
                    AppUtils.showToast(context, Crypto.decrypt(bean.getData().getMessageStatus()));
                    presenter.refreshCclList();
                }
            }
        }
        if (requestType == ApiAction.APPROVE_EMPLOYEE_CCL_ATTENDANCE) {
            if (JsonUtils.isValid(responseBean.getData())) {
                final CommonMessageBean bean = JsonUtils.fromJson(CommonMessageBean.class, responseBean.getData());
                if (!(bean.getData() == null || TextUtils.isEmpty(bean.getData().getMessageStatus()))) {
                    AppUtils.showToast(context, Crypto.decrypt(bean.getData().getMessageStatus()));
                    presenter.refreshCclList();
                }
            }
        }
        if (requestType == ApiAction.APPROVEEMPLOYEEALLCCLATTENDANCE) {
            if (JsonUtils.isValid(responseBean.getData())) {
                final CommonMessageBean bean = JsonUtils.fromJson(CommonMessageBean.class, responseBean.getData());
                if (!(bean.getData() == null || TextUtils.isEmpty(bean.getData().getMessageStatus()))) {
                    AppUtils.showToast(context, Crypto.decrypt(bean.getData().getMessageStatus()));
                    presenter.refreshCclList();
                }
            }
        }
    }

    /**
     * Runs for any failed request, not only the list load. A message containing "Not" or "No"
     * (case-sensitive, so "None" also matches) switches to the empty state.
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
        // Only an exact match counts. The session is cleared before LoginActivity starts, and the
        // three flags clear the current task so this screen does not stay behind it. Any other
        // error is shown as a toast, even after the empty-state switch above.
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
