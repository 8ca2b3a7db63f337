/*
 * Handles clicks on the manual approval screen, with one behaviour per instance picked by the
 * action code. Actions 0 and 3 close the activity, 1 opens or closes the options menu, and 2 hides
 * it. Any other code, for example 4 or -1, falls to the default branch, which opens the
 * approve-all manual confirmation dialog. isBusy and binding.menuLayout change together, so the
 * flag tracks whether the menu is open.
 */
package app.hod.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.zentatra.CallbackDispatcher;

import com.google.android.material.button.MaterialButton;
import com.pelmetix.R;
import com.pelmetix.activities.hodsession.ManualApprovalActivity;

public final class ManualApprovalClickListener implements android.view.View.OnClickListener {
    public final ManualApprovalActivity activity;

    // Selects which click behaviour this listener performs.
    public final int action;

    public ManualApprovalClickListener(final ManualApprovalActivity activity,
                                                             final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ManualApprovalActivity act = this.activity;
        switch(this.action) {
            case 0:
                act.finish();
                return;
            case 1:
                boolean busy = act.isBusy;
                if (busy) {
                    // Starting from true, XOR gives false and the menu is hidden. Starting from
                    // false, the lines below set true and show it.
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
            default:
                // The menu is closed and the flag cleared first, so the menu is hidden behind the
                // dialog and the next toggle opens it again.
                act.isBusy = false;
                act.binding.menuLayout.setVisibility(View.GONE);
                ManualApprovalActivity context = act.context;
                String message = act.getResources().getString(R.string.approve_all_manual_message);
                CallbackDispatcher dispatcher = new CallbackDispatcher(act, 29);
                // The dialog uses act.context. dialog_approve_all must contain the message view
                // and both button ids, or the null lookups make the following calls throw.
                Dialog dialog = new Dialog(context,R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_approve_all);
                TextView textView = (TextView) dialog.findViewById(R.id.dialog_message);
                textView.setText(message);
                // A transparent window background shows only the layout's own drawing.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                MaterialButton confirmButton = (MaterialButton) dialog.getWindow().findViewById(R.id.dialog_confirm_button);
                MaterialButton cancelButton = (MaterialButton) dialog.getWindow().findViewById(R.id.dialog_cancel_button);
                // Confirm is handled by ActionClickDispatcher with 6 and the dispatcher built with 29. Cancel uses
                // DialogDismissListener action 2.
                confirmButton.setOnClickListener(new app.zentatra.ActionClickDispatcher(6, dialog, dispatcher));
                cancelButton.setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.show();
        }
    }
}
