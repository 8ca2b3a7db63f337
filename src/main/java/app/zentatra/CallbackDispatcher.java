/*
 * Routes UI and task callbacks for several screens through one object that pairs a host with an
 * integer kind fixed at construction. dispatchApproval, onNavigationItemSelected and onItemClick
 * branch on kind, cast the host to the activity that kind implies, and then send an approve-all
 * request, swap the fragment shown in the container, or react to a list row. onComplete saves a
 * fetched Firebase token into SessionManager's preferences only when none is stored, and onError
 * shows a location-permission toast on the punch-in screen; neither reads kind. A kind paired with
 * a host of another type fails with ClassCastException at the cast.
 */
package app.zentatra;

import app.net.ApiClient;
import app.net.Crypto;
import app.net.DialogResponseCallback;
import app.ui.SessionManager;
import request.JsonRequestFactory;
import tasks.Presenter;
import util.AppUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.pelmetix.R;
import com.pelmetix.activities.DashBoardMDActivity;
import com.pelmetix.activities.DashboardDPOActivity;
import com.pelmetix.activities.DashboardEmployeeActivity;
import com.pelmetix.activities.DashboardHODActivity;
import com.pelmetix.activities.DashboardRMActivity;
import com.pelmetix.activities.EmployeeLeavesDetailsActivity;
import com.pelmetix.activities.PunchInActivity;
import com.pelmetix.activities.hodsession.CCLApprovalActivity;
import com.pelmetix.activities.hodsession.LeaveApprovalActivity;
import com.pelmetix.activities.hodsession.ManualApprovalActivity;
import com.pelmetix.beans.EmployeeLeaveBean;
import com.pelmetix.beans.LeaveByEmpMapIdBean;
import com.pelmetix.retrofit.APIInterface;

import org.json.JSONObject;

/**
 * Implements three listener interfaces so the same instance can be registered as a navigation-bar
 * listener, a Task completion listener or a Dexter permission-error listener; which methods can
 * run without a cast failure depends on the host passed in.
 */
