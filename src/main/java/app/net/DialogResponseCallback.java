/*
 * Turns each Retrofit outcome into a single call on the presenter's listener, after dismissing a
 * dialog that is still showing. An int type, fixed in the constructor, picks the ApiAction that
 * tags the call; both methods share the same table, where 0 to 16 each name one action and any
 * other value falls to MARK_DPO_ATTENDANCE. onFailure passes the throwable's message to onError.
 * onResponse calls onSuccess only for a parsed body with status 200 and non-empty data; otherwise
 * it reports a message taken from the body, from the error body's JSON, or from a caught
 * exception.
 */
package app.net;

import android.app.Dialog;
import android.text.TextUtils;

import com.pelmetix.beans.ResponseBean;

import tasks.Presenter;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the raw Callback type, so body() yields Object and every branch casts it to
 * ResponseBean itself.
 */
public final class DialogResponseCallback implements Callback {
    /**
     * Chooses the ApiAction both methods report: 0 to 16 each select one action, and any other
     * int, such as -1 or 17, selects MARK_DPO_ATTENDANCE.
     */
    public final int type;
    /**
     * Its listener hears every outcome, after the dialog has been dismissed.
     */
    public final Presenter presenter;
    /**
     * Checked with isShowing in every branch without a null test, so it must be non-null.
     */
    public final Dialog dialog;

    /**
     * Stores the three arguments unchecked; presenter, its listener and dialog must all be
     * non-null by the time Retrofit calls back, or the first dereference throws
     * NullPointerException.
     */
    public DialogResponseCallback(Presenter presenter, Dialog dialog, int type) {
        this.type = type;
        this.presenter = presenter;
        this.dialog = dialog;
    }

