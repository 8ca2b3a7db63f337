/*
 * Checks where MainActivity sends the user at launch. Each test starts it through start, waits
 * until it is finishing, then reads the next activity it started from Robolectric's shadow. An
 * empty session leads to LoginActivity. A stored employee login leads to
 * DashboardEmployeeActivity, with the incoming push bundle passed on.
 */
package com.pelmetix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.pelmetix.activities.DashboardEmployeeActivity;
import com.pelmetix.activities.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.SessionManager;
import testing.StandIn;

/** The program's start: the version check with the server, then the screen the session calls for. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final StandIn.Running standIn = new StandIn.Running();

    /**
     * setup runs create, start and resume, so any routing MainActivity does in those callbacks has
     * begun before the wait. getNextStartedActivity gives null when nothing was started.
     */
    private Intent start(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        StandIn.await(() -> controller.get().isFinishing());
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void emptySessionOpensLogin() {
        Intent next = start(new Intent());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedEmployeeLoginOpensItsDashboardWithThePush() {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication(), 0);
        session.put("HRMROLL_NAME", "EMP-HRM");
        // commit writes LOGIN_STATUS synchronously through the same editor, so the flag is stored
        // before MainActivity is built and reads the session.
        session.editor.putBoolean("LOGIN_STATUS", true).commit();
        Bundle push = new Bundle();
        push.putString("type", "LeaveApproved");

        Intent next = start(new Intent().putExtra("Bundle", push));
        assertEquals(DashboardEmployeeActivity.class.getName(), next.getComponent().getClassName());
        // The push bundle must reach the dashboard unchanged under the same Bundle extra.
        assertEquals("LeaveApproved", next.getBundleExtra("Bundle").getString("type"));
    }
}
