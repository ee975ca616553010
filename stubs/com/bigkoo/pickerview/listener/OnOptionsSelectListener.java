/*
 * Stand-in for Android-PickerView 4.x's OnOptionsSelectListener: the indexes chosen on the one to
 * three wheels (0 for a wheel not shown), reported when the user confirms.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
