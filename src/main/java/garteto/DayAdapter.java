/*
 * Binds a list of DayItem to a RecyclerView whose item views are CheckBoxes. Each tick is reported
 * to a DayListener with the day's label, its current adapter position and the new state. The
 * adapter never changes a DayItem itself, so the listener must update checked, or a cell that is
 * bound again shows the old state.
 */
package garteto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.d2dkart.R;

import java.util.List;

/**
 * Shows one tickable cell per DayItem, with its day label and checked state, and tells the
 * listener of each tick.
 */
public class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayHolder> {
    private final Context context;
    private final List<DayItem> days;
    private final DayListener listener;

    public interface DayListener {
        void onDayToggled(String day, int position, boolean isChecked);
    }

    public DayAdapter(Context context, List<DayItem> days, DayListener listener) {
        this.context = context;
        this.days = days;
        this.listener = listener;
    }

    @Override
    public DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayHolder(LayoutInflater.from(context).inflate(R.layout.item_day, parent, false));
    }

    @Override
    public void onBindViewHolder(final DayHolder holder, int position) {
        final DayItem item = days.get(position);
        // The cast requires the root of R.layout.item_day to be a CheckBox.
        CheckBox box = (CheckBox) holder.itemView;
        // The old listener is removed before setChecked. Otherwise setting a recycled cell to this
        // item's state would report a tick the user never made, under the previous item's day.
        box.setOnCheckedChangeListener(null);
        box.setText(item.day);
        box.setChecked(item.checked);
        // The position is read when the tick happens rather than at bind time, so it stays right
        // after items move. It is -1 when the item is no longer in the adapter.
        box.setOnCheckedChangeListener((button, isChecked) ->
                listener.onDayToggled(item.day, holder.getAdapterPosition(), isChecked));
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    static class DayHolder extends RecyclerView.ViewHolder {
        DayHolder(View itemView) {
            super(itemView);
        }
    }
}
