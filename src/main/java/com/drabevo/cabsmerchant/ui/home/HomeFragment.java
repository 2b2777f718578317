/*
 * Inflates the home screen layout and opens PaygoMenuActivity when its paygo button is tapped. The
 * fragment registers itself as the button's click listener when the view is created.
 */
package com.drabevo.cabsmerchant.ui.home;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.drabevo.cabsmerchant.R;
import com.drabevo.cabsmerchant.paygo.PaygoMenuActivity;

public class HomeFragment extends Fragment implements View.OnClickListener {

    private HomeViewModel homeViewModel;
    private Button buttonMenuPaygo;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // NewInstanceFactory builds HomeViewModel through its no-argument constructor, and the
        // provider keys it to this fragment, so later calls return the same instance.
        homeViewModel = new ViewModelProvider(this,
                new ViewModelProvider.NewInstanceFactory()).get(HomeViewModel.class);
        // attachToRoot is false because the fragment's returned view is attached to the container
        // by the fragment framework, not here.
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        buttonMenuPaygo = root.findViewById(R.id.paygo_button);
        buttonMenuPaygo.setOnClickListener(this);

        return root;
    }

    @Override
    public void onClick(View v) {
        Log.i("LOGGING", "onClick: ");
        // Only the paygo button is handled; clicks from any other view id are ignored.
        switch (v.getId()){
            case R.id.paygo_button:
                startActivity(new Intent(getActivity(), PaygoMenuActivity.class));
                break;
            default:
                break;
        }
    }

}
