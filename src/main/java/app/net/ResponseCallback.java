/*
 * Turns the outcome of one Retrofit request into exactly one report to presenter.listener, tagged
 * with the ApiAction that requestType selects. Retrofit calls onResponse when an HTTP response
 * arrives and onFailure when none can be used; both switch on requestType, hide the progress
 * dialog, then report. onResponse sorts a response three ways: a ResponseBean with status 200 and
 * non-empty data is a success, any other bean is an error carrying its own message, and a missing
 * bean sends the raw error body through a JSON parse for its message field. Codes 21 to 28 run
 * that same logic in private helpers, while onFailure names their actions inline.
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
 * Retrofit callback shared by many requests. The requestType chosen at construction decides which
 * ApiAction every outcome is reported under. Each path first hides progressDialog, then makes
 * exactly one onSuccess or onError call on the presenter's listener.
 */
public final class ResponseCallback implements Callback {

    /**
     * Codes 0 to 28 each have their own case. Any other value, negative ones included, falls to
     * the default branch and is reported as VALIDATE_OTP_LOGIN. A code must map to the same
     * ApiAction in onResponse and onFailure, or success and failure of one request reach the
     * listener under different types.
     */
    public final int requestType;
    /**
     * Every report goes to presenter.listener.
     */
    public final Presenter presenter;
    /**
     * Shared by both callbacks and all helpers. Each path checks isShowing before dismiss, so a
     * dialog that is already closed is left alone. It must not be null: the check runs before any
     * listener call, so a null dialog throws before the request is reported.
     */
    public final Dialog progressDialog;


    /**
     * Nothing is checked here, so a null presenter or dialog only shows up when Retrofit invokes the
     * callback.
     */
    public ResponseCallback(Presenter presenter, Dialog progressDialog, int requestType) {
        // The three fields are final and set only here, so an instance keeps one requestType and
        // one listener target for its lifetime. onResponse and onFailure of the same instance
        // therefore always pick the same switch branch.
        this.requestType = requestType;
        this.presenter = presenter;
        this.progressDialog = progressDialog;
    }

