/*
 * Drives the punch in and punch out screens under Robolectric against the StandIn server that the
 * rule runs for each test. A shadow geocoder answers every coordinate with one fixed address, and
 * setUp grants camera and location permissions. Helpers feed a location result, run the address
 * service by hand, and play the camera app by writing a JPEG into the file the screen chose. The
 * tests then tap Submit and read the server's answer from a toast, checking the order of the
 * screen's own checks, the token-expired path, and the prompts shown without GPS or permission.
 */
package com.pelmetix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.android.gms.location.LocationResult;
import com.pelmetix.R;
import com.pelmetix.service.FetchAddressIntentServices;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.attendance.PunchInLocationCallback;
import team.TeamFragment;
import testing.StandIn;

/** The DPO's punch in / out: location fix, its address, a camera photo, then markDPOAttendance. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PunchInActivityTest.ShadowPlaces.class)
public class PunchInActivityTest {
    /** The geocoder host: every fix lies on one street of one city. */
    @Implements(Geocoder.class)
    public static class ShadowPlaces {
        /**
         * Ignores the coordinates and max, so the address the screen shows never depends on the
         * fix the test hands in.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address a = new Address(Locale.US);
            a.setFeatureName("Rajpath");
            a.setLocality("New Delhi");
            return List.of(a);
        }
    }

    /**
     * Granted before each test in setUp; the no-GPS test takes all three back itself.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final StandIn.Running standIn = new StandIn.Running();

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        // FileProvider keeps the cache root of the first test's app; each test has its own.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    /**
     * The cast assumes the screen that signIn returns for this account is the DPO dashboard; any
     * other screen throws ClassCastException here.
     */
    private DashboardDPOActivity signInDpo() {
        return (DashboardDPOActivity) StandIn.signIn("dpo1", "dpo1@123");
    }

    /** Hands in the fix as the fused-location host would; the address service answers it. */
    private void locate(PunchInActivity punch) {
        Location fix = new Location("fused");
        // Any coordinates would do, since ShadowPlaces answers them all alike.
        fix.setLatitude(28.6129);
        fix.setLongitude(77.2295);
        new PunchInLocationCallback(punch).onLocationResult(LocationResult.create(List.of(fix)));
        // The service start that the callback made is taken from the application's queue and its
        // body run synchronously with handleIntent. Idling the main looper then runs what was
        // posted back to the screen, so the address is on the screen before the test reads it.
        Robolectric.buildIntentService(FetchAddressIntentServices.class, shadowOf(app).getNextStartedService())
                .create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the camera button and answers as the camera app would: a photo in the file it was given. */
    private void photograph(PunchInActivity punch) throws Exception {
        punch.binding.leftButton.performClick();
        // Idling first lets any work the click queued on the main thread run before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(punch).getNextStartedActivityForResult().intent;
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The output file's path is read from this preference key. If nothing was stored, path is
        // null and the FileOutputStream constructor throws.
        String path = PreferenceManager.getDefaultSharedPreferences(punch).getString("pl.aprilapps.easyphotopicker.last_photo", null);
        try (FileOutputStream out = new FileOutputStream(path)) {
            // A blank 640 by 480 bitmap, compressed as JPEG at quality 90, is written where the
            // camera app would write its shot.
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The data intent is null because the photo is already in the output file, so the screen
        // must read it from there to show the avatar.
        shadowOf(punch).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** Taps Submit and waits for the server's answer, shown as toast. */
    private PunchInActivity submit(PunchInActivity punch, String toast) {
        punch.binding.rightButton.performClick();
        StandIn.assertToasted(toast);
        return punch;
    }

    /**
     * In these tests "1" opens a punch in and "2" a punch out, as the Please Punch In first
     * refusal for "2" shows.
     */
    private static PunchInActivity open(String isFrom) {
        return Robolectric.buildActivity(PunchInActivity.class, new Intent().putExtra("isFrom", isFrom)).setup().get();
    }

    @Test
    public void dpoPunchesInThenOutFromTheTeamTab() throws Exception {
        DashboardDPOActivity dashboard = signInDpo();
        // The DPO dashboard's fragment in frame_container is the team tab.
        TeamFragment home = (TeamFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertEquals("Deepak Rao", home.binding.employeeNameText.getText().toString());
        home.binding.attendancePunchButton.performClick();
        // follow returns the screen the given one started: first the cards screen, then the punch
        // screen from its first card.
        AttendancePunchActivity cards = (AttendancePunchActivity) StandIn.follow(dashboard);
        cards.binding.firstCard.performClick();
        PunchInActivity in = (PunchInActivity) StandIn.follow(cards);
        locate(in);
        photograph(in);
        assertEquals("Rajpath", in.latitude);
        assertEquals("New Delhi", in.longitude);
        assertNotNull(in.binding.avatarImage.getDrawable());
        // A successful punch finishes the screen, which isFinishing checks.
        assertTrue(submit(in, "Punch In Marked Successfully").isFinishing());

        // The cards screen stays open behind the finished punch in screen, so its second card can
        // open the punch out.
        cards.binding.secondCard.performClick();
        PunchInActivity out = (PunchInActivity) StandIn.follow(cards);
        locate(out);
        photograph(out);
        assertTrue(submit(out, "Punch Out Marked Successfully").isFinishing());
    }

    @Test
    public void submitNeedsAPhotoThenALocation() throws Exception {
        PunchInActivity punch = open("1");
        // Tapped before any photo or location: the photo check comes first.
        punch.binding.rightButton.performClick();
        assertEquals("Please capture image.", ShadowToast.getTextOfLatestToast());
        photograph(punch);
        // With a photo but no location fix, the location check now refuses and the screen stays
        // open.
        punch.binding.rightButton.performClick();
        assertEquals("Please allow location permission and GPS to continue", ShadowToast.getTextOfLatestToast());
        assertFalse(punch.isFinishing());
    }

    @Test
    public void serverRefusalsAreShownAndTokenExpiredGoesToLogin() throws Exception {
        // No account is signed in here, and the server answers the submit with Token Expired.
        PunchInActivity in = open("1");
        locate(in);
        photograph(in);
        assertTrue(submit(in, "Token Expired").isFinishing());
        Intent login = shadowOf(in).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent must carry exactly these three flags, compared with equals rather than
        // through a mask.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());

        // Signed in now but with nothing punched in, so the server refuses the punch out and the
        // screen stays open.
        signInDpo();
        PunchInActivity out = open("2");
        locate(out);
        photograph(out);
        assertFalse(submit(out, "Please Punch In first").isFinishing());
    }

    @Test
    public void withoutGpsOrPermissionTheScreenAsks() {
        // The permissions from setUp are taken back and GPS is switched off before the screen
        // opens, so both prompts come at creation.
        shadowOf(app).denyPermissions(PERMISSIONS);
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        PunchInActivity punch = open("1");
        // Request code 1 is the code the result below is sent back with.
        assertEquals(1, shadowOf(punch).getLastRequestedPermission().requestCode);
        // Discards the activity start made at creation, so the next read returns what the dialog's
        // button starts.
        shadowOf(punch).getNextStartedActivity();
        AlertDialog gps = (AlertDialog) ShadowDialog.getLatestDialog();
        // The GPS dialog's positive button must lead to the location source settings.
        gps.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(punch).getNextStartedActivity().getAction());
        // A denied fine-location answer for request 1 must end in the denial toast.
        punch.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission is denied!", ShadowToast.getTextOfLatestToast());
    }
}
