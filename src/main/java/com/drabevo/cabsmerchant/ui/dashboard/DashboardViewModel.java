/*
 * Holds a fixed placeholder string for the dashboard screen in LiveData. The value is set once in
 * the constructor and handed out as the read-only LiveData type, so observers cannot change it.
 */
package com.drabevo.cabsmerchant.ui.dashboard;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

public class DashboardViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public DashboardViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is dashboard fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
