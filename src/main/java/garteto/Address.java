package garteto;

import java.io.Serializable;

/**
 * Fields are public and mutable. Unset Strings are null, isUpdateNeeded false and deliveryCharge
 * 0.0, so a zero charge looks like a missing one.
 */
public class Address implements Serializable {

    @wt2("id")
    public String id;

    @wt2("name")
    public String name;

    @wt2("area")
    public String area;

    @wt2("type")
    public String type;

    @wt2("hno")
    public String houseNumber;

    @wt2("city")
    public String city;

    @wt2("pincode")
    public String pincode;

    @wt2("landmark")
    public String landmark;

    @wt2("status")
    public String status;

    @wt2("IS_UPDATE_NEED")
    public boolean isUpdateNeeded;

    @wt2("delivery_charge")
    public float deliveryCharge;

    @wt2("uid")
    public String uid;

    @wt2("mobile")
    public String mobile;

    @wt2("society")
    public String society;
}
