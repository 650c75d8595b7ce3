/*
 * Submitting the weekly sheet sets weeklyScheduleSet without looking at which days are ticked,
 * then calls choosePlan. MonthSubmitClickListener uses the same choosePlan for the monthly sheet.
 */
package garteto;

import android.view.View;
import android.widget.TextView;

import com.d2dkart.R;

/**
 * Saves the weekly sheet: the weekly schedule is set and chosen as the plan.
 */
public class WeekSubmitClickListener implements View.OnClickListener {
    private final AddSubscriptionFragment fragment;

    public WeekSubmitClickListener(AddSubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.weeklyScheduleSet = true;
        choosePlan(fragment, "weekly", fragment.weeklyText);
    }

    /**
     * Makes planType the sheet's plan, colours its text orange with white text and the other plans
     * gray with black text, as the daily picker does, and closes the sheet.
     */
    static void choosePlan(AddSubscriptionFragment fragment, String planType, TextView chosen) {
        fragment.planType = planType;
        // The four plan texts are compared with chosen by reference, so chosen must be one of
        // these same TextView objects, or all four turn gray.
        for (TextView text : new TextView[] {fragment.dailyText, fragment.alternateText, fragment.weeklyText, fragment.monthlyText}) {
            // getActivity() must be non-null, so this may run only while the fragment is attached.
            text.setTextColor(fragment.getActivity().getColor(text == chosen ? R.color.white : R.color.black));
            text.setBackground(fragment.getActivity().getDrawable(text == chosen ? R.drawable.orenge_line_bg : R.drawable.gray_line_bg));
        }
        // Only the sheet closes; the values already written to the fragment stay there.
        fragment.bottomSheet.dismiss();
    }
}
