/*
 * Describes an on-screen PIN pad as a rectangle plus an ordered list of button rectangles, each
 * tied to one of the key codes below. It is parcelled as one Bundle holding the pad's X, Y, WIDTH,
 * HEIGHT and the button count, followed by one Bundle per button in list order. The reading
 * constructor consumes exactly that sequence, so both sides must change together. A layout cannot
 * be parcelled until it holds at least one button.
 */
package com.brirara.apiservice.aidl.pinpad;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 软键盘按键的布局
 */
public final class SoftKeyLayout implements Parcelable {
    public static final int PIN_PAD_KEY_ENTER = 13;
    public static final int PIN_PAD_KEY_CANCEL = 27;
    public static final int PIN_PAD_KEY_CLEAR = 101;
    public static final int PIN_PAD_KEY_DIGIT = 42;

    /**
     * The digit codes are consecutive, so digit n maps to PIN_PAD_KEY_0 + n; for example 7 gives
     * 48 + 7 = 55, which is PIN_PAD_KEY_7.
     */
    public static final int PIN_PAD_KEY_0 = 48;
    public static final int PIN_PAD_KEY_1 = 49;
    public static final int PIN_PAD_KEY_2 = 50;
    public static final int PIN_PAD_KEY_3 = 51;
    public static final int PIN_PAD_KEY_4 = 52;
    public static final int PIN_PAD_KEY_5 = 53;
    public static final int PIN_PAD_KEY_6 = 54;
    public static final int PIN_PAD_KEY_7 = 55;
    public static final int PIN_PAD_KEY_8 = 56;
    public static final int PIN_PAD_KEY_9 = 57;

    /**
     * 如果排版没在vector中设置这个按键，传入该值
     */
    public static final int PIN_PAD_NO_KEY = 0xffff;

    private static final String TAG = "SoftKeyLayout";

    /**
     * The constant names serve as Bundle keys for both the pad and its buttons. BTN_SIZE appears
     * only in the pad's Bundle.
     */
    private enum LayoutParam {
        X, Y, WIDTH, HEIGHT, BTN_SIZE, KEY_CODE
    }

    /**
     * Holds one button's rectangle and key code and cannot change after construction. It is not
     * itself Parcelable; only the enclosing layout writes and reads it.
     */
    public static class PinButtonLayout {
        private final int x;
        private final int y;
        private final int width;
        private final int height;
        private final int keyCode;

        public PinButtonLayout(int x, int y, int width, int
            height, int keyCode) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.keyCode = keyCode;
        }

        /**
         * Reads one Bundle from the parcel's current position. Any key missing from that Bundle
         * reads as 0.
         */
        protected PinButtonLayout(Parcel in) {
            Bundle bundle = in.readBundle(getClass().getClassLoader());
            x = bundle.getInt(LayoutParam.X.name());
            y = bundle.getInt(LayoutParam.Y.name());
            width = bundle.getInt(LayoutParam.WIDTH.name());
            height = bundle.getInt(LayoutParam.HEIGHT.name());
            keyCode = bundle.getInt(LayoutParam.KEY_CODE.name());
        }

        protected void writeToParcel(Parcel dest) {
            Bundle bundle = new Bundle();
            bundle.putInt(LayoutParam.X.name(), x);
            bundle.putInt(LayoutParam.Y.name(), y);
            bundle.putInt(LayoutParam.WIDTH.name(), width);
            bundle.putInt(LayoutParam.HEIGHT.name(), height);
            bundle.putInt(LayoutParam.KEY_CODE.name(), keyCode);
            dest.writeBundle(bundle);
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getKeyCode() {
            return keyCode;
        }
    }

    private final List<PinButtonLayout> pinButtonLayouts = new ArrayList<>();

    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public SoftKeyLayout(int x, int y, int width, int height) {

        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Reads the pad Bundle first, then exactly BTN_SIZE button Bundles from the same parcel. If
     * BTN_SIZE is absent it reads as 0, and no buttons are restored.
     */
    protected SoftKeyLayout(Parcel in) {
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        x = bundle.getInt(LayoutParam.X.name());
        y = bundle.getInt(LayoutParam.Y.name());
        width = bundle.getInt(LayoutParam.WIDTH.name());
        height = bundle.getInt(LayoutParam.HEIGHT.name());
        final int btnSize = bundle.getInt(LayoutParam.BTN_SIZE.name());
        for (int i = 0; i < btnSize; i++) {
            pinButtonLayouts.add(new PinButtonLayout(in));
        }
    }

    public static final Creator<SoftKeyLayout> CREATOR = new Creator<SoftKeyLayout>() {
        @Override
        public SoftKeyLayout createFromParcel(Parcel in) {
            return new SoftKeyLayout(in);
        }

        @Override
        public SoftKeyLayout[] newArray(int size) {
            return new SoftKeyLayout[size];
        }
    };

    /**
     * Copies the given elements into the internal list, so later changes to the caller's list do
     * not affect this layout.
     */
    public void setPinBtnLayouts(List<PinButtonLayout> layouts) {
        this.pinButtonLayouts.clear();
        this.pinButtonLayouts.addAll(layouts);
    }

    /**
     * Replaces only an existing slot and returns 0. An index outside 0 to size-1 is logged and
     * returns 33, so a new button must first be added with addPinBtnLayout. For example, with
     * three buttons, index 3 returns 33.
     */
    public int setPinBtnLayout(int index, PinButtonLayout layout) {
        if (index >= this.pinButtonLayouts.size() || index < 0) {
            Log.e(TAG, "'index' to large : 'index' = " + index);
            return 33;
        }
        this.pinButtonLayouts.set(index, layout);
        return 0;
    }

    public void addPinBtnLayout(PinButtonLayout pinButtonLayout) {
        this.pinButtonLayouts.add(pinButtonLayout);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Returns the internal list itself, so any edits made through it change what writeToParcel
     * sends.
     */
    public List<PinButtonLayout> getPinButtonLayouts() {
        return pinButtonLayouts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt(LayoutParam.X.name(), x);
        bundle.putInt(LayoutParam.Y.name(), y);
        bundle.putInt(LayoutParam.WIDTH.name(), width);
        bundle.putInt(LayoutParam.HEIGHT.name(), height);

        // An empty list throws before anything is written, so dest is left unchanged.
        if (pinButtonLayouts.isEmpty()) {
            throw new NullPointerException("button is empty!");
        }
        // This count tells the reading constructor how many button Bundles follow.
        final int btnSize = pinButtonLayouts.size();
        bundle.putInt(LayoutParam.BTN_SIZE.name(), btnSize);
        dest.writeBundle(bundle);
        for (PinButtonLayout pinButtonLayout : pinButtonLayouts) {
            pinButtonLayout.writeToParcel(dest);
        }
    }
}
