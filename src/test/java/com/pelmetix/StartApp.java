package com.pelmetix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmetix.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hrmstub.StandInServer;
import testing.StandIn;

/**
 * Runs the app as its launcher does, in Robolectric against the stand-in server, and prints each
 * screen it reaches with the texts it shows. Not part of the test run; README says how to start
 * it (-Dhrm.user and -Dhrm.password sign in on the login screen).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        StandInServer server = StandIn.start();
        try {
            Activity screen = follow(Robolectric.buildActivity(MainActivity.class).setup().get());
            String user = System.getProperty("hrm.user");
            if (user != null && screen instanceof LoginActivity) {
                LoginActivity login = (LoginActivity) screen;
                login.binding.usernameInput.setText(user);
                login.binding.passwordInput.setText(System.getProperty("hrm.password"));
                login.binding.button.performClick();
                follow(login);
            }
        } finally {
            server.stop();
        }
    }

    /** Opens the screen that from started and, once the server has answered, prints it. */
    private static Activity follow(Activity from) {
        Activity screen = StandIn.follow(from);
        long settled = System.currentTimeMillis() + 2000;
        StandIn.await(() -> System.currentTimeMillis() > settled);
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        return screen;
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
