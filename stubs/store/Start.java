// The start of the app under Robolectric, the stand-in for the device (see README.md).
package store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.d2dkart.activity.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric, which stands in for the device here: the store stand-in is
 * started, a user of its data is signed in (system property "store.user", 101 unless named) and
 * HomeActivity opens with a product in its intent, as the full app's product screen would open it.
 * A PNG of the screen is saved under target/ and its path printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        StoreServer store = new StoreServer();
        store.start();
        Context context = RuntimeEnvironment.getApplication();
        SignIn.signIn(store, context, System.getProperty("store.user", "101"));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, product(context)).setup().get();
        await(() -> false, 2000);
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The screen is saved in " + file);
        store.stop();
    }

    /** A product as the full app's product screen hands it over. */
    public static Intent product(Context context) {
        return new Intent(context, HomeActivity.class).putExtra("product_id", "7")
                .putExtra("name", "Fresh Milk 500 ml").putExtra("price", "Rs. 28")
                .putExtra("price1", "28").putExtra("image", "milk.png");
    }

    /** Runs the main looper until the condition holds or the time (ms) is up; true if it holds. */
    public static boolean await(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(10);
        }
    }
}
