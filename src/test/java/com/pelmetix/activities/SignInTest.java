/*
 * Signs in under Robolectric through the real screens against the StandIn server, then checks the
 * started screen, its flags and what SessionManager stored. The submit helper types credentials,
 * taps Login and waits until a screen start or a toast appears. It returns null when only a toast
 * came, and that null is how refusals are detected. Other tests walk the OTP login and the
 * four-step password recovery by following each started screen. They also expire a short-lived
 * token to see the sign-out, map each role to its dashboard, and check the local form checks and
 * the notification permission request.
 */
package com.pelmetix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonParser;
import com.pelmetix.MainActivity;
import com.pelmetix.beans.ForgetOTPBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.ui.SessionManager;
import testing.StandIn;

/** Start, sign-in with a password or an OTP, password recovery and sign-out on an expired token. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Used as a mask: a started intent passes when it has both flags, whatever other flags it also
     * carries.
     */
    private static final int CLEARED = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
    @Rule
    public final StandIn.Running standIn = new StandIn.Running();

    /** A login screen with its notification-permission request taken off the started screens. */
    private static LoginActivity login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(login).clearNextStartedActivities();
        return login;
    }

    /** Types into the login form and taps Login; gives the screen it opened, or null. */
    private static Intent submit(LoginActivity login, String user, String password) {
        login.binding.usernameInput.setText(user);
        login.binding.passwordInput.setText(password);
        // Reset first, so a toast from an earlier submit cannot end the wait below.
        ShadowToast.reset();
        login.binding.button.performClick();
        // Stops waiting at the first of a started screen or a toast. If only a toast came,
        // getNextStartedActivity below returns null.
        StandIn.await(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    private static String session(String key) {
        // A missing key reads as the default given here, which the sign-out test compares against.
        return SessionManager.preferences.getString(key, "");
    }

    @Test
    public void startSignsInWithAPasswordToTheRolesDashboard() {
        Activity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity opens the login screen, whose notification request is cleared from its
        // starts as login() does.
        LoginActivity login = (LoginActivity) StandIn.follow(start);
        shadowOf(login).clearNextStartedActivities();
        Intent next = submit(login, "emp1", "emp1@123");
        assertEquals(DashboardEmployeeActivity.class.getName(), next.getComponent().getClassName());
        // Masked, so only the two clearing flags are checked.
        assertEquals(CLEARED, next.getFlags() & CLEARED);
        assertTrue(SessionManager.preferences.getBoolean("LOGIN_STATUS", false));
        assertEquals("106", session("EMPLOYEE_ID"));
        assertEquals("Esha Verma", session("EMPLOYEE_FULLNAME"));
        // Only that a token was stored is checked, not its value.
        assertFalse(session("AUTH_TOKEN").isEmpty());
    }

    @Test
    public void signsInWithAnOtp() {
        LoginActivity login = login();
        // secondTextView opens the OTP login, and firstTextView opens the password recovery in the
        // next test.
        login.binding.secondTextView.performClick();
        LoginWithOTPUsername username = (LoginWithOTPUsername) StandIn.follow(login);
        username.binding.inputField.setText("emp2");
        username.binding.button.performClick();
        LoginWithOTPRequired otp = (LoginWithOTPRequired) StandIn.follow(username);
        // The number the OTP went to is shown masked, and the exact text is matched.
        assertEquals("OTP sent to ******0107", otp.binding.textView.getText().toString());

        // A wrong five-digit code. Waiting on the toast text keeps the second attempt from
        // starting before the first answer arrives.
        otp.binding.inputField.setText("12345");
        otp.binding.button.performClick();
        StandIn.await(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());

        // The server keeps the last OTP it issued per user, so the test can type the right one.
        otp.binding.inputField.setText(standIn.server.lastOtp("emp2"));
        otp.binding.button.performClick();
        assertTrue(StandIn.follow(otp) instanceof DashboardEmployeeActivity);
        assertEquals("107", session("EMPLOYEE_ID"));
    }

    @Test
    public void recoveredPasswordReplacesTheOldOne() {
        LoginActivity login = login();
        login.binding.firstTextView.performClick();
        ForgotPasswordUsernameActivity username = (ForgotPasswordUsernameActivity) StandIn.follow(login);
        username.binding.input.setText("emp1");
        username.binding.button.performClick();
        ForgotPasswordOtpActivity otp = (ForgotPasswordOtpActivity) StandIn.follow(username);
        otp.binding.input.setText(standIn.server.lastOtp("emp1"));
        otp.binding.button.performClick();
        ForgotPasswordSecurityQuestionActivity question = (ForgotPasswordSecurityQuestionActivity) StandIn.follow(otp);
        // Calls the dropdown's listener directly with position 1 and id 1, as a tap on the second
        // question would, before the answer is typed.
        question.binding.dropdown.getOnItemClickListener().onItemClick(null, null, 1, 1);
        question.binding.input.setText("Blue");
        question.binding.button.performClick();
        NewPasswordActivity newPassword = (NewPasswordActivity) StandIn.follow(question);
        newPassword.binding.inputField.setText("fresh#1");
        newPassword.binding.inputFieldRe.setText("fresh#1");
        newPassword.binding.button.performClick();
        // The screen finishes once the change is accepted, so waiting on isFinishing covers the
        // round trip to the server.
        StandIn.await(newPassword::isFinishing);
        Intent next = shadowOf(newPassword).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CLEARED, next.getFlags() & CLEARED);
        assertEquals("Password Changed Successfully", ShadowToast.getTextOfLatestToast());

        // The old password is now refused with a toast and no started screen, while the new one
        // opens the employee dashboard.
        assertNull(submit(login(), "emp1", "emp1@123"));
        assertEquals("Invalid Username or Password", ShadowToast.getTextOfLatestToast());
        assertEquals(DashboardEmployeeActivity.class.getName(), submit(login(), "emp1", "fresh#1").getComponent().getClassName());
    }

    @Test
    public void expiredTokenSignsOutToLoginAlone() throws Exception {
        // With a two-second token and a three-second sleep, the token has surely expired when the
        // leaves screen first calls the server.
        standIn.server.setTokenLifetimeSeconds(2);
        submit(login(), "emp1", "emp1@123");
        Thread.sleep(3000);
        // The leaves screen's first load carries the stale token, and the refusal must finish it
        // and start login.
        EmployeeLeavesActivity leaves = Robolectric.buildActivity(EmployeeLeavesActivity.class).setup().get();
        StandIn.await(leaves::isFinishing);
        Intent next = shadowOf(leaves).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CLEARED, next.getFlags() & CLEARED);
        // Sign-out must also clear the stored login status and token.
        assertFalse(SessionManager.preferences.getBoolean("LOGIN_STATUS", false));
        assertEquals("", session("AUTH_TOKEN"));
    }

    @Test
    public void eachRoleOpensItsDashboardAndAnUnknownOneStays() throws Exception {
        // hod1 and tech1 both map to the HOD dashboard. Map.of gives no order, but each submit
        // uses a fresh login screen, so the order does not matter.
        Map<String, Class<?>> dashboards = Map.of("md1", DashBoardMDActivity.class, "rm1", DashboardRMActivity.class,
                "dpo1", DashboardDPOActivity.class, "emp3", DashboardEmployeeActivity.class,
                "hod1", DashboardHODActivity.class, "tech1", DashboardHODActivity.class);
        dashboards.forEach((user, dashboard) ->
                assertEquals(user, dashboard.getName(), submit(login(), user, user + "@123").getComponent().getClassName()));

        // Adds a user whose role name matches no dashboard. The login must then refuse with a
        // toast instead of starting a screen.
        standIn.reseed(seed -> seed.getAsJsonArray("users").add(new JsonParser().parse("{\"Employee_ID\": \"109\", "
                + "\"Employee_LoginId\": \"guest1\", \"password\": \"guest1@123\", \"HRMRoll_Name\": \"GUEST-HRM\", \"Employee_Fullname\": \"Guest User\"}")));
        assertNull(submit(login(), "guest1", "guest1@123"));
        assertEquals("Appropriate user roll not found.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formsRefuseWhatTheirChecksReject() {
        LoginActivity login = login();
        // A username of a single space is refused like an empty one.
        assertNull(submit(login, " ", "x"));
        assertEquals("Please enter username", ShadowToast.getTextOfLatestToast());
        assertNull(submit(login, "emp1", ""));
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());

        // An empty DataClass is enough here. Each check below refuses locally, and its toast is
        // read right after the click without waiting.
        Intent data = new Intent().putExtra("DATA_KEY", new ForgetOTPBean.DataClass());
        LoginWithOTPRequired otp = Robolectric.buildActivity(LoginWithOTPRequired.class, data).setup().get();
        otp.binding.button.performClick();
        assertEquals("Please enter OTP!", ShadowToast.getTextOfLatestToast());
        // Three digits are refused as not a valid OTP.
        otp.binding.inputField.setText("123");
        otp.binding.button.performClick();
        assertEquals("Please enter valid OTP!", ShadowToast.getTextOfLatestToast());

        ForgotPasswordSecurityQuestionActivity question =
                Robolectric.buildActivity(ForgotPasswordSecurityQuestionActivity.class, data).setup().get();
        // An answer with no chosen question is refused.
        question.binding.input.setText("Blue");
        question.binding.button.performClick();
        assertEquals("Please select a security question!", ShadowToast.getTextOfLatestToast());

        NewPasswordActivity newPassword = Robolectric.buildActivity(NewPasswordActivity.class, data).setup().get();
        // Two characters fail the length check.
        newPassword.binding.inputField.setText("ab");
        newPassword.binding.inputFieldRe.setText("ab");
        newPassword.binding.button.performClick();
        assertEquals("Password must be greater than 3 characters.", ShadowToast.getTextOfLatestToast());
        // abc has three characters, so it gets past the length check and reaches the comparison,
        // where it differs from abd.
        newPassword.binding.inputField.setText("abc");
        newPassword.binding.inputFieldRe.setText("abd");
        newPassword.binding.button.performClick();
        assertEquals("Fields must be same.", ShadowToast.getTextOfLatestToast());
        // None of the refused forms started a screen.
        assertNull(shadowOf(newPassword).getNextStartedActivity());
    }

    @Test
    public void loginAsksForNotificationsUntilTheUserDeclines() {
        // The first login screen asks for notifications.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(login()).getLastRequestedPermission().requestedPermissions[0]);
        // Once the platform reports that a rationale should be shown, a new login screen requests
        // nothing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        assertNull(shadowOf(login()).getLastRequestedPermission());
    }
}
