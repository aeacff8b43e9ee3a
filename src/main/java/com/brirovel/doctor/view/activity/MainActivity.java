package com.brirovel.doctor.view.activity;

import android.os.Bundle;

import com.brirovel.doctor.R;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * The main screen: home, patients, consult and mine as bottom tabs.
 */
public class MainActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
