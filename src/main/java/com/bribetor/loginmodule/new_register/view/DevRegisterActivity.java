/*
 * Hosts the new registration flow as a plain activity that starts with RegisterFragment placed in
 * the content view.
 */
package com.bribetor.loginmodule.new_register.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 注册（新流程）：注册 -> 实名认证
 */
public class DevRegisterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation, the fragment manager restores its own
        // fragments, and replacing again would throw away the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new RegisterFragment())
                    .commit();
        }
    }

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, DevRegisterActivity.class));
    }
}
