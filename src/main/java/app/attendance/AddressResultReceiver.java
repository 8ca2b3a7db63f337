/*
 * Receives the result of an address lookup on the handler's thread and, for result code 1, copies
 * the two returned strings onto the punch-in activity, where the punch-in upload later reads them.
 */
package app.attendance;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.pelmetix.activities.PunchInActivity;

public final class AddressResultReceiver extends ResultReceiver {
    public final PunchInActivity activity;

    public AddressResultReceiver(PunchInActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        // Any other result code leaves the activity's fields as they were.
        if (resultCode == 1) {
            String addressOutput = resultData.getString("com.pelmetix.currentaddress.ADDRESS");
            String city = resultData.getString("com.pelmetix.currentaddress.LOCAITY");
            PunchInActivity activity = this.activity;
            // The address string goes into the field named latitude and the second string into
            // longitude; PunchInClickListener sends these as Employee_Address and Employee_City.
            activity.latitude = addressOutput;
            activity.longitude = city;
        }

    }
}
