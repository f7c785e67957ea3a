/*
 * Shows a list of AdInfo entries as a mix of month headers and festival rows. getItemViewType
 * picks the row kind from isVisible, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Headers get the month name; festival rows get a reformatted date, the
 * weekday and the event text. The list is held by reference, so its changes appear only after the
 * adapter is notified.
 */
package app.calendar;

import ads.info.AdInfo;

import alpine.group.hindupanchang2019.R;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FestivalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AdInfo> festivals;
    public Activity activity;

    public FestivalAdapter(Activity activity, List<AdInfo> festivals) {
        this.activity = activity;
        this.festivals = festivals;
    }


    @Override
    public int getItemCount() {
        return festivals.size();
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        // Type 1 is a festival row and 0 is a month header, and these are the only two values
        // onCreateViewHolder accepts.
        return festivals.get(position).isVisible() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_layout, parent, false);
            return new HeaderViewHolder(view);

        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.festival_single, parent, false);
            return new FestivalViewHolder(view);

        } else
            throw new RuntimeException("No match for " + viewType + ".");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The font is read from the assets again on every bind, for both row kinds.
        Typeface custom_font=Typeface.createFromAsset(activity.getAssets(),
                "Noto.ttf");
        AdInfo festival=festivals.get(position);

            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).headerText.setText(festival.getMonthName());
                ((HeaderViewHolder) holder).headerText.setTypeface(custom_font);
            } else if (holder instanceof FestivalViewHolder) {

                // Day "05", month "11" and year "2024" give "05-11-2024", which is shown as
                // "05 Nov 2024" in the default locale.
                String day = festival.getDay();
                String month = festival.getMonth();
                String year = festival.getYear();
                // SimpleDateFormat is lenient by default, so an out-of-range day such as
                // 32-01-2024 rolls over to 01 Feb 2024 instead of failing.
                try {
                    String str = day + "-" + month + "-" + year;
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    Date date = sdf.parse(str);
                    SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM yyyy");
                    str = sdf2.format(date);
                    ((FestivalViewHolder) holder).dateText.setText(str);
                } catch (ParseException e) {
                    // On a parse failure the date view keeps whatever text it had, which on a
                    // recycled holder is an earlier row's date.
                    e.printStackTrace();
                }
                ((FestivalViewHolder) holder).dayText.setText(festival.getWeekday());
                ((FestivalViewHolder) holder).eventText.setText(festival.getEvent());

                ((FestivalViewHolder) holder).dayText.setTypeface(custom_font);
                ((FestivalViewHolder) holder).eventText.setTypeface(custom_font);
            }

    }

    /**
     * Holds the single month-name view of a header row, looked up once per holder.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView headerText;

        public HeaderViewHolder(View view) {
            super(view);
            this.headerText = view.findViewById(R.id.header_id);
        }
    }

    /**
     * Caches the three text views of a festival row, so binding does not search the layout each
     * time.
     */
    public class FestivalViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText, eventText, dayText;

        public FestivalViewHolder(View view) {
            super(view);
            dateText = view.findViewById(R.id.date);
            dayText = view.findViewById(R.id.day);
            eventText = view.findViewById(R.id.event);
        }
    }

}
