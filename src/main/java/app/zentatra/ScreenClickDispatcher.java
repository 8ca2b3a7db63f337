/*
 * Each listener keeps a kind, a target and, for rows, a position and item, and onClick casts
 * target to the type its kind needs. The forgot-password kinds 5 to 7 read the screen's trimmed
 * input and call the presenter only once every check passes, toasting the first failed check
 * instead. Row kinds forward to the adapter's listener, and every unmatched kind finishes target
 * as an Activity.
 */
package app.zentatra;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.pelmetix.R;
import com.pelmetix.activities.ForgotPasswordOtpActivity;
import com.pelmetix.activities.ForgotPasswordSecurityQuestionActivity;
import com.pelmetix.activities.ForgotPasswordUsernameActivity;

import app.adapters.CclAttendanceAdapter;
import app.adapters.OptionalHolidayAdapter;
import app.adapters.HolidayAdapter;
import app.adapters.IndentDetailAdapter;
import app.adapters.ManualAttendanceAdapter;
import util.AppUtils;

/**
 * The app's click handlers that share one class: kind picks the branch. Kinds 1 to 16 are the
 * screens' buttons (target is the activity), 17 to 21 the rows of five adapters, which hand the
 * row's position and item to the adapter's listener.
 */
public final class ScreenClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;
    public final Object item;

    public ScreenClickDispatcher(Object target, int kind) {
        // Button form: position -1 and no item, which only the row kinds read.
        this(target, -1, null, kind);
    }

    public ScreenClickDispatcher(Object target, int position, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                ForgotPasswordOtpActivity activity = (ForgotPasswordOtpActivity) target;
                String otp = activity.binding.input.getText().toString().trim();
                // Input of only spaces is trimmed to empty and gets the OTP toast.
                if (TextUtils.isEmpty(otp)) {
                    AppUtils.showToast(activity, "Please enter OTP!");
                } else if (!AppUtils.isNetworkConnected(activity)) {
                    AppUtils.showToast(activity, activity.getString(R.string.no_network_msg));
                } else {
                    activity.presenter.getSecurityQuestions(activity.forgetOtpData.getEmployeeID(), otp);
                }
                return;
            }
            case 6: {
                ForgotPasswordSecurityQuestionActivity activity = (ForgotPasswordSecurityQuestionActivity) target;
                String answer = activity.binding.input.getText().toString().trim();
                // Checks run question, then answer, then network, so a missing question is
                // reported even when the answer is also empty.
                if (activity.selectedQuestion == null) {
                    AppUtils.showToast(activity, "Please select a security question!");
                } else if (TextUtils.isEmpty(answer)) {
                    AppUtils.showToast(activity, "Please enter your answer!");
                } else if (!AppUtils.isNetworkConnected(activity)) {
                    AppUtils.showToast(activity, activity.getString(R.string.no_network_msg));
                } else {
                    // selectedQuestion holds an index as text: "2" picks securityQuestions.get(2)
                    // and sends its sQID with the answer; non-numeric text throws
                    // NumberFormatException.
                    activity.presenter.verifySecurityQuestion(activity.forgetOtpData.getEmployeeID(),
                            activity.securityQuestions.get(Integer.parseInt(activity.selectedQuestion)).getsQID(), answer);
                }
                return;
            }
            case 7: {
                ForgotPasswordUsernameActivity activity = (ForgotPasswordUsernameActivity) target;
                String username = activity.binding.input.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    AppUtils.showToast(activity, "Please enter username!");
                } else if (!AppUtils.isNetworkConnected(activity)) {
                    AppUtils.showToast(activity, activity.getString(R.string.no_network_msg));
                } else {
                    activity.presenter.getForgotPasswordEmployeeOTP(username);
                }
                return;
            }
            // Row kinds: target is the adapter, and position and item are the values fixed when
            // this listener was built; kinds 18 and 19 use the adapter's clickListener field, the
            // others its listener.
            case 17:
                ((CclAttendanceAdapter) target).listener.onItemClick(position, item);
                return;
            case 18:
                ((HolidayAdapter) target).clickListener.onItemClick(position, item);
                return;
            case 19:
                ((IndentDetailAdapter) target).clickListener.onItemClick(position, item);
                return;
            case 20:
                ((ManualAttendanceAdapter) target).listener.onItemClick(position, item);
                return;
            case 21:
                ((OptionalHolidayAdapter) target).listener.onItemClick(position, item);
                return;
            // Kinds 1 to 4, 8 to 16 and any other unmatched value reach this branch, so target
            // must then be an Activity.
            default:
                // The back controls of the screens close them.
                ((Activity) target).finish();
        }
    }
}
