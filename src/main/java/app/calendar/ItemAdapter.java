/*
 * Binds a list of BrirolixInfo records to rows of item_layout. onCreateViewHolder inflates a row
 * and caches its views, and onBindViewHolder copies one record's getters into them by position.
 */
package app.calendar;

import alpine.group.hindupanchang2019.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.touch.BrirolixInfo;

import java.util.ArrayList;

/**
 * One row per BrirolixInfo, binding six text fields. The list is held by reference, so changes to
 * it only show after a notify call.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    /**
     * Public and shared with the caller. After changing it, call a notify method so the row count
     * and the bound text stay in step.
     */
    public ArrayList<BrirolixInfo> items;
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * These views are looked up once per holder in the constructor, so each bind only sets
         * text.
         */
        TextView dateText,varText,tithiText,nakText,timeText, gujMonthText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.date);
            varText=itemView.findViewById(R.id.var);
            gujMonthText = itemView.findViewById(R.id.gujmonth);
            tithiText = itemView.findViewById(R.id.tithi);
            nakText = itemView.findViewById(R.id.nak);
            timeText=itemView.findViewById(R.id.time);
        }
    }

    public ItemAdapter(Context context, ArrayList<BrirolixInfo> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // At bind time the position lies within 0 to getItemCount()-1, so items.get stays in range
        // while the list matches what the adapter last reported.
        holder.dateText.setText(items.get(position).getDate());
        holder.varText.setText(items.get(position).getVar());
        holder.gujMonthText.setText(items.get(position).getGujMonth());
        holder.tithiText.setText(items.get(position).getTithi());
        holder.nakText.setText(items.get(position).getNak());
        holder.timeText.setText(items.get(position).getTime());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_layout, parent, false);
        return new ItemViewHolder(itemView);
    }
}
