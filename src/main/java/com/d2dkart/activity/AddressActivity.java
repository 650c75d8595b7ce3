/*
 * Edits one Address in a form. onCreate fills the fields from the Address passed in the intent, or
 * starts a blank one. save copies every field back, adds the session's user id, posts the whole
 * object as JSON and then waits. The answer arrives in onResponse because save registers this
 * activity as the shared SubscriptionRequest listener just before it starts the request.
 */
package com.d2dkart.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.d2dkart.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import garteto.Address;
import garteto.ApiClient;
import garteto.ApiResponse;
import garteto.SessionManager;
import garteto.SubscriptionRequest;

/**
 * Adds an address for the signed-in user, or updates the one handed over as extra "MyClass". It
 * closes once the store has saved it; otherwise the store's message shows and the form stays.
 */
public class AddressActivity extends AppCompatActivity implements SubscriptionRequest.RequestListener {
    private Address address;
    private EditText name;
    private EditText houseNumber;
    private EditText landmark;
    private EditText area;
    private EditText city;
    private EditText pincode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        name = findViewById(R.id.name);
        houseNumber = findViewById(R.id.hno);
        landmark = findViewById(R.id.landmark);
        area = findViewById(R.id.area);
        city = findViewById(R.id.city);
        pincode = findViewById(R.id.pincode);
        // Without the extra the cast yields null and a new Address is made, so saving means
        // adding. With the extra, the same object is sent back with all its other fields, so
        // saving means updating it.
        address = (Address) getIntent().getSerializableExtra("MyClass");
        if (address == null) {
            address = new Address();
        } else {
            name.setText(address.name);
            houseNumber.setText(address.houseNumber);
            landmark.setText(address.landmark);
            area.setText(address.area);
            city.setText(address.city);
            pincode.setText(address.pincode);
        }
        findViewById(R.id.save).setOnClickListener(view -> save());
    }

    private void save() {
        address.name = name.getText().toString();
        address.houseNumber = houseNumber.getText().toString();
        address.landmark = landmark.getText().toString();
        address.area = area.getText().toString();
        address.city = city.getText().toString();
        address.pincode = pincode.getText().toString();
        // The user id is read from shared preferences at every save. It is null when none is
        // stored, and Gson then leaves uid out of the body by default.
        address.uid = new SessionManager(this).getUserInfo().userId;
        JsonObject body = new Gson().toJsonTree(address).getAsJsonObject();
        // execute captures the listener at call time, so it must be set first. Set later, this
        // answer would go to whichever screen set it last.
        SubscriptionRequest.listener = this;
        new SubscriptionRequest().execute(ApiClient.getApiService().saveAddress(body), "save");
    }

    @Override
    public void onResponse(JsonObject response, String tag) {
        ApiResponse apiResponse = new Gson().fromJson(response, ApiResponse.class);
        // SubscriptionRequest hands on null for a failed call or an unreadable answer, and
        // fromJson of null returns null, so this branch covers both.
        if (apiResponse == null) {
            Toast.makeText(this, "Server Error,,,....", Toast.LENGTH_SHORT).show();
        } else if (apiResponse.code.equals("200")) {
            finish();
        } else {
            Toast.makeText(this, apiResponse.message, Toast.LENGTH_SHORT).show();
        }
    }
}
