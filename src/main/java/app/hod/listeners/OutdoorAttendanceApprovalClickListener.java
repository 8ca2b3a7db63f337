/*
 * Handles clicks on the outdoor attendance approval screen, with one behaviour per instance chosen
 * by the action code. Actions 0, 3 and 4 close the activity, 1 opens or closes the options menu,
 * and 2 hides it. Any other code, such as 5, opens the approve-all outdoor confirmation dialog.
 * Unlike the other approval screens, the confirm handler receives the activity wrapped in a
 * ValueHolder rather than a CallbackDispatcher.
 */
package app.hod.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.pelmetix.R;
import com.pelmetix.activities.hodsession.OutdoorAttendanceApprovalActivity;

public final class OutdoorAttendanceApprovalClickListener implements android.view.View.OnClickListener {
    public final OutdoorAttendanceApprovalActivity activity;

    // Selects which click behaviour this listener performs.
    public final int action;

    public OutdoorAttendanceApprovalClickListener(final OutdoorAttendanceApprovalActivity activity,
                                                                    final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        OutdoorAttendanceApprovalActivity act = this.activity;
        switch(this.action) {
            case 0:
                act.finish();
                return;
            case 1:
                boolean busy = act.isBusy;
                if (busy) {
                    // XOR with true flips the flag. From true it becomes false and the menu is
                    // hidden, and from false the lines below make it true and show the menu.
                    act.isBusy = busy ^ true;
                    act.binding.menuLayout.setVisibility(View.GONE);
                    return;
                }

                act.isBusy = busy ^ true;
                act.binding.menuLayout.setVisibility(View.VISIBLE);
                return;
            case 2:
                act.binding.menuLayout.setVisibility(View.GONE);
                act.isBusy = false;
                return;
            case 3:
                act.finish();
                return;
            case 4:
                act.finish();
                return;
            default:
                // The menu is closed and the flag reset before the dialog opens, so both stay in
                // step.
                act.isBusy = false;
                act.binding.menuLayout.setVisibility(View.GONE);
                OutdoorAttendanceApprovalActivity context = act.context;
                String message = act.getResources().getString(R.string.approve_all_outdoor_message);
                ValueHolder holder = new ValueHolder(act);
                // The dialog uses act.context. The layout must have the message and button ids, or
                // the lookups return null and the calls that follow throw.
                Dialog dialog = new Dialog(context,R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_approve_all);
                TextView textView = (TextView) dialog.findViewById(R.id.dialog_message);
                textView.setText(message);
                // A transparent background drops the default window frame.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                MaterialButton confirmButton = (MaterialButton) dialog.getWindow().findViewById(R.id.dialog_confirm_button);
                MaterialButton cancelButton = (MaterialButton) dialog.getWindow().findViewById(R.id.dialog_cancel_button);
                // Confirm is handled by ActionClickDispatcher with 7 and the holder. Cancel uses
                // DialogDismissListener action 3.
                confirmButton.setOnClickListener(new app.zentatra.ActionClickDispatcher(7, dialog, holder));
                cancelButton.setOnClickListener(new DialogDismissListener(dialog, 3));
                dialog.show();
        }
    }
}