public final class CallbackDispatcher implements NavigationBarView.OnItemSelectedListener,
        OnCompleteListener, PermissionRequestErrorListener {
    /**
     * Selects the branch in dispatchApproval, onNavigationItemSelected and onItemClick; the values
     * handled there are 17 to 20, 22, 23, 27 and 28, and any other value takes each switch's
     * default.
     */
    public final int kind;
    /**
     * Host object, cast on each use to an activity type chosen by kind or by the method; it is
     * never type-checked before the cast.
     */
    public final Object target;

    /**
     * Stores the pair without validation, so a mismatch surfaces only when a callback fires.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sends one approve-all request for the screen picked by kind: 27 approves all CCL attendance,
     * 28 all leave, and any other kind all manual attendance. Each branch follows the same order:
     * connectivity check, loading dialog, request body, auth token, then an asynchronous call
     * whose DialogResponseCallback gets the presenter, the dialog and a per-screen code (5, 3 or
     * 7).
     */
    public void dispatchApproval() {
        switch (this.kind) {
            case 27: {
                Presenter presenter = ((CCLApprovalActivity) this.target).presenter;
                Context context = presenter.context;
                // When offline, only a toast is shown, and the method returns before any dialog is
                // created or any request is built.
                if (!AppUtils.isNetworkConnected(context)) {
                    AppUtils.showToast(context, context.getString(R.string.error_networ_is_not_connected));
                    return;
                } else {
                    // The dialog must exist before the body because buildParams takes it; the same
                    // instance is then handed to the response callback.
                    Dialog dialog = AppUtils.createLoadingDialog(context);
                    JSONObject jsonObject = JsonRequestFactory.buildParams(dialog);
                    try {
                        // If Crypto.encrypt throws, the exception is raised before put runs, so
                        // the stack trace is printed and the request is still sent without the
                        // ApporveReject key.
                        jsonObject.put("ApporveReject", Crypto.encrypt("1"));
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                    APIInterface api = ApiClient.getClient().create(APIInterface.class);
                    // The session value under AUTH_TOKEN goes into the headers built by
                    // authHeaders, while the JSON text is wrapped separately by jwtRequestBody.
                    String token = presenter.session.getValue("AUTH_TOKEN");
                    // enqueue returns at once; the response is handled only later, inside
                    // DialogResponseCallback.
                    api.approveEmployeeAllCCLAttendance(
                            AppUtils.authHeaders(token),
                            AppUtils.jwtRequestBody(jsonObject.toString())
                    ).enqueue(new DialogResponseCallback(presenter, dialog, 5));
                    return;
                }
            }
            // Same sequence as kind 27, but against the leave approval screen's presenter and
            // endpoint, with callback code 3.
            case 28: {
                Presenter presenter = ((LeaveApprovalActivity) this.target).presenter;
                Context context = presenter.context;
                if (!AppUtils.isNetworkConnected(context)) {
                    AppUtils.showToast(context, context.getString(R.string.error_networ_is_not_connected));
                    return;
                } else {
                    Dialog dialog = AppUtils.createLoadingDialog(context);
                    JSONObject jsonObject = JsonRequestFactory.buildParams(dialog);
                    try {
                        jsonObject.put("ApporveReject", Crypto.encrypt("1"));
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                    APIInterface api = ApiClient.getClient().create(APIInterface.class);
                    String token = presenter.session.getValue("AUTH_TOKEN");
                    api.approveEmployeeAllLeave(
                            AppUtils.authHeaders(token),
                            AppUtils.jwtRequestBody(jsonObject.toString())
                    ).enqueue(new DialogResponseCallback(presenter, dialog, 3));
                    return;
                }
            }
            // Every kind other than 27 and 28 lands here, so the host must be a
            // ManualApprovalActivity or the cast throws.
            default: {
                Presenter presenter = ((ManualApprovalActivity) this.target).presenter;
                Context context = presenter.context;
                if (!AppUtils.isNetworkConnected(context)) {
                    AppUtils.showToast(context, context.getString(R.string.error_networ_is_not_connected));
                    return;
                } else {
                    Dialog dialog = AppUtils.createLoadingDialog(context);
                    JSONObject jsonObject = JsonRequestFactory.buildParams(dialog);
                    try {
                        jsonObject.put("ApporveReject", Crypto.encrypt("1"));
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                    APIInterface api = ApiClient.getClient().create(APIInterface.class);
                    String token = presenter.session.getValue("AUTH_TOKEN");
                    api.approveEmployeeAllManualAttendance(
                            AppUtils.authHeaders(token),
                            AppUtils.jwtRequestBody(jsonObject.toString())
                    ).enqueue(new DialogResponseCallback(presenter, dialog, 7));
                    return;
                }
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        // A failed task is ignored: nothing is logged or stored.
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            System.out.println("Firebase token h: " + token);
            // Keep a token that is already stored; only save one when none exists.
            if (SessionManager.preferences.getString("ConstraintLayout-2.2.0-alpha04firebase_token", "") != null) {
                if (!SessionManager.preferences.getString("ConstraintLayout-2.2.0-alpha04firebase_token", "").equals(""))
                    return;
            }
            SharedPreferences.Editor editor = SessionManager.preferences.edit();
            editor.putString("ConstraintLayout-2.2.0-alpha04firebase_token", token);
            // commit writes synchronously, and its boolean result is ignored.
            editor.commit();
        }
    }

    @Override
    public void onError(DexterError dexterError) {
        // The host must be the punch-in activity; this toast is the only response to a Dexter
        // request error, and no retry is made.
        Context context = (PunchInActivity) this.target;
        Toast.makeText(context, context.getString(R.string.error_location_permission), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        FragmentTransaction transaction;
        FragmentManager fragmentManager;
        Object host = this.target;
        switch (this.kind) {
            case 17: {
                DashBoardMDActivity activity = (DashBoardMDActivity) host;
                // Across the dashboards, navlocation shows leaveFragment, navattendance shows
                // approvalFragment and navprofile shows attendanceFragment; only navhome sets the
                // home flag true, and every other handled item clears it.
                switch (menuItem.getItemId()) {
                    case R.id.navhome:
                        activity.isHomeTab = true;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        // replace removes whatever fragment the container holds before adding this
                        // one, and commit only schedules the transaction, so the swap takes effect
                        // after this method returns.
                        transaction.replace(R.id.frame_container, activity.dashboardFragment);
                        transaction.commit();
                        break;
                    case R.id.navlocation:
                        activity.isHomeTab = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_container, activity.leaveFragment);
                        transaction.commit();
                        break;
                    case R.id.navattendance:
                        activity.isHomeTab = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_container, activity.approvalFragment);
                        transaction.commit();
                        break;
                    case R.id.navprofile:
                        activity.isHomeTab = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_container, activity.attendanceFragment);
                        transaction.commit();
                }
                break;
            }
            // This dashboard has no navattendance branch, and its home item shows teamFragment
            // instead of dashboardFragment.
            case 18: {
                DashboardDPOActivity activity = (DashboardDPOActivity) host;
                switch (menuItem.getItemId()) {
                    case R.id.navhome:
                        activity.isHomeTab = true;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_container, activity.teamFragment);
                        transaction.commit();
                        break;
                    case R.id.navlocation:
                        activity.isHomeTab = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_container, activity.leaveFragment);
                        transaction.commit();
                        break;
                    case R.id.navprofile:
                        activity.isHomeTab = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_container, activity.attendanceFragment);
                        transaction.commit();
                }
                break;
            }
            case 19: {
                DashboardEmployeeActivity activity = (DashboardEmployeeActivity) host;
                // As with DashboardDPOActivity, there is no navattendance branch, so an unmatched
                // id changes neither the fragment nor the flag.
                switch (menuItem.getItemId()) {
                    case R.id.navhome:
                        activity.isHomeTab = true;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_container, activity.dashboardFragment);
                        transaction.commit();
                        break;
                    case R.id.navlocation:
                        activity.isHomeTab = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_container, activity.leaveFragment);
                        transaction.commit();
                        break;
                    case R.id.navprofile:
                        activity.isHomeTab = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_container, activity.attendanceFragment);
                        transaction.commit();
                }
                break;
            }
            case 20: {
                DashboardHODActivity activity = (DashboardHODActivity) host;
                switch (menuItem.getItemId()) {
                    case R.id.navhome:
                        activity.isHomeTab = true;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_container, activity.dashboardFragment);
                        transaction.commit();
                        break;
                    case R.id.navlocation:
                        activity.isHomeTab = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_container, activity.leaveFragment);
                        transaction.commit();
                        break;
                    case R.id.navattendance:
                        activity.isHomeTab = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_container, activity.approvalFragment);
                        transaction.commit();
                        break;
                    case R.id.navprofile:
                        activity.isHomeTab = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_container, activity.attendanceFragment);
                        transaction.commit();
                }
                break;
            }
            default: {
                // DashboardRMActivity keeps its home flag in homeSelected rather than isHomeTab.
                DashboardRMActivity activity = (DashboardRMActivity) host;
                switch (menuItem.getItemId()) {
                    case R.id.navhome:
                        activity.homeSelected = true;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_container, activity.dashboardFragment);
                        transaction.commit();
                        break;
                    case R.id.navlocation:
                        activity.homeSelected = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_container, activity.leaveFragment);
                        transaction.commit();
                        break;
                    case R.id.navattendance:
                        activity.homeSelected = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_container, activity.approvalFragment);
                        transaction.commit();
                        break;
                    case R.id.navprofile:
                        activity.homeSelected = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_container, activity.attendanceFragment);
                        transaction.commit();
                }
            }
        }
        // Returns true for every id, including unmatched ones, so the bar marks the tapped item as
        // selected either way.
        return true;
    }

    /**
     * A row of a list: 22 (target: the activity showing the leave balances) opens the leave
     * type's history, 23 cancels that leave, 25 (an outdoor request's row) leads nowhere.
     */
    public void onItemClick(int position, Object item) {
        switch (this.kind) {
            case 22: {
                // Kind 22 accepts any Activity host and needs an EmployeeLeaveBean.DataClass item;
                // its map id, category name and category id travel as the MAP_ID, TOPTITLE and
                // LEAVE_CATID extras.
                Activity activity = (Activity) this.target;
                EmployeeLeaveBean.DataClass leave = (EmployeeLeaveBean.DataClass) item;
                Intent intent = new Intent(activity, EmployeeLeavesDetailsActivity.class);
                intent.putExtra("MAP_ID", leave.getEmpLeaveMapID());
                intent.putExtra("TOPTITLE", leave.getLeaveCategoryName());
                intent.putExtra("LEAVE_CATID", leave.getLeaveCatID());
                activity.startActivity(intent);
                return;
            }
            // Kind 23 needs the details activity as host and a LeaveByEmpMapIdBean.DataClass item,
            // and it hands only the leave id to the presenter's cancelLeave; no confirmation is
            // asked here.
            case 23:
                ((EmployeeLeavesDetailsActivity) this.target).presenter.cancelLeave(
                        ((LeaveByEmpMapIdBean.DataClass) item).getEmp_Leave_ID());
                return;
            // Every other kind, not just 25, ignores the click.
            default:
        }
    }
}
