/*
 * Dialog button listener that only cancels the dialog whose button was pressed.
 */
package app.attendance;

import android.content.DialogInterface;

public final class PunchInDialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
