/*
 * Base activity that fixes the setup order for subclasses: after the platform onCreate, it calls
 * initVariables, then initViews with the saved state, then initLoadData.
 */
package com.app.yujiasuxingji.activity.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariables();
        initViews(savedInstanceState);
        initLoadData();
    }

    protected abstract void initVariables();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initLoadData();
}
