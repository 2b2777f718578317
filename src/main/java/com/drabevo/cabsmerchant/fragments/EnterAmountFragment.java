/*
 * Numeric keypad that builds a money amount in hundredths of the currency unit and hands it to the
 * host activity. Each digit key shifts the stored value one decimal place left and adds the digit,
 * C drops the last digit, and the display is redrawn from the stored value divided by 100. Confirm
 * sends "AMT_ENTRY,<hundredths>" unless the value is zero, and cancel sends "AMT_ENTRY,CANCEL",
 * both through the FragmentToActivity callback taken in onAttach. setCurrencyCode must be called
 * before the view is created so the display gets its prefix.
 */
package com.drabevo.cabsmerchant.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.drabevo.cabsmerchant.FragmentToActivity;
import com.drabevo.cabsmerchant.R;

import java.text.DecimalFormat;

public class EnterAmountFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Amount in hundredths, so 125 means 1.25. It is held on the fragment rather than the view, so
     * it survives a rebuilt view and onCreateView shows it again.
     */
    private long currentAmount=0;
    private TextView amountPromptTextView;

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    private String currencyCode;
    private TextView amountTextView;
    private Button button_0, button_1, button_2, button_3, button_4, button_5, button_6, button_7, button_8, button_9, button_C, confirmButton, cancelButton;
    /**
     * Groups thousands and always shows two decimals, e.g. 123456 hundredths displays as 1,234.56.
     */
    private DecimalFormat formatter = new DecimalFormat("#,##0.00");
    private FragmentToActivity mCallback;

    public EnterAmountFragment() {
        // Required empty public constructor
    }

    /**
     * Both strings go into the arguments bundle, but nothing in this class reads them back.
     */
    public static EnterAmountFragment newInstance(String param1, String param2) {
        EnterAmountFragment fragment = new EnterAmountFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement FragmentToActivity; the cast fails here with a
            // message naming the activity rather than later on the first key press.
            mCallback = (FragmentToActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement FragmentToActivity");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so sendData works only while the fragment is attached.
        mCallback = null;
    }

    private void sendData(String data) {
        mCallback.communicate(data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_enter_amount, container, false);

        amountPromptTextView = v.findViewById(R.id.txt_view_enter_amount_prompt);
        amountTextView = v.findViewById(R.id.txt_view_enter_amount);


        button_0 = v.findViewById(R.id.button_enter_amount_0);
        button_0.setOnClickListener(this);

        button_1 = v.findViewById(R.id.button_enter_amount_1);
        button_1.setOnClickListener(this);

        button_2 = v.findViewById(R.id.button_enter_amount_2);
        button_2.setOnClickListener(this);

        button_3 = v.findViewById(R.id.button_enter_amount_3);
        button_3.setOnClickListener(this);

        button_4 = v.findViewById(R.id.button_enter_amount_4);
        button_4.setOnClickListener(this);

        button_5 = v.findViewById(R.id.button_enter_amount_5);
        button_5.setOnClickListener(this);

        button_6 = v.findViewById(R.id.button_enter_amount_6);
        button_6.setOnClickListener(this);

        button_7 = v.findViewById(R.id.button_enter_amount_7);
        button_7.setOnClickListener(this);

        button_8 = v.findViewById(R.id.button_enter_amount_8);
        button_8.setOnClickListener(this);

        button_9 = v.findViewById(R.id.button_enter_amount_9);
        button_9.setOnClickListener(this);

        button_C = v.findViewById(R.id.button_enter_amount_C);
        button_C.setOnClickListener(this);

        confirmButton = v.findViewById(R.id.button_enter_amount_confirm);
        confirmButton.setOnClickListener(this);

        cancelButton = v.findViewById(R.id.button_enter_amount_cancel);
        cancelButton.setOnClickListener(this);

        // Shows the stored amount when the view is created, e.g. "USD 0.00" for a new fragment
        // whose currency code is USD.
        amountTextView.setText(currencyCode +" "+ formatter.format(currentAmount / 100.0));

        return v;
    }

    @Override
    public void onClick(View view) {
        int id= view.getId();
        Log.i("LOGGING", "onClick: " +id);
        if (id == R.id.button_enter_amount_confirm || id == R.id.button_enter_amount_cancel){
            // cancel or validate amount
            if (id == R.id.button_enter_amount_confirm){
                // A zero amount is never sent; the user gets a toast and the keypad stays open.
                if (currentAmount == 0){
                    Toast.makeText(getActivity(), "Enter an amount", Toast.LENGTH_SHORT).show();
                }else{
                    sendData("AMT_ENTRY,"+currentAmount);
                }
            }else{
                sendData("AMT_ENTRY,CANCEL");
            }
        }else{
            // number press event
            long result = 0;
            // Pressing 1, 2, 5 in turn gives 0*10+1=1, then 1*10+2=12, then 12*10+5=125, displayed
            // as 1.25.
            if (id == R.id.button_enter_amount_0)
                result = currentAmount * 10;
            else if (id == R.id.button_enter_amount_1)
                result = currentAmount * 10 + 1;
            else if (id == R.id.button_enter_amount_2)
                result = currentAmount * 10 + 2;
            else if (id == R.id.button_enter_amount_3)
                result = currentAmount * 10 + 3;
            else if (id == R.id.button_enter_amount_4)
                result = currentAmount * 10 + 4;
            else if (id == R.id.button_enter_amount_5)
                result = currentAmount * 10 + 5;
            else if (id == R.id.button_enter_amount_6)
                result = currentAmount * 10 + 6;
            else if (id == R.id.button_enter_amount_7)
                result = currentAmount * 10 + 7;
            else if (id == R.id.button_enter_amount_8)
                result = currentAmount * 10 + 8;
            else if (id == R.id.button_enter_amount_9)
                result = currentAmount * 10 + 9;
            else if (id == R.id.button_enter_amount_C) {
                // clear removes the last digit
                result =currentAmount/10;
            }

            this.currentAmount = result;

            // Redraws after every key, C included, so the display always matches currentAmount.
            amountTextView.setText(currencyCode +" "+ formatter.format(currentAmount / 100.0));

        }

    }
}
