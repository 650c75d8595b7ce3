/*
 * A single static listener is shared by every screen. execute copies it at call time, so a screen
 * must assign itself just before starting its request, and a later assignment does not redirect
 * answers already in flight. Retrofit's enqueue runs the call, and both outcomes go through
 * deliver, which posts to the main looper so listeners can touch views.
 */
package garteto;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a store request off the main thread and hands its body, with the tag it was started with,
 * to the listener on the main thread. The listener is the one set when execute is called. An
 * answer that cannot be read, or no answer, is handed on as null.
 */
public class SubscriptionRequest {
    public static RequestListener listener;

    public interface RequestListener {
        void onResponse(JsonObject response, String tag);
    }

    public void execute(Call<JsonObject> call, final String tag) {
        final RequestListener target = listener;
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // body() is null for a non-2xx status, so the listener sees such an answer as
                // null, just like a failure.
                deliver(response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                deliver(null);
            }

            private void deliver(final JsonObject body) {
                // Posting to the main looper, rather than calling directly, puts the listener on
                // the main thread whichever thread Retrofit used for the callback.
                new Handler(Looper.getMainLooper()).post(() -> target.onResponse(body, tag));
            }
        });
    }
}
