package com.drabevo.cabsmerchant.ui.home;

import android.arch.lifecycle.ViewModel;

/**
 * View model of HomeFragment, kept across its recreation; the fragment holds no state in it yet.
 */
public class HomeViewModel extends ViewModel {
}
