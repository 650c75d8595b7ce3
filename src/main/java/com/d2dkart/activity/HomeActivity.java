/*
 * Hosts the app's screens in one container. It exposes itself, its title view and one shared
 * Loader through static fields, which fragments such as the address list use to set the title. On
 * a fresh launch with a product_id extra, it passes all the intent extras as arguments to a new
 * AddSubscriptionFragment and shows it.
 */
package com.d2dkart.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.d2dkart.Loader;
import com.d2dkart.R;

import garteto.AddSubscriptionFragment;

/**
 * The app's start: a title bar above a container for the screens. Opened with a product in its
 * intent (product_id, name, price, price1, image, as the product screen hands it over), it shows
 * the Add Subscription screen for that product.
 */
public class HomeActivity extends AppCompatActivity {
    public static HomeActivity instance;
    public static TextView titleText;
    /**
     * One Loader for the whole app, so a progress dialog shown by one screen can be dismissed by
     * another.
     */
    public static final Loader loader = new Loader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        instance = this;
        titleText = findViewById(R.id.title);
        // The savedInstanceState check keeps a recreated activity from adding a second copy on top
        // of the fragment its manager restores.
        if (savedInstanceState == null && getIntent().hasExtra("product_id")) {
            Fragment fragment = new AddSubscriptionFragment();
            fragment.setArguments(getIntent().getExtras());
            loadFragment(fragment);
        }
    }

    /** Shows the fragment in the container, on the back stack. */
    public void loadFragment(Fragment fragment) {
        // The transaction goes on the back stack, so Back or popBackStack returns to the fragment
        // shown before.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
