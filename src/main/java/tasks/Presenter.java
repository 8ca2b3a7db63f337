/*
 * Builds and sends the app's requests. Each request method takes a loading dialog from start,
 * which is null when offline. It encrypts its values into a JSON body through body, then enqueues
 * the Retrofit call with a callback carrying this presenter, the dialog and a number. send uses
 * ResponseCallback and sendForDialog uses DialogResponseCallback; one number can appear under
 * either, as 2 does for load and getSecurityQuestions. Calls that pass auth() carry headers built
 * from the stored AUTH_TOKEN.
 */
package tasks;

import android.app.Dialog;
import android.content.Context;

import com.pelmetix.R;
import com.pelmetix.beans.ResponseBean;
import com.pelmetix.retrofit.APIInterface;

import org.json.JSONObject;

import java.util.Map;

import app.net.ApiClient;
import app.net.ApiResultListener;
import app.net.Crypto;
import app.net.DialogResponseCallback;
import app.net.ResponseCallback;
import app.ui.SessionManager;
import okhttp3.RequestBody;
import request.JsonRequestFactory;
import retrofit2.Call;
import util.AppUtils;

/**
 * Sends the requests that screens start through it; each answer reaches the listener through
 * ResponseCallback or DialogResponseCallback under the code of that request.
 */
public class Presenter {
    public final Context context;
    public final Context target;
    public final SessionManager session;
    public final SessionManager prefs;
    public final SessionManager sessionManager;
    public final ApiResultListener listener;

    public Presenter(Context context, ApiResultListener listener) {
        // target is the same object as context, and session, prefs and sessionManager all hold the
        // one SessionManager made here.
        this.context = target = context;
        this.session = prefs = sessionManager = new SessionManager(context, 0);
        this.listener = listener;
    }

    private static APIInterface api() {
        // create is called on ApiClient's client for every request.
        return ApiClient.getClient().create(APIInterface.class);
    }

    private Map<String, String> auth() {
        // The token is read at each call, so a token stored after this presenter was made is still
        // used.
        return AppUtils.authHeaders(session.getString("AUTH_TOKEN"));
    }

    /**
     * The loading dialog of a request, or null (with the no-network toast) when offline.
     */
    private Dialog start() {
        // Offline, the toast shows and null is returned; every request method then sends nothing,
        // and no callback reaches the listener.
        if (!AppUtils.isNetworkConnected(context)) {
            AppUtils.showToast(context, context.getString(R.string.no_internet));
            return null;
        }
        return AppUtils.createLoadingDialog(context);
    }

