/*
 * Shows a head of department how many leave, manual, outdoor and CCL requests await approval, as a
 * vertical list. The view and adapter are built once, and the adapter holds the fragment's own
 * list. Each onResume sends an encrypted count request. The presenter was built with this fragment
 * as its listener, so counts reach onSuccess, which rebuilds the list in place and notifies the
 * adapter. onCreateView must run before onResume, because the request uses the presenter created
 * there.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmetix.R;
import com.pelmetix.activities.hodsession.CCLApprovalActivity;
import com.pelmetix.activities.hodsession.LeaveApprovalActivity;
import com.pelmetix.activities.hodsession.ManualApprovalActivity;
import com.pelmetix.activities.hodsession.OutdoorAttendanceApprovalActivity;
import com.pelmetix.beans.HodApprovalSessionData;
import com.pelmetix.beans.PendingForApproveCountForROIDBean;
import com.pelmetix.beans.ResponseBean;
import com.pelmetix.retrofit.APIInterface;

import java.util.ArrayList;

import app.adapters.HodApprovalAdapter;
import app.binding.ViewBinder;
import app.databinding.RecyclerBinding;
import app.hod.listeners.ValueHolder;
import json.JsonUtils;
import app.net.ApiClient;
import app.net.ApiResultListener;
import app.net.Crypto;
import app.net.DialogResponseCallback;
import app.net.ApiAction;
import request.JsonRequestFactory;
import app.ui.SessionManager;

import org.json.JSONObject;

import tasks.Presenter;
import util.AppUtils;

public class HodApprovalFragment extends Fragment implements ApiResultListener {

    public RecyclerBinding binding;
    public Presenter presenter;
    public Context context;
    /**
     * The adapter receives this exact list object, so it must be changed in place, never replaced,
     * for the adapter to see new rows.
     */
    public final ArrayList<HodApprovalSessionData> aprovalList = new ArrayList<>();

    @Override
    public void onSuccess(ResponseBean responseBean, ApiAction requestType) {

        if (requestType == ApiAction.PENDING_FOR_APPROVE_COUNT_FOR_ROID) {

            // An empty reply leaves the previous rows on screen unchanged.
            if (!JsonUtils.hasContent(responseBean.getData())) {
                return;
            }

            PendingForApproveCountForROIDBean model = JsonUtils.fromJson(PendingForApproveCountForROIDBean.class, responseBean.getData());
            // Clearing first means each resume replaces the four rows instead of appending another
            // four.
            aprovalList.clear();

            // Each row carries an id, a title, a subtitle, an icon, the activity class to open and
            // the pending count taken from the reply, for example the leave count from
            // getPendingLeave.
            aprovalList.add(new HodApprovalSessionData(1, "Leave's", "Need to Approve", R.drawable.leaves3, LeaveApprovalActivity.class, model.getData().getPendingLeave()));
            aprovalList.add(new HodApprovalSessionData(2, "Manual Attendance", "Need to Approve", R.drawable.manual2, ManualApprovalActivity.class, model.getData().getPendingManual()));
            aprovalList.add(new HodApprovalSessionData(3, "Outdoor Attendance", "Need to Approve", R.drawable.outdoor2, OutdoorAttendanceApprovalActivity.class, model.getData().getPendingOutdoor()));
            aprovalList.add(new HodApprovalSessionData(4, "CCL Attendance", "Need to Approve", R.drawable.ccl2, CCLApprovalActivity.class, model.getData().getPendingCCL()));

            // The adapter was attached in onCreateView, so this assumes the view has been created
            // before a reply arrives.
            binding.recyclerView.getAdapter().notifyDataSetChanged();

        }
    }

    /**
     * Failures of the count request produce no message here, so the list simply keeps its last
     * contents.
     */
    @Override
    public void onError(String error, ApiAction requestType) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs only while binding is null, so the list and adapter survive view recreation.
        if (binding == null) {
            binding = (RecyclerBinding) ViewBinder.bind(inflater.inflate(R.layout.recycler, container, false));

            context = getContext();
            new SessionManager(context, 0);
            presenter = new Presenter(context, this);

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            binding.recyclerView.setAdapter(new HodApprovalAdapter(aprovalList, new ValueHolder(this)));
        }
        return binding.root;
    }

    /**
     * Counts are refreshed on every resume, so they update when the user returns from an approval
     * screen.
     */
    @Override
    public void onResume() {
        SessionManager session = presenter.session;
        Context presenterContext = presenter.context;
        // Without a network connection only a toast is shown and no request is made.
        if (!AppUtils.isNetworkAvailable(presenterContext)) {
            AppUtils.showToast(presenterContext, presenterContext.getString(R.string.no_internet));
        } else {
            // The progress dialog is shared by the request factory and the callback, which
            // receives the presenter so the reply is routed back to this fragment.
            Dialog dialog = AppUtils.showProgressDialog(presenterContext);
            JSONObject request = JsonRequestFactory.create(dialog);
            try {
                // If encryption throws, the trace is printed and the request is still sent without
                // Employee_Id.
                request.put("Employee_Id", Crypto.encrypt(session.getValue("EMPLOYEE_ID")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ApiClient.getClient().create(APIInterface.class)
                    .pendingForApproveCountForROID(AppUtils.formatAuthToken(session.getValue("AUTH_TOKEN")), AppUtils.toRequestBody(request.toString()))
                    .enqueue(new DialogResponseCallback(presenter, dialog, 1));
        }
        // super.onResume runs after the request is queued, not before.
        super.onResume();

    }
}
