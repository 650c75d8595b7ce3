/*
 * Builds a fresh Retrofit instance and service on every call, so a change to the store.url
 * property applies from the next request on.
 */
package garteto;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the store's API on Retrofit with Gson. The base URL is the store's own unless the system
 * property "store.url" names another, as runs against the store stand-in do.
 */
public class ApiClient {
    public static final String BASE_URL = "https://store.example/api/";

    /**
     * Retrofit requires the base URL to end in "/", so the relative paths in ApiService resolve
     * beneath it.
     */
    public static ApiService getApiService() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("store.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
