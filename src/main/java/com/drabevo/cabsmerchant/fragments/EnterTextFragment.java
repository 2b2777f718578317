/*
 * Screen that shows a prompt heading and a text field, then reports the entry or a cancel to the
 * host activity as one comma-separated message. setPromptText must run before onCreateView, which
 * copies the prompt into the heading and keeps the text field. onViewCreated then wires the
 * confirm and cancel buttons to onClick, which sends "ENTER_TEXT,<text>" or "ENTER_TEXT,CANCEL"
 * through the FragmentToActivity callback taken in onAttach.
 */
package com.drabevo.cabsmerchant.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.drabevo.cabsmerchant.FragmentToActivity;
import com.drabevo.cabsmerchant.R;

public class EnterTextFragment extends Fragment implements View.OnClickListener {
    private FragmentToActivity mCallback;
    private Button confirmButton, cancelButton;
    private TextView heading;
    /**
     * Empty by default, so the heading is blank when no prompt is set.
     */
    private String promptText="";
    private TextView content;

    private String mParam1;
    private String mParam2;

    public void setPromptText(String promptText) {
        // Read only in onCreateView; a change made after the view exists does not reach the
        // heading.
        this.promptText = promptText;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        confirmButton = view.findViewById(R.id.button_enter_text_confirm);
        confirmButton.setOnClickListener(this);
        cancelButton = view.findViewById(R.id.button_enter_text_cancel);
        cancelButton.setOnClickListener(this);
    }

    public EnterTextFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment. The parameters are not used.
     *
     * @return A new instance of fragment EnterTextFragment.
     */
    public static EnterTextFragment newInstance(String param1, String param2) {
        EnterTextFragment fragment = new EnterTextFragment();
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
            // The host activity must implement FragmentToActivity, otherwise attaching fails with
            // a message naming it.
            mCallback = (FragmentToActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement FragmentToActivity");
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        mCallback = null;
    }

    private void sendData(String data) {
        // Works only between onAttach and onDetach, since the callback is cleared on detach.
        mCallback.communicate(data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_enter_text, container, false);
        heading = v.findViewById(R.id.txt_view_enter_text_heading);
        heading.setText(promptText);
        content=v.findViewById(R.id.txt_view_enter_content);
        return v;
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button_enter_text_confirm) {
            // The text is appended as typed, so an empty field sends "ENTER_TEXT,", commas in the
            // text become part of the message, and typing CANCEL sends the same message as the
            // cancel button.
            sendData("ENTER_TEXT," + content.getText());
        }
        else if (id == R.id.button_enter_text_cancel) {
            sendData("ENTER_TEXT,CANCEL");
        }
    }


}
