/*
 * Base for the screen tests. Before each test it resets the static AddressHolder state, which
 * would otherwise carry over between tests in one process, and starts a fresh store; after each
 * test it stops the store. open signs a user in and builds HomeActivity with a product intent,
 * which makes the activity show AddSubscriptionFragment. pickDate, subscribe and await then drive
 * the screen and wait on it.
 */
package garteto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;

import com.d2dkart.R;
import com.d2dkart.activity.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import store.SignIn;
import store.Start;
import store.StoreServer;

/** Opens the Add Subscription screen through HomeActivity, with the store stand-in running. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    StoreServer store;
    ActivityController<HomeActivity> home;
    AddSubscriptionFragment fragment;

    @Before
    public void startStore() throws Exception {
        AddressHolder.selectedIndex = 0;
        AddressHolder.fromSubscription = false;
        store = new StoreServer();
        store.start();
    }

    @After
    public void stopStore() {
        store.stop();
    }

    /** Signs the user in and opens the screen for a product, until its address request is answered. */
    void open(String uid) throws Exception {
        ShadowToast.reset();
        SignIn.signIn(store, RuntimeEnvironment.getApplication(), uid);
        home = Robolectric.buildActivity(HomeActivity.class, Start.product(RuntimeEnvironment.getApplication())).create();
        // Only create has run, so the transaction from onCreate is still pending. Running it now
        // makes the fragment findable before the activity starts.
        home.get().getSupportFragmentManager().executePendingTransactions();
        fragment = (AddSubscriptionFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.container);
        home.start().postCreate(null).resume().visible();
        // The wait ends on the first sign that the address answer arrived: an address shown, or a
        // toast such as the missing-address one.
        await(() -> fragment.addressText.length() > 0 || ShadowToast.getLatestToast() != null);
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Fails the test with "timed out" when Start.await, given the condition and 5000, returns
        // false.
        assertTrue("timed out", Start.await(condition, 5000));
    }

    /** Picks the date in the date picker on show, days after today, and gives it as yyyy-MM-dd. */
    static String pickDate(int daysAhead) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, daysAhead);
        // The latest dialog must be the date picker just opened by a date control, or the cast
        // fails.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, which Calendar.MONTH already is.
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the positive button before the caller
        // goes on.
        ShadowLooper.idleMainLooper();
        // Returned as yyyy-MM-dd because the tests compare it with s_date.
        return new SimpleDateFormat("yyyy-MM-dd").format(date.getTime());
    }

    /** Taps Subscribe and waits until the screen takes touches again. */
    void subscribe() throws InterruptedException {
        ShadowToast.reset();
        fragment.subscribeButton.performClick();
        // The screen counts as busy while FLAG_NOT_TOUCHABLE is set on the window, so the wait
        // ends once the request has been handled.
        await(this::touchable);
    }

    boolean touchable() {
        // Masking the flags with FLAG_NOT_TOUCHABLE and comparing with 0 tests that single bit.
        return (home.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
    }

    Intent startedActivity() {
        // Each call takes the next intent HomeActivity started, so a second call returns the one
        // after it, or null.
        return shadowOf(home.get()).getNextStartedActivity();
    }
}
