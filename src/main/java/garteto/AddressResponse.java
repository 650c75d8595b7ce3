/*
 * Gson fills these fields from the address-list answer; a field missing from the JSON stays null.
 */
package garteto;

import java.util.List;

/**
 * The store's answer to the address-list request: status "true" with the user's addresses.
 */
public class AddressResponse {
    public String status;
    public List<Address> addresses;
}
