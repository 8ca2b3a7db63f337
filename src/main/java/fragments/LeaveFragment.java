/*
 * Lists the user's leave balances in a RecyclerView. The view is built once, each onResume asks
 * Presenter for the list again, and onSuccess sets a new adapter holding the answer's items.
 * presenter must exist before onResume, and onCreateView ensures that.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelmetix.R;
import com.pelmetix.beans.EmployeeLeaveBean;
import com.pelmetix.beans.ResponseBean;

import app.adapters.LeaveAdapter;
import app.binding.ViewBinder;
import app.databinding.RecyclerBinding;
import app.net.ApiAction;
import app.net.ApiResultListener;
import app.zentatra.CallbackDispatcher;
import json.JsonUtils;
import tasks.Presenter;
import util.AppUtils;

/**
 * The dashboards' leave tab: the user's leave balances, as EmployeeLeavesActivity lists them; a
 * row opens that leave type's history.
 */
public class LeaveFragment extends Fragment implements ApiResultListener {
    public RecyclerBinding binding;
    public Presenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept when the view is recreated, so the layout, presenter and layout
        // manager are made only on the first call.
        if (binding == null) {
            binding = ViewBinder.bind(inflater.inflate(R.layout.recycler, container, false));
            presenter = new Presenter(requireContext(), this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        }
        return binding.root;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.listEmployeeLeaves();
    }

    @Override
    public void onSuccess(ResponseBean responseBean, ApiAction apiAction) {
        // Answers for other actions, and data tokens JsonUtils refuses, leave the list as it was.
        if (apiAction == ApiAction.LIST_EMPLOYEE_LEAVES && JsonUtils.isValid(responseBean.getData())) {
            LeaveAdapter adapter = new LeaveAdapter();
            adapter.items = JsonUtils.fromJson(EmployeeLeaveBean.class, responseBean.getData()).getData();
            // Row taps go to a CallbackDispatcher of kind 22 built on the presenter's context.
            adapter.listener = new CallbackDispatcher(presenter.context, 22);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onError(String message, ApiAction apiAction) {
        // Any failure message is shown as a toast on the presenter's context.
        AppUtils.showToast(presenter.context, message);
    }
}
