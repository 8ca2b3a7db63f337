/*
 * Handles clicks on the leave approval screen, with one behaviour per instance picked by the
 * action code. Action 0 opens or closes the options menu, 1 closes the activity, 2 opens an
 * approve-all leave confirmation dialog, and any other code hides the menu. isBusy and
 * binding.menuLayout are changed together in each branch, so the flag records whether the menu is
 * open.
 */
package app.hod.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.zentatra.CallbackDispatcher;

import com.google.android.material.button.MaterialButton;
import com.pelmetix.R;
import com.pelmetix.activities.hodsession.LeaveApprovalActivity;

public final class LeaveApprovalClickListener implements View.OnClickListener {
    public final LeaveApprovalActivity activity;

    // Selects which click behaviour this listener performs.
    public final int action;

    public LeaveApprovalClickListener(final LeaveApprovalActivity activity,
                                                            final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LeaveApprovalActivity act = this.activity;
        switch(this.action) {
            case 0:
                boolean busy = act.isBusy;
                if (busy) {
                    // Flipping with XOR turns false into true and shows the menu. A second click
                    // turns it back to false and hides the menu.
                    act.isBusy = busy ^ true;
                    act.binding.menuLayout.setVisibility(View.GONE);
                } else {
                    act.isBusy = busy ^ true;
                    act.binding.menuLayout.setVisibility(View.VISIBLE);
                }
                return;
            case 1:
                act.finish();
                return;
            case 2:
                // The menu is closed and the flag cleared before the dialog appears, so the menu
                // does not stay open underneath it.
                act.isBusy = false;
                act.binding.menuLayout.setVisibility(View.GONE);
                LeaveApprovalActivity context = act.context;
                CallbackDispatcher dispatcher = new CallbackDispatcher(act, 28);
                // The dialog is built on act.context. The layout must provide the message view and
                // both buttons, or the lookups return null and the calls on them throw.
                Dialog dialog = new Dialog(context,R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_approve_all);
                ((TextView) dialog.findViewById(R.id.dialog_message)).setText(act.getResources().getString(R.string.approve_all_leave_message));
                // A transparent background removes the window's default frame around the layout.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                MaterialButton confirmButton = (MaterialButton) dialog.getWindow().findViewById(R.id.dialog_confirm_button);
                MaterialButton cancelButton = (MaterialButton) dialog.getWindow().findViewById(R.id.dialog_cancel_button);
                // Confirm is handled by ActionClickDispatcher with 5 and the dispatcher built with 28. Cancel uses
                // DialogDismissListener action 1.
                confirmButton.setOnClickListener(new app.zentatra.ActionClickDispatcher(5, dialog, dispatcher));
                cancelButton.setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.show();
                return;
            default:
                act.binding.menuLayout.setVisibility(View.GONE);
                act.isBusy = false;
        }
    }
}
