/*
 * Takes a single location fix for the punch-in screen. On the first result it stops further
 * updates and stores the newest location's latitude and longitude as strings on the activity. It
 * then starts FetchAddressIntentServices with that location and the activity's result receiver, so
 * the address comes back through AddressResultReceiver.
 */
package app.attendance;

import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.pelmetix.activities.PunchInActivity;
import com.pelmetix.service.FetchAddressIntentServices;

public final class PunchInLocationCallback extends LocationCallback {
    public final PunchInActivity activity;

    public PunchInLocationCallback(PunchInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        PunchInActivity activity = this.activity;
        FusedLocationProviderClient locationClient =
                LocationServices.getFusedLocationProviderClient(activity.getApplicationContext());
        // Updates are removed before the result is checked, so even a null or empty result ends
        // the request and leaves the activity's coordinates unchanged.
        locationClient.removeLocationUpdates(this);
        if (locationResult != null && locationResult.getLocations().size() > 0) {
            // The last entry is taken as the newest; with three locations the index is 2.
            int latestLocationIndex = locationResult.getLocations().size() - 1;
            double latitude = locationResult.getLocations().get(latestLocationIndex)
                    .getLatitude();
            double longitude = locationResult.getLocations().get(latestLocationIndex)
                    .getLongitude();
            // The fields named address and currentLocation receive the latitude and longitude; the
            // punch-in upload sends them as Employee_Latitude and Employee_Longitude.
            activity.address = String.valueOf(latitude);
            activity.currentLocation = String.valueOf(longitude);
            // The provider name only labels this Location, which exists to carry the coordinates
            // to the address service.
            Location location = new Location("providerNA");
            location.setLongitude(longitude);
            location.setLatitude(latitude);

            Intent intent = new Intent(activity, FetchAddressIntentServices.class);
            intent.putExtra("com.pelmetix.currentaddress.RECEVIER", activity.observer);
            intent.putExtra("com.pelmetix.currentaddress.LOCATION_DATA_EXTRA", location);
            activity.startService(intent);
        }
    }
}
