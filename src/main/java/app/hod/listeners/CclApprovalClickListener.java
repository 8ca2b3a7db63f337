/*
 * Handles clicks on the CCL approval screen, with one behaviour per instance chosen by the action
 * code. Actions 0 and 2 close the activity, 3 opens or closes the options menu, 1 opens an
 * approve-all confirmation dialog, and any other code just hides the menu. The activity's isBusy
 * flag and binding.menuLayout are kept in step, so isBusy is true only while the menu is shown.
 * The dialog passes confirmation to ActionClickDispatcher and cancellation to
 * DialogDismissListener.
 */
package app.hod.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.zentatra.CallbackDispatcher;

import com.google.android.material.button.MaterialButton;
import com.pelmetix.R;
import com.pelmetix.activities.hodsession.CCLApprovalActivity;

public final class CclApprovalClickListener implements View.OnClickListener {
    public final CCLApprovalActivity activity;

    // Selects which click behaviour this listener performs.
    public final int action;

    public CclApprovalClickListener(final CCLApprovalActivity activity,
                                                          final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CCLApprovalActivity act = this.activity;
        switch(this.action) {
            case 0:
                act.finish();
                return;
            case 1:
                // The menu is hidden and isBusy cleared before the dialog opens, so the next
                // toggle starts from the hidden state.
                act.isBusy = false;
                act.binding.menuLayout.setVisibility(View.GONE);
                CCLApprovalActivity context = act.context;
                String message = act.getResources().getString(R.string.approve_all_ccl_message);
                CallbackDispatcher dispatcher = new CallbackDispatcher(act, 27);
                // The dialog uses act.context with the LoadingDialog style. The layout must
                // contain dialog_message, dialog_confirm_button and dialog_cancel_button, or the
                // lookups below return null and the calls that follow throw.
                Dialog dialog = new Dialog(context,R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_approve_all);
                TextView textView = (TextView) dialog.findViewById(R.id.dialog_message);
                textView.setText(message);
                // A transparent window background leaves only the layout's own drawing visible,
                // with no default dialog frame.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                MaterialButton confirmButton = (MaterialButton) dialog.getWindow().findViewById(R.id.dialog_confirm_button);
                MaterialButton cancelButton = (MaterialButton) dialog.getWindow().findViewById(R.id.dialog_cancel_button);
                // Confirm is handled by ActionClickDispatcher with 4, the dialog and the dispatcher built with 27.
                // Cancel only dismisses, through DialogDismissListener action 0.
                confirmButton.setOnClickListener(new app.zentatra.ActionClickDispatcher(4, dialog, dispatcher));
                cancelButton.setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
                return;
            case 2:
                act.finish();
                return;
            case 3:
                boolean busy = act.isBusy;
                if (busy) {
                    // XOR with true flips the flag. From false, one click sets it to true and
                    // shows the menu, and a second click sets it back to false and hides the menu.
                    act.isBusy = busy ^ true;
                    act.binding.menuLayout.setVisibility(View.GONE);
                } else {
                    act.isBusy = busy ^ true;
                    act.binding.menuLayout.setVisibility(View.VISIBLE);
                }
                return;
            default:
                act.binding.menuLayout.setVisibility(View.GONE);
                act.isBusy = false;
        }
    }
}
