/*
 * Dismisses the held dialog on any click. Cases 0 to 3 and the default branch all end in
 * dismiss(), so every action code behaves the same way.
 */
package app.hod.listeners;

import android.app.Dialog;
import android.view.View;

import app.norbenex.DialogMarker;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    // Selects which click behaviour this listener performs.
    public final int action;

    public DialogDismissListener(final Dialog dialog,
                                                   final int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        switch(this.action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }

    /**
     * Sets action 4, which has no case of its own and falls to the default dismiss. The marker
     * argument is not stored.
     */
    public DialogDismissListener(Dialog dialog, DialogMarker marker) {
        this.action = 4;
        this.dialog = dialog;
    }
}
