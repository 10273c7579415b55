/*
 * Settings page with a logout button.
 */
package com.app.yujiasuxingji.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.yujiasuxingji.DemoHelper;
import com.app.yujiasuxingji.R;

/**
 * 设置：退出登录后回到登录页
 */
public class SettingsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        view.findViewById(R.id.btn_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs out through DemoHelper, opens the login screen, and then finishes the host
                // activity so Back does not return to it.
                DemoHelper.getInstance().logout();
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
            }
        });
        return view;
    }
}
