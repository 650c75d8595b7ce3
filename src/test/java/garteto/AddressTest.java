/*
 * Robolectric tests of choosing, adding and updating an address from the Add Subscription screen,
 * against the store server started by ScreenTestBase. Each test opens the screen for a user id
 * whose stored addresses decide the case: two addresses, none, or one the store refuses to deliver
 * to. Requests finish on Retrofit's threads and answer through the main looper, so the tests wait
 * with await instead of asserting at once.
 */
package garteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.d2dkart.R;
import com.d2dkart.activity.AddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AddressTest extends ScreenTestBase {
    /**
     * Waits for the address list to exist in HomeActivity, then for its adapter to hold exactly
     * rows entries, which only happens once the address-list answer has arrived.
     */
    private ListView shownAddressList(int rows) throws InterruptedException {
        await(() -> home.get().findViewById(R.id.address_list) != null);
        ListView list = home.get().findViewById(R.id.address_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    /** Opens the address form from the intent, fills in the area and saves, until the store answers. */
    private AddressActivity saveAddress(Intent intent, String area) throws InterruptedException {
        AddressActivity form = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        setText(form, R.id.area, area);
        // The toast record is reset first, so the wait below cannot end on a toast left by an
        // earlier step.
        ShadowToast.reset();
        form.findViewById(R.id.save).performClick();
        // Either outcome ends the wait: finishing means code "200", and a toast means the store
        // refused or did not answer.
        await(() -> form.isFinishing() || ShadowToast.getLatestToast() != null);
        return form;
    }

    private void setText(AddressActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void changeToTheSecondAddress() throws Exception {
        open("102");
        assertEquals("Priya Raman", fragment.addressNameText.getText().toString());
        fragment.changeAddressText.performClick();
        ListView list = shownAddressList(2);
        // Clicking position 1 picks the second address. The subscription screen is then expected
        // back on show with that address.
        list.performItemClick(null, 1, 1);
        await(() -> fragment.isVisible() && fragment.addressNameText.getText().toString().equals("Priya Office"));
        assertEquals("201,Beach Road,Adyar,Chennai,600020", fragment.addressText.getText().toString());
    }

    @Test
    public void noAddressAddsOneAndUsesIt() throws Exception {
        open("103");
        // This user has no address, so opening the screen shows this toast and leads to an empty
        // address list.
        assertEquals("Please add your address ", ShadowToast.getTextOfLatestToast());
        shownAddressList(0);
        home.get().findViewById(R.id.add_address).performClick();
        // The add button starts AddressActivity without the "MyClass" extra, so the form builds a
        // new Address.
        Intent form = shadowOf(home.get()).getNextStartedActivity();
        AddressActivity saved = Robolectric.buildActivity(AddressActivity.class, form).setup().get();
        setText(saved, R.id.name, "Arun Prakash");
        setText(saved, R.id.hno, "9");
        setText(saved, R.id.landmark, "School Road");
        setText(saved, R.id.area, "Anna Nagar");
        setText(saved, R.id.city, "Chennai");
        setText(saved, R.id.pincode, "600040");
        saved.findViewById(R.id.save).performClick();
        await(saved::isFinishing);

        // Pausing and resuming HomeActivity resumes the address fragment, whose onResume requests
        // the list again and now gets one row.
        home.pause().resume();
        shownAddressList(1);
        // Back leaves the address screen, and the subscription screen is expected to use the one
        // new address.
        home.get().getOnBackPressedDispatcher().onBackPressed();
        await(() -> fragment.isVisible() && fragment.addressText.length() > 0);
        assertEquals("Arun Prakash", fragment.addressNameText.getText().toString());
        assertEquals("9,School Road,Anna Nagar,Chennai,600040", fragment.addressText.getText().toString());
    }

    @Test
    public void addressOutsideTheAreaIsUpdatedThenUsed() throws Exception {
        open("104");
        // For this user, opening the screen itself starts AddressActivity with the stored address
        // as "MyClass".
        Intent intent = startedActivity();
        assertEquals("Velachery", ((Address) intent.getSerializableExtra("MyClass")).area);
        // The store refuses an empty area with a message, and the form stays open.
        AddressActivity refused = saveAddress(intent, "");
        assertEquals("Please enter the area", ShadowToast.getTextOfLatestToast());
        assertFalse(refused.isFinishing());
        // The same intent carries the stored Address again, so the retry updates that record and
        // keeps its other fields, such as house number "7".
        AddressActivity saved = saveAddress(intent, "Adyar");
        assertEquals("7", ((EditText) saved.findViewById(R.id.hno)).getText().toString());
        assertTrue(saved.isFinishing());

        fragment.dailyText.performClick();
        pickDate(1);
        subscribe();
        // After the update, a daily subscription must be accepted and stored with aid "4".
        assertEquals("4", store.subscriptions.get(0).get("aid").getAsString());
    }
}
