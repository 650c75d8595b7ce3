/*
 * Holds one address record as public mutable fields. Gson maps each field to the JSON key named in
 * its annotation, so renaming a field leaves the wire format unchanged, while editing a key string
 * changes it.
 */
package garteto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Address implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("area")
    public String area;

    @SerializedName("type")
    public String type;

    /**
     * Read from and written to the JSON key hno, not houseNumber.
     */
    @SerializedName("hno")
    public String houseNumber;

    @SerializedName("city")
    public String city;

    @SerializedName("pincode")
    public String pincode;

    @SerializedName("landmark")
    public String landmark;

    @SerializedName("status")
    public String status;

    @SerializedName("IS_UPDATE_NEED")
    public boolean isUpdateNeeded;

    @SerializedName("delivery_charge")
    public float deliveryCharge;

    @SerializedName("uid")
    public String uid;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("society")
    public String society;
}
