/*
 * Activity that only calls the superclass onCreate; it sets no layout and adds no behavior of its
 * own.
 */
package com.valroto.user.component_base.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
