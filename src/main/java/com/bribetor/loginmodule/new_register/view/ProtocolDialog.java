/*
 * Shows the user agreement as a dialog fragment. Its agree button only closes the dialog; no
 * answer is recorded or sent back to the caller.
 */
package com.bribetor.loginmodule.new_register.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bribetor.loginmodule.databinding.LoginDialogProtocolBinding;

/**
 * 用户协议
 */
public class ProtocolDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LoginDialogProtocolBinding binding = LoginDialogProtocolBinding.inflate(inflater, container, false);
        binding.tvAgree.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
