/*
 * Shows the first layout edge to edge and, after 2000 ms, runs ActionRunnable mode 0 for this
 * activity on a Handler tied to the calling thread's looper.
 */
package com.zennezo.englishwordsinmalayalam;

import app.handlers.ActionRunnable;

import android.os.Bundle;
import android.os.Handler;

import androidx.activity.EdgeToEdge;

import base.BaseActivity;

public class FirstActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_first);
        new Handler().postDelayed(new ActionRunnable(0, this), 2000);
    }
}