    /**
     * Handles a request that produced no HTTP reply, which Retrofit reports for network errors or
     * for exceptions while building the request or handling the reply; the throwable's message,
     * possibly null, becomes the error text and call is ignored.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        // Each branch runs the same two steps and differs only in the ApiAction, so a new type
        // needs matching cases here and in onResponse to keep both tables aligned.
        switch (type) {
            case 0:
                // Only a dialog still on screen is dismissed, so a dialog that is already closed
                // is left as it is.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Example: with type 0 and a throwable whose message is m, the listener receives
                // onError(m, GET_MANUAL_IN_TIME_OUT_TIME).
                this.presenter.listener.onError(th.getMessage(), ApiAction.GET_MANUAL_IN_TIME_OUT_TIME);
                return;
            case 1:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                this.presenter.listener.onError(th.getMessage(), ApiAction.PENDING_FOR_APPROVE_COUNT_FOR_ROID);
                return;
            case 2:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                this.presenter.listener.onError(th.getMessage(), ApiAction.LIST_BIRTHDAY_THIS_MONTH_BY_COMPANY);
                return;
            case 3:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                this.presenter.listener.onError(th.getMessage(), ApiAction.APPROVE_EMPLOYEE_ALL_LEAVE);
                return;
            // A failed logout request is reported like any other failure; this branch changes
            // nothing beyond closing the dialog.
            case 4:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                this.presenter.listener.onError(th.getMessage(), ApiAction.LOGOUT);
                return;
            // A throwable with a null message reaches the listener as a null string, here and in
            // every other branch.
            case 5:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                this.presenter.listener.onError(th.getMessage(), ApiAction.APPROVEEMPLOYEEALLCCLATTENDANCE);
                return;
            case 6:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                this.presenter.listener.onError(th.getMessage(), ApiAction.APPROVEEMPLOYEEALLOUTDOORATTENDANCE);
                return;
            case 7:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                this.presenter.listener.onError(th.getMessage(), ApiAction.APPROVEEMPLOYEEALLMANUALATTENDANCE);
                return;
            case 8:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                this.presenter.listener.onError(th.getMessage(), ApiAction.LIST_PUSH_NOTIFICATION);
                return;
            case 9:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                this.presenter.listener.onError(th.getMessage(), ApiAction.LIST_EMPLOYEE_INDENT);
                return;
            // Types 9, 10 and 11 each report under a separate action, so the ApiAction alone tells
            // the listener which of these requests failed.
            case 10:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                this.presenter.listener.onError(th.getMessage(), ApiAction.LIST_EMPLOYEE_INDENT_DETAIL);
                return;
            case 11:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                this.presenter.listener.onError(th.getMessage(), ApiAction.TRACK_INDENT);
                return;
            case 12:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                this.presenter.listener.onError(th.getMessage(), ApiAction.LIST_SHOW_HOLIDAY_THIS_MONTHS);
                return;
            case 13:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                this.presenter.listener.onError(th.getMessage(), ApiAction.GETCOMPNAYLEAVERESTRICTEDDAYS);
                return;
            case 14:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                this.presenter.listener.onError(th.getMessage(), ApiAction.LIST_OPTIONAL_HOLIDAY_THIS_MONTH);
                return;
            // Type 15 reports under LIST_EMPLOYEE_LEAVES, the same action its success path in
            // onResponse uses, keeping both tables in step.
            case 15:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                this.presenter.listener.onError(th.getMessage(), ApiAction.LIST_EMPLOYEE_LEAVES);
                return;
            case 16:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                this.presenter.listener.onError(th.getMessage(), ApiAction.SEND_BIRTHDAY_WISH);
                return;
            // Any type outside 0 to 16 lands here, including negatives: type 17 or -5 reports its
            // failure under MARK_DPO_ATTENDANCE.
            default:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                this.presenter.listener.onError(th.getMessage(), ApiAction.MARK_DPO_ATTENDANCE);
                return;
        }
    }

    /**
     * Handles every HTTP reply, successful or not, and ends in one listener call: onSuccess for a
     * body with status 200 and non-empty data, onError with the body's message for any other
     * parsed body, and onError with text from the error body when Retrofit supplied no body, as it
     * does for non-2xx codes.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        // Mirrors onFailure's type table; all eighteen branches repeat the same dismiss, cast and
        // three-way test, so a change to the success rule must be made in each of them.
        switch (type) {
            case 0:
                // Dismissal comes before the cast and the tests, so the dialog closes even if a
                // later step throws.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The cast sits outside the try, so the call this callback serves must yield a
                // ResponseBean body; a body of another type would throw ClassCastException out of
                // onResponse.
                ResponseBean responseBean = (ResponseBean) response.body();
                // getStatus is the status inside the body, not the HTTP code, and
                // TextUtils.isEmpty treats null and "" alike. Example: {status 200, data ""} fails
                // here and reaches onError with its message, while {status 200, data "x"} passes.
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    // The whole bean is passed on, so the listener reads data and any other fields
                    // from it.
                    presenter.listener.onSuccess(responseBean, ApiAction.GET_MANUAL_IN_TIME_OUT_TIME);
                    return;
                } else if (responseBean != null) {
                    // A parsed body that fails the test, such as status 500 with data set, reports
                    // the body's own message, which can itself be null or empty.
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.GET_MANUAL_IN_TIME_OUT_TIME);
                    return;
                } else {
                    // Reached only when body() is null, which Retrofit returns for an unsuccessful
                    // HTTP code or a reply without a body.
                    try {
                        // Reads the raw error body once as a string and takes its top-level
                        // "message" field; a non-JSON body, a missing key or a null errorBody each
                        // throw and fall to the catch.
                        presenter.listener.onError(new JSONObject(response.errorBody().string()).getString("message"), ApiAction.GET_MANUAL_IN_TIME_OUT_TIME);
                        return;
                    } catch (Exception e) {
                        // The exception's own message is reported instead, so this path still
                        // makes exactly one onError call; for a NullPointerException that message
                        // may be null.
                        presenter.listener.onError(e.getMessage(), ApiAction.GET_MANUAL_IN_TIME_OUT_TIME);
                        return;
                    }
                }
            case 1:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ResponseBean responseBean2 = (ResponseBean) response.body();
                // Example: a body {status 200, data "3"} goes to onSuccess under
                // PENDING_FOR_APPROVE_COUNT_FOR_ROID; {status 200, data null} goes to onError.
                if (responseBean2 != null && responseBean2.getStatus() == 200 && !TextUtils.isEmpty(responseBean2.getData())) {
                    presenter.listener.onSuccess(responseBean2, ApiAction.PENDING_FOR_APPROVE_COUNT_FOR_ROID);
                    return;
                } else if (responseBean2 != null) {
                    presenter.listener.onError(responseBean2.getMessage(), ApiAction.PENDING_FOR_APPROVE_COUNT_FOR_ROID);
                    return;
                } else {
                    try {
                        // Example: a 404 reply whose error body is {"message":"m"} reports m; an
                        // HTML error page fails JSON parsing and the JSON exception's text is
                        // reported.
                        presenter.listener.onError(new JSONObject(response.errorBody().string()).getString("message"), ApiAction.PENDING_FOR_APPROVE_COUNT_FOR_ROID);
                        return;
                    } catch (Exception e2) {
                        presenter.listener.onError(e2.getMessage(), ApiAction.PENDING_FOR_APPROVE_COUNT_FOR_ROID);
                        return;
                    }
                }
            case 2:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Each case declares its own numbered local because all cases share one scope
                // inside the switch block, so a repeated name would not compile.
                ResponseBean responseBean3 = (ResponseBean) response.body();
                if (responseBean3 != null && responseBean3.getStatus() == 200 && !TextUtils.isEmpty(responseBean3.getData())) {
                    presenter.listener.onSuccess(responseBean3, ApiAction.LIST_BIRTHDAY_THIS_MONTH_BY_COMPANY);
                    return;
                } else if (responseBean3 != null) {
                    presenter.listener.onError(responseBean3.getMessage(), ApiAction.LIST_BIRTHDAY_THIS_MONTH_BY_COMPANY);
                    return;
                } else {
                    try {
                        presenter.listener.onError(new JSONObject(response.errorBody().string()).getString("message"), ApiAction.LIST_BIRTHDAY_THIS_MONTH_BY_COMPANY);
                        return;
                    } catch (Exception e3) {
                        presenter.listener.onError(e3.getMessage(), ApiAction.LIST_BIRTHDAY_THIS_MONTH_BY_COMPANY);
                        return;
                    }
                }
            case 3:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ResponseBean responseBean4 = (ResponseBean) response.body();
                // Only exactly 200 passes: a body with status 201 and data is reported through
                // onError, not onSuccess.
                if (responseBean4 != null && responseBean4.getStatus() == 200 && !TextUtils.isEmpty(responseBean4.getData())) {
                    presenter.listener.onSuccess(responseBean4, ApiAction.APPROVE_EMPLOYEE_ALL_LEAVE);
                    return;
                } else if (responseBean4 != null) {
                    presenter.listener.onError(responseBean4.getMessage(), ApiAction.APPROVE_EMPLOYEE_ALL_LEAVE);
                    return;
                } else {
                    try {
                        presenter.listener.onError(new JSONObject(response.errorBody().string()).getString("message"), ApiAction.APPROVE_EMPLOYEE_ALL_LEAVE);
                        return;
                    } catch (Exception e4) {
                        presenter.listener.onError(e4.getMessage(), ApiAction.APPROVE_EMPLOYEE_ALL_LEAVE);
                        return;
                    }
                }
            case 4:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ResponseBean responseBean5 = (ResponseBean) response.body();
                // Success still needs non-empty data, so a logout reply with status 200 and no
                // data reaches onError with the body's message.
                if (responseBean5 != null && responseBean5.getStatus() == 200 && !TextUtils.isEmpty(responseBean5.getData())) {
                    presenter.listener.onSuccess(responseBean5, ApiAction.LOGOUT);
                    return;
                } else if (responseBean5 != null) {
                    presenter.listener.onError(responseBean5.getMessage(), ApiAction.LOGOUT);
                    return;
                } else {
                    try {
                        presenter.listener.onError(new JSONObject(response.errorBody().string()).getString("message"), ApiAction.LOGOUT);
                        return;
                    } catch (Exception e5) {
                        presenter.listener.onError(e5.getMessage(), ApiAction.LOGOUT);
                        return;
                    }
                }
            case 5:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // As in every branch, the body is read once into a local and reused for all three
                // tests.
                ResponseBean responseBean6 = (ResponseBean) response.body();
                if (responseBean6 != null && responseBean6.getStatus() == 200 && !TextUtils.isEmpty(responseBean6.getData())) {
                    presenter.listener.onSuccess(responseBean6, ApiAction.APPROVEEMPLOYEEALLCCLATTENDANCE);
                    return;
                } else if (responseBean6 != null) {
                    presenter.listener.onError(responseBean6.getMessage(), ApiAction.APPROVEEMPLOYEEALLCCLATTENDANCE);
                    return;
                } else {
                    try {
                        presenter.listener.onError(new JSONObject(response.errorBody().string()).getString("message"), ApiAction.APPROVEEMPLOYEEALLCCLATTENDANCE);
                        return;
                    } catch (Exception e6) {
                        // If errorBody() itself returned null, the NullPointerException lands here
                        // and its message is what the listener gets.
                        presenter.listener.onError(e6.getMessage(), ApiAction.APPROVEEMPLOYEEALLCCLATTENDANCE);
                        return;
                    }
                }
            case 6:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ResponseBean responseBean7 = (ResponseBean) response.body();
                if (responseBean7 != null && responseBean7.getStatus() == 200 && !TextUtils.isEmpty(responseBean7.getData())) {
                    presenter.listener.onSuccess(responseBean7, ApiAction.APPROVEEMPLOYEEALLOUTDOORATTENDANCE);
                    return;
                } else if (responseBean7 != null) {
                    presenter.listener.onError(responseBean7.getMessage(), ApiAction.APPROVEEMPLOYEEALLOUTDOORATTENDANCE);
                    return;
                } else {
                    try {
                        presenter.listener.onError(new JSONObject(response.errorBody().string()).getString("message"), ApiAction.APPROVEEMPLOYEEALLOUTDOORATTENDANCE);
                        return;
                    } catch (Exception e7) {
                        // Catching Exception also covers the IOException that string() can throw
                        // while reading the error body.
                        presenter.listener.onError(e7.getMessage(), ApiAction.APPROVEEMPLOYEEALLOUTDOORATTENDANCE);
                        return;
                    }
                }
            case 7:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ResponseBean responseBean8 = (ResponseBean) response.body();
                // The && chain stops at the first false test, so getStatus and getData are never
                // called on a null bean.
                if (responseBean8 != null && responseBean8.getStatus() == 200 && !TextUtils.isEmpty(responseBean8.getData())) {
                    presenter.listener.onSuccess(responseBean8, ApiAction.APPROVEEMPLOYEEALLMANUALATTENDANCE);
                    return;
                } else if (responseBean8 != null) {
                    presenter.listener.onError(responseBean8.getMessage(), ApiAction.APPROVEEMPLOYEEALLMANUALATTENDANCE);
                    return;
                } else {
                    try {
                        presenter.listener.onError(new JSONObject(response.errorBody().string()).getString("message"), ApiAction.APPROVEEMPLOYEEALLMANUALATTENDANCE);
                        return;
                    } catch (Exception e8) {
                        presenter.listener.onError(e8.getMessage(), ApiAction.APPROVEEMPLOYEEALLMANUALATTENDANCE);
                        return;
                    }
                }
            case 8:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ResponseBean responseBean9 = (ResponseBean) response.body();
                if (responseBean9 != null && responseBean9.getStatus() == 200 && !TextUtils.isEmpty(responseBean9.getData())) {
                    presenter.listener.onSuccess(responseBean9, ApiAction.LIST_PUSH_NOTIFICATION);
                    return;
                } else if (responseBean9 != null) {
                    // The else-if branch needs only a non-null bean, so it takes every parsed body
                    // the first test rejected, whatever its status.
                    presenter.listener.onError(responseBean9.getMessage(), ApiAction.LIST_PUSH_NOTIFICATION);
                    return;
                } else {
                    try {
                        presenter.listener.onError(new JSONObject(response.errorBody().string()).getString("message"), ApiAction.LIST_PUSH_NOTIFICATION);
                        return;
                    } catch (Exception e9) {
                        presenter.listener.onError(e9.getMessage(), ApiAction.LIST_PUSH_NOTIFICATION);
                        return;
                    }
                }
            case 9:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ResponseBean responseBean10 = (ResponseBean) response.body();
                if (responseBean10 != null && responseBean10.getStatus() == 200 && !TextUtils.isEmpty(responseBean10.getData())) {
                    presenter.listener.onSuccess(responseBean10, ApiAction.LIST_EMPLOYEE_INDENT);
                    return;
                } else if (responseBean10 != null) {
                    presenter.listener.onError(responseBean10.getMessage(), ApiAction.LIST_EMPLOYEE_INDENT);
                    return;
                } else {
                    try {
                        // string() reads the error body to its end, so nothing after this line
                        // could read it again.
                        presenter.listener.onError(new JSONObject(response.errorBody().string()).getString("message"), ApiAction.LIST_EMPLOYEE_INDENT);
                        return;
                    } catch (Exception e10) {
                        presenter.listener.onError(e10.getMessage(), ApiAction.LIST_EMPLOYEE_INDENT);
                        return;
                    }
                }
            case 10:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ResponseBean responseBean11 = (ResponseBean) response.body();
                if (responseBean11 != null && responseBean11.getStatus() == 200 && !TextUtils.isEmpty(responseBean11.getData())) {
                    // Listeners for type 10 get LIST_EMPLOYEE_INDENT_DETAIL, separate from type
                    // 9's LIST_EMPLOYEE_INDENT, so the two requests stay distinguishable.
                    presenter.listener.onSuccess(responseBean11, ApiAction.LIST_EMPLOYEE_INDENT_DETAIL);
                    return;
                } else if (responseBean11 != null) {
                    presenter.listener.onError(responseBean11.getMessage(), ApiAction.LIST_EMPLOYEE_INDENT_DETAIL);
                    return;
                } else {
                    try {
                        presenter.listener.onError(new JSONObject(response.errorBody().string()).getString("message"), ApiAction.LIST_EMPLOYEE_INDENT_DETAIL);
                        return;
                    } catch (Exception e11) {
                        presenter.listener.onError(e11.getMessage(), ApiAction.LIST_EMPLOYEE_INDENT_DETAIL);
                        return;
                    }
                }
            case 11:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ResponseBean responseBean12 = (ResponseBean) response.body();
                if (responseBean12 != null && responseBean12.getStatus() == 200 && !TextUtils.isEmpty(responseBean12.getData())) {
                    presenter.listener.onSuccess(responseBean12, ApiAction.TRACK_INDENT);
                    return;
                } else if (responseBean12 != null) {
                    presenter.listener.onError(responseBean12.getMessage(), ApiAction.TRACK_INDENT);
                    return;
                } else {
                    // The try covers only the error-body path; the success and body-message paths
                    // above it run unguarded.
                    try {
                        presenter.listener.onError(new JSONObject(response.errorBody().string()).getString("message"), ApiAction.TRACK_INDENT);
                        return;
                    } catch (Exception e12) {
                        presenter.listener.onError(e12.getMessage(), ApiAction.TRACK_INDENT);
                        return;
                    }
                }
            case 12:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ResponseBean responseBean13 = (ResponseBean) response.body();
                // Example: {status 200, data "[]"} counts as success here, since only null or
                // zero-length data is rejected, not an empty JSON array.
                if (responseBean13 != null && responseBean13.getStatus() == 200 && !TextUtils.isEmpty(responseBean13.getData())) {
                    presenter.listener.onSuccess(responseBean13, ApiAction.LIST_SHOW_HOLIDAY_THIS_MONTHS);
                    return;
                } else if (responseBean13 != null) {
                    presenter.listener.onError(responseBean13.getMessage(), ApiAction.LIST_SHOW_HOLIDAY_THIS_MONTHS);
                    return;
                } else {
                    // A successful HTTP code with no body also lands here; its errorBody() is then
                    // null and the catch reports the resulting exception.
                    try {
                        presenter.listener.onError(new JSONObject(response.errorBody().string()).getString("message"), ApiAction.LIST_SHOW_HOLIDAY_THIS_MONTHS);
                        return;
                    } catch (Exception e13) {
                        presenter.listener.onError(e13.getMessage(), ApiAction.LIST_SHOW_HOLIDAY_THIS_MONTHS);
                        return;
                    }
                }
            case 13:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ResponseBean responseBean14 = (ResponseBean) response.body();
                if (responseBean14 != null && responseBean14.getStatus() == 200 && !TextUtils.isEmpty(responseBean14.getData())) {
                    presenter.listener.onSuccess(responseBean14, ApiAction.GETCOMPNAYLEAVERESTRICTEDDAYS);
                    return;
                } else if (responseBean14 != null) {
                    presenter.listener.onError(responseBean14.getMessage(), ApiAction.GETCOMPNAYLEAVERESTRICTEDDAYS);
                    return;
                } else {
                    try {
                        // A JSON error body lacking "message" makes getString throw JSONException,
                        // so the listener receives that exception's text instead.
                        presenter.listener.onError(new JSONObject(response.errorBody().string()).getString("message"), ApiAction.GETCOMPNAYLEAVERESTRICTEDDAYS);
                        return;
                    } catch (Exception e14) {
                        presenter.listener.onError(e14.getMessage(), ApiAction.GETCOMPNAYLEAVERESTRICTEDDAYS);
                        return;
                    }
                }
            case 14:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ResponseBean responseBean15 = (ResponseBean) response.body();
                if (responseBean15 != null && responseBean15.getStatus() == 200 && !TextUtils.isEmpty(responseBean15.getData())) {
                    presenter.listener.onSuccess(responseBean15, ApiAction.LIST_OPTIONAL_HOLIDAY_THIS_MONTH);
                    return;
                } else if (responseBean15 != null) {
                    // A body message is passed through unchanged, even when it is empty.
                    presenter.listener.onError(responseBean15.getMessage(), ApiAction.LIST_OPTIONAL_HOLIDAY_THIS_MONTH);
                    return;
                } else {
                    try {
                        presenter.listener.onError(new JSONObject(response.errorBody().string()).getString("message"), ApiAction.LIST_OPTIONAL_HOLIDAY_THIS_MONTH);
                        return;
                    } catch (Exception e15) {
                        // Reached when the error body cannot be read or parsed; the listener still
                        // gets exactly one onError for type 14.
                        presenter.listener.onError(e15.getMessage(), ApiAction.LIST_OPTIONAL_HOLIDAY_THIS_MONTH);
                        return;
                    }
                }
            case 15:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ResponseBean responseBean16 = (ResponseBean) response.body();
                if (responseBean16 != null && responseBean16.getStatus() == 200 && !TextUtils.isEmpty(responseBean16.getData())) {
                    presenter.listener.onSuccess(responseBean16, ApiAction.LIST_EMPLOYEE_LEAVES);
                    return;
                } else if (responseBean16 != null) {
                    presenter.listener.onError(responseBean16.getMessage(), ApiAction.LIST_EMPLOYEE_LEAVES);
                    return;
                } else {
                    try {
                        presenter.listener.onError(new JSONObject(response.errorBody().string()).getString("message"), ApiAction.LIST_EMPLOYEE_LEAVES);
                        return;
                    } catch (Exception e16) {
                        presenter.listener.onError(e16.getMessage(), ApiAction.LIST_EMPLOYEE_LEAVES);
                        return;
                    }
                }
            case 16:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ResponseBean responseBean17 = (ResponseBean) response.body();
                // Example: {status 200, data "ok"} reports success under SEND_BIRTHDAY_WISH;
                // {status 400, message "m"} reports m through onError.
                if (responseBean17 != null && responseBean17.getStatus() == 200 && !TextUtils.isEmpty(responseBean17.getData())) {
                    presenter.listener.onSuccess(responseBean17, ApiAction.SEND_BIRTHDAY_WISH);
                    return;
                } else if (responseBean17 != null) {
                    presenter.listener.onError(responseBean17.getMessage(), ApiAction.SEND_BIRTHDAY_WISH);
                    return;
                } else {
                    try {
                        presenter.listener.onError(new JSONObject(response.errorBody().string()).getString("message"), ApiAction.SEND_BIRTHDAY_WISH);
                        return;
                    } catch (Exception e17) {
                        presenter.listener.onError(e17.getMessage(), ApiAction.SEND_BIRTHDAY_WISH);
                        return;
                    }
                }
            // Every type outside 0 to 16 reaches here, so type 17 or -1 ends in onSuccess or
            // onError under MARK_DPO_ATTENDANCE.
            default:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Even the fallback casts outside the try, so the ResponseBean requirement holds
                // for unlisted types too.
                ResponseBean responseBean18 = (ResponseBean) response.body();
                if (responseBean18 != null && responseBean18.getStatus() == 200 && !TextUtils.isEmpty(responseBean18.getData())) {
                    presenter.listener.onSuccess(responseBean18, ApiAction.MARK_DPO_ATTENDANCE);
                    return;
                } else if (responseBean18 != null) {
                    presenter.listener.onError(responseBean18.getMessage(), ApiAction.MARK_DPO_ATTENDANCE);
                    return;
                } else {
                    try {
                        presenter.listener.onError(new JSONObject(response.errorBody().string()).getString("message"), ApiAction.MARK_DPO_ATTENDANCE);
                        return;
                    } catch (Exception e18) {
                        // Every branch returns after its single listener call, so control never
                        // falls through to a later case.
                        presenter.listener.onError(e18.getMessage(), ApiAction.MARK_DPO_ATTENDANCE);
                        return;
                    }
                }
        }
    }
}
