package app.zentatra;

import content.SourceFlow;
import viewcommand.Dispatchable;
import viewcommand.ViewOperation;

import app.net.ApiClient;
import app.net.Crypto;
import app.net.DialogResponseCallback;
import app.ui.SessionManager;
import requests.JsonRequestFactory;
import fragments.TransactionFactory;
import tasks.Presenter;
import util.AppUtils;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.d0_2;
import androidx.fragment.app.FragmentManager;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.pelmetix.R;
import com.pelmetix.activities.DashBoardMDActivity;
import com.pelmetix.activities.DashboardDPOActivity;
import com.pelmetix.activities.DashboardEmployeeActivity;
import com.pelmetix.activities.DashboardHODActivity;
import com.pelmetix.activities.DashboardRMActivity;
import com.pelmetix.activities.PunchInActivity;
import com.pelmetix.activities.hodsession.CCLApprovalActivity;
import com.pelmetix.activities.hodsession.LeaveApprovalActivity;
import com.pelmetix.activities.hodsession.ManualApprovalActivity;
import com.pelmetix.retrofit.APIInterface;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * One class serving many single-method callbacks: kind picks the branch and target is the object
 * each branch casts and forwards to. Pairing a kind with the wrong target type fails with
 * ClassCastException only when the callback runs.
 */
