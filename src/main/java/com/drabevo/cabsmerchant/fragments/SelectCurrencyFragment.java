/*
 * Two-button screen for choosing between ZWL and USD, reporting the choice to the host activity as
 * "SELECT_CURRENCY,ZWL" or "SELECT_CURRENCY,USD". onCreateView only inflates the layout;
 * onViewCreated then finds both buttons and routes their clicks to onClick. onClick builds the
 * message and passes it through sendData to the FragmentToActivity callback taken in onAttach.
 */
package com.drabevo.cabsmerchant.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.drabevo.cabsmerchant.FragmentToActivity;
import com.drabevo.cabsmerchant.R;

public class SelectCurrencyFragment extends Fragment implements View.OnClickListener {
    private FragmentToActivity mCallback;
    private Button zwlButton, usdButton;

    public SelectCurrencyFragment() {
        // Required empty public constructor
    }

    /**
     * The parameters are not used and the bundle set here stays empty.
     */
    public static SelectCurrencyFragment newInstance(String param1, String param2) {
        SelectCurrencyFragment fragment = new SelectCurrencyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement FragmentToActivity; otherwise attaching fails with
            // a message naming it.
            mCallback = (FragmentToActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement FragmentToActivity");
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        zwlButton=view.findViewById(R.id.frag_select_currency_zwl);
        zwlButton.setOnClickListener(this);
        usdButton =view.findViewById(R.id.frag_select_currency_usd);
        usdButton.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_select_currency, container, false);
    }
    @Override
    public void onClick(View view) {
        // A click from any other view sends nothing.
        if (view.getId() == R.id.frag_select_currency_zwl) {
            sendData("SELECT_CURRENCY,ZWL");
        }
        else if (view.getId() == R.id.frag_select_currency_usd) {
            sendData("SELECT_CURRENCY,USD");
        }
    }
    private void sendData(String data) {
        mCallback.communicate(data);
    }


}