    /**
     * The signed body of a request whose values, given as key, value, …, are encrypted.
     */
    private static RequestBody body(Dialog dialog, String... keysAndValues) {
        // Creating the JSON object also shows the dialog, so it appears as soon as the body is
        // built.
        JSONObject json = JsonRequestFactory.create(dialog);
        try {
            // Arguments come in pairs: ("Employee_ID", id, "employeeOTP", otp) puts two keys, each
            // value passed through Crypto.encrypt while the keys stay plain.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.put(keysAndValues[i], Crypto.encrypt(keysAndValues[i + 1]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return AppUtils.jwtRequestBody(json.toString());
    }

    private void send(Call<ResponseBean> call, Dialog dialog, int code) {
        call.enqueue(new ResponseCallback(this, dialog, code));
    }

    private void sendForDialog(Call<ResponseBean> call, Dialog dialog, int code) {
        call.enqueue(new DialogResponseCallback(this, dialog, code));
    }

    /**
     * This month's birthdays for the stored company, answered through DialogResponseCallback with
     * number 2.
     */
    public void load() {
        Dialog dialog = start();
        if (dialog != null) sendForDialog(api().listBirthdayThisMonthbyCompany(auth(),
                body(dialog, "Company_ID", session.getString("COMPANY_ID"))), dialog, 2);
    }

    /**
     * refresh only forwards to load.
     */
    public void refresh() {
        load();
    }

    public void listHolidaysThisMonth() {
        Dialog dialog = start();
        if (dialog != null) sendForDialog(api().listShowHolidayThisMonths(auth(),
                body(dialog, "Company_ID", session.getString("COMPANY_ID"))), dialog, 12);
    }

    /**
     * init only forwards to listHolidaysThisMonth.
     */
    public void init() {
        listHolidaysThisMonth();
    }

    /**
     * The four list calls send the stored EMPLOYEE_ID and differ only in endpoint and number (16,
     * 19, 20, 22).
     */
    public void refreshLeaveList() {
        Dialog dialog = start();
        if (dialog != null) send(api().listEmployeeLeavesByROID(auth(),
                body(dialog, "Employee_Id", session.getString("EMPLOYEE_ID"))), dialog, 16);
    }

    public void refreshManualList() {
        Dialog dialog = start();
        if (dialog != null) send(api().listEmployeeManualAttendanceByROID(auth(),
                body(dialog, "Employee_Id", session.getString("EMPLOYEE_ID"))), dialog, 19);
    }

    public void refreshCclList() {
        Dialog dialog = start();
        if (dialog != null) send(api().listEmployeeNewCCLAttendanceByROID(auth(),
                body(dialog, "Employee_Id", session.getString("EMPLOYEE_ID"))), dialog, 20);
    }

    public void refreshOutdoorList() {
        Dialog dialog = start();
        if (dialog != null) send(api().listEmployeeOutdoorAttendanceByROID(auth(),
                body(dialog, "Employee_Id", session.getString("EMPLOYEE_ID"))), dialog, 22);
    }

    public void fetchLeaves(String mapId) {
        Dialog dialog = start();
        if (dialog != null) send(api().listEmployeeLeavesByMapId(auth(),
                body(dialog, "Emp_Leave_Map_ID", mapId)), dialog, 6);
    }

    public void getReportingTimeToday() {
        Dialog dialog = start();
        if (dialog != null) send(api().reportingTimeToday(auth(),
                body(dialog, "Employee_Id", session.getString("EMPLOYEE_ID"))), dialog, 21);
    }

    /**
     * The password-recovery calls pass no auth headers.
     */
    public void getForgotPasswordEmployeeOTP(String username) {
        Dialog dialog = start();
        if (dialog != null) send(api().getForgotPasswordEmployeeOTP(
                body(dialog, "User_LoginId", username)), dialog, 1);
    }

    public void setForgotPasswordEmployee(String password, String rePassword, String companyId, String employeeId) {
        Dialog dialog = start();
        if (dialog != null) send(api().setForgotPasswordEmployee(body(dialog, "New_Password", password,
                "Confirm_Password", rePassword, "Company_ID", companyId, "Employee_ID", employeeId)), dialog, 4);
    }

    public void getHRMAndroidVersion() {
        Dialog dialog = start();
        if (dialog == null) return;
        // This call has no body, so nothing else shows the dialog; it is shown here before
        // sending.
        dialog.show();
        send(api().getHRMAndroidVersion(), dialog, 0);
    }

    public void getSecurityQuestions(String employeeId, String otp) {
        Dialog dialog = start();
        if (dialog != null) send(api().getSecurityQuestions(
                body(dialog, "Employee_ID", employeeId, "employeeOTP", otp)), dialog, 2);
    }

    public void verifySecurityQuestion(String employeeId, String questionId, String answer) {
        Dialog dialog = start();
        if (dialog != null) send(api().verifySecurityQuestion(body(dialog, "Employee_ID", employeeId,
                "SQ_ID", questionId, "Security_Answer", answer)), dialog, 3);
    }

    public void cancelLeave(String leaveId) {
        Dialog dialog = start();
        if (dialog != null) send(api().cancelEmployeeLeave(auth(), body(dialog, "Emp_Leave_ID", leaveId)), dialog, 15);
    }

    public void sendBirthdayWish(String employeeId) {
        Dialog dialog = start();
        if (dialog != null) sendForDialog(api().sendBirthdayWish(auth(),
                body(dialog, "Employee_ID", employeeId)), dialog, 16);
    }

    public void approveAllOutdoorAttendance() {
        Dialog dialog = start();
        if (dialog != null) sendForDialog(api().approveEmployeeAllOutdoorAttendance(auth(),
                body(dialog, "ApporveReject", "1")), dialog, 6);
    }

    /**
     * LeaveFragment calls this on each resume. Number 15 is also used by cancelLeave, under
     * ResponseCallback.
     */
    public void listEmployeeLeaves() {
        Dialog dialog = start();
        if (dialog != null) sendForDialog(api().listEmployeeLeaves(auth(),
                body(dialog, "Employee_Id", session.getString("EMPLOYEE_ID"))), dialog, 15);
    }
}
