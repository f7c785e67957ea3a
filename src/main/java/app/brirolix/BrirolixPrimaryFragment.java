/*
 * Builds a list of thirteen BrirolixInfo entries from string literals and shows them in a
 * vertically scrolling RecyclerView. onCreateView inflates the layout, calls loadItems to fill the
 * items field, then passes that list to an ItemAdapter attached to rv_mycreation through a linear
 * layout manager. loadItems must run before the adapter is built, because the adapter receives
 * whatever list items points to at that moment.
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
 * Shows a fixed, hard-coded list of dated entries in a vertical list. The layout and adapter are
 * shared with BrirolixSecondaryFragment; only the data differs.
 */
public class BrirolixPrimaryFragment extends Fragment {

    /**
     * Each of these fields is reassigned on every onCreateView call, so a recreated view gets
     * fresh instances instead of reusing old ones.
     */
    RecyclerView recyclerView;
    /**
     * Replaced with a new list by each loadItems call, while the adapter keeps the list reference
     * it was given when it was constructed.
     */
    ArrayList<BrirolixInfo> items;
    ItemAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Suppresses lint's constant check on the orientation argument passed to the layout manager
     * below.
     */
    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.mahurat_fragement, container, false);
        // Fills items before the adapter is constructed, so the adapter is never handed a null
        // list on first creation.
        loadItems();
        // Returns null if the inflated layout lacks this id, which would then fail at
        // setLayoutManager.
        recyclerView = view.findViewById(R.id.rv_mycreation);
        // Vertical orientation with reverseLayout false, so the first entry added appears at the
        // top.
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
     * Creates a new list on each call, so repeated calls do not duplicate entries. Each
     * BrirolixInfo takes six strings in a fixed positional order, and every entry below follows
     * that same order.
     */
    public void loadItems() {
        items = new ArrayList<BrirolixInfo>();
        BrirolixInfo info1 = new BrirolixInfo(
                "08 જૂન",
                "શનિવાર", "જેઠ","તિથિ : છઠ્","નક્ષત્ર : માઘ","સમય : 10:59 AM થી 05:44 AM");

        BrirolixInfo info2 = new BrirolixInfo(
                "09 જૂન",
                "રવિવાર", "જેઠ","તિથિ : સાતમ","નક્ષત્ર : માઘ","સમય : 05:54 AM થી 03:49 pM");

        BrirolixInfo info3 = new BrirolixInfo(
                "10 જૂન",
                "સોમવાર", "જેઠ","તિથિ : આઠમ","નક્ષત્ર : ઉત્તર ફાલ્ગુની","સમય : 02:21 PM થી 05:44 AM");

        BrirolixInfo info4 = new BrirolixInfo(
                "12 જૂન",
                "બુધવાર", "જેઠ","તિથિ : દશમ","નક્ષત્ર : હસ્ત","સમય : 06:08 AM થી 11:51 AM ");

        BrirolixInfo info5 = new BrirolixInfo(
                "13 જૂન",
                "ગુરુવાર", "જેઠ","તિથિ : અગિયારસ","નક્ષત્ર : સ્વાતિ","સમય : 01:23 AM થી 05:44 AM");

        BrirolixInfo info6 = new BrirolixInfo(
                "14 જૂન",
                "શુક્રવાર", "જેઠ","તિથિ : બારશ","નક્ષત્ર : સ્વાતિ","સમય : 05:44 AM થી 10:17 AM");

        BrirolixInfo info7 = new BrirolixInfo(
                "15 જૂન",
                "શનિવાર", "જેઠ","તિથિ : તેરશ ","નક્ષત્ર : અનુરાધા","સમય : 10:00 AM થી 05:44 AM");

        BrirolixInfo info8 = new BrirolixInfo(
                "16 જૂન",
                "રવિવાર", "જેઠ","તિથિ : ચૌદશ","નક્ષત્ર : અનુરાધા","સમય : 05:44 AM થી 10:07 AM");

        BrirolixInfo info9 = new BrirolixInfo(
                "17 જૂન",
                "સોમવાર", "જેઠ","તિથિ : પૂનમ","નક્ષત્ર : મૂળ","સમય : 05:00 PM થી 05:45 AM");

        BrirolixInfo info10 = new BrirolixInfo(
                "18 જૂન",
                "મંગળવાર", "જેઠ","તિથિ : પડવો","નક્ષત્ર : મૂળ","સમય : 05:45 AM થી 11:51 AM");

        BrirolixInfo info11 = new BrirolixInfo(
                "19 જૂન",
                "બુધવાર", "જેઠ","તિથિ : બીજ","નક્ષત્ર : મૂળ","સમય : 01:30 AM થી 06:58 AM");

        BrirolixInfo info12 = new BrirolixInfo(
                "25 જૂન",
                "મંગળવાર", "અષાઢ","તિથિ : આઠમ, નોમ","નક્ષત્ર : ઉત્તર ભાદ્રપદ","સમય : 05:46 AM થી 05:46 AM");

        BrirolixInfo info13 = new BrirolixInfo(
                "26 જૂન",
                "બુધવાર", "અષાઢ","તિથિ : નોમ","નક્ષત્ર : રેવતી","સમય : 05:46 AM થી 11:50 AM");


        // Insertion order is display order, since nothing sorts the list afterwards.
        items.add(info1);
        items.add(info2);
        items.add(info3);
        items.add(info4);
        items.add(info5);
        items.add(info6);
        items.add(info7);
        items.add(info8);
        items.add(info9);
        items.add(info10);
        items.add(info11);
        items.add(info12);
        items.add(info13);

    }

}
