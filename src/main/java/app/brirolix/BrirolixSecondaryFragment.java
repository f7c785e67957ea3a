/*
 * Follows the same flow as the primary fragment. onCreateView inflates the shared layout,
 * loadItems fills items with five literal BrirolixInfo entries, and that list is wrapped in an
 * ItemAdapter on a vertical RecyclerView. The call order matters in the same way, because the
 * adapter is built from items right after loading.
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

import java.util.ArrayList;

import alpine.group.hindupanchang2019.R;
import app.calendar.ItemAdapter;
import app.touch.BrirolixInfo;

/**
 * Same screen as BrirolixPrimaryFragment, with its own hard-coded entries.
 */
public class BrirolixSecondaryFragment extends Fragment {

    RecyclerView recyclerView;
    ArrayList<BrirolixInfo> items;
    ItemAdapter adapter;
    private LinearLayoutManager layoutManager;

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same layout and view id as the primary fragment, so both screens share one list
        // layout.
        View view = inflater.inflate(R.layout.mahurat_fragement, container, false);
        // Must come before the ItemAdapter is built, or the adapter would receive a null list.
        loadItems();
        recyclerView = view.findViewById(R.id.rv_mycreation);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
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
     * Assigns a new list on each call, and the adapter keeps the list it was given at
     * construction.
     */
    public void loadItems() {
        items = new ArrayList<BrirolixInfo>();

        // Arguments follow the same six-string order as the primary fragment's entries. Some
        // strings hold two comma-joined values instead of being split into separate entries.
        BrirolixInfo info1 = new BrirolixInfo("02 માર્ચ", "શનિવાર", "ફાગણ", "તિથિ : અગિયારસ", "નક્ષત્ર :  ઉત્તર અષાઢ", "સમય : 11:30 AM થી 06:50 PM");

        BrirolixInfo info2 = new BrirolixInfo("07 માર્ચ", "ગુરુવાર", "ફાગણ", "તિથિ : પડવો", "નક્ષત્ર : ઉત્તર ભાદ્રપદ", "સમય : 08:54 PM થી 06:46 AM");

        BrirolixInfo info3 = new BrirolixInfo("08 માર્ચ", "શુક્રવાર", "ફાગણ", "તિથિ : બીજ,તીજ", "નક્ષત્ર : ઉત્તર ભાદ્રપદ,  રેવતી", "સમય : 06:46 AM થી 06:45 PM");

        BrirolixInfo info4 = new BrirolixInfo("09 માર્ચ", "શનિવાર", "ફાગણ", "તિથિ : તીજ", "નક્ષત્ર :  રેવતી", "સમય : 06:45 AM થી 06:48 PM");

        BrirolixInfo info5 = new BrirolixInfo("13 માર્ચ", "બુધવાર", "ફાગણ", "તિથિ : સાતમ", "નક્ષત્ર : રોહિણી", "સમય : 06:41 AM થી 04:23 PM");


        // Added in display order, from top to bottom.
        items.add(info1);
        items.add(info2);
        items.add(info3);
        items.add(info4);
        items.add(info5);

    }

}
