/*
 * Sets up a recurring delivery of one product: on creation it fetches the user's saved addresses,
 * then lets the user choose quantity, payment type and a daily, alternate, weekly or monthly plan
 * before posting a subscription. Every network call goes through SubscriptionRequest, with this
 * fragment assigned to its static listener just before execute, and each result comes back to
 * onResponse keyed by a tag string. The chosen plan lives in shared fields: planType, startDate
 * (dd/MM/yyyy, turned into yyyy-MM-dd by formatDate when sent), selectedWeekDays for weekly and
 * monthDays with selectedMonthDayCount for monthly. The weekly and monthly bottom sheets pass this
 * fragment to separate listener classes for their buttons and checkboxes. Subscribe blocks window
 * touches and disables itself, and onResponse releases both unless the request succeeded and
 * HomeActivity is started.
 */
package garteto;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.d2dkart.R;
import com.d2dkart.activity.AddressActivity;
import com.d2dkart.activity.HomeActivity;
import com.d2dkart.fragment.AddressFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class AddSubscriptionFragment extends Fragment implements DayAdapter.DayListener, SubscriptionRequest.RequestListener {
    public TextView changeAddressText;
    public TextView addressNameText;
    public UserInfo userInfo;
    public SessionManager sessionManager;
    /**
     * Null until a plan is picked, and Subscribe refuses to send while it is null. This class sets
     * it to "daily" or "alternate" from the date pickers, and the Subscribe handler also branches
     * on "weekly" and "monthly".
     */
    public String planType;
    /**
     * Per-plan start dates. When a weekly or monthly schedule is already marked as set, reopening
     * its sheet copies the matching value back into startDate instead of resetting to today.
     */
    public String weeklyStartDate;
    public String monthlyStartDate;
    public TextView startDateText;
    public ConstraintLayout startDateLayout;
    public Button subscribeButton;
    public RadioButton codRadio;
    public RadioButton onlineRadio;
    public TextView dailyText;
    public TextView alternateText;
    public TextView weeklyText;
    public TextView monthlyText;
    public View rootView;
    /**
     * Filled with today's year, zero-based month and day each time the daily or alternate picker
     * opens, and used as the picker's initial selection.
     */
    public int pickerYear;
    public int pickerMonth;
    public int pickerDay;
    public BottomSheetDialog bottomSheet;
    public DayAdapter dayAdapter;
    public ImageView plusButton;
    public ImageView minusButton;
    public TextView quantityText;
    /**
     * Start date sent as s_date after formatDate converts it. It starts as today in dd/MM/yyyy.
     * The pickers overwrite it without zero padding: day 5 of month index 2 becomes "5/3/"
     * followed by the year.
     */
    public String startDate;
    public ImageView productImage;
    public TextView productName;
    public TextView productPrice;
    public TextView addressText;
    public String productId;
    /**
     * Today in dd/MM/yyyy, computed once in onCreateView. The weekly and monthly sheets fall back
     * to it when their schedule is not marked as set.
     */
    public String todayDate;
    public Address selectedAddress;
    /**
     * One DayItem per day of the month grid, where position i holds day number i+1. The monthly
     * sheet's DayAdapter is given this same list, onDayToggled replaces its items, and only items
     * with checked true go into the monthly request.
     */
    public ArrayList<DayItem> monthDays = new ArrayList<>();
    /**
     * Weekdays picked in the weekly sheet. Each entry's dayNumber (1 = Sunday through 7 =
     * Saturday) restores its checkbox when the sheet reopens, and its day string is sent in
     * pick-schedule.
     */
    public ArrayList<SelectedDay> selectedWeekDays = new ArrayList<>();
    /**
     * Starts at 1, and the minus button never takes it below 1. It is mirrored into quantityText,
     * and Subscribe reads the quantity from that text rather than from this field.
     */
    public int quantity = 1;
    /**
     * While false, opening the weekly sheet clears selectedWeekDays and resets the start date to
     * today. Picking a daily or alternate date sets it back to false.
     */
    public boolean weeklyScheduleSet = false;
    /**
     * While false, opening the monthly sheet rebuilds monthDays unchecked and resets the monthly
     * start date to today.
     */
    public boolean monthlyScheduleSet = false;
    /**
     * The monthly branch of Subscribe sends nothing while this is 0.
     */
    public int selectedMonthDayCount = 0;
    /**
     * Defaults to "COD" to match the COD radio checked in onCreateView. The radio click handlers
     * switch it between "COD" and "Online".
     */
    public String paymentType = "COD";

    /**
     * DayAdapter callback for a tapped day cell. The DayItem at position is replaced by a new one
     * carrying isChecked, and only that cell is redrawn. A position outside monthDays matches no
     * index, so nothing changes. For example, checking the fifth cell stores DayItem(day, 4, true)
     * at index 4.
     */
    @Override
    public void onDayToggled(String day, int position, boolean isChecked) {
        for (int i = 0; i < this.monthDays.size(); i++) {
            if (i == position) {
                this.monthDays.set(position, new DayItem(day, position, isChecked));
                this.dayAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Shared callback for every request started here, routed by a case-insensitive tag. Tag "1" is
     * ignored. Any exception while handling a response is printed and swallowed, so a response
     * that cannot be read leaves the screen as it was. This includes a missing field, or a
     * selectedIndex past the end of the list.
     */
    @Override
    public void onResponse(JsonObject response, String tag) {
        try {
            if (tag.equalsIgnoreCase("1")) {
                return;
            }
            // Address list: a status other than "true" and an empty list both send the user to
            // AddressFragment with a toast.
            if (tag.equalsIgnoreCase("address")) {
                AddressResponse addressResponse = new Gson().fromJson(response.toString(), AddressResponse.class);
                if (addressResponse.status.equalsIgnoreCase("true")) {
                    if (addressResponse.addresses.size() != 0) {
                        // AddressHolder.selectedIndex chooses which saved address to use. An index
                        // beyond the list throws, and the throw lands in the catch below.
                        Address address = addressResponse.addresses.get(AddressHolder.selectedIndex);
                        this.selectedAddress = address;
                        // The flagged address is already stored in selectedAddress before this
                        // check, so Subscribe would accept it. However, the labels are not filled
                        // and the user is sent to AddressActivity with the address as the
                        // "MyClass" extra.
                        if (address.isUpdateNeeded) {
                            Toast.makeText(getActivity(), "Please Update Your Area Name.Because It's Not match with Our Delivery Location", Toast.LENGTH_LONG).show();
                            startActivity(new Intent(getActivity(), AddressActivity.class).putExtra("MyClass", this.selectedAddress));
                            return;
                        }
                        this.addressNameText.setText(address.name);
                        // The label joins house number, landmark, area, city and pincode with bare
                        // commas. For example, parts A, B, C, D and E show as "A,B,C,D,E". A null
                        // part appears as "null".
                        TextView textView = this.addressText;
                        StringBuilder sb = new StringBuilder();
                        sb.append(this.selectedAddress.houseNumber);
                        sb.append(",");
                        sb.append(this.selectedAddress.landmark);
                        sb.append(",");
                        sb.append(this.selectedAddress.area);
                        sb.append(",");
                        sb.append(this.selectedAddress.city);
                        sb.append(",");
                        sb.append(this.selectedAddress.pincode);
                        textView.setText(sb.toString());
                        return;
                    }
                    // The call succeeded but the user has no saved address.
                    Toast.makeText(getActivity(), "Please add your address ", Toast.LENGTH_LONG).show();
                    HomeActivity.instance.loadFragment(new AddressFragment());
                    return;
                }
                // Status was not "true".
                Toast.makeText(getActivity(), "Please add your address ", Toast.LENGTH_LONG).show();
                HomeActivity.instance.loadFragment(new AddressFragment());
            } else if (tag.equalsIgnoreCase("daily")) {
                // Subscribe set FLAG_NOT_TOUCHABLE before sending, so it must be cleared here or
                // the window would ignore all touches after the reply. The loader shown by
                // Subscribe is dismissed for the same reason.
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                HomeActivity.loader.dismiss();
                ApiResponse apiResponse = new Gson().fromJson(String.valueOf(response), ApiResponse.class);
                // A response that cannot be read shows a server-error toast, and a refusal shows
                // the store's message; either way the screen stays with Subscribe enabled again.
                if (apiResponse == null) {
                    Toast.makeText(getActivity(), "Server Error,,,....", Toast.LENGTH_SHORT).show();
                    this.subscribeButton.setEnabled(true);
                } else if (apiResponse.code.equals("200")) {
                    goToHome();
                    Toast.makeText(getActivity(), apiResponse.message, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), apiResponse.message, Toast.LENGTH_SHORT).show();
                    this.subscribeButton.setEnabled(true);
                }
            } else if (tag.equalsIgnoreCase("alternate")) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                HomeActivity.loader.dismiss();
                ApiResponse apiResponse = new Gson().fromJson(String.valueOf(response), ApiResponse.class);
                if (apiResponse == null) {
                    Toast.makeText(getActivity(), "Server Error,,,....", Toast.LENGTH_SHORT).show();
                    this.subscribeButton.setEnabled(true);
                } else if (apiResponse.code.equals("200")) {
                    goToHome();
                    Toast.makeText(getActivity(), apiResponse.message, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), apiResponse.message, Toast.LENGTH_SHORT).show();
                    this.subscribeButton.setEnabled(true);
                }
            } else if (tag.equalsIgnoreCase("weekly")) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                HomeActivity.loader.dismiss();
                ApiResponse apiResponse = new Gson().fromJson(String.valueOf(response), ApiResponse.class);
                if (apiResponse == null) {
                    Toast.makeText(getActivity(), "Server Error,,,....", Toast.LENGTH_SHORT).show();
                    this.subscribeButton.setEnabled(true);
                } else if (apiResponse.code.equals("200")) {
                    goToHome();
                    Toast.makeText(getActivity(), apiResponse.message, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), apiResponse.message, Toast.LENGTH_SHORT).show();
                    this.subscribeButton.setEnabled(true);
                }
            } else if (tag.equalsIgnoreCase("monthly")) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                HomeActivity.loader.dismiss();
                ApiResponse apiResponse = new Gson().fromJson(String.valueOf(response), ApiResponse.class);
                if (apiResponse == null) {
                    Toast.makeText(getActivity(), "Server Error,,,....", Toast.LENGTH_SHORT).show();
                    this.subscribeButton.setEnabled(true);
                } else if (apiResponse.code.equals("200")) {
                    goToHome();
                    Toast.makeText(getActivity(), apiResponse.message, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), apiResponse.message, Toast.LENGTH_SHORT).show();
                    this.subscribeButton.setEnabled(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the form, binds widgets, starts the address fetch, installs every click handler and
     * seeds today's date and the month grid. The address request is sent before the handlers
     * exist, but its reply comes through onResponse, which only needs the bound text views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_add__subscription__details, container, false);
        this.dailyText = (TextView) this.rootView.findViewById(R.id.textView8);
        this.monthlyText = (TextView) this.rootView.findViewById(R.id.textView11);
        this.plusButton = (ImageView) this.rootView.findViewById(R.id.plus);
        this.minusButton = (ImageView) this.rootView.findViewById(R.id.minus);
        this.productImage = (ImageView) this.rootView.findViewById(R.id.product_image);
        this.productName = (TextView) this.rootView.findViewById(R.id.product_name);
        this.productPrice = (TextView) this.rootView.findViewById(R.id.product_price);
        this.addressText = (TextView) this.rootView.findViewById(R.id.textView15);
        this.changeAddressText = (TextView) this.rootView.findViewById(R.id.textView16);
        this.codRadio = (RadioButton) this.rootView.findViewById(R.id.radioButton2);
        this.onlineRadio = (RadioButton) this.rootView.findViewById(R.id.radioButton3);
        this.addressNameText = (TextView) this.rootView.findViewById(R.id.textView14);
        this.subscribeButton = (Button) this.rootView.findViewById(R.id.button10);
        this.quantityText = (TextView) this.rootView.findViewById(R.id.itemcount);
        this.startDateText = (TextView) this.rootView.findViewById(R.id.textView28);
        this.startDateLayout = (ConstraintLayout) this.rootView.findViewById(R.id.constraintLayout);
        this.alternateText = (TextView) this.rootView.findViewById(R.id.textView9);
        // The start date row stays hidden until a daily or alternate date is picked.
        this.startDateLayout.setVisibility(View.GONE);
        this.quantityText.setText(String.valueOf(this.quantity));
        this.weeklyText = (TextView) this.rootView.findViewById(R.id.textView10);
        this.sessionManager = new SessionManager(getActivity());
        this.userInfo = this.sessionManager.getUserInfo();
        // The body {"uid": userId} is built with org.json and re-parsed into a Gson JsonObject,
        // because the API call takes the Gson type.
        JSONObject request = new JSONObject();
        try {
            request.put("uid", this.userInfo.userId);
            JsonParser parser = new JsonParser();
            JsonObject body = (JsonObject) parser.parse(request.toString());
            Call<JsonObject> call = ApiClient.getApiService().getAddressList(body);
            // The listener is a static field shared by all SubscriptionRequest calls, so the last
            // assignment before execute decides who receives the reply. The reply arrives as tag
            // "address".
            SubscriptionRequest.listener = this;
            new SubscriptionRequest().execute(call, "address");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HomeActivity.titleText.setText("Add Subscribe");
        // The two radios are not linked by a group here, so each click handler unchecks the other
        // one and records the payment type.
        this.codRadio.setChecked(true);
        this.codRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddSubscriptionFragment.this.onlineRadio.setChecked(false);
                AddSubscriptionFragment.this.paymentType = "COD";
            }
        });
        this.onlineRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddSubscriptionFragment.this.codRadio.setChecked(false);
                AddSubscriptionFragment.this.paymentType = "Online";
            }
        });
        // Validates the form, locks the screen, works out the total and posts one request for the
        // current planType.
        this.subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plan and a delivery address are needed before anything is sent.
                if (AddSubscriptionFragment.this.planType == null) {
                    Toast.makeText(AddSubscriptionFragment.this.getActivity(), "please select a plan.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (AddSubscriptionFragment.this.selectedAddress == null) {
                    Toast.makeText(AddSubscriptionFragment.this.getActivity(), "Please add your address ", Toast.LENGTH_LONG).show();
                    return;
                }
                // Disabled before anything is sent so a second tap cannot post twice. It is
                // enabled again by onResponse on failure and by the empty-schedule checks below.
                AddSubscriptionFragment.this.subscribeButton.setEnabled(false);
                // 16 = FLAG_NOT_TOUCHABLE: block input while the request runs
                AddSubscriptionFragment.this.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // Quantity comes from the displayed count, and price comes from the "price1"
                // argument rather than the displayed "price". total = price × quantity as a
                // double: "25.5" and "3" give 76.5. Both must parse as numbers.
                String quantity = AddSubscriptionFragment.this.quantityText.getText().toString();
                String price = AddSubscriptionFragment.this.getArguments().getString("price1");
                Double quantityValue = Double.valueOf(Double.parseDouble(quantity));
                Double priceValue = Double.valueOf(Double.parseDouble(price));
                Double total = Double.valueOf(priceValue.doubleValue() * quantityValue.doubleValue());
                // Every branch sends the same fields. They differ only in s_plan ("Daily",
                // "Alternative", "Weekly" or "Monthly"), the reply tag, and a pick-schedule array
                // for weekly and monthly.
                if (AddSubscriptionFragment.this.planType.equals("daily")) {
                    AddSubscriptionFragment.this.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    HomeActivity.loader.show(AddSubscriptionFragment.this.getActivity());
                    JSONObject request = new JSONObject();
                    try {
                        request.put("user_id", AddSubscriptionFragment.this.userInfo.userId);
                        request.put("product_id", AddSubscriptionFragment.this.productId);
                        request.put("quantity", quantity);
                        request.put("payment_type", AddSubscriptionFragment.this.paymentType);
                        request.put("product_price", price);
                        request.put("aid", AddSubscriptionFragment.this.selectedAddress.id);
                        request.put("total_price", total);
                        request.put("s_plan", "Daily");
                        // startDate goes out as yyyy-MM-dd, so an unpadded "5/3/" plus year
                        // becomes that year followed by "-03-05".
                        request.put("s_date", AddSubscriptionFragment.this.formatDate(AddSubscriptionFragment.this.startDate));
                        JsonParser parser = new JsonParser();
                        JsonObject body = (JsonObject) parser.parse(request.toString());
                        Call<JsonObject> call = ApiClient.getApiService().addSubscription(body);
                        SubscriptionRequest.listener = AddSubscriptionFragment.this;
                        new SubscriptionRequest().execute(call, "daily");
                    } catch (Exception e) {
                    }
                } else if (AddSubscriptionFragment.this.planType.equals("alternate")) {
                    HomeActivity.loader.show(AddSubscriptionFragment.this.getActivity());
                    AddSubscriptionFragment.this.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    JSONObject request = new JSONObject();
                    try {
                        request.put("user_id", AddSubscriptionFragment.this.userInfo.userId);
                        request.put("product_id", AddSubscriptionFragment.this.productId);
                        request.put("quantity", quantity);
                        request.put("payment_type", AddSubscriptionFragment.this.paymentType);
                        request.put("product_price", price);
                        request.put("aid", AddSubscriptionFragment.this.selectedAddress.id);
                        request.put("total_price", total);
                        request.put("s_plan", "Alternative");
                        request.put("s_date", AddSubscriptionFragment.this.formatDate(AddSubscriptionFragment.this.startDate));
                        JsonParser parser = new JsonParser();
                        JsonObject body = (JsonObject) parser.parse(request.toString());
                        Call<JsonObject> call = ApiClient.getApiService().addSubscription(body);
                        SubscriptionRequest.listener = AddSubscriptionFragment.this;
                        new SubscriptionRequest().execute(call, "alternate");
                    } catch (Exception e) {
                    }
                } else if (AddSubscriptionFragment.this.planType.equals("weekly")) {
                    // At least one weekday is required. Without one, a toast is shown, no
                    // request goes out and the screen takes touches again so the user can correct it.
                    if (AddSubscriptionFragment.this.selectedWeekDays.size() == 0) {
                        Toast.makeText(AddSubscriptionFragment.this.getActivity(), "please select minimum one day.", Toast.LENGTH_SHORT).show();
                        AddSubscriptionFragment.this.subscribeButton.setEnabled(true);
                        AddSubscriptionFragment.this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        return;
                    }
                    HomeActivity.loader.show(AddSubscriptionFragment.this.getActivity());
                    AddSubscriptionFragment.this.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    // pick-schedule is a one-element array: [{"days":[{"day":…},…]}]. It has one
                    // day object per selectedWeekDays entry in list order, and duplicates are sent
                    // as they are.
                    JSONArray schedule = new JSONArray();
                    JSONArray days = new JSONArray();
                    for (int i = 0; i < AddSubscriptionFragment.this.selectedWeekDays.size(); i++) {
                        JSONObject dayEntry = new JSONObject();
                        try {
                            dayEntry.put("day", AddSubscriptionFragment.this.selectedWeekDays.get(i).day);
                            days.put(dayEntry);
                        } catch (Exception e) {
                        }
                    }
                    JSONObject scheduleEntry = new JSONObject();
                    try {
                        scheduleEntry.put("days", days);
                        schedule.put(scheduleEntry);
                    } catch (Exception e) {
                    }
                    JSONObject request = new JSONObject();
                    try {
                        request.put("user_id", AddSubscriptionFragment.this.userInfo.userId);
                        request.put("product_id", AddSubscriptionFragment.this.productId);
                        request.put("quantity", quantity);
                        request.put("payment_type", AddSubscriptionFragment.this.paymentType);
                        request.put("product_price", price);
                        request.put("aid", AddSubscriptionFragment.this.selectedAddress.id);
                        request.put("total_price", total);
                        request.put("s_plan", "Weekly");
                        request.put("s_date", AddSubscriptionFragment.this.formatDate(AddSubscriptionFragment.this.startDate));
                        // Only the weekly and monthly requests carry pick-schedule.
                        request.put("pick-schedule", schedule);
                        JsonParser parser = new JsonParser();
                        JsonObject body = (JsonObject) parser.parse(request.toString());
                        Call<JsonObject> call = ApiClient.getApiService().addSubscription(body);
                        SubscriptionRequest.listener = AddSubscriptionFragment.this;
                        new SubscriptionRequest().execute(call, "weekly");
                    } catch (Exception e) {
                    }
                } else if (AddSubscriptionFragment.this.planType.equals("monthly")) {
                    // At least one day must be counted in selectedMonthDayCount. Otherwise a toast
                    // is shown, nothing is sent and the screen takes touches again, as for weekly.
                    if (AddSubscriptionFragment.this.selectedMonthDayCount == 0) {
                        Toast.makeText(AddSubscriptionFragment.this.getActivity(), "please select minimum one day.", Toast.LENGTH_SHORT).show();
                        AddSubscriptionFragment.this.subscribeButton.setEnabled(true);
                        AddSubscriptionFragment.this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        return;
                    }
                    HomeActivity.loader.show(AddSubscriptionFragment.this.getActivity());
                    AddSubscriptionFragment.this.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    JSONArray schedule = new JSONArray();
                    JSONArray days = new JSONArray();
                    // Only checked monthDays are sent, in grid order. With days 1 and 15 checked
                    // the schedule is [{"days":[{"day":"1"},{"day":"15"}]}].
                    for (int i = 0; i < AddSubscriptionFragment.this.monthDays.size(); i++) {
                        if (AddSubscriptionFragment.this.monthDays.get(i).checked) {
                            JSONObject dayEntry = new JSONObject();
                            try {
                                dayEntry.put("day", AddSubscriptionFragment.this.monthDays.get(i).day);
                                days.put(dayEntry);
                            } catch (Exception e) {
                            }
                        }
                    }
                    JSONObject scheduleEntry = new JSONObject();
                    try {
                        scheduleEntry.put("days", days);
                        schedule.put(scheduleEntry);
                    } catch (Exception e) {
                    }
                    JSONObject request = new JSONObject();
                    try {
                        request.put("user_id", AddSubscriptionFragment.this.userInfo.userId);
                        request.put("product_id", AddSubscriptionFragment.this.productId);
                        request.put("quantity", quantity);
                        request.put("payment_type", AddSubscriptionFragment.this.paymentType);
                        request.put("product_price", price);
                        request.put("total_price", total);
                        request.put("aid", AddSubscriptionFragment.this.selectedAddress.id);
                        request.put("s_plan", "Monthly");
                        request.put("s_date", AddSubscriptionFragment.this.formatDate(AddSubscriptionFragment.this.startDate));
                        request.put("pick-schedule", schedule);
                        JsonParser parser = new JsonParser();
                        JsonObject body = (JsonObject) parser.parse(request.toString());
                        Call<JsonObject> call = ApiClient.getApiService().addSubscription(body);
                        SubscriptionRequest.listener = AddSubscriptionFragment.this;
                        new SubscriptionRequest().execute(call, "monthly");
                    } catch (Exception e) {
                    }
                }
            }
        });
        // Sets AddressHolder.fromSubscription before opening AddressFragment, so that screen knows
        // it was reached from this form.
        this.changeAddressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddressHolder.fromSubscription = true;
                HomeActivity.instance.loadFragment(new AddressFragment());
            }
        });
        // Arguments supply product_id (sent with the subscription), image (a path under the
        // store's image base), name and display price. The image loads with a bundled placeholder
        // as its thumbnail.
        if (getArguments() != null) {
            this.productId = getArguments().getString("product_id");
            Glide.with(getActivity()).load("https://store.example/admin/" + "/" + getArguments().getString("image"))
                    .thumbnail(Glide.with(getActivity()).load(R.drawable.ezgifresize))
                    .into(this.productImage);
            this.productName.setText(getArguments().getString("name"));
            this.productPrice.setText(getArguments().getString("price"));
        }
        // Today is formatted as dd/MM/yyyy in the default locale and used as both todayDate and
        // the initial startDate.
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String formattedDate = sdf.format(date);
        this.todayDate = formattedDate;
        this.startDate = formattedDate;
        // monthDays gets one unchecked DayItem per day, up to this calendar's actual maximum for
        // the month. For example, a maximum of 30 yields items "1" to "30" at positions 0 to 29.
        Calendar monthCalendar = Calendar.getInstance();
        monthCalendar.set(Calendar.YEAR, date.getYear());
        monthCalendar.set(Calendar.MONTH, date.getMonth());
        int daysInMonth = monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        this.monthDays.clear();
        int dayNumber = 0;
        for (int i = 0; i < daysInMonth; i++) {
            dayNumber++;
            this.monthDays.add(new DayItem(String.valueOf(dayNumber), i, false));
        }
        // No upper bound on quantity. Each tap adds 1 and rewrites the label.
        this.plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int q = AddSubscriptionFragment.this.quantity + 1;
                AddSubscriptionFragment.this.quantity = q;
                String val = String.valueOf(q);
                AddSubscriptionFragment.this.quantityText.setText(val);
            }
        });
        // At 1 the count stays put, but the label is still rewritten.
        this.minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AddSubscriptionFragment.this.quantity != 1) {
                    int q = AddSubscriptionFragment.this.quantity - 1;
                    AddSubscriptionFragment.this.quantity = q;
                }
                String val = String.valueOf(AddSubscriptionFragment.this.quantity);
                AddSubscriptionFragment.this.quantityText.setText(val);
            }
        });
        // Daily plan: the date picker opens on today. Picking a date clears any weekly choice,
        // stores the start date, shows the start row, rebuilds monthDays as 31 unchecked days,
        // highlights the Daily label and sets planType. Cancelling the picker changes nothing.
        this.dailyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar calendar = Calendar.getInstance();
                AddSubscriptionFragment.this.pickerYear = calendar.get(Calendar.YEAR);
                AddSubscriptionFragment.this.pickerMonth = calendar.get(Calendar.MONTH);
                AddSubscriptionFragment.this.pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(AddSubscriptionFragment.this.getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        AddSubscriptionFragment.this.selectedWeekDays.clear();
                        AddSubscriptionFragment.this.weeklyScheduleSet = false;
                        // the picker's month is zero-based
                        AddSubscriptionFragment.this.startDate = String.valueOf(day) + "/" + String.valueOf(month + 1) + "/" + String.valueOf(year);
                        TextView textView = AddSubscriptionFragment.this.startDateText;
                        textView.setText(AddSubscriptionFragment.this.startDate);
                        AddSubscriptionFragment.this.startDateLayout.setVisibility(View.VISIBLE);
                        AddSubscriptionFragment.this.monthDays.clear();
                        int dayNumber = 0;
                        // Always 31 items here, whatever the month's length.
                        for (int i = 0; i < 31; i++) {
                            dayNumber++;
                            AddSubscriptionFragment.this.monthDays.add(new DayItem(String.valueOf(dayNumber), i, false));
                        }
                        AddSubscriptionFragment.this.dailyText.setTextColor(AddSubscriptionFragment.this.getActivity().getColor(R.color.white));
                        AddSubscriptionFragment.this.alternateText.setTextColor(AddSubscriptionFragment.this.getActivity().getColor(R.color.black));
                        AddSubscriptionFragment.this.weeklyText.setTextColor(AddSubscriptionFragment.this.getActivity().getColor(R.color.black));
                        AddSubscriptionFragment.this.monthlyText.setTextColor(AddSubscriptionFragment.this.getActivity().getColor(R.color.black));
                        AddSubscriptionFragment.this.dailyText.setBackground(ContextCompat.getDrawable(AddSubscriptionFragment.this.getActivity(), R.drawable.orenge_line_bg));
                        AddSubscriptionFragment.this.alternateText.setBackground(AddSubscriptionFragment.this.getActivity().getDrawable(R.drawable.gray_line_bg));
                        AddSubscriptionFragment.this.monthlyText.setBackground(AddSubscriptionFragment.this.getActivity().getDrawable(R.drawable.gray_line_bg));
                        AddSubscriptionFragment.this.weeklyText.setBackground(AddSubscriptionFragment.this.getActivity().getDrawable(R.drawable.gray_line_bg));
                        AddSubscriptionFragment.this.planType = "daily";
                    }
                }, AddSubscriptionFragment.this.pickerYear, AddSubscriptionFragment.this.pickerMonth, AddSubscriptionFragment.this.pickerDay);
                // A minimum of now minus one second keeps today itself selectable while blocking
                // past days.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                dialog.show();
            }
        });
        // Alternate plan: the same steps as daily. Only the highlighted label and planType
        // "alternate" differ, and monthDays is rebuilt before the weekly reset rather than after.
        this.alternateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar calendar = Calendar.getInstance();
                AddSubscriptionFragment.this.pickerYear = calendar.get(Calendar.YEAR);
                AddSubscriptionFragment.this.pickerMonth = calendar.get(Calendar.MONTH);
                AddSubscriptionFragment.this.pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(AddSubscriptionFragment.this.getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        AddSubscriptionFragment.this.monthDays.clear();
                        int dayNumber = 0;
                        for (int i = 0; i < 31; i++) {
                            dayNumber++;
                            AddSubscriptionFragment.this.monthDays.add(new DayItem(String.valueOf(dayNumber), i, false));
                        }
                        AddSubscriptionFragment.this.selectedWeekDays.clear();
                        AddSubscriptionFragment.this.weeklyScheduleSet = false;
                        // the picker's month is zero-based
                        AddSubscriptionFragment.this.startDate = String.valueOf(day) + "/" + String.valueOf(month + 1) + "/" + String.valueOf(year);
                        TextView textView = AddSubscriptionFragment.this.startDateText;
                        textView.setText(AddSubscriptionFragment.this.startDate);
                        AddSubscriptionFragment.this.startDateLayout.setVisibility(View.VISIBLE);
                        AddSubscriptionFragment.this.alternateText.setTextColor(AddSubscriptionFragment.this.getActivity().getColor(R.color.white));
                        AddSubscriptionFragment.this.dailyText.setTextColor(AddSubscriptionFragment.this.getActivity().getColor(R.color.black));
                        AddSubscriptionFragment.this.weeklyText.setTextColor(AddSubscriptionFragment.this.getActivity().getColor(R.color.black));
                        AddSubscriptionFragment.this.monthlyText.setTextColor(AddSubscriptionFragment.this.getActivity().getColor(R.color.black));
                        AddSubscriptionFragment.this.dailyText.setBackground(ContextCompat.getDrawable(AddSubscriptionFragment.this.getActivity(), R.drawable.gray_line_bg));
                        AddSubscriptionFragment.this.alternateText.setBackground(AddSubscriptionFragment.this.getActivity().getDrawable(R.drawable.orenge_line_bg));
                        AddSubscriptionFragment.this.monthlyText.setBackground(AddSubscriptionFragment.this.getActivity().getDrawable(R.drawable.gray_line_bg));
                        AddSubscriptionFragment.this.weeklyText.setBackground(AddSubscriptionFragment.this.getActivity().getDrawable(R.drawable.gray_line_bg));
                        AddSubscriptionFragment.this.planType = "alternate";
                    }
                }, AddSubscriptionFragment.this.pickerYear, AddSubscriptionFragment.this.pickerMonth, AddSubscriptionFragment.this.pickerDay);
                dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                dialog.show();
            }
        });
        // Weekly sheet: a new BottomSheetDialog is inflated on every tap. Without a set schedule,
        // old weekday picks are dropped, and startDate and weeklyStartDate both become today.
        // Otherwise the saved weekly date is restored. The date label carries a "Subscription
        // Start Date: " prefix.
        this.weeklyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AddSubscriptionFragment.this.weeklyScheduleSet) {
                    AddSubscriptionFragment.this.selectedWeekDays.clear();
                }
                AddSubscriptionFragment.this.bottomSheet = new BottomSheetDialog(AddSubscriptionFragment.this.getActivity());
                AddSubscriptionFragment.this.bottomSheet.setContentView(AddSubscriptionFragment.this.getLayoutInflater().inflate(R.layout.bottomsheetlayout, (ViewGroup) null));
                ImageView calendarIcon = (ImageView) AddSubscriptionFragment.this.bottomSheet.findViewById(R.id.calendarview);
                TextView dateText = (TextView) AddSubscriptionFragment.this.bottomSheet.findViewById(R.id.subscriptiondate);
                if (!AddSubscriptionFragment.this.weeklyScheduleSet) {
                    AddSubscriptionFragment.this.startDate = AddSubscriptionFragment.this.todayDate;
                    AddSubscriptionFragment.this.weeklyStartDate = AddSubscriptionFragment.this.startDate;
                    StringBuilder label = new StringBuilder("Subscription Start Date: ");
                    dateText.setText(label.append(AddSubscriptionFragment.this.todayDate).toString());
                } else {
                    AddSubscriptionFragment.this.startDate = AddSubscriptionFragment.this.weeklyStartDate;
                    StringBuilder label = new StringBuilder("Subscription Start Date: ");
                    dateText.setText(label.append(AddSubscriptionFragment.this.startDate).toString());
                }
                Button save = (Button) AddSubscriptionFragment.this.bottomSheet.findViewById(R.id.buttonSubmitWeek);
                CheckBox sunday = (CheckBox) AddSubscriptionFragment.this.bottomSheet.findViewById(R.id.sunday);
                CheckBox monday = (CheckBox) AddSubscriptionFragment.this.bottomSheet.findViewById(R.id.monday);
                CheckBox tuesday = (CheckBox) AddSubscriptionFragment.this.bottomSheet.findViewById(R.id.tuesday);
                CheckBox wednesday = (CheckBox) AddSubscriptionFragment.this.bottomSheet.findViewById(R.id.wednesday);
                CheckBox thursday = (CheckBox) AddSubscriptionFragment.this.bottomSheet.findViewById(R.id.thursday);
                CheckBox friday = (CheckBox) AddSubscriptionFragment.this.bottomSheet.findViewById(R.id.friday);
                CheckBox saturday = (CheckBox) AddSubscriptionFragment.this.bottomSheet.findViewById(R.id.saturday);
                // restore the weekdays chosen earlier (1 = Sunday ... 7 = Saturday)
                for (int i = 0; i < AddSubscriptionFragment.this.selectedWeekDays.size(); i++) {
                    if (AddSubscriptionFragment.this.selectedWeekDays.get(i).dayNumber == 1) {
                        sunday.setChecked(true);
                    } else if (AddSubscriptionFragment.this.selectedWeekDays.get(i).dayNumber == 2) {
                        monday.setChecked(true);
                    } else if (AddSubscriptionFragment.this.selectedWeekDays.get(i).dayNumber == 3) {
                        tuesday.setChecked(true);
                    } else if (AddSubscriptionFragment.this.selectedWeekDays.get(i).dayNumber == 4) {
                        wednesday.setChecked(true);
                    } else if (AddSubscriptionFragment.this.selectedWeekDays.get(i).dayNumber == 5) {
                        thursday.setChecked(true);
                    } else if (AddSubscriptionFragment.this.selectedWeekDays.get(i).dayNumber == 6) {
                        friday.setChecked(true);
                    } else if (AddSubscriptionFragment.this.selectedWeekDays.get(i).dayNumber == 7) {
                        saturday.setChecked(true);
                    }
                }
                // Save, the seven day boxes and the calendar icon are each handed to a listener
                // class that receives this fragment. The calendar icon's listener also gets
                // dateText so it can update the shown date.
                save.setOnClickListener(new WeekSubmitClickListener(AddSubscriptionFragment.this));
                sunday.setOnCheckedChangeListener(new SundayCheckedListener(AddSubscriptionFragment.this));
                monday.setOnCheckedChangeListener(new MondayCheckedListener(AddSubscriptionFragment.this));
                tuesday.setOnCheckedChangeListener(new TuesdayCheckedListener(AddSubscriptionFragment.this));
                wednesday.setOnCheckedChangeListener(new WednesdayCheckedListener(AddSubscriptionFragment.this));
                thursday.setOnCheckedChangeListener(new ThursdayCheckedListener(AddSubscriptionFragment.this));
                friday.setOnCheckedChangeListener(new FridayCheckedListener(AddSubscriptionFragment.this));
                saturday.setOnCheckedChangeListener(new SaturdayCheckedListener(AddSubscriptionFragment.this));
                calendarIcon.setOnClickListener(new WeekStartDateClickListener(AddSubscriptionFragment.this, dateText));
                AddSubscriptionFragment.this.bottomSheet.show();
            }
        });
        // Monthly sheet: without a set schedule, monthDays is rebuilt for the current month with
        // all days unchecked. Both startDate and monthlyStartDate become today, or the saved
        // monthly date is restored. The date label here has no prefix.
        this.monthlyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AddSubscriptionFragment.this.monthlyScheduleSet) {
                    Date today = Calendar.getInstance().getTime();
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, today.getYear());
                    calendar.set(Calendar.MONTH, today.getMonth());
                    int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    AddSubscriptionFragment.this.monthDays.clear();
                    int dayNumber = 0;
                    for (int i = 0; i < daysInMonth; i++) {
                        dayNumber++;
                        AddSubscriptionFragment.this.monthDays.add(new DayItem(String.valueOf(dayNumber), i, false));
                    }
                }
                FragmentActivity activity = AddSubscriptionFragment.this.getActivity();
                AddSubscriptionFragment.this.bottomSheet = new BottomSheetDialog(activity);
                AddSubscriptionFragment.this.bottomSheet.setContentView(AddSubscriptionFragment.this.getLayoutInflater().inflate(R.layout.bottom_sheet_monthly, (ViewGroup) null));
                TextView dateText = (TextView) AddSubscriptionFragment.this.bottomSheet.findViewById(R.id.textView25);
                Button submit = (Button) AddSubscriptionFragment.this.bottomSheet.findViewById(R.id.button9);
                ImageView calendarIcon = (ImageView) AddSubscriptionFragment.this.bottomSheet.findViewById(R.id.imageView4);
                RecyclerView recyclerView = (RecyclerView) AddSubscriptionFragment.this.bottomSheet.findViewById(R.id.recyclerView2);
                if (!AddSubscriptionFragment.this.monthlyScheduleSet) {
                    AddSubscriptionFragment.this.startDate = AddSubscriptionFragment.this.todayDate;
                    AddSubscriptionFragment.this.monthlyStartDate = AddSubscriptionFragment.this.todayDate;
                } else {
                    AddSubscriptionFragment.this.startDate = AddSubscriptionFragment.this.monthlyStartDate;
                }
                dateText.setText(AddSubscriptionFragment.this.startDate);
                submit.setOnClickListener(new MonthSubmitClickListener(AddSubscriptionFragment.this));
                calendarIcon.setOnClickListener(new MonthStartDateClickListener(AddSubscriptionFragment.this, dateText));
                // This linear manager is replaced before the adapter is attached. The seven-column
                // GridLayoutManager set below is the one used, laying the days out in week-wide
                // rows.
                recyclerView.setLayoutManager(new LinearLayoutManager(AddSubscriptionFragment.this.getActivity(), LinearLayoutManager.VERTICAL, false));
                FragmentActivity activity2 = AddSubscriptionFragment.this.getActivity();
                ArrayList<DayItem> days = AddSubscriptionFragment.this.monthDays;
                // The adapter gets monthDays itself, not a copy, so the replacements made in
                // onDayToggled are what the grid redraws.
                AddSubscriptionFragment.this.dayAdapter = new DayAdapter(activity2, days, AddSubscriptionFragment.this);
                recyclerView.setLayoutManager(new GridLayoutManager(AddSubscriptionFragment.this.getContext(), 7, GridLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(AddSubscriptionFragment.this.dayAdapter);
                AddSubscriptionFragment.this.bottomSheet.show();
            }
        });
        // The root view must be focusable and hold focus for its key listener to receive the Back
        // key.
        this.rootView.setFocusableInTouchMode(true);
        this.rootView.requestFocus();
        this.rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only the release of Back is handled. It starts HomeActivity and consumes the
                // event, while other keys and the key-down return false so they pass through.
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                AddSubscriptionFragment.this.startActivity(new Intent(AddSubscriptionFragment.this.getActivity(), HomeActivity.class));
                return true;
            }
        });
        return this.rootView;
    }

    /**
     * Called only after a subscription reply with code "200". It starts a new HomeActivity.
     */
    public void goToHome() {
        startActivity(new Intent(getActivity(), HomeActivity.class));
    }

    /**
     * Turns dd/MM/yyyy into yyyy-MM-dd using the default locale, so day 7 of month 4 comes out as
     * the year followed by "-04-07". Single-digit fields parse too. Text that cannot be parsed is
     * printed and null is returned, and callers put that null straight into s_date.
     */
    public String formatDate(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate;
        try {
            formattedDate = outputFormat.format(inputFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            formattedDate = null;
        }
        return formattedDate;
    }
}
