/*
 * Fills a grid of single-text cells from a fixed array of 63 labels, one cell per position.
 * getView inflates a cell only when no recycled one is offered, and gives it the asset font only
 * then. On every call it sets the cell's text and colours, and it picks the colours by comparing
 * the cell's text with literal labels. No item objects or ids are exposed, so callers work by
 * position alone.
 */
package app.calendar;

import alpine.group.hindupanchang2019.R;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class AltGridTextAdapter extends BaseAdapter {

    /**
     * Order is display order, so position n shows labels[n]. getView compares labels by exact
     * string, and an entry that matches none of its branches keeps the plain black text set before
     * the checks.
     */
    private String[] labels=  { "hr\u00f0", "Mkku{", "{t\u201e\u00a4", "\u0192w\u00c4", "\u201ew\u00c1", "\u00few\u00a2",
            "\u00fer\u2122", "\u00few\u00bc", "[\u00f7", "fk\u00a4", "W\u00eeu\u201e", "y{]\u00edk", "hku\u00f8k",
            "\u00f7k\u00bc", "y{]\u00edk", "hku\u201e", "\u00f7k\u00bc", "\u00few\u00bc", "[\u00f7", "fk\u00a4",
            "W\u00eeu\u201e", "[\u00f7", "fk\u00a4", "W\u00eeu\u201e", "y{]\u00edk", "hku\u00f8k", "\u00f7k\u00bc",
            "\u00few\u00bc", "hku\u201e", "\u00f7k\u00bc", "\u00few\u00bc", "[\u00f7", "fk\u00a4", "W\u00eeu\u201e",
            "y{]\u00edk", "fk\u00a4", "W\u00eeu\u201e", "y{]\u00edk", "hku\u201e", "\u00f7k\u00bc", "\u00few\u00bc",
            "[\u00f7", "\u00f7k\u00bc", "\u00few\u00bc", "[\u00f7", "fk\u00a4", "W\u00eeu\u201e", "y{]\u00edk",
            "hku\u201e", "W\u00eeu\u201e", "y{]\u00edk", "hku\u201e", "\u00f7k\u00bc", "\u00few\u00bc", "[\u00f7",
            "fk\u00a4", "\u00few\u00bc", "[\u00f7", "fk\u00a4", "W\u00eeu\u201e", "y{]\u00edk", "hku\u201e",
            "\u00f7k\u00bc"};
    private Context context;

    public AltGridTextAdapter(Context context) {
        this.context = context;
    }

    public int getCount() {
        return labels.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View view, ViewGroup parent) {
        TextView textView;
        Typeface font;
        if (view == null) {
            // The font is loaded and set only here, on a fresh cell. Recycled cells already carry
            // it, so the asset is not read again on each bind.
            view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.grid_textview, parent, false);
            textView = view.findViewById(R.id.text);
            font = Typeface.createFromAsset(this.context.getAssets(), "BGOT.TTF");
            textView.setTypeface(font);
        } else {
            // The view handed back for reuse is the TextView this method returned earlier, so the
            // cast holds.
            textView = (TextView) view;
        }

        String str= labels[position];
        textView.setText(str);
        // A recycled cell still has the last label's colours, so start again from the layout's.
        textView.setBackground(null);
        textView.setTextColor(this.context.getResources().getColor(R.color.black));

        // Three labels get white on black and one gets white on red. The seven labels at the start
        // of the array get white text over the cleared background.
        if (textView.getText().equals("fk\u00a4") || textView.getText().equals("hku\u201e") || textView.getText().equals("W\u00eeu\u201e")) {
            textView.setBackgroundColor(this.context.getResources().getColor(R.color.black));
            textView.setTextColor(Color.WHITE);
        } else if (textView.getText().equals("[\u00f7")) {
            textView.setBackgroundColor(Color.RED);
            textView.setTextColor(Color.WHITE);
        } else if (textView.getText().equals("hr\u00f0") || textView.getText().equals("Mkku{") || textView.getText().equals("{t\u201e\u00a4") || textView.getText().equals("\u0192w\u00c4") || textView.getText().equals("\u201ew\u00c1") || textView.getText().equals("\u00few\u00a2") || textView.getText().equals("\u00fer\u2122")) {
            textView.setTextColor(this.context.getResources().getColor(R.color.white));
        }
        return textView;
    }
}
