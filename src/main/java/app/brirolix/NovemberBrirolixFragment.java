/*
 * Feeds eight hard-coded BrirolixInfo records to an ItemAdapter inside the RecyclerView of the
 * mahurat_fragement layout. onCreateView first calls loadMuhurats to fill the muhurats field, then
 * builds a vertical LinearLayoutManager and the adapter and attaches both. No state survives a
 * view recreation beyond these fields, which are overwritten each time.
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
 * Shows the November brirolix entries as a vertical list, rebuilt from fixed data on each view
 * creation.
 */
public class NovemberBrirolixFragment extends Fragment {


    RecyclerView recyclerView;
    ArrayList<BrirolixInfo> muhurats;
    ItemAdapter adapter;
    private LinearLayoutManager layoutManager;

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mahurat_fragement, container, false);
        // This call has to precede the ItemAdapter construction, which reads muhurats; if it ran
        // later, the adapter would get null.
        loadMuhurats();
        recyclerView = view.findViewById(R.id.rv_mycreation);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        // getActivity() serves as the adapter's context; it is non-null here because onCreateView
        // only runs while the fragment is attached.
        adapter = new ItemAdapter(getActivity(), muhurats);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        return view;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fragment requires this base call and throws SuperNotCalledException if it is skipped;
        // nothing else is initialised here.
        super.onCreate(savedInstanceState);

    }

    public void loadMuhurats() {
        // This replaces the previous list rather than clearing it, so calling the method again
        // leaves an existing adapter without the new entries.
        muhurats = new ArrayList<>();


        // Arguments follow the same six-string order as the May list. Several fields pack two
        // values into one comma-separated string, which is stored as a single text.
        BrirolixInfo brirolix1 = new BrirolixInfo("08 નવેમ્બર", "શુક્રવાર", "કારતક", "તિથિ : બારશ", "નક્ષત્ર :  ઉત્તર ભાદ્રપદ", "સમય : 12:24 AM થી 06:40 AM");
        BrirolixInfo brirolix2 = new BrirolixInfo("09 નવેમ્બર", "શનિવાર", "કારતક", "તિથિ : બારશ, તેરશ", "નક્ષત્ર : ઉત્તર ભાદ્રપદ, રેવતી", "સમય : 06:40 AM થી 06:40 PM");
        BrirolixInfo brirolix3 = new BrirolixInfo("10 નવેમ્બર", "રવિવાર", "કારતક", "તિથિ : તેરશ", "નક્ષત્ર : રેવતી", "સમય : 06:40 AM થી 10:43 AM");
        BrirolixInfo brirolix4 = new BrirolixInfo("14 નવેમ્બર", "ગુરુવાર", "કારતક", "તિથિ : બીજ, ત્રીજ", "નક્ષત્ર : રોહિણી, મ્રિગશીર્ષ", "સમય : 09:14 AM થી 06:44 AM");
        BrirolixInfo brirolix5 = new BrirolixInfo("22 નવેમ્બર", "શુક્રવાર", "માગશર", "તિથિ : અગિયારસ", "નક્ષત્ર : ઉત્તર ફાલ્ગુની, હસ્ત", "સમય : 09:01 AM થી 06:49 AM");
        BrirolixInfo brirolix6 = new BrirolixInfo("23 નવેમ્બર", "શનિવાર", "માગશર", "તિથિ : બારશ", "નક્ષત્ર : હસ્ત", "સમય : 06:49 AM થી 02:45 AM");
        BrirolixInfo brirolix7 = new BrirolixInfo("24 નવેમ્બર", "રવિવાર", "માગશર", "તિથિ : તેરશ", "નક્ષત્ર : સ્વાતિ", "સમય : 12:48 AM થી 01:05 AM");
        BrirolixInfo brirolix8 = new BrirolixInfo("30 નવેમ્બર", "શનિવાર", "માગશર", "તિથિ : પાંચમ", "નક્ષત્ર : ઉત્તર અષાઢ", "સમય : 06:04 AM થી 06:55 AM");



        // The list order is the add order, and entries go in by ascending date.
        muhurats.add(brirolix1);
        muhurats.add(brirolix2);
        muhurats.add(brirolix3);
        muhurats.add(brirolix4);
        muhurats.add(brirolix5);
        muhurats.add(brirolix6);
        muhurats.add(brirolix7);
        muhurats.add(brirolix8);

    }


}
