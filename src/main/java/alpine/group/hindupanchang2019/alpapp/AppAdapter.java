/*
 * Binds a list of AppInfo items to rows that show each app's name and icon. Tapping the row or its
 * download area opens the item's link with ACTION_VIEW. The adapter holds on to the list it is
 * given, and AlpMainScreen builds a new adapter whenever it shows new data.
 */
package alpine.group.hindupanchang2019.alpapp;

import alpine.group.hindupanchang2019.R;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class AppAdapter extends RecyclerView.Adapter<AppAdapter.AppViewHolder> {

    LayoutInflater inflater;
    Context context;
    /**
     * This empty list is replaced by the constructor argument, so the adapter shares the caller's
     * list.
     */
    ArrayList<AppInfo> apps = new ArrayList<>();


    public AppAdapter(Context context, ArrayList<AppInfo> apps) {
        this.context = context;
        this.apps = apps;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.appdata_ad_items, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, final int position) {
        holder.name.setText(apps.get(position).getName());
        // Loads the icon URL as a bitmap into logo, center-cropped, with the launcher icon as the
        // placeholder.
        RequestBuilder<Bitmap> bitmap = Glide.with(context).asBitmap();
        bitmap.load(apps.get(position).getIconUrl());
        bitmap.centerCrop().placeholder(R.mipmap.ic_launcher).into(holder.logo);

    }

    @Override
    public int getItemCount() {
        return apps.size();
    }


    class AppViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView name;
        LinearLayout downloadButton;
        LinearLayout itemLayout;
        public AppViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.applogo);
            name = itemView.findViewById(R.id.appname);
            downloadButton = itemView.findViewById(R.id.getapk);
            itemLayout = itemView.findViewById(R.id.ll_app);
            // Selecting the name view is what lets it scroll as a marquee, if the view is set up
            // for that.
            name.setSelected(true);
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // getAdapterPosition reads the row's position at click time, not the
                        // position at bind time. If no app can open the link, a toast is shown
                        // instead.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(getAdapterPosition()).getLink())));
                    } catch (ActivityNotFoundException anf) {
                        Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                }
            });
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Does the same as the download area, so the whole row acts as a single
                        // link.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(getAdapterPosition()).getLink())));
                    } catch (ActivityNotFoundException anf) {
                        Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                }
            });

        }
    }
}
