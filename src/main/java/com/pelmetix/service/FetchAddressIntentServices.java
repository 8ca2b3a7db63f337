/*
 * Reverse-geocodes a Location passed in the intent and sends the first matching address back to
 * the caller's ResultReceiver. The IntentService base runs onHandleIntent on a worker thread, one
 * intent at a time, and the receiver field is overwritten from each intent before it is used.
 */
package com.pelmetix.service;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;

public class FetchAddressIntentServices extends IntentService
{

    public ResultReceiver resultReceiver;
    public FetchAddressIntentServices()
    {

        super("FetchAddressIntentServices");
    }

    @Override
    public final void onHandleIntent(Intent intent){
        if(intent != null)
        {
            resultReceiver = intent.getParcelableExtra("com.pelmetix.currentaddress.RECEVIER");

            Location location = intent.getParcelableExtra("com.pelmetix.currentaddress.LOCATION_DATA_EXTRA");

            // Without a location there is nothing to look up, so the intent is dropped and nothing
            // is sent back.
            if(location == null)return;

            Geocoder geocoder = new Geocoder(this, Locale.getDefault());


            List<Address> addresses = null;

            try{
                // Asks for at most one result; lookup failures land in the catch and leave
                // addresses null.
                addresses = geocoder.getFromLocation(location.getLatitude(),location.getLongitude(),1);

            }
            catch (Exception e){
                Log.e("","Error in getting address for the location");
            }

            // Both a failed lookup and an empty list end here, so the receiver gets no callback in
            // either case.
            if(addresses == null || addresses.size() == 0)
            {
                Toast.makeText(this,"No address found for the location",Toast.LENGTH_SHORT).show();
            }
            else
            {
                Address address = addresses.get(0);

                String postalCode = address.getPostalCode();

                String country     = address.getCountryName();
                String state       = address.getAdminArea();
                String city        = address.getSubAdminArea();
                String areaName    = address.getLocality();
                String street      = address.getFeatureName();

                Bundle bundle = new Bundle();
                // Each Address getter may return null, and nulls are stored as they are, so
                // readers of the bundle must handle missing fields.
                bundle.putString("com.pelmetix.currentaddress.ADDRESS",street);
                bundle.putString("com.pelmetix.currentaddress.LOCAITY",areaName);
                bundle.putString("com.pelmetix.currentaddress.DISTRICT",city);
                bundle.putString("com.pelmetix.currentaddress.STATE",state);
                bundle.putString("com.pelmetix.currentaddress.COUNTRY",country);
                bundle.putString("com.pelmetix.currentaddress.POST_CODE",postalCode);
                resultReceiver.send(1,bundle);
            }
        }
    }
}
