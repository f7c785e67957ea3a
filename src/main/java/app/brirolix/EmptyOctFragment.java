/*
 * Supplies a static placeholder screen inflated from the oct_empty layout, with no data loading
 * and no state.
 */
package app.brirolix;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import alpine.group.hindupanchang2019.R;

public class EmptyOctFragment extends Fragment {


    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container supplies layout params, and attachToRoot is false because the fragment
        // manager attaches the returned view itself.
        return inflater.inflate(R.layout.oct_empty, container, false);


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
