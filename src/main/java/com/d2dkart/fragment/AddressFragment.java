/*
 * Lists the signed-in user's addresses and records the tapped row in AddressHolder. Each onResume
 * posts the user id to the address-list request and rebuilds the adapter from the answer. An
 * address saved in AddressActivity therefore appears once that activity closes and this screen
 * resumes. Rows are added in the order of the store's list, so a row's position is that address's
 * index in it, which is what selectedIndex stores.
 */
package com.d2dkart.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.d2dkart.R;
import com.d2dkart.activity.AddressActivity;
import com.d2dkart.activity.HomeActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import garteto.Address;
import garteto.AddressHolder;
import garteto.AddressResponse;
import garteto.ApiClient;
import garteto.SessionManager;
import garteto.SubscriptionRequest;

/**
 * The signed-in user's addresses, listed afresh each time the screen shows. Tapping one makes it
 * the selected address; opened from a subscription, the user goes back there with it. A button
 * opens AddressActivity to add one.
 */
public class AddressFragment extends Fragment implements SubscriptionRequest.RequestListener {
    private ListView addressList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address, container, false);
        HomeActivity.titleText.setText("My Address");
        addressList = view.findViewById(R.id.address_list);
        addressList.setOnItemClickListener((parent, row, position, id) -> {
            // The index is stored on every tap, also when the screen was not opened from a
            // subscription.
            AddressHolder.selectedIndex = position;
            if (AddressHolder.fromSubscription) {
                // The flag is cleared before popping, so on a later visit not started from a
                // subscription a tap only selects and stays here.
                AddressHolder.fromSubscription = false;
                getParentFragmentManager().popBackStack();
            }
        });
        view.findViewById(R.id.add_address).setOnClickListener(button ->
                startActivity(new Intent(getActivity(), AddressActivity.class)));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        JsonObject body = new JsonObject();
        body.addProperty("uid", new SessionManager(getActivity()).getUserInfo().userId);
        // Set just before execute, because SubscriptionRequest captures the listener at that
        // moment and other screens, such as the address form, reassign it.
        SubscriptionRequest.listener = this;
        new SubscriptionRequest().execute(ApiClient.getApiService().getAddressList(body), "address");
    }

    @Override
    public void onResponse(JsonObject response, String tag) {
        AddressResponse addressResponse = new Gson().fromJson(response, AddressResponse.class);
        List<String> rows = new ArrayList<>();
        // A null answer or a status other than "true" leaves rows empty, so the list is cleared.
        // With two addresses there are two rows, each the name, a line break, then house number,
        // landmark, area, city and pincode joined by commas.
        if (addressResponse != null && "true".equalsIgnoreCase(addressResponse.status)) {
            for (Address address : addressResponse.addresses) {
                rows.add(address.name + "\n" + address.houseNumber + "," + address.landmark + ","
                        + address.area + "," + address.city + "," + address.pincode);
            }
        }
        // A new adapter replaces the old one on every answer.
        addressList.setAdapter(new ArrayAdapter<>(addressList.getContext(), android.R.layout.simple_list_item_1, rows));
    }
}
