/*
 * Fills a grid of text cells from a fixed array of 63 labels, one per position, in the same way as
 * AltGridTextAdapter but with the labels in a different order. A new cell is inflated and given
 * the asset font only when none is recycled. On every call the text is set and the colours are
 * reset, then new colours are picked by matching the text against literal labels.
 */
package app.calendar;

import alpine.group.hindupanchang2019.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class GridTextAdapter extends BaseAdapter {

    /**
     * Position n shows labels[n]. Reordering entries moves cells without changing their colours,
     * since colour follows the text and not the position.
     */
    private String[] labels=  { "hr\u00f0", "Mkku{", "{t\u201e\u00a4", "\u0192w\u00c4", "\u201ew\u00c1", "\u00few\u00a2",
            "\u00fer\u2122", "W\u00eeu\u201e", "y{]\u00edk", "hku\u201e", "\u00f7k\u00bc", "\u00few\u00bc", "[\u00f7",
            "fk\u00a4", "[\u00f7", "fk\u00a4", "W\u00eeu\u201e", "y{]\u00edk", "hku\u201e", "\u00f7k\u00bc",
            "\u00few\u00bc", "\u00f7k\u00bc", "\u00few\u00bc", "[\u00f7", "fk\u00a4", "W\u00eeu\u201e", "y{]\u00edk",
            "hku\u201e", "y{]\u00edk", "hku\u201e", "\u00f7k\u00bc", "\u00few\u00bc", "[\u00f7", "fk\u00a4",
            "W\u00eeu\u201e", "fk\u00a4", "W\u00eeu\u201e", "y{]\u00edk", "hku\u201e", "\u00f7k\u00bc", "\u00few\u00bc",
            "[\u00f7", "\u00few\u00bc", "[\u00f7", "fk\u00a4", "W\u00eeu\u201e", "y{]\u00edk", "hku\u201e",
            "\u00f7k\u00bc", "hku\u201e", "\u00f7k\u00bc", "\u00few\u00bc", "[\u00f7", "fk\u00a4", "W\u00eeu\u201e",
            "y{]\u00edk", "W\u00eeu\u201e", "y{]\u00edk", "hku\u201e", "\u00f7k\u00bc", "\u00few\u00bc", "[\u00f7",
            "fk\u00a4"};
    private Context context;

    public GridTextAdapter(Context context) {
        this.context=context;
    }

    public int getCount() {
        return labels.length;
    }

    public Object getItem(int position) {
        // No item object or stable id is exposed, so callers identify a cell by its position only.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    // create a new TextView for each item referenced by the Adapter
    @SuppressLint("WrongConstant")
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        Typeface custom_font;
        if (convertView == null) {
            LayoutInflater inflater= (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view=inflater.inflate(R.layout.grid_textview,parent,false);
            textView=view.findViewById(R.id.text);
            // The font is set only on a freshly inflated cell, because a recycled one already has
            // it.
            custom_font=Typeface.createFromAsset(context.getAssets(),"BGOT.TTF");
            textView.setTypeface(custom_font);
        } else {
            // Reuse relies on the grid passing back the TextView returned below, so the cast
            // holds.
            textView=(TextView) convertView;
        }
        String str= labels[position];
        textView.setText(str);
        // A recycled cell still has the last label's colours, so start again from the layout's.
        textView.setBackground(null);
        textView.setTextColor(this.context.getResources().getColor(R.color.black));
        // Colors are chosen by exact text. The last branch covers exactly the first seven labels,
        // and other labels keep the layout's colors.
        if (textView.getText().equals("fk\u00a4") || textView.getText().equals("hku\u201e") || textView.getText().equals("W\u00eeu\u201e")) {
            textView.setBackgroundColor(this.context.getResources().getColor(R.color.black));
            textView.setTextColor(Color.WHITE);
        } else if (textView.getText().equals("[\u00f7")) {
            textView.setBackgroundColor(Color.RED);
            textView.setTextColor(Color.WHITE);
        } else if (textView.getText().equals("hr\u00f0") || textView.getText().equals("Mkku{") || textView.getText().equals("{t\u201e\u00a4") || textView.getText().equals("\u0192w\u00c4") || textView.getText().equals("\u201ew\u00c1") || textView.getText().equals("\u00few\u00a2") || textView.getText().equals("\u00fer\u2122")) {
            // The header labels keep the cleared background and only switch to white text.
            textView.setTextColor(this.context.getResources().getColor(R.color.white));
        }
        return textView;
    }
}
