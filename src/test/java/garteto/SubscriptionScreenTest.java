/*
 * Tests the subscription screen that ScreenTestBase opens for user "101": that it shows the
 * product, its price and image, quantity 1 with cash on delivery chosen, and the user's name and
 * address, and that the quantity buttons, the payment choice and the back key work.
 */
package garteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.d2dkart.activity.HomeActivity;

import org.junit.Test;

public class SubscriptionScreenTest extends ScreenTestBase {
    @Test
    public void opensForTheProductWithTheUsersAddress() throws Exception {
        open("101");
        assertEquals("Add Subscribe", HomeActivity.titleText.getText().toString());
        assertEquals("Fresh Milk 500 ml", fragment.productName.getText().toString());
        assertEquals("Rs. 28", fragment.productPrice.getText().toString());
        assertEquals("1", fragment.quantityText.getText().toString());
        assertTrue(fragment.codRadio.isChecked());
        assertNotNull(fragment.productImage.getDrawable());
        assertEquals("Ravi Kumar", fragment.addressNameText.getText().toString());
        assertEquals("12,Near Park,Anna Nagar,Chennai,600040", fragment.addressText.getText().toString());
    }

    @Test
    public void quantityPaymentAndBack() throws Exception {
        open("101");
        // Minus at quantity 1 leaves it at 1, so the quantity never drops below 1; then 1 + 1 + 1
        // - 1 gives the 2 checked below.
        fragment.minusButton.performClick();
        assertEquals("1", fragment.quantityText.getText().toString());
        fragment.plusButton.performClick();
        fragment.plusButton.performClick();
        fragment.minusButton.performClick();
        assertEquals("2", fragment.quantityText.getText().toString());

        // The two radios act as one group: checking one unchecks the other and sets paymentType to
        // "Online" or "COD".
        fragment.onlineRadio.performClick();
        assertFalse(fragment.codRadio.isChecked());
        assertEquals("Online", fragment.paymentType);
        fragment.codRadio.performClick();
        assertFalse(fragment.onlineRadio.isChecked());
        assertEquals("COD", fragment.paymentType);

        // Back is sent as a full down-then-up key pair; the screen is then expected to start
        // HomeActivity.
        home.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(HomeActivity.class.getName(), startedActivity().getComponent().getClassName());
    }
}
