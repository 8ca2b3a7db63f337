/*
 * Opens each list screen reached from the HOD dashboard and checks what the server's answers put
 * on it. card signs hod1 in, taps a dashboard card and follows to the activity it started. rows
 * waits until a RecyclerView has laid out at least one child, and texts flattens the visible
 * TextViews of a view tree for assertions. assertClosedBy taps a back control and expects the
 * activity to finish. The tests cover holidays, the wish round trip, a tapped push, the empty
 * notifications card, indent detail and tracking, and sign-out on an expired token.
 */
package com.pelmetix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.pelmetix.notif.MyFirebaseMessagingService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.adapters.BirthdayAdapter;
import app.adapters.BirthdayViewHolder;
import app.adapters.IndentViewHolder;
import app.ui.SessionManager;
import app.ui2.DashboardFragment;
import testing.StandIn;

/** The dashboard's list screens: holidays, optional holidays, birthdays and wishes, notifications, indents. */
@RunWith(RobolectricTestRunner.class)
public class DashboardListScreensTest {
    @Rule
    public final StandIn.Running standIn = new StandIn.Running();

    /** The texts a view shows, in order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Views that are not visible add nothing, and neither do their children. Empty texts are
        // skipped too, so the list holds only readable text, depth first with each parent before
        // its children.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        // The instanceof check sits in the loop condition, so a plain View runs no iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** The list once the answer has filled it. */
    private static RecyclerView rows(RecyclerView list) {
        // A RecyclerView has children only once its adapter has items and it has laid them out. A
        // count above zero therefore means the answer has filled it.
        StandIn.await(() -> list.getChildCount() > 0);
        return list;
    }

    /** Signs hod1 in, taps one of the dashboard's cards and gives the screen it opened. */
    private static Activity card(Function<DashboardFragment, View> card) {
        DashboardHODActivity dashboard = (DashboardHODActivity) StandIn.signIn("hod1", "hod1@123");
        // dashboardFragment is the home tab's fragment, and its binding holds the cards tapped
        // here.
        card.apply(dashboard.dashboardFragment).performClick();
        return StandIn.follow(dashboard);
    }

    private static void assertClosedBy(Activity screen, View back) {
        back.performClick();
        // The simple class name is the assertion message, so a failure names the screen that
        // stayed open.
        assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
    }

    @Test
    public void holidayCardsListThisMonthsHolidays() {
        HolidaysActivity holidays = (HolidaysActivity) card(f -> f.binding.holidaysCard);
        RecyclerView list = rows(holidays.binding.recyclerView);
        // The whole text list is the failure message, which shows what the screen held instead.
        assertTrue(texts(list).toString(), texts(list).containsAll(List.of("Company Foundation Day", "Holiday Type : Company Holiday")));
        list.getChildAt(0).performClick();
        assertClosedBy(holidays, holidays.binding.button);

        // Each card call signs in again and builds a new dashboard, so the second screen starts
        // fresh.
        OptionalHolidayActivity optional = (OptionalHolidayActivity) card(f -> f.binding.optionalHolidaysCard);
        list = rows(optional.binding.recyclerView);
        assertTrue(texts(list).toString(), texts(list).containsAll(List.of("Regional New Year", "Holiday Type : Restricted Holiday")));
        list.getChildAt(0).performClick();
        assertClosedBy(optional, optional.binding.imageView);
    }

    private static BirthdayViewHolder birthday(RecyclerView list, String name) {
        // Only laid-out children are searched, so the named row must be on screen. Otherwise the
        // error lists the texts that were shown.
        for (int i = 0; i < list.getChildCount(); i++) {
            BirthdayViewHolder row = (BirthdayViewHolder) list.getChildViewHolder(list.getChildAt(i));
            if (name.contentEquals(row.binding.nameText.getText())) return row;
        }
        throw new AssertionError(name + " not in " + texts(list));
    }

    @Test
    public void wishIsSentAndTheReloadedRowOffersNoSecondWish() {
        BirthdaysThisMonthActivity birthdays = (BirthdaysThisMonthActivity) card(f -> f.binding.birthdaysCard);
        RecyclerView list = rows(birthdays.binding.list);
        // The first adapter is kept so the wait can tell the reloaded list, which has a new
        // adapter, from the old one.
        RecyclerView.Adapter<?> first = list.getAdapter();
        TextView wish = birthday(list, "Kavya Menon").binding.subtitleText;
        assertEquals("Send Wishes", wish.getText().toString());

        wish.performClick();
        StandIn.await(() -> list.getAdapter() != first && list.getChildCount() > 0);
        StandIn.assertToasted("Birthday Wish Sent Successfully");
        BirthdayViewHolder row = birthday(list, "Kavya Menon");
        assertEquals(View.GONE, row.binding.subtitleText.getVisibility());
        // Once the wish is sent, the row's footer shows the birth date instead of the wish link:
        // Birthday on, a line break, then a date starting 1997-.
        assertTrue(row.binding.footerText.getText().toString().startsWith("Birthday on \n1997-"));

        // That card, reused for a birthday still to be wished, offers the wish instead of the date.
        BirthdayAdapter adapter = (BirthdayAdapter) list.getAdapter();
        BirthdayViewHolder reused = adapter.createViewHolder(list, 0);
        // Binding the wished row first leaves its state in the holder. The next bind, to Esha
        // Verma's position, must reset it.
        adapter.bindViewHolder(reused, row.getBindingAdapterPosition());
        // This is a linear search of the adapter's items by full name. If the name were absent,
        // get would run past the end and throw IndexOutOfBoundsException.
        int toWish = 0;
        while (!"Esha Verma".equals(adapter.items.get(toWish).getEmployee_Fullname())) toWish++;
        adapter.bindViewHolder(reused, toWish);
        assertEquals(View.VISIBLE, reused.binding.subtitleText.getVisibility());
        assertEquals("", reused.binding.footerText.getText().toString());
        assertClosedBy(birthdays, birthdays.binding.image);
    }

