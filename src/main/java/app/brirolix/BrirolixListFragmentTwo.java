/*
 * Shows a fixed six-entry list of BrirolixInfo values in the rv_mycreation RecyclerView of the
 * shared mahurat_fragement layout. On each view creation, onCreateView inflates the layout without
 * attaching it and calls loadItems to refill the items field. It then passes that list to a new
 * ItemAdapter and sets the adapter with a top-to-bottom LinearLayoutManager.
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
 * Same setup as BrirolixListFragment, with six entries; the ordering and list rules noted there
 * apply here too.
 */
public class BrirolixListFragmentTwo extends Fragment {

    RecyclerView recyclerView;
    ArrayList<BrirolixInfo> items;
    ItemAdapter adapter;
    private LinearLayoutManager layoutManager;

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {

        // attachToRoot is false because the framework attaches the returned view to container;
        // attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.mahurat_fragement, container, false);
        // Has to precede the adapter's construction, since items is null until loadItems assigns
        // it.
        loadItems();

        recyclerView = view.findViewById(R.id.rv_mycreation);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        // getActivity() is the host here because this method only runs while the fragment is
        // attached.
        adapter = new ItemAdapter(getActivity(), items);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only the default behaviour; nothing is saved or restored, as the list comes from
        // constants each time the view is built.
        super.onCreate(savedInstanceState);
    }

    public void loadItems() {
        // A new list per call keeps the count at six when the view is recreated, instead of
        // growing by six each time.
        items = new ArrayList<>();

        // Times are stored as display text with no parsing or checking, so an overnight span such
        // as 10:30 PM to 07:14 AM is shown exactly as written.
        BrirolixInfo item1 = new BrirolixInfo("17 જાન્યુઆરી", "ગુરુવાર", "પોષ", "તિથિ : અગિયારસ", "નક્ષત્ર : રોહિણી", "સમય : 10:30 PM થી 07:14 AM");
        BrirolixInfo item2 = new BrirolixInfo("18 જાન્યુઆરી", "શુક્રવાર", "પોષ", "તિથિ : બારશ", "નક્ષત્ર : રોહિણી,મૃગશિરા", "સમય : 07:14 AM થી 10:10 PM");
        BrirolixInfo item3 = new BrirolixInfo("23 જાન્યુઆરી", "બુધવાર", "મહા", "તિથિ : તીજ", "નક્ષત્ર : માઘ", "સમય : 07:13 AM થી 01:40 PM");
        BrirolixInfo item4 = new BrirolixInfo("25 જાન્યુઆરી", "શુક્રવાર", "મહા", "તિથિ : પાંચમ,છઠ્", "નક્ષત્ર : ઉત્તર ફાલ્ગુની,હસ્ત", "સમય : 02:48 PM થી 07:12 AM");
        BrirolixInfo item5 = new BrirolixInfo("26 જાન્યુઆરી", "શનિવાર", "મહા", "તિથિ : છઠ્", "નક્ષત્ર : હસ્ત", "સમય : 07:12 AM થી 03:05 PM");
        BrirolixInfo item6 = new BrirolixInfo("29 જાન્યુઆરી", "મંગળવાર", "મહા", "તિથિ : નોમ", "નક્ષત્ર : અનુરાધા", "સમય : 03:15 PM થી 03:02 AM");


        // Insertion order is display order: item1 is row 0 at the top and item6 is row 5 at the
        // bottom.
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);
        items.add(item6);
    }



}
