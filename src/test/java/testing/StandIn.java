package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.pelmetix.activities.LoginActivity;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.net.ApiClient;
import app.net.ApiConfig;
import hrmstub.StandInServer;

/** Starts the stand-in server where the app's base URL points, and waits for answers. */
public final class StandIn {

    /** Runs the stand-in around each test of a class that holds it as a {@code @Rule}. */
    public static final class Running extends ExternalResource {
        public StandInServer server;

        @Override
        protected void before() {
            server = start();
        }

        @Override
        protected void after() {
            // Answers still on their way belong to this test: they are handed over before the
            // server stops, so none reaches the next test's screens.
            Dispatcher calls = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
            await(() -> calls.runningCallsCount() == 0);
            server.stop();
        }

        /** Starts the stand-in anew on a copy of its seed data that edit has changed. */
        public void reseed(Consumer<JsonObject> edit) {
            try {
                JsonObject seed = new JsonParser().parse(Files.readString(Path.of("stubs/server/seed.json"))).getAsJsonObject();
                edit.accept(seed);
                Path copy = Files.createTempFile("seed", ".json");
                Files.writeString(copy, seed.toString());
                server.stop();
                System.setProperty("hrm.seed", copy.toString());
                server = start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } finally {
                System.clearProperty("hrm.seed");
            }
        }
    }

    public static StandInServer start() {
        return StandInServer.start(URI.create(ApiConfig.baseUrl).getPort());
    }

    /** Runs the main looper, where Retrofit hands answers over, until done holds (10 s at most). */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asserts that text was toasted, once it is: other screens' loads toast too, so the latest toast may be theirs. */
    public static void assertToasted(String text) {
        await(() -> ShadowToast.showedToast(text));
        if (!ShadowToast.showedToast(text)) throw new AssertionError("no toast \"" + text + "\"");
    }

    /** Opens the screen that from started last, as the system would, once it has started one. */
    public static Activity follow(Activity from) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null
                && shadowOf(from).peekNextStartedActivity().getComponent() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signs in on LoginActivity as a user does, so the session is stored as the app stores it,
     * and gives the screen the sign-in opened (the role's dashboard).
     */
    public static Activity signIn(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.usernameInput.setText(user);
        login.binding.passwordInput.setText(password);
        login.binding.button.performClick();
        return follow(login);
    }
}
