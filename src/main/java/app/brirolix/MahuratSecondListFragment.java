/*
 * Works like the first list fragment but with a different data set. It inflates the same
 * mahurat_fragement layout and RecyclerView id. onCreateView fills the list, then builds the
 * adapter and attaches a vertical LinearLayoutManager.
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

public class MahuratSecondListFragment extends Fragment
{RecyclerView recyclerView;
    ArrayList<BrirolixInfo> items;
    ItemAdapter adapter;
    private LinearLayoutManager layoutManager;
    @Override
    @SuppressLint("WrongConstant")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view =inflater.inflate(R.layout.mahurat_fragement,container, false);


        // Has to precede the adapter construction so ItemAdapter is given the filled list rather
        // than null.
        loadItems();
        recyclerView=view.findViewById(R.id.rv_mycreation);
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
        BrirolixInfo ob1=new BrirolixInfo(" 05 ડિસેમ્બર","ગુરુવાર","માગશર","તિથિ : નોમ, દશમ","નક્ષત્ર : ઉત્તર ભાદ્રપદ","સમય : 08:08 PM થી 06:58 AM");
        BrirolixInfo ob2=new BrirolixInfo(" 06 ડિસેમ્બર","શુક્રવાર","માગશર","તિથિ : દશમ","નક્ષત્ર : ઉત્તર ભાદ્રપદ","સમય : 06:58 PM થી 06:58 AM");
        BrirolixInfo ob3=new BrirolixInfo(" 11 ડિસેમ્બર","બુધવાર","માગશર","તિથિ :પૂનમ","નક્ષત્ર : રોહિણી","સમય : 10:54 PM થી 07:02 AM");
        BrirolixInfo ob4=new BrirolixInfo(" 12 ડિસેમ્બર","ગુરુવાર","માગશર","તિથિ : પૂનમ,પડવો ","નક્ષત્ર :  મ્રિગશીર્ષ","સમય : 07:02 AM થી 06:19 AM");
       items.add(ob1);items.add(ob2);items.add(ob3);items.add(ob4);

    }
}
