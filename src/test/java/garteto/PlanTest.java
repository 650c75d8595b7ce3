/*
 * Robolectric tests of each plan on the Add Subscription screen, checking the JSON the store
 * keeps. User 101 subscribes to product 7, priced 28, with address id 1. Daily and alternate need
 * only a start date, while weekly and monthly also need at least one ticked day from their sheet.
 * Other tests check that Subscribe refuses without a plan or an address, and that a refused or
 * failed request leaves the button enabled and starts nothing.
 */
package garteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.d2dkart.R;
import com.d2dkart.activity.AddressActivity;
import com.d2dkart.activity.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PlanTest extends ScreenTestBase {
    /** Checks the one subscription the store kept, the toast of its answer and HomeActivity's start. */
    private JsonObject assertSubscribed(String plan, String date, String days) {
        assertEquals(1, store.subscriptions.size());
        JsonObject sent = store.subscriptions.get(0);
        assertEquals(plan, sent.get("s_plan").getAsString());
        assertEquals(date, sent.get("s_date").getAsString());
        assertEquals("101", sent.get("user_id").getAsString());
        assertEquals("7", sent.get("product_id").getAsString());
        assertEquals("1", sent.get("aid").getAsString());
        assertEquals("28", sent.get("product_price").getAsString());
        // pick-schedule is compared as JSON text. "null" covers both a JSON null and a missing
        // field, since String.valueOf of a missing element also gives "null".
        assertEquals(days, String.valueOf(sent.get("pick-schedule")));
        assertEquals("Subscription added successfully", ShadowToast.getTextOfLatestToast());
        // Success is expected to start HomeActivity again.
        assertEquals(HomeActivity.class.getName(), startedActivity().getComponent().getClassName());
        return sent;
    }

    @Test
    public void daily() throws Exception {
        open("101");
        // One tap on plus raises the quantity from 1 to 2, so the total is 2 × 28 = 56.0.
        fragment.plusButton.performClick();
        fragment.dailyText.performClick();
        String date = pickDate(3);
        subscribe();
        JsonObject sent = assertSubscribed("Daily", date, "null");
        assertEquals("2", sent.get("quantity").getAsString());
        assertEquals(56.0, sent.get("total_price").getAsDouble(), 0);
        assertEquals("COD", sent.get("payment_type").getAsString());
    }

    @Test
    public void alternate() throws Exception {
        open("101");
        fragment.onlineRadio.performClick();
        fragment.alternateText.performClick();
        // pickDate(0) picks today, which the picker allows because its minimum is one second
        // before now.
        String date = pickDate(0);
        subscribe();
        // Without a plus tap the quantity stays 1, so the total equals the price, 28.0. This plan
        // is sent as "Alternative".
        JsonObject sent = assertSubscribed("Alternative", date, "null");
        assertEquals("Online", sent.get("payment_type").getAsString());
        assertEquals(28.0, sent.get("total_price").getAsDouble(), 0);
    }

    @Test
    public void weeklyWantsADayThenSubscribes() throws Exception {
        open("101");
        fragment.weeklyText.performClick();
        // The weekly sheet accepts a submit with no day ticked. Only Subscribe refuses, and the
        // button is enabled again afterwards.
        fragment.bottomSheet.findViewById(R.id.buttonSubmitWeek).performClick();
        subscribe();
        assertEquals("please select minimum one day.", ShadowToast.getTextOfLatestToast());
        assertTrue(fragment.subscribeButton.isEnabled());

        fragment.weeklyText.performClick();
        // The box clicks reach WeekdayCheckedListener, so Monday and then Thursday enter
        // selectedWeekDays in the order pick-schedule expects.
        fragment.bottomSheet.findViewById(R.id.monday).performClick();
        fragment.bottomSheet.findViewById(R.id.thursday).performClick();
        // The weekly sheet's date control opens the picker whose date becomes s_date.
        fragment.bottomSheet.findViewById(R.id.calendarview).performClick();
        String date = pickDate(5);
        fragment.bottomSheet.findViewById(R.id.buttonSubmitWeek).performClick();
        subscribe();
        assertSubscribed("Weekly", date, "[{\"days\":[{\"day\":\"Monday\"},{\"day\":\"Thursday\"}]}]");
    }

    @Test
    public void monthlyWantsADayThenSubscribes() throws Exception {
        open("101");
        fragment.monthlyText.performClick();
        fragment.bottomSheet.findViewById(R.id.button9).performClick();
        subscribe();
        assertEquals("please select minimum one day.", ShadowToast.getTextOfLatestToast());

        fragment.monthlyText.performClick();
        RecyclerView grid = fragment.bottomSheet.findViewById(R.id.recyclerView2);
        // Waits until at least 20 cells exist, since findViewHolderForAdapterPosition returns null
        // for a position with no view.
        await(() -> grid.getChildCount() >= 20);
        // Positions 2, 9 and 19 are expected as days "3", "10" and "20", so a cell's label is its
        // position plus one.
        for (int position : new int[] {2, 9, 19}) {
            grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        fragment.bottomSheet.findViewById(R.id.imageView4).performClick();
        String date = pickDate(2);
        fragment.bottomSheet.findViewById(R.id.button9).performClick();
        // Reopening the monthly sheet must still show the earlier ticks, checked here at position
        // 9, and submitting again keeps them.
        fragment.monthlyText.performClick();
        RecyclerView reopened = fragment.bottomSheet.findViewById(R.id.recyclerView2);
        await(() -> reopened.getChildCount() >= 20);
        assertTrue(((CheckBox) reopened.findViewHolderForAdapterPosition(9).itemView).isChecked());
        fragment.bottomSheet.findViewById(R.id.button9).performClick();
        subscribe();
        assertSubscribed("Monthly", date, "[{\"days\":[{\"day\":\"3\"},{\"day\":\"10\"},{\"day\":\"20\"}]}]");
    }

    @Test
    public void refusedOrUnreadableAnswerKeepsTheUserOnTheScreen() throws Exception {
        // This user's address is outside the delivery area, so opening the screen starts
        // AddressActivity, and the store refuses the subscription with a message.
        open("104");
        assertEquals(AddressActivity.class.getName(), startedActivity().getComponent().getClassName());
        fragment.dailyText.performClick();
        pickDate(1);
        subscribe();
        assertTrue(store.subscriptions.isEmpty());
        assertNull(startedActivity());
        assertEquals("We do not deliver to Velachery. Please update your address", ShadowToast.getTextOfLatestToast());
        assertTrue(fragment.subscribeButton.isEnabled());

        open("101");
        // With the store stopped the call fails, SubscriptionRequest hands on null, and the screen
        // shows its server error toast.
        store.stop();
        fragment.dailyText.performClick();
        pickDate(1);
        subscribe();
        assertEquals("Server Error,,,....", ShadowToast.getTextOfLatestToast());
        assertNull(startedActivity());
        assertTrue(fragment.subscribeButton.isEnabled());
    }

    @Test
    public void subscribeAsksForAPlanAndAnAddressFirst() throws Exception {
        open("101");
        subscribe();
        assertEquals("please select a plan.", ShadowToast.getTextOfLatestToast());
        assertTrue(fragment.subscribeButton.isEnabled());

        // With selectedAddress cleared, Subscribe must refuse with the add-address toast and send
        // nothing, even though a plan and date are set.
        fragment.selectedAddress = null; // as while the address list has not answered
        fragment.dailyText.performClick();
        pickDate(1);
        subscribe();
        assertEquals("Please add your address ", ShadowToast.getTextOfLatestToast());
        assertTrue(store.subscriptions.isEmpty());
    }
}
