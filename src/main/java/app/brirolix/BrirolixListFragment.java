/*
 * Builds a fixed ten-entry list of BrirolixInfo values in code and shows it in the rv_mycreation
 * RecyclerView of the mahurat_fragement layout. Each time the fragment creates its view,
 * onCreateView calls loadItems first so the items field holds a new list. It then builds an
 * ItemAdapter over that list and sets it on the RecyclerView with a top-to-bottom
 * LinearLayoutManager.
 */
package app.brirolix;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alpine.group.hindupanchang2019.R;
import app.calendar.ItemAdapter;
import app.touch.BrirolixInfo;

import java.util.ArrayList;

/**
 * Shows a fixed list of brirolix entries in a vertical RecyclerView. The Two and Three fragments
 * use the same layout and flow and differ only in their entries.
 */
public class BrirolixListFragment extends Fragment {

    RecyclerView recyclerView;
    ArrayList<BrirolixInfo> items;
    ItemAdapter adapter;
    private LinearLayoutManager layoutManager;


    /**
     * Silences lint's WrongConstant warning for the whole method, not only for one line.
     */
    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {

        // attachToRoot is false because the fragment returns this view and the framework adds it
        // to container itself; passing true would add it a second time.
        View view = inflater.inflate(R.layout.mahurat_fragement, container, false);
        // Has to come before the adapter is constructed, since items stays null until loadItems
        // first assigns it and ItemAdapter is given that field.
        loadItems();
        recyclerView = view.findViewById(R.id.rv_mycreation);
        // With reverseLayout false, the first entry added to items is drawn at the top and the
        // rest follow downward.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        // getActivity() returns the host activity here because onCreateView only runs while the
        // fragment is attached.
        adapter = new ItemAdapter(getActivity(), items);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        return view;
    }

    /**
     * Adds nothing to the default behaviour; savedInstanceState is not read, because the list is
     * rebuilt from constants each time the view is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Assigns a new list instead of appending to the old one, so a view recreated from the back
     * stack shows ten entries, not twenty. An adapter built earlier still holds the list object it
     * was given.
     */
    public void loadItems() {
        items = new ArrayList<>();

        // Each BrirolixInfo takes six display strings in a fixed argument order. Times are plain
        // text and are not parsed, so a span such as 10:47 PM to 06:56 AM is shown exactly as
        // written.
        BrirolixInfo item1 = new BrirolixInfo("01 ફેબ્રુઆરી", "શુક્રવાર", "મહા", "તિથિ : બારશ", "નક્ષત્ર : ઉત્તર ભાદ્રપદ", "સમય : 07:10 AM થી 09:08PM");
        BrirolixInfo item2 = new BrirolixInfo("08 ફેબ્રુઆરી", "શુક્રવાર", "મહા", "તિથિ : ત્રીજ", "નક્ષત્ર : ઉત્તર ભાદ્રપદ", "સમય : 02:59 PM થી 11:24 PM");
        BrirolixInfo item3 = new BrirolixInfo("09 ફેબ્રુઆરી", "શનિવાર", "મહા", "તિથિ : ચોથ", "નક્ષત્ર : ઉત્તર ભાદ્રપદ,  રેવતી", "સમય : 12:25 Pm થી 07:06 AM");
        BrirolixInfo item4 = new BrirolixInfo("10 ફેબ્રુઆરી", "રવિવાર", "મહા", "તિથિ : પાંચમ", "નક્ષત્ર : રેવતી", "સમય : 07:06 AM થી 01:06PM ");
        BrirolixInfo item5 = new BrirolixInfo("15 ફેબ્રુઆરી", "શુક્રવાર", "મહા", "તિથિ : દશમ, અગિયારસ", "નક્ષત્ર : મ્રિગશીર્ષ", "સમય : 07:03 AM થી 08:53 PM");
        BrirolixInfo item6 = new BrirolixInfo("21 ફેબ્રુઆરી", "ગુરુવાર", "ફાગણ", "તિથિ : બીજ", "નક્ષત્ર : ઉત્તર ફાલ્ગુની", "સમય : 6:59 AM થી 11:02 PM");
        BrirolixInfo item7 = new BrirolixInfo("23 ફેબ્રુઆરી", "શનિવાર", "ફાગણ", "તિથિ : ચોથ પાંચમ", "નક્ષત્ર : સ્વાતિ", "સમય : 10:47 PM થી 06:56 AM");
        BrirolixInfo item8 = new BrirolixInfo("24 ફેબ્રુઆરી", "રવિવાર", "ફાગણ", "તિથિ : છઠ્", "નક્ષત્ર : સ્વાતિ", "સમય : 06:56 AM થી 10:03 PM");
        BrirolixInfo item9 = new BrirolixInfo("26 ફેબ્રુઆરી", "મંગળવાર", "ફાગણ", "તિથિ : આઠમ", "નક્ષત્ર : અનુરાધા", "સમય : 10:47 AM થી 11:04 PM");
        BrirolixInfo item10 = new BrirolixInfo("28 ફેબ્રુઆરી", "ગુરુવાર", "ફાગણ", "તિથિ : દશમ", "નક્ષત્ર : મૂળ", "સમય : 07:21AM થી 07:35 PM");

        // Insertion order is display order: item1 becomes row 0 and item10 becomes row 9.
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);
        items.add(item6);
        items.add(item7);
        items.add(item8);
        items.add(item9);
        items.add(item10);
    }


}