    @Test
    public void tappedPushThatNoScreenTakesOpensTheUsersNotifications() {
        StandIn.signIn("hod1", "hod1@123");
        // The service is built and created directly, then handed a message as Firebase would
        // deliver one. The message and data entries carry JSON strings.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("hrm").addData("message", "{\"type\":\"General\"}")
                .addData("data", "{\"id\":\"2\"}").addData("title", "Town hall").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The saved intent behind the first posted notification's content PendingIntent is what a
        // tap on it would send.
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();

        // That intent starts the HOD dashboard, which must forward a General push to
        // NotificationListActivity.
        Activity dashboard = Robolectric.buildActivity(DashboardHODActivity.class, tap).setup().get();
        NotificationListActivity notifications = (NotificationListActivity) StandIn.follow(dashboard);
        List<String> shown = texts(rows(notifications.binding.list));
        assertTrue(shown.toString(), shown.containsAll(List.of("Town hall", "Meera Dutta", "Leave Request", "Esha Verma applied for Sick Leave.")));
        assertClosedBy(notifications, notifications.binding.image);
    }

    @Test
    public void aUserWithNoNotificationsSeesTheEmptyCard() {
        // Without the notifications key, the server holds nothing for hod1, so the empty card has
        // to show.
        standIn.reseed(seed -> seed.remove("notifications"));
        StandIn.signIn("hod1", "hod1@123");
        NotificationListActivity notifications = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        // isShown also needs every ancestor to be visible, so the wait ends only once the card is
        // really on screen.
        StandIn.await(() -> notifications.binding.card.isShown());
        assertEquals(View.VISIBLE, notifications.binding.card.getVisibility());
        assertEquals(0, notifications.binding.list.getChildCount());
    }

    @Test
    public void indentRowOpensItsItemsAndWhereItStands() {
        IndentListActivity indents = (IndentListActivity) card(f -> f.binding.indentCard);
        RecyclerView list = rows(indents.binding.recyclerView);
        assertTrue(texts(list).toString(), texts(list).contains("Indent No: IND-0001"));
        // The first row's two buttons are tapped in turn. The indent list stays open under both
        // screens and is closed last.
        IndentViewHolder row = (IndentViewHolder) list.getChildViewHolder(list.getChildAt(0));

        row.binding.detailButton.performClick();
        // The detail button starts its activity from the indent list, so the started intent is
        // followed from indents.
        IntentDetailActivity detail = (IntentDetailActivity) StandIn.follow(indents);
        assertTrue(texts(rows(detail.binding.recyclerView)).containsAll(List.of("Item Name: Laptop 14-inch i5 16GB", "Quantity: 2")));
        assertEquals("IND-0001", detail.binding.titleView.getText().toString());
        detail.binding.recyclerView.getChildAt(0).performClick();
        assertClosedBy(detail, detail.binding.iconView);

        row.binding.trackButton.performClick();
        IndentTrackActivity track = (IndentTrackActivity) StandIn.follow(indents);
        // The track text stays empty until the answer arrives. For this seed it must then read MD:
        // not reached yet.
        StandIn.await(() -> track.binding.textView.length() > 0);
        assertEquals("MD: not reached yet", track.binding.textView.getText().toString());
        assertClosedBy(track, track.binding.imageView);
        assertClosedBy(indents, indents.binding.imageView);
    }

    @Test
    public void expiredTokenSignsOutOfEachScreen() {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication(), 0);
        for (Class<? extends Activity> screen : List.of(HolidaysActivity.class, OptionalHolidayActivity.class,
                BirthdaysThisMonthActivity.class, IndentListActivity.class, IntentDetailActivity.class, IndentTrackActivity.class)) {
            // The token is set again on each pass, because each screen must clear it when it signs
            // out, as the last assertion checks.
            session.put("AUTH_TOKEN", "expired");
            // One intent with INDENT_ID serves all six screens, including the two indent screens
            // that take an indent id.
            Activity activity = Robolectric.buildActivity(screen, new Intent().putExtra("INDENT_ID", "1")).setup().get();
            StandIn.await(activity::isFinishing);
            assertEquals(screen.getSimpleName(), LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals("", session.getString("AUTH_TOKEN"));
        }
    }
}