    /**
     * Retrofit calls this for every HTTP response that reached the client, whatever its status
     * code, so a 404 or 500 lands here rather than in onFailure. The status field inside
     * ResponseBean, not the HTTP code, decides success.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        // Every branch ends in return, so no case falls through into the next and each response
        // yields a single listener call.
        switch (requestType) {
            case 0: {
                // The dialog is closed before any listener call, so the listener always runs with
                // it hidden, whichever branch below is taken.
                if (progressDialog.isShowing()) progressDialog.dismiss();
                // The raw Response is cast unchecked, so the Call behind this callback must be
                // declared to yield ResponseBean. The cast sits outside the try, so any other body
                // type throws out of onResponse after the dialog has been hidden and before the
                // listener hears anything.
                ResponseBean responseBean = (ResponseBean) response.body();
                // Success needs all three conditions. Example: status 200 with data "" fails the
                // isEmpty test and goes to the error branch with the bean's message; status 500
                // with non-empty data also goes there. TextUtils.isEmpty counts both null and an
                // empty string as empty.
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    presenter.listener.onSuccess(responseBean, ApiAction.GET_HRM_ANDROID_VERSION);
                } else if (responseBean != null) {
                    // A bean that exists but failed the success test is reported with whatever
                    // message text it holds, not with its status or data.
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.GET_HRM_ANDROID_VERSION);
                } else {
                    // Retrofit leaves body() null when the HTTP status is outside 200 to 299; the
                    // server's payload then sits in errorBody() and is parsed here as a JSON
                    // object.
                    try {
                        // string() reads the whole error body and closes it, so it can be read
                        // only once; a second read elsewhere would fail. A payload that is not a
                        // JSON object makes the constructor throw into the catch.
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        // The message field is required: if it is missing, getString throws
                        // JSONException and the catch reports that exception's text instead.
                        // Example: a 401 with {"message":"Invalid token"} reports "Invalid token"
                        // under GET_HRM_ANDROID_VERSION.
                        presenter.listener.onError(obj.getString("message"), ApiAction.GET_HRM_ANDROID_VERSION);
                    } catch (Exception e) {
                        // Catches every failure of the fallback parse. An HTML error page makes
                        // the JSONObject constructor throw, and that JSONException's text becomes
                        // the message. If errorBody() is itself null, the resulting
                        // NullPointerException is caught the same way, and its message may be
                        // null.
                        presenter.listener.onError(e.getMessage(), ApiAction.GET_HRM_ANDROID_VERSION);
                    }
                }
                // Without this return, control would reach the next case label and report a second
                // time under another action.
                return;
            }
            // Same three-way test as code 0, reported as GET_FORGOT_PASSWORD_EMPLOYEE_OTP.
            // onFailure code 1 reports under the same action, so the listener sees one type for
            // this request whatever happens.
            case 1: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ResponseBean responseBean = (ResponseBean) response.body();
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    // The whole bean is handed over, not just its data string, so the listener
                    // gets status, message and data together.
                    presenter.listener.onSuccess(responseBean, ApiAction.GET_FORGOT_PASSWORD_EMPLOYEE_OTP);
                } else if (responseBean != null) {
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.GET_FORGOT_PASSWORD_EMPLOYEE_OTP);
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        presenter.listener.onError(obj.getString("message"), ApiAction.GET_FORGOT_PASSWORD_EMPLOYEE_OTP);
                    } catch (Exception e) {
                        presenter.listener.onError(e.getMessage(), ApiAction.GET_FORGOT_PASSWORD_EMPLOYEE_OTP);
                    }
                }
                return;
            }
            // Code 2 reports GET_SECURITY_QUESTIONS. Trace: a bean with status 200 and any
            // non-empty data reaches onSuccess; the same bean with status 404 goes to onError with
            // its message.
            case 2: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ResponseBean responseBean = (ResponseBean) response.body();
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    presenter.listener.onSuccess(responseBean, ApiAction.GET_SECURITY_QUESTIONS);
                } else if (responseBean != null) {
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.GET_SECURITY_QUESTIONS);
                } else {
                    try {
                        // Reached only when Retrofit produced no bean, for example on an HTTP 500;
                        // the message field of that error payload becomes the report.
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        presenter.listener.onError(obj.getString("message"), ApiAction.GET_SECURITY_QUESTIONS);
                    } catch (Exception e) {
                        presenter.listener.onError(e.getMessage(), ApiAction.GET_SECURITY_QUESTIONS);
                    }
                }
                return;
            }
            // Code 3 reports VERIFY_SECURITY_QUESTION on every path, including the parse-failure
            // catch below.
            case 3: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ResponseBean responseBean = (ResponseBean) response.body();
                // A bean with status 200 but empty or null data is still an error for this action,
                // because success also requires non-empty data.
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    presenter.listener.onSuccess(responseBean, ApiAction.VERIFY_SECURITY_QUESTION);
                } else if (responseBean != null) {
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.VERIFY_SECURITY_QUESTION);
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        presenter.listener.onError(obj.getString("message"), ApiAction.VERIFY_SECURITY_QUESTION);
                    } catch (Exception e) {
                        presenter.listener.onError(e.getMessage(), ApiAction.VERIFY_SECURITY_QUESTION);
                    }
                }
                return;
            }
            // Code 4 reports SET_FORGOT_PASSWORD_EMPLOYEE; the dialog is hidden first, exactly as
            // for the other codes.
            case 4: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ResponseBean responseBean = (ResponseBean) response.body();
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    presenter.listener.onSuccess(responseBean, ApiAction.SET_FORGOT_PASSWORD_EMPLOYEE);
                } else if (responseBean != null) {
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.SET_FORGOT_PASSWORD_EMPLOYEE);
                } else {
                    try {
                        // Reading the error body consumes it; nothing after this point reads it
                        // again.
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        presenter.listener.onError(obj.getString("message"), ApiAction.SET_FORGOT_PASSWORD_EMPLOYEE);
                    } catch (Exception e) {
                        presenter.listener.onError(e.getMessage(), ApiAction.SET_FORGOT_PASSWORD_EMPLOYEE);
                    }
                }
                return;
            }
            // Code 5 reports GET_EMPLOYEE_FULL_DETAIL. Trace: an HTTP 500 whose body is
            // {"message":"x"} gives a null bean, the parse yields "x", and the listener gets
            // onError("x", GET_EMPLOYEE_FULL_DETAIL).
            case 5: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ResponseBean responseBean = (ResponseBean) response.body();
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    presenter.listener.onSuccess(responseBean, ApiAction.GET_EMPLOYEE_FULL_DETAIL);
                } else if (responseBean != null) {
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.GET_EMPLOYEE_FULL_DETAIL);
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        presenter.listener.onError(obj.getString("message"), ApiAction.GET_EMPLOYEE_FULL_DETAIL);
                    } catch (Exception e) {
                        // If the JSON lacks message, the JSONException text is reported instead,
                        // still under GET_EMPLOYEE_FULL_DETAIL.
                        presenter.listener.onError(e.getMessage(), ApiAction.GET_EMPLOYEE_FULL_DETAIL);
                    }
                }
                return;
            }
            // Code 6 reports LIST_EMPLOYEE_LEAVES_BY_MAP_ID. A reply whose data is an empty string
            // counts as an error for this list, even with status 200.
            case 6: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ResponseBean responseBean = (ResponseBean) response.body();
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    presenter.listener.onSuccess(responseBean, ApiAction.LIST_EMPLOYEE_LEAVES_BY_MAP_ID);
                } else if (responseBean != null) {
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.LIST_EMPLOYEE_LEAVES_BY_MAP_ID);
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        presenter.listener.onError(obj.getString("message"), ApiAction.LIST_EMPLOYEE_LEAVES_BY_MAP_ID);
                    } catch (Exception e) {
                        presenter.listener.onError(e.getMessage(), ApiAction.LIST_EMPLOYEE_LEAVES_BY_MAP_ID);
                    }
                }
                return;
            }
            // Code 7 reports LIST_EMPLOYEE_OUTDOOR_ATTENDANCE. The status test is an exact match:
            // a bean with status 201 fails it and is reported through onError with its message.
            case 7: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ResponseBean responseBean = (ResponseBean) response.body();
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    presenter.listener.onSuccess(responseBean, ApiAction.LIST_EMPLOYEE_OUTDOOR_ATTENDANCE);
                } else if (responseBean != null) {
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.LIST_EMPLOYEE_OUTDOOR_ATTENDANCE);
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        presenter.listener.onError(obj.getString("message"), ApiAction.LIST_EMPLOYEE_OUTDOOR_ATTENDANCE);
                    } catch (Exception e) {
                        presenter.listener.onError(e.getMessage(), ApiAction.LIST_EMPLOYEE_OUTDOOR_ATTENDANCE);
                    }
                }
                return;
            }
            // Code 8 reports LIST_EMPLOYEE_MANUAL_ATTENDANCE, and code 8 in onFailure reports the
            // same action.
            case 8: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ResponseBean responseBean = (ResponseBean) response.body();
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    presenter.listener.onSuccess(responseBean, ApiAction.LIST_EMPLOYEE_MANUAL_ATTENDANCE);
                } else if (responseBean != null) {
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.LIST_EMPLOYEE_MANUAL_ATTENDANCE);
                } else {
                    try {
                        // A JSON array or plain-text payload here throws from the JSONObject
                        // constructor and lands in the catch.
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        presenter.listener.onError(obj.getString("message"), ApiAction.LIST_EMPLOYEE_MANUAL_ATTENDANCE);
                    } catch (Exception e) {
                        presenter.listener.onError(e.getMessage(), ApiAction.LIST_EMPLOYEE_MANUAL_ATTENDANCE);
                    }
                }
                return;
            }
            // Code 9 reports LIST_EMPLOYEE_NEW_CCL_ATTENDANCE with the same classification. The
            // success, error and catch calls must name the same action, or one request would reach
            // the listener under two types.
            case 9: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ResponseBean responseBean = (ResponseBean) response.body();
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    presenter.listener.onSuccess(responseBean, ApiAction.LIST_EMPLOYEE_NEW_CCL_ATTENDANCE);
                } else if (responseBean != null) {
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.LIST_EMPLOYEE_NEW_CCL_ATTENDANCE);
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        presenter.listener.onError(obj.getString("message"), ApiAction.LIST_EMPLOYEE_NEW_CCL_ATTENDANCE);
                    } catch (Exception e) {
                        presenter.listener.onError(e.getMessage(), ApiAction.LIST_EMPLOYEE_NEW_CCL_ATTENDANCE);
                    }
                }
                return;
            }
            // Code 10 reports LOGIN. Trace: a 401 whose error payload is {"message":"bad"} gives a
            // null bean and reports onError("bad", LOGIN); a bean with status 401 reports its own
            // message instead.
            case 10: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ResponseBean responseBean = (ResponseBean) response.body();
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    presenter.listener.onSuccess(responseBean, ApiAction.LOGIN);
                } else if (responseBean != null) {
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.LOGIN);
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        presenter.listener.onError(obj.getString("message"), ApiAction.LOGIN);
                    } catch (Exception e) {
                        // An exception's message can be null, so the listener can receive a null
                        // text under LOGIN.
                        presenter.listener.onError(e.getMessage(), ApiAction.LOGIN);
                    }
                }
                return;
            }
            // Code 11 reports APPLY_MANUAL_ATTENDANCE. A submission only counts as successful when
            // the returned bean also carries non-empty data.
            case 11: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ResponseBean responseBean = (ResponseBean) response.body();
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    presenter.listener.onSuccess(responseBean, ApiAction.APPLY_MANUAL_ATTENDANCE);
                } else if (responseBean != null) {
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.APPLY_MANUAL_ATTENDANCE);
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        presenter.listener.onError(obj.getString("message"), ApiAction.APPLY_MANUAL_ATTENDANCE);
                    } catch (Exception e) {
                        presenter.listener.onError(e.getMessage(), ApiAction.APPLY_MANUAL_ATTENDANCE);
                    }
                }
                return;
            }
            // Code 12 reports APPLY_NEW_CCL_ATTENDANCE under the same three outcomes.
            case 12: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ResponseBean responseBean = (ResponseBean) response.body();
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    presenter.listener.onSuccess(responseBean, ApiAction.APPLY_NEW_CCL_ATTENDANCE);
                } else if (responseBean != null) {
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.APPLY_NEW_CCL_ATTENDANCE);
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        presenter.listener.onError(obj.getString("message"), ApiAction.APPLY_NEW_CCL_ATTENDANCE);
                    } catch (Exception e) {
                        presenter.listener.onError(e.getMessage(), ApiAction.APPLY_NEW_CCL_ATTENDANCE);
                    }
                }
                return;
            }
            // Code 13 reports APPLY_OUTDOOR_ATTENDANCE; codes 11 to 13 match onFailure codes 11 to
            // 13 action for action.
            case 13: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ResponseBean responseBean = (ResponseBean) response.body();
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    presenter.listener.onSuccess(responseBean, ApiAction.APPLY_OUTDOOR_ATTENDANCE);
                } else if (responseBean != null) {
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.APPLY_OUTDOOR_ATTENDANCE);
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        presenter.listener.onError(obj.getString("message"), ApiAction.APPLY_OUTDOOR_ATTENDANCE);
                    } catch (Exception e) {
                        presenter.listener.onError(e.getMessage(), ApiAction.APPLY_OUTDOOR_ATTENDANCE);
                    }
                }
                return;
            }
            // Code 14 reports APPLY_EMPLOYEE_LEAVE on success, bean error and parse failure alike.
            case 14: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ResponseBean responseBean = (ResponseBean) response.body();
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    presenter.listener.onSuccess(responseBean, ApiAction.APPLY_EMPLOYEE_LEAVE);
                } else if (responseBean != null) {
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.APPLY_EMPLOYEE_LEAVE);
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        presenter.listener.onError(obj.getString("message"), ApiAction.APPLY_EMPLOYEE_LEAVE);
                    } catch (Exception e) {
                        presenter.listener.onError(e.getMessage(), ApiAction.APPLY_EMPLOYEE_LEAVE);
                    }
                }
                return;
            }
            // Code 15 reports CANCEL_EMPLOYEE_LEAVE. A bean with status 200 and null data is
            // reported as an error with that bean's message.
            case 15: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ResponseBean responseBean = (ResponseBean) response.body();
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    presenter.listener.onSuccess(responseBean, ApiAction.CANCEL_EMPLOYEE_LEAVE);
                } else if (responseBean != null) {
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.CANCEL_EMPLOYEE_LEAVE);
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        presenter.listener.onError(obj.getString("message"), ApiAction.CANCEL_EMPLOYEE_LEAVE);
                    } catch (Exception e) {
                        presenter.listener.onError(e.getMessage(), ApiAction.CANCEL_EMPLOYEE_LEAVE);
                    }
                }
                return;
            }
            // Code 16 differs from code 6 only in its action, LIST_EMPLOYEE_LEAVES_BY_ROID.
            case 16: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ResponseBean responseBean = (ResponseBean) response.body();
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    presenter.listener.onSuccess(responseBean, ApiAction.LIST_EMPLOYEE_LEAVES_BY_ROID);
                } else if (responseBean != null) {
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.LIST_EMPLOYEE_LEAVES_BY_ROID);
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        presenter.listener.onError(obj.getString("message"), ApiAction.LIST_EMPLOYEE_LEAVES_BY_ROID);
                    } catch (Exception e) {
                        presenter.listener.onError(e.getMessage(), ApiAction.LIST_EMPLOYEE_LEAVES_BY_ROID);
                    }
                }
                return;
            }
            // Code 17 reports APPROVE_EMPLOYEE_LEAVE and code 18 reports REJECT_EMPLOYEE_LEAVE;
            // both hide the dialog and classify the response exactly like code 0.
            case 17: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ResponseBean responseBean = (ResponseBean) response.body();
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    presenter.listener.onSuccess(responseBean, ApiAction.APPROVE_EMPLOYEE_LEAVE);
                } else if (responseBean != null) {
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.APPROVE_EMPLOYEE_LEAVE);
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        presenter.listener.onError(obj.getString("message"), ApiAction.APPROVE_EMPLOYEE_LEAVE);
                    } catch (Exception e) {
                        presenter.listener.onError(e.getMessage(), ApiAction.APPROVE_EMPLOYEE_LEAVE);
                    }
                }
                return;
            }
            case 18: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ResponseBean responseBean = (ResponseBean) response.body();
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    presenter.listener.onSuccess(responseBean, ApiAction.REJECT_EMPLOYEE_LEAVE);
                } else if (responseBean != null) {
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.REJECT_EMPLOYEE_LEAVE);
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        presenter.listener.onError(obj.getString("message"), ApiAction.REJECT_EMPLOYEE_LEAVE);
                    } catch (Exception e) {
                        presenter.listener.onError(e.getMessage(), ApiAction.REJECT_EMPLOYEE_LEAVE);
                    }
                }
                return;
            }
            // Code 19 reports LIST_EMPLOYEE_MANUAL_ATTENDANCE_BY_ROID.
            case 19: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ResponseBean responseBean = (ResponseBean) response.body();
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    presenter.listener.onSuccess(responseBean, ApiAction.LIST_EMPLOYEE_MANUAL_ATTENDANCE_BY_ROID);
                } else if (responseBean != null) {
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.LIST_EMPLOYEE_MANUAL_ATTENDANCE_BY_ROID);
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        presenter.listener.onError(obj.getString("message"), ApiAction.LIST_EMPLOYEE_MANUAL_ATTENDANCE_BY_ROID);
                    } catch (Exception e) {
                        presenter.listener.onError(e.getMessage(), ApiAction.LIST_EMPLOYEE_MANUAL_ATTENDANCE_BY_ROID);
                    }
                }
                return;
            }
            // Code 20 is the last code handled inline; from 21 on the same logic moves into
            // private helpers.
            case 20: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ResponseBean responseBean = (ResponseBean) response.body();
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    presenter.listener.onSuccess(responseBean, ApiAction.LIST_EMPLOYEE_NEW_CCL_ATTENDANCE_BY_ROID);
                } else if (responseBean != null) {
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.LIST_EMPLOYEE_NEW_CCL_ATTENDANCE_BY_ROID);
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        presenter.listener.onError(obj.getString("message"), ApiAction.LIST_EMPLOYEE_NEW_CCL_ATTENDANCE_BY_ROID);
                    } catch (Exception e) {
                        presenter.listener.onError(e.getMessage(), ApiAction.LIST_EMPLOYEE_NEW_CCL_ATTENDANCE_BY_ROID);
                    }
                }
                return;
            }
            // Codes 21 to 28 delegate to helpers. Each helper must report the same ApiAction as
            // the matching case in onFailure, for example 21 maps to GET_REPORTING_TIME_TODAY in
            // both.
            case 21:
               // The helper hides the dialog itself, so nothing needs doing before the call. The
               // return after it keeps control from falling into case 22.
               handleReportingTimeToday(call,response);
               return;
            case 22:
                handleOutdoorAttendanceByRoid(call,response);
                return;
            case 23:
                handleApproveManualAttendance(call,response);
                return;
            case 24:
                handleApproveOutdoorAttendance(call,response);
                return;
            case 25:
                handleApproveCclAttendance(call,response);
                return;
            case 26:
                handleRejectManualAttendance(call,response);
                return;
            case 27:
                handleRejectCclAttendance(call,response);
                return;
            case 28:
                // Code 28 is the highest explicit code; any larger value reaches default.
                handleRejectOutdoorAttendance(call,response);
                return;
            // Any code not listed, such as 29 or -1, is reported as VALIDATE_OTP_LOGIN, matching
            // onFailure's default.
            default: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ResponseBean responseBean = (ResponseBean) response.body();
                // This is the same success test as for every other code, so a code the caller
                // mistyped still yields a report, only under VALIDATE_OTP_LOGIN.
                if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
                    presenter.listener.onSuccess(responseBean, ApiAction.VALIDATE_OTP_LOGIN);
                } else if (responseBean != null) {
                    presenter.listener.onError(responseBean.getMessage(), ApiAction.VALIDATE_OTP_LOGIN);
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        presenter.listener.onError(obj.getString("message"), ApiAction.VALIDATE_OTP_LOGIN);
                    } catch (Exception e) {
                        presenter.listener.onError(e.getMessage(), ApiAction.VALIDATE_OTP_LOGIN);
                    }
                }
                return;
            }
        }
    }

    /**
     * Retrofit calls this when no usable HTTP response exists: a network or I/O error, a cancelled
     * call, or a body the converter could not turn into a ResponseBean. There is no response to
     * inspect, so every branch reports the Throwable's message as an error.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        // Cases mirror onResponse code for code, including explicit cases 21 to 28 for the codes
        // that onResponse hands to helpers.
        switch (requestType) {
            case 0: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                // getMessage() may be null, for example for an exception created without a
                // message, so the listener can receive a null text.
                presenter.listener.onError(t.getMessage(), ApiAction.GET_HRM_ANDROID_VERSION);
                return;
            }
            case 1: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.GET_FORGOT_PASSWORD_EMPLOYEE_OTP);
                return;
            }
            case 2: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.GET_SECURITY_QUESTIONS);
                return;
            }
            case 3: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.VERIFY_SECURITY_QUESTION);
                return;
            }
            case 4: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.SET_FORGOT_PASSWORD_EMPLOYEE);
                return;
            }
            case 5: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.GET_EMPLOYEE_FULL_DETAIL);
                return;
            }
            case 6: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.LIST_EMPLOYEE_LEAVES_BY_MAP_ID);
                return;
            }
            case 7: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.LIST_EMPLOYEE_OUTDOOR_ATTENDANCE);
                return;
            }
            case 8: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.LIST_EMPLOYEE_MANUAL_ATTENDANCE);
                return;
            }
            case 9: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.LIST_EMPLOYEE_NEW_CCL_ATTENDANCE);
                return;
            }
            case 10: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                // A login that never reached the server, or whose reply could not be converted,
                // ends here as onError under LOGIN.
                presenter.listener.onError(t.getMessage(), ApiAction.LOGIN);
                return;
            }
            case 11: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.APPLY_MANUAL_ATTENDANCE);
                return;
            }
            case 12: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.APPLY_NEW_CCL_ATTENDANCE);
                return;
            }
            case 13: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.APPLY_OUTDOOR_ATTENDANCE);
                return;
            }
            case 14: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.APPLY_EMPLOYEE_LEAVE);
                return;
            }
            case 15: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.CANCEL_EMPLOYEE_LEAVE);
                return;
            }
            case 16: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.LIST_EMPLOYEE_LEAVES_BY_ROID);
                return;
            }
            case 17: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.APPROVE_EMPLOYEE_LEAVE);
                return;
            }
            case 18: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.REJECT_EMPLOYEE_LEAVE);
                return;
            }
            case 19: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.LIST_EMPLOYEE_MANUAL_ATTENDANCE_BY_ROID);
                return;
            }
            case 20: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.LIST_EMPLOYEE_NEW_CCL_ATTENDANCE_BY_ROID);
                return;
            }
            case 21: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                // The action is written inline here, while onResponse takes it from
                // handleReportingTimeToday; an edit to one must be made to the other.
                presenter.listener.onError(t.getMessage(), ApiAction.GET_REPORTING_TIME_TODAY);
                return;
            }
            case 22: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.LIST_EMPLOYEE_OUTDOOR_ATTENDANCE_BY_ROID);
                return;
            }
            case 23: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.APPROVE_EMPLOYEE_MANUAL_ATTENDANCE);
                return;
            }
            case 24: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.APPROVE_EMPLOYEE_OUTDOOR_ATTENDANCE);
                return;
            }
            case 25: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.APPROVE_EMPLOYEE_CCL_ATTENDANCE);
                return;
            }
            case 26: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.REJECT_EMPLOYEE_MANUAL_ATTENDANCE);
                return;
            }
            case 27: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                presenter.listener.onError(t.getMessage(), ApiAction.REJECT_EMPLOYEE_CCL_ATTENDANCE);
                return;
            }
            case 28: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                // Code 28 pairs with handleRejectOutdoorAttendance, which reports the same action
                // on the response path.
                presenter.listener.onError(t.getMessage(), ApiAction.REJECT_EMPLOYEE_OUTDOOR_ATTENDANCE);
                return;
            }
            default: {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                // Unknown codes fail under VALIDATE_OTP_LOGIN, as in onResponse's default.
                presenter.listener.onError(t.getMessage(), ApiAction.VALIDATE_OTP_LOGIN);
                return;
            }
        }
    }

    /**
     * Handles the code 21 path of onResponse. It hides the dialog, then reports
     * GET_REPORTING_TIME_TODAY as a success, a bean error or a parsed error-body message, checked
     * in that order.
     */
    private void handleReportingTimeToday(Call call, Response response) {
        if (progressDialog.isShowing()) progressDialog.dismiss();
        ResponseBean responseBean = (ResponseBean) response.body();
        // Only a bean with status 200 and non-empty data succeeds. For example, status 200 with
        // data "" reports the bean's message as an error.
        if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
            presenter.listener.onSuccess(responseBean, ApiAction.GET_REPORTING_TIME_TODAY);
        } else if (responseBean != null) {
            presenter.listener.onError(responseBean.getMessage(), ApiAction.GET_REPORTING_TIME_TODAY);
        } else {
            try {
                // A null bean leads here. This read consumes the error body, which must be a JSON
                // object with a message field, or the catch reports the exception text.
                JSONObject obj = new JSONObject(response.errorBody().string());
                presenter.listener.onError(obj.getString("message"), ApiAction.GET_REPORTING_TIME_TODAY);
            } catch (Exception e) {
                presenter.listener.onError(e.getMessage(), ApiAction.GET_REPORTING_TIME_TODAY);
            }
        }
    }

    /**
     * Handles the code 22 path with the same checks as handleReportingTimeToday, reported under
     * LIST_EMPLOYEE_OUTDOOR_ATTENDANCE_BY_ROID.
     */
    private void handleOutdoorAttendanceByRoid(Call call, Response response){
        if (progressDialog.isShowing()) progressDialog.dismiss();
        ResponseBean responseBean = (ResponseBean) response.body();
        if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
            presenter.listener.onSuccess(responseBean, ApiAction.LIST_EMPLOYEE_OUTDOOR_ATTENDANCE_BY_ROID);
        } else if (responseBean != null) {
            presenter.listener.onError(responseBean.getMessage(), ApiAction.LIST_EMPLOYEE_OUTDOOR_ATTENDANCE_BY_ROID);
        } else {
            try {
                JSONObject obj = new JSONObject(response.errorBody().string());
                presenter.listener.onError(obj.getString("message"), ApiAction.LIST_EMPLOYEE_OUTDOOR_ATTENDANCE_BY_ROID);
            } catch (Exception e) {
                // Catches a parse failure or a null error body, so the listener still gets one
                // onError for this action.
                presenter.listener.onError(e.getMessage(), ApiAction.LIST_EMPLOYEE_OUTDOOR_ATTENDANCE_BY_ROID);
            }
        }
    }

    /**
     * Handles the code 23 path, reported as APPROVE_EMPLOYEE_MANUAL_ATTENDANCE. An approval whose
     * reply carries empty data is reported as an error even with status 200.
     */
    private void handleApproveManualAttendance(Call call, Response response){
        if (progressDialog.isShowing()) progressDialog.dismiss();
        ResponseBean responseBean = (ResponseBean) response.body();
        if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
            presenter.listener.onSuccess(responseBean, ApiAction.APPROVE_EMPLOYEE_MANUAL_ATTENDANCE);
        } else if (responseBean != null) {
            presenter.listener.onError(responseBean.getMessage(), ApiAction.APPROVE_EMPLOYEE_MANUAL_ATTENDANCE);
        } else {
            try {
                JSONObject obj = new JSONObject(response.errorBody().string());
                presenter.listener.onError(obj.getString("message"), ApiAction.APPROVE_EMPLOYEE_MANUAL_ATTENDANCE);
            } catch (Exception e) {
                presenter.listener.onError(e.getMessage(), ApiAction.APPROVE_EMPLOYEE_MANUAL_ATTENDANCE);
            }
        }
    }

    /**
     * Handles the code 24 path, reported as APPROVE_EMPLOYEE_OUTDOOR_ATTENDANCE.
     */
    private void handleApproveOutdoorAttendance(Call call, Response response){
        if (progressDialog.isShowing()) progressDialog.dismiss();
        ResponseBean responseBean = (ResponseBean) response.body();
        if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
            presenter.listener.onSuccess(responseBean, ApiAction.APPROVE_EMPLOYEE_OUTDOOR_ATTENDANCE);
        } else if (responseBean != null) {
            presenter.listener.onError(responseBean.getMessage(), ApiAction.APPROVE_EMPLOYEE_OUTDOOR_ATTENDANCE);
        } else {
            try {
                // Trace: an HTTP 403 with {"message":"denied"} gives a null bean and reports
                // onError("denied", APPROVE_EMPLOYEE_OUTDOOR_ATTENDANCE).
                JSONObject obj = new JSONObject(response.errorBody().string());
                presenter.listener.onError(obj.getString("message"), ApiAction.APPROVE_EMPLOYEE_OUTDOOR_ATTENDANCE);
            } catch (Exception e) {
                presenter.listener.onError(e.getMessage(), ApiAction.APPROVE_EMPLOYEE_OUTDOOR_ATTENDANCE);
            }
        }
    }

    /**
     * Handles the code 25 path, reported as APPROVE_EMPLOYEE_CCL_ATTENDANCE; onFailure code 25
     * uses the same action.
     */
    private void handleApproveCclAttendance(Call call, Response response){
        if (progressDialog.isShowing()) progressDialog.dismiss();
        ResponseBean responseBean = (ResponseBean) response.body();
        if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
            presenter.listener.onSuccess(responseBean, ApiAction.APPROVE_EMPLOYEE_CCL_ATTENDANCE);
        } else if (responseBean != null) {
            presenter.listener.onError(responseBean.getMessage(), ApiAction.APPROVE_EMPLOYEE_CCL_ATTENDANCE);
        } else {
            try {
                JSONObject obj = new JSONObject(response.errorBody().string());
                presenter.listener.onError(obj.getString("message"), ApiAction.APPROVE_EMPLOYEE_CCL_ATTENDANCE);
            } catch (Exception e) {
                presenter.listener.onError(e.getMessage(), ApiAction.APPROVE_EMPLOYEE_CCL_ATTENDANCE);
            }
        }
    }

    /**
     * Handles the code 26 path, reported as REJECT_EMPLOYEE_MANUAL_ATTENDANCE.
     */
    private void handleRejectManualAttendance(Call call, Response response){
        if (progressDialog.isShowing()) progressDialog.dismiss();
        ResponseBean responseBean = (ResponseBean) response.body();
        if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
            presenter.listener.onSuccess(responseBean, ApiAction.REJECT_EMPLOYEE_MANUAL_ATTENDANCE);
        } else if (responseBean != null) {
            // The bean's own message is passed on as is, without its status code.
            presenter.listener.onError(responseBean.getMessage(), ApiAction.REJECT_EMPLOYEE_MANUAL_ATTENDANCE);
        } else {
            try {
                JSONObject obj = new JSONObject(response.errorBody().string());
                presenter.listener.onError(obj.getString("message"), ApiAction.REJECT_EMPLOYEE_MANUAL_ATTENDANCE);
            } catch (Exception e) {
                presenter.listener.onError(e.getMessage(), ApiAction.REJECT_EMPLOYEE_MANUAL_ATTENDANCE);
            }
        }
    }

    /**
     * Handles the code 27 path, reported as REJECT_EMPLOYEE_CCL_ATTENDANCE.
     */
    private void handleRejectCclAttendance(Call call, Response response){
        if (progressDialog.isShowing()) progressDialog.dismiss();
        ResponseBean responseBean = (ResponseBean) response.body();
        if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
            presenter.listener.onSuccess(responseBean, ApiAction.REJECT_EMPLOYEE_CCL_ATTENDANCE);
        } else if (responseBean != null) {
            presenter.listener.onError(responseBean.getMessage(), ApiAction.REJECT_EMPLOYEE_CCL_ATTENDANCE);
        } else {
            try {
                JSONObject obj = new JSONObject(response.errorBody().string());
                presenter.listener.onError(obj.getString("message"), ApiAction.REJECT_EMPLOYEE_CCL_ATTENDANCE);
            } catch (Exception e) {
                presenter.listener.onError(e.getMessage(), ApiAction.REJECT_EMPLOYEE_CCL_ATTENDANCE);
            }
        }
    }

    /**
     * Handles the code 28 path, the last helper, reported as REJECT_EMPLOYEE_OUTDOOR_ATTENDANCE.
     */
    private void handleRejectOutdoorAttendance(Call call, Response response){
        if (progressDialog.isShowing()) progressDialog.dismiss();
        ResponseBean responseBean = (ResponseBean) response.body();
        if (responseBean != null && responseBean.getStatus() == 200 && !TextUtils.isEmpty(responseBean.getData())) {
            presenter.listener.onSuccess(responseBean, ApiAction.REJECT_EMPLOYEE_OUTDOOR_ATTENDANCE);
        } else if (responseBean != null) {
            presenter.listener.onError(responseBean.getMessage(), ApiAction.REJECT_EMPLOYEE_OUTDOOR_ATTENDANCE);
        } else {
            try {
                JSONObject obj = new JSONObject(response.errorBody().string());
                presenter.listener.onError(obj.getString("message"), ApiAction.REJECT_EMPLOYEE_OUTDOOR_ATTENDANCE);
            } catch (Exception e) {
                // The catch covers a missing message field, a non-JSON payload and a null error
                // body alike; each yields one onError under this action.
                presenter.listener.onError(e.getMessage(), ApiAction.REJECT_EMPLOYEE_OUTDOOR_ATTENDANCE);
            }
        }
    }
}