public final class CallbackDispatcher implements SynchronizationGuard.CriticalSection, Dispatchable, CanvasCompat.CanvasOperation,
        Deferred.DeferredHandler, Continuation, SuccessContinuation, Transformer, NavigationBarView.OnItemSelectedListener,
        OnCompleteListener, PermissionRequestErrorListener {
    /**
     * Read only by methods that switch on it; any value no case lists falls to that switch's
     * default branch.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sends an approve-all request for the activity picked by kind: 27 for CCL attendance, 28 for
     * leave, any other value for manual attendance.
     */
    public void dispatchApproval() {
        switch (this.kind) {
            case 27: {
                Presenter pres1 = ((CCLApprovalActivity) this.target).presenter;
                android.content.Context context1 = (Context) pres1.context;
                // Offline: show a toast and send no request.
                if (!AppUtils.isNetworkConnected(context1)) {
                    AppUtils.showToast(context1, context1.getString(R.string.error_networ_is_not_connected));
                    return;
                } else {
                    // The same loading dialog goes to the parameter builder and to the response
                    // callback.
                    Dialog dialog1 = AppUtils.createLoadingDialog(context1);
                    JSONObject jsonObject1 = JsonRequestFactory.buildParams(dialog1);
                    try {
                        // If encryption or put throws, the stack trace is printed and the request
                        // is still sent without this key.
                        jsonObject1.put("ApporveReject", Crypto.encrypt("1"));
                    } catch(Exception e1) {
                        e1.printStackTrace();
                    }
                    APIInterface api1 = ApiClient.getClient().create(APIInterface.class);
                    // The stored auth token goes into the headers; the last callback argument is 5
                    // here, 3 for leave and 7 for manual.
                    String token1 = ((SessionManager) pres1.session).getValue("AUTH_TOKEN");
                    api1.approveEmployeeAllCCLAttendance(
                            AppUtils.authHeaders(token1),
                            AppUtils.jwtRequestBody(jsonObject1.toString())
                    ).enqueue(new DialogResponseCallback(pres1, dialog1, 5));
                    return;
                }
            }
            case 28: {
                Presenter pres2 = ((LeaveApprovalActivity) this.target).presenter;
                android.content.Context context2 = (Context) pres2.context;
                if (!AppUtils.isNetworkConnected(context2)) {
                    AppUtils.showToast(context2, context2.getString(R.string.error_networ_is_not_connected));
                    return;
                } else {
                    Dialog dialog2 = AppUtils.createLoadingDialog(context2);
                    JSONObject jsonObject2 = JsonRequestFactory.buildParams(dialog2);
                    try {
                        jsonObject2.put("ApporveReject", Crypto.encrypt("1"));
                    } catch(Exception e2) {
                        e2.printStackTrace();
                    }
                    APIInterface api2 = ApiClient.getClient().create(APIInterface.class);
                    String token2 = ((SessionManager) pres2.session).getValue("AUTH_TOKEN");
                    api2.approveEmployeeAllLeave(
                            AppUtils.authHeaders(token2),
                            AppUtils.jwtRequestBody(jsonObject2.toString())
                    ).enqueue(new DialogResponseCallback(pres2, dialog2, 3));
                    return;
                }
            }
            // Every kind other than 27 or 28 lands here and expects a ManualApprovalActivity
            // target.
            default: {
                Presenter pres3 = ((ManualApprovalActivity) this.target).presenter;
                android.content.Context context3 = (Context) pres3.context;
                if (!AppUtils.isNetworkConnected(context3)) {
                    AppUtils.showToast(context3, context3.getString(R.string.error_networ_is_not_connected));
                    return;
                } else {
                    Dialog dialog3 = AppUtils.createLoadingDialog(context3);
                    JSONObject jsonObject3 = JsonRequestFactory.buildParams(dialog3);
                    try {
                        jsonObject3.put("ApporveReject", Crypto.encrypt("1"));
                    } catch(Exception e3) {
                        e3.printStackTrace();
                    }
                    APIInterface api3 = ApiClient.getClient().create(APIInterface.class);
                    String token3 = ((SessionManager) pres3.session).getValue("AUTH_TOKEN");
                    api3.approveEmployeeAllManualAttendance(
                            AppUtils.authHeaders(token3),
                            AppUtils.jwtRequestBody(jsonObject3.toString())
                    ).enqueue(new DialogResponseCallback(pres3, dialog3, 7));
                    return;
                }
            }
        }
    }

    @Override
    public Object apply(Object sessionEvent) {
        // Passes target and event through unchanged; kind is not consulted.
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) sessionEvent);
    }

    // Hands content committed by the IME to the edit text's content receiver.
    public boolean commitContent(SourceFlow contentSource, int flags, Bundle opts) {
        // Read once, since both the permission step and the builder choice depend on it.
        int sdkInt = Build.VERSION.SDK_INT;
        // Bit 1 of flags asks for read permission on the content URI. Without it, or below API 25,
        // no info is attached and opts passes through as given.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentSource) contentSource.sender).requestPermission();
            } catch (Exception e) {
                // Returning false lets ContentInputConnection fall back to the wrapped connection.
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable info = (Parcelable) ((InputContentSource) contentSource.sender).getInfo();
            // Copy opts rather than change the caller's Bundle; a null opts gets a fresh one.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        InputContentSource source;
        // The clip holds a single item, the content URI, under the IME's description.
        ClipData clip = new ClipData(
                ((InputContentSource) contentSource.sender).getDescription(),
                new ClipData.Item((source = (InputContentSource) contentSource.sender).getContentUri())
        );
        androidx.core.view.d_2 builder;
        // API 31+ and older devices take different builder types; both receive the same clip and
        // the value 2.
        if (sdkInt >= 31) {
            builder = new SourceFlow(clip, 2);
        } else {
            // Below API 31 the builder's fields are set directly, matching the two constructor
            // arguments above.
            androidx.core.view.e_2 e = new androidx.core.view.e_2();
            builder = e;
            e.d = clip;
            e.f = 2;
        }
        // Link URI and extras are applied on either path; the link URI may be null.
        builder.e(source.getLinkUri());
        builder.setExtras(opts);
        androidx.core.view.g_2 payload = builder.build();
        // A null result from d0_2.j counts as handled. Any non-null result returns false, so the
        // wrapped connection also gets the content.
        if (d0_2.j((AppCompatEditText) this.target, payload) == null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 1:
                return ((EventStore)this.target).cleanUp();
            case 2:
                return ((ClientHealthMetricsStore)this.target).loadClientMetrics();
            case 3:
                return Uploader.c((Uploader) this.target);
            default:
                return WorkInitializer.a((WorkInitializer) this.target);
        }
    }

    @Override
    public void handle(Provider provider) {
        // Kind 8 expects a CrashlyticsNativeComponentDeferredProxy target; any other kind expects
        // a CrashlyticsRemoteConfigListener.
        switch (this.kind) {
            case 8:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        // A failed token task is ignored and nothing is stored.
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful, where it does not throw.
            String token = (String) task.getResult();
            System.out.println("Firebase token h: " + token);
            // Keep a token that is already stored; only save one when none exists.
            if (SessionManager.preferences.getString("ConstraintLayout-2.2.0-alpha04firebase_token", "") != null) {
                if (!SessionManager.preferences.getString("ConstraintLayout-2.2.0-alpha04firebase_token", "").equals(""))
                    return;
            }
            SharedPreferences.Editor editor = SessionManager.preferences.edit();
            editor.putString("ConstraintLayout-2.2.0-alpha04firebase_token", token);
            // commit writes to disk synchronously on the calling thread, unlike apply.
            editor.commit();
        }
    }

    @Override
    public void onError(DexterError dexterError) {
        // Target must be a PunchInActivity; every Dexter error gives the same short toast.
        Context context = (PunchInActivity) this.target;
        Toast.makeText(context, context.getString(R.string.error_location_permission), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        androidx.fragment.app.a_2 transaction;
        FragmentManager fragmentManager;
        Object host = this.target;
        switch (this.kind) {
            case 17: {
                DashBoardMDActivity activity = (DashBoardMDActivity) host;
                // Only the home tab sets the flag true; every other tab clears it. An unlisted
                // item id changes neither the fragment nor the flag.
                switch (menuItem.getItemId()) {
                    case R.id.navhome:
                        ((DashBoardMDActivity) host).isHomeTab = true;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = TransactionFactory.newTransaction(fragmentManager, fragmentManager);
                        transaction.d(activity.homeFragment, R.id.frame_container);
                        transaction.f(false);
                        break;
                    case R.id.navlocation:
                        ((DashBoardMDActivity) host).isHomeTab = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = TransactionFactory.newTransaction(fragmentManager, fragmentManager);
                        transaction.d(activity.locationFragment, R.id.frame_container);
                        transaction.f(false);
                        break;
                    case R.id.navattendance:
                        ((DashBoardMDActivity) host).isHomeTab = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = TransactionFactory.newTransaction(fragmentManager, fragmentManager);
                        transaction.d(activity.attendanceFragment, R.id.frame_container);
                        transaction.f(false);
                        break;
                    case R.id.navprofile:
                        ((DashBoardMDActivity) host).isHomeTab = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = TransactionFactory.newTransaction(fragmentManager, fragmentManager);
                        transaction.d(activity.profileFragment, R.id.frame_container);
                        transaction.f(false);
                }
                break;
            }
            case 18: {
                DashboardDPOActivity activity = (DashboardDPOActivity) host;
                // This dashboard has no attendance case, so that item id changes nothing here but
                // still returns true.
                switch (menuItem.getItemId()) {
                    case R.id.navhome:
                        ((DashboardDPOActivity) host).isHomeTab = true;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = TransactionFactory.newTransaction(fragmentManager, fragmentManager);
                        transaction.d(activity.homeFragment, R.id.frame_container);
                        transaction.f(false);
                        break;
                    case R.id.navlocation:
                        ((DashboardDPOActivity) host).isHomeTab = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = TransactionFactory.newTransaction(fragmentManager, fragmentManager);
                        transaction.d(activity.locationFragment, R.id.frame_container);
                        transaction.f(false);
                        break;
                    case R.id.navprofile:
                        ((DashboardDPOActivity) host).isHomeTab = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = TransactionFactory.newTransaction(fragmentManager, fragmentManager);
                        transaction.d(activity.profileFragment, R.id.frame_container);
                        transaction.f(false);
                }
                break;
            }
            case 19: {
                DashboardEmployeeActivity activity = (DashboardEmployeeActivity) host;
                // This dashboard has no attendance case, so that item id changes nothing here but
                // still returns true.
                switch (menuItem.getItemId()) {
                    case R.id.navhome:
                        ((DashboardEmployeeActivity) host).isHomeTab = true;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = TransactionFactory.newTransaction(fragmentManager, fragmentManager);
                        transaction.d(activity.homeFragment, R.id.frame_container);
                        transaction.f(false);
                        break;
                    case R.id.navlocation:
                        ((DashboardEmployeeActivity) host).isHomeTab = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = TransactionFactory.newTransaction(fragmentManager, fragmentManager);
                        transaction.d(activity.locationFragment, R.id.frame_container);
                        transaction.f(false);
                        break;
                    case R.id.navprofile:
                        ((DashboardEmployeeActivity) host).isHomeTab = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = TransactionFactory.newTransaction(fragmentManager, fragmentManager);
                        transaction.d(activity.profileFragment, R.id.frame_container);
                        transaction.f(false);
                }
                break;
            }
            case 20: {
                DashboardHODActivity activity = (DashboardHODActivity) host;
                switch (menuItem.getItemId()) {
                    case R.id.navhome:
                        ((DashboardHODActivity) host).isHomeTab = true;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = TransactionFactory.newTransaction(fragmentManager, fragmentManager);
                        transaction.d(activity.homeFragment, R.id.frame_container);
                        transaction.f(false);
                        break;
                    case R.id.navlocation:
                        ((DashboardHODActivity) host).isHomeTab = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = TransactionFactory.newTransaction(fragmentManager, fragmentManager);
                        transaction.d(activity.locationFragment, R.id.frame_container);
                        transaction.f(false);
                        break;
                    case R.id.navattendance:
                        ((DashboardHODActivity) host).isHomeTab = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = TransactionFactory.newTransaction(fragmentManager, fragmentManager);
                        transaction.d(activity.attendanceFragment, R.id.frame_container);
                        transaction.f(false);
                        break;
                    case R.id.navprofile:
                        ((DashboardHODActivity) host).isHomeTab = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = TransactionFactory.newTransaction(fragmentManager, fragmentManager);
                        transaction.d(activity.profileFragment, R.id.frame_container);
                        transaction.f(false);
                }
                break;
            }
            default: {
                DashboardRMActivity activity = (DashboardRMActivity) host;
                // Same tab handling as kind 17, but the flag here is homeSelected, not isHomeTab.
                switch (menuItem.getItemId()) {
                    case R.id.navhome:
                        ((DashboardRMActivity) host).homeSelected = true;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = TransactionFactory.newTransaction(fragmentManager, fragmentManager);
                        transaction.d(activity.homeFragment, R.id.frame_container);
                        transaction.f(false);
                        break;
                    case R.id.navlocation:
                        ((DashboardRMActivity) host).homeSelected = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = TransactionFactory.newTransaction(fragmentManager, fragmentManager);
                        transaction.d(activity.locationFragment, R.id.frame_container);
                        transaction.f(false);
                        break;
                    case R.id.navattendance:
                        ((DashboardRMActivity) host).homeSelected = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = TransactionFactory.newTransaction(fragmentManager, fragmentManager);
                        transaction.d(activity.attendanceFragment, R.id.frame_container);
                        transaction.f(false);
                        break;
                    case R.id.navprofile:
                        ((DashboardRMActivity) host).homeSelected = false;
                        fragmentManager = activity.getSupportFragmentManager();
                        transaction = TransactionFactory.newTransaction(fragmentManager, fragmentManager);
                        transaction.d(activity.profileFragment, R.id.frame_container);
                        transaction.f(false);
                }
            }
        }
        return true;
    }

    @Override
    public boolean perform(View view, ViewOperation operation) {
        // Passes target and view; the operation argument is not used.
        return BottomSheetDragHandleView.c((BottomSheetDragHandleView) this.target, view);
    }

    @Override
    public void run(Canvas canvas) {
        // Kind 6 expects a MaskableFrameLayout target; any other kind a NavigationView.
        switch (this.kind) {
            case 6:
                MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                NavigationView.a((NavigationView) this.target, canvas);
        }
    }

    @Override
    public Task then(Object object) {
        // Target is the fetch response and the argument is the fetched ConfigContainer; kind is
        // not consulted.
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) object);
    }

    @Override
    public Object then(Task task) {
        // Kinds 10 to 13 each expect their own target type; any other kind expects the target to
        // be a Task.
        switch (this.kind) {
            case 10:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            case 11:
                return Utils.a((CountDownLatch) this.target, task);
            case 12:
                return CrashlyticsWorker.d((Runnable) this.target, task);
            case 13:
                return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
            default:
                return FirebaseRemoteConfig.e((Task) this.target, task);
        }
    }
}
