/*
 * Each listener keeps a kind and two objects whose types depend on the kind, and onClick casts
 * them to those types, so the objects passed in must match the kind or the click throws
 * ClassCastException. The three-argument constructor serves the picker and dialog kinds; the
 * four-argument one adds the row position for the adapter kinds.
 */
package app.zentatra;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.pelmetix.activities.hodsession.OutdoorAttendanceApprovalActivity;
import com.pelmetix.beans.BirthdayBean;
import com.pelmetix.beans.HodApprovalSessionData;

import app.adapters.BirthdayAdapter;
import app.adapters.HodApprovalAdapter;
import app.adapters.LeaveAdapter;
import app.adapters.LeaveHistoryAdapter;
import app.adapters.OutdoorAttendanceAdapter;
import app.hod.listeners.ValueHolder;

/**
 * More of the app's click handlers that share one class, kind picking the branch: 1 to 3 open an
 * apply screen's date picker, 4 to 7 confirm an approve-all dialog, 8 to 12 act on an adapter's
 * row (position and item).
 */
public final class ActionClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int position;

    public ActionClickDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        // Picker and dialog kinds carry no row, so position is set to -1.
        this.position = -1;
    }

    public ActionClickDispatcher(Object adapter, int position, Object item, int kind) {
        this.kind = kind;
        this.first = adapter;
        this.second = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
            case 2:
            case 3:
                ((MaterialDatePicker<?>) second).show(((AppCompatActivity) first).getSupportFragmentManager(), "DATE_PICKER");
                return;
            case 4:
            case 5:
            // Here first is the dialog and second a CallbackDispatcher; the dialog closes before
            // the approval is dispatched.
            case 6:
                ((Dialog) first).dismiss();
                ((CallbackDispatcher) second).dispatchApproval();
                return;
            // The holder's value must be an OutdoorAttendanceApprovalActivity, whose presenter's
            // approveAllOutdoorAttendance then runs.
            case 7:
                ((Dialog) first).dismiss();
                ((OutdoorAttendanceApprovalActivity) ((ValueHolder) second).value).presenter.approveAllOutdoorAttendance();
                return;
            case 8:
                ((BirthdayAdapter) first).listener.activity.presenter.sendBirthdayWish(((BirthdayBean.DataClass) second).getEmployee_ID());
                return;
            case 9:
                ((LeaveAdapter) first).listener.onItemClick(position, second);
                return;
            case 10: {
                // The adapter's callback value must be a Fragment, and the row's
                // HodApprovalSessionData names the activity class it starts.
                Fragment fragment = (Fragment) ((HodApprovalAdapter) first).callback.value;
                fragment.startActivity(new Intent(fragment.getContext(), ((HodApprovalSessionData) second).getActivity()));
                return;
            }
            case 11:
                ((LeaveHistoryAdapter) first).listener.onItemClick(position, second);
                return;
            // Every kind not matched above, such as 12 or 0, treats first as an
            // OutdoorAttendanceAdapter.
            default:
                ((OutdoorAttendanceAdapter) first).listener.onItemClick(position, second);
        }
    }
}
