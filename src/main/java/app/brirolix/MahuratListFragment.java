/*
 * Every time the fragment builds its view, it refills the item list in code and binds it to the
 * RecyclerView. onCreateView calls loadItems first, so the list exists before ItemAdapter is
 * built. It then finds rv_mycreation in the inflated layout, gives it a vertical
 * LinearLayoutManager and sets the adapter. The fields hold the view, the list, the adapter and
 * the layout manager for the fragment's current view.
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
 * Shows a fixed, hard-coded list of brirolix entries in a vertical RecyclerView.
 */
public class MahuratListFragment extends Fragment
{RecyclerView recyclerView;
    /**
     * Filled by loadItems and handed to the adapter as it stands at construction; null until the
     * first onCreateView.
     */
    ArrayList<BrirolixInfo> items;
    ItemAdapter adapter;
    private LinearLayoutManager layoutManager;
    @Override
    @SuppressLint("WrongConstant")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view =inflater.inflate(R.layout.mahurat_fragement,container, false);


        // Must run before the ItemAdapter below is built, since the adapter is handed the list
        // held in items at that moment; a later call puts a new list in the field, which this
        // adapter was not given.
        loadItems();
        recyclerView=view.findViewById(R.id.rv_mycreation);
        // The last argument, false, keeps normal top-to-bottom order, so rows appear in the order
        // loadItems adds them.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new ItemAdapter(getActivity(),items);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return view;
    }
    @Override
    public void onCreate(Bundle saveInstanceState)
    {
        super.onCreate(saveInstanceState);
    }

    public void loadItems()
    { items = new ArrayList<BrirolixInfo>();
        BrirolixInfo ob1=new BrirolixInfo("16 એપ્રિલ","મંગળવાર","ચૈત્ર","તિથિ : બારશ","નક્ષત્ર : ઉત્તર ફાલ્ગુની","સમય : 06:08 AM થી 06:32 PM");
        BrirolixInfo ob2=new BrirolixInfo("17 એપ્રિલ","બુધવાર","ચૈત્ર","તિથિ : તેરશ","નક્ષત્ર : ઉત્તર ફાલ્ગુની","સમય : 02:58 PM થી 07:26 PM");
        BrirolixInfo ob3=new BrirolixInfo("18 એપ્રિલ","ગુરુવાર","ચૈત્ર","તિથિ : ચૌદશ","નક્ષત્ર : હસ્ત","સમય : 07:30 PM થી 06:07 AM");
        BrirolixInfo ob4=new BrirolixInfo("19 એપ્રિલ","શુક્રવાર","ચૈત્ર","તિથિ : પૂનમ","નક્ષત્ર : સ્વાતિ","સમય : 07:30 PM થી 06:06 AM ");
        BrirolixInfo ob5=new BrirolixInfo("20 એપ્રિલ","શનિવાર","ચૈત્ર","તિથિ : પડવો, બીજ","નક્ષત્ર : સ્વાતિ","સમય : 06:06 AM થી 05:58 PM");
        BrirolixInfo ob7=new BrirolixInfo("22 એપ્રિલ","સોમવાર","વૈશાખ","તિથિ : ત્રીજ","નક્ષત્ર : અનુરાધા","સમય : 11:24 AM થી 04:46 PM");
        BrirolixInfo ob8=new BrirolixInfo("23 એપ્રિલ","મંગળવાર","વૈશાખ","તિથિ : ચોથ","નક્ષત્ર : મૂળ","સમય : 01:00 AM થી 06:02 AM");
        BrirolixInfo ob9=new BrirolixInfo("24 એપ્રિલ","બુધવાર","વૈશાખ","તિથિ : પાંચમ, ","નક્ષત્ર : મૂળ","સમય : 06:02 AM થી 07:05 PM");
        BrirolixInfo ob10=new BrirolixInfo("25 એપ્રિલ","ગુરુવાર","વૈશાખ","તિથિ : છઠ્","નક્ષત્ર : ઉત્તર અષાઢ","સમય : 01:39 AM થી 06:01 AM");
        BrirolixInfo ob11=new BrirolixInfo("26 એપ્રિલ","શુક્રવાર","વૈશાખ","તિથિ : સાતમ","નક્ષત્ર : ઉત્તર અષાઢ","સમય : 06:01 AM થી 11:15 PM");


        // The adapter shows entries in this add order, not sorted, so the sequence written here is
        // the sequence on screen.
        items.add(ob1);items.add(ob2);items.add(ob3);items.add(ob4);
        items.add(ob5);items.add(ob7);items.add(ob8);
        items.add(ob9);items.add(ob10);items.add(ob11);

    }
}
