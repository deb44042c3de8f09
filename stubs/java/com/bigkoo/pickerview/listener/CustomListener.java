/* Stand-in for Android-PickerView (listener.CustomListener): gets the inflated custom layout to bind its buttons. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
