/*
 * Builds fourteen BrirolixInfo records in code and hands them to an ItemAdapter on the
 * RecyclerView in the mahurat_fragement layout. onCreateView drives every step: it fills muhurats
 * through loadMuhurats, then creates the layout manager and adapter and wires both to the view.
 * Nothing is written to the saved-state Bundle, since the data lives only in code.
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
 * Shows the May brirolix entries as a vertical list. The list is rebuilt from fixed data each time
 * the view is created.
 */
public class MayBrirolixFragment extends Fragment {


    /**
     * These package-private fields are reassigned on every onCreateView, so they refer only to the
     * most recent view's objects.
     */
    RecyclerView recyclerView;
    ArrayList<BrirolixInfo> muhurats;
    ItemAdapter adapter;
    private  LinearLayoutManager layoutManager;

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mahurat_fragement, container, false);
        // This must run before ItemAdapter is constructed below, or the adapter would receive
        // null, because muhurats is only assigned inside loadMuhurats.
        loadMuhurats();
        // The lookup uses the freshly inflated view, since getView() does not return it until
        // onCreateView has returned.
        recyclerView = view.findViewById(R.id.rv_mycreation);
        // The layout is vertical with reverseLayout false, so adapter position 0 is drawn at the
        // top.
        layoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        adapter = new ItemAdapter(getActivity(), muhurats);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        return view ;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    public void loadMuhurats(){
        // A fresh list replaces the field on every call instead of the old one being cleared; an
        // adapter created from an earlier call is not handed the new list.
        muhurats = new ArrayList<>();


       // Each entry takes six display strings in a fixed argument order. Times are plain text and
       // are not parsed, so a range whose end is earlier than its start, such as 05:57 AM to 03:20
       // AM, is stored unchecked.
       BrirolixInfo brirolix1 = new BrirolixInfo("02 મે","ગુરુવાર","વૈશાખ","તિથિ : તેરશ","નક્ષત્ર : ઉત્તર ભાદ્રપદ,  રેવતી","સમય : 05:57 AM થી 03:20 AM");
       BrirolixInfo brirolix2 = new BrirolixInfo("06 મે","સોમવાર","વૈશાખ","તિથિ : બીજ","નક્ષત્ર : રોહિણી","સમય : 04:37 PM થી 01:15 AM");
       BrirolixInfo brirolix3 = new BrirolixInfo("07 મે","મંગળવાર","વૈશાખ","તિથિ : ત્રીજ","નક્ષત્ર : મ્રિગશીર્ષ","સમય : 11:23 PM થી 05:53 AM");
       BrirolixInfo brirolix4 = new BrirolixInfo("08 મે","બુધવાર","વૈશાખ","તિથિ : ચોથ","નક્ષત્ર : મ્રિગશીર્ષ","સમય : 05:53 AM થી 01:40 AM");
       BrirolixInfo brirolix5 = new BrirolixInfo("12 મે","રવિવાર","વૈશાખ","તિથિ : આઠમ","નક્ષત્ર : માઘ","સમય : 05:33 PM થી 05:50 AM");
       BrirolixInfo brirolix6 = new BrirolixInfo("14 મે","મંગળવાર","વૈશાખ","તિથિ : દશમ","નક્ષત્ર : ઉત્તર ફાલ્ગુની","સમય : 08:58 AM થી 11:47 AM");
       BrirolixInfo brirolix7 = new BrirolixInfo("15 મે","બુધવાર","વૈશાખ","તિથિ : અગિયારસ","નક્ષત્ર : હસ્ત","સમય : 10:35 AM થી 05:54 AM");
       BrirolixInfo brirolix8 = new BrirolixInfo("17 મે","શુક્રવાર","વૈશાખ","તિથિ : ચૌદશ","નક્ષત્ર : સ્વાતિ","સમય : 05:38 PM થી 03:08 AM");
       BrirolixInfo brirolix9 = new BrirolixInfo("19 મે","રવિવાર","વૈશાખ","તિથિ : પડવો","નક્ષત્ર : અનુરાધા","સમય : 01:07 PM થી 02:07 AM");
       BrirolixInfo brirolix10 = new BrirolixInfo("21 મે ","મંગળવાર","વૈશાખ","તિથિ : ત્રીજ","નક્ષત્ર : મૂળ","સમય : 08:45 AM થી 01:25 PM");
       BrirolixInfo brirolix11 = new BrirolixInfo("23 મે ","ગુરુવાર","વૈશાખ","તિથિ : પાંચમ, છઠ્","નક્ષત્ર : ઉત્તર અષાઢ","સમય : 05:46 PM થી 05:54 AM");
       BrirolixInfo brirolix12 = new BrirolixInfo("28 મે ","મંગળવાર","જેઠ","તિથિ : નોમ","નક્ષત્ર :  ઉત્તર ભાદ્રપદ","સમય : 06:59 PM થી 02:29 AM");
       BrirolixInfo brirolix13 = new BrirolixInfo("29 મે ","બુધવાર","જેઠ","તિથિ : દશમ","નક્ષત્ર : ઉત્તર ભાદ્રપદ, રેવતી","સમય : 03:21 PM થી 05:45 AM");
       BrirolixInfo brirolix14 = new BrirolixInfo("30 મે ","ગુરુવાર","જેઠ","તિથિ : અગિયારસ","નક્ષત્ર : રેવતી","સમય : 05:45 AM થી 04:37 PM");



       // List order equals add order, and that order is what the adapter receives; the fourteen
       // entries go in by ascending date.
       muhurats.add(brirolix1);
       muhurats.add(brirolix2);
       muhurats.add(brirolix3);
       muhurats.add(brirolix4);
       muhurats.add(brirolix5);
       muhurats.add(brirolix6);
       muhurats.add(brirolix7);
       muhurats.add(brirolix8);
       muhurats.add(brirolix9);
       muhurats.add(brirolix10);
       muhurats.add(brirolix11);
       muhurats.add(brirolix12);
       muhurats.add(brirolix13);
       muhurats.add(brirolix14);
    }



}
