/*
 * Turns one Retrofit answer for a page of monthly attendance into a call on the presenter's
 * listener, tagged with the action fixed at construction. Both onResponse and onFailure dismiss
 * the loading dialog before the listener runs.
 */
package app.net;

import android.app.Dialog;
import android.text.TextUtils;

import com.pelmetix.beans.ResponseBean;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tasks.Presenter;

/**
 * Retrofit callback of the monthly attendance pages, with ResponseCallback's rule: the first page
 * ("0") is reported as LIST_EMPLOYEE_MONTHLY_ATTENDANCE_BY_DATE, later pages as its PAGINATION.
 */
public final class PagedResponseCallback implements Callback<ResponseBean> {
    public final Presenter presenter;
    public final Dialog dialog;
    public final ApiAction action;

    public PagedResponseCallback(Presenter presenter, Dialog dialog, String page, int type, boolean flag) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.action = "0".equals(page) ? ApiAction.LIST_EMPLOYEE_MONTHLY_ATTENDANCE_BY_DATE
                : ApiAction.LIST_EMPLOYEE_MONTHLY_ATTENDANCE_BY_DATE_PAGINATION;
    }

    @Override
    public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
        if (dialog.isShowing()) dialog.dismiss();
        ResponseBean responseBean = response.body();
        // Success needs a body, status 200 and non-empty data; a 200 with empty data falls through
        // and reports the bean's message as an error.
        if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
            presenter.listener.onSuccess(responseBean, action);
        } else if (responseBean != null) {
            presenter.listener.onError(responseBean.getMessage(), action);
        } else {
            // With no body, as for a non-2xx reply, the error body is read as JSON and its message
            // field is reported; an unreadable body, bad JSON or a missing key reports that
            // exception's message instead.
            try {
                presenter.listener.onError(new JSONObject(response.errorBody().string()).getString("message"), action);
            } catch (Exception e) {
                presenter.listener.onError(e.getMessage(), action);
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBean> call, Throwable t) {
        if (dialog.isShowing()) dialog.dismiss();
        presenter.listener.onError(t.getMessage(), action);
    }
}
