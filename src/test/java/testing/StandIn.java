package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.URI;
import java.util.function.BooleanSupplier;

import app.net.ApiConfig;
import hrmstub.StandInServer;

/** Starts the stand-in server where the app's base URL points, and waits for answers. */
public final class StandIn {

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
}
