/*
 * Retrofit turns each method into a POST of the JSON body to the named path under the base URL.
 * Callers pass the returned Call to SubscriptionRequest to run it.
 */
package garteto;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The store's requests. Each takes and answers a JSON object.
 */
public interface ApiService {
    @POST("address_list")
    Call<JsonObject> getAddressList(@Body JsonObject body);

    @POST("add_subscription")
    Call<JsonObject> addSubscription(@Body JsonObject body);

    @POST("save_address")
    Call<JsonObject> saveAddress(@Body JsonObject body);
}
