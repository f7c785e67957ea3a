/*
 * Shows a fixed two-entry list of BrirolixInfo values in the rv_mycreation RecyclerView of the
 * shared mahurat_fragement layout. onCreateView inflates the layout, calls loadItems to fill the
 * items field, then builds an ItemAdapter over that list and sets it with a vertical, non-reversed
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
 * Same setup as BrirolixListFragment, with two entries.
 */
public class BrirolixListFragmentThree extends Fragment {

    RecyclerView recyclerView;
    ArrayList<BrirolixInfo> items;
    ItemAdapter adapter;
    private LinearLayoutManager layoutManager;

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {

        View view = inflater.inflate(R.layout.mahurat_fragement, container, false);
        // Runs before the adapter is built, because items is null until this first call.
        loadItems();

        recyclerView = view.findViewById(R.id.rv_mycreation);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        // The adapter is given the list object created by this call's loadItems.
        adapter = new ItemAdapter(getActivity(), items);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates a new list on every call, so each recreated view gets exactly two entries and not an
     * accumulating list.
     */
    public void loadItems() {
        items = new ArrayList<>();

        BrirolixInfo item1 = new BrirolixInfo("06 જુલાઇ", "શનિવાર", "અષાઢ", "તિથિ : ચોથ", "નક્ષત્ર : માઘ", "સમય : 01:09 AM થી 09:52 PM");
        BrirolixInfo item2 = new BrirolixInfo("07 જુલાઇ", "રવિવાર", "અષાઢ", "તિથિ : પાંચમ", "નક્ષત્ર : ઉત્તર ફાલ્ગુની", "સમય : 08:14 PM થી 06:46 AM");

        // Insertion order sets row order: item1 is row 0 at the top and item2 is row 1.
        items.add(item1);
        items.add(item2);
    }

}
