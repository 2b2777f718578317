package com.drabevo.cabsmerchant.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabevo.cabsmerchant.R;

/**
 * Shown while the cart request runs; the host activity moves on when the server answers.
 */
public class ProcessingFragment extends Fragment {

    public ProcessingFragment() {
        // Required empty public constructor
    }

    /**
     * Inflates with attachToRoot false, because the fragment manager adds the returned view to
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_processing, container, false);
    }
}
