/*
 * Static helpers that finish a CompletableFuture either normally or exceptionally, so a caller can
 * report a result, an error or a Retrofit reply in one call.
 */
package app.norbenex;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class FutureCompleter {

    // Utility class for completing futures
    public static void completeWithSuccess(CompletableFuture future, Object result) {
        future.complete(result);
    }

    public static void completeWithFailure(CompletableFuture future, Throwable error) {
        future.completeExceptionally(error);
    }

    /**
     * An HTTP failure completes the future exceptionally in the same way as any other error; only
     * the parameter type differs.
     */
    public static void completeWithHttpFailure(CompletableFuture future, HttpException exception) {
        future.completeExceptionally(exception);
    }

    /**
     * The whole Response becomes the future's value, not its body.
     */
    public static void completeWithResponse(CompletableFuture future, Response response) {
        future.complete(response);
    }
}
