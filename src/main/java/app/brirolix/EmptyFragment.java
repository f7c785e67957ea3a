/*
 * Fragment that only inflates the aug_empty layout as its view; it loads no data and holds no
 * state of its own.
 */
package app.brirolix;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import alpine.group.hindupanchang2019.R;

public class EmptyFragment extends Fragment {
    @Override
    @SuppressLint("WrongConstant")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
         // attachToRoot is false because the fragment host adds the returned view to container;
         // container is passed so the layout root gets matching layout params.
         View view =inflater.inflate(R.layout.aug_empty,container, false);
      return view;
    }
    @Override
    public void onCreate(Bundle saveInstanceState)
    {
        super.onCreate(saveInstanceState);
    }

}
