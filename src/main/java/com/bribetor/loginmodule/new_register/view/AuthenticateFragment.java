/*
 * Runs the real-name step. The user photographs both sides of an ID card with the camera app, and
 * each photo is read back as Base64 and kept in the activity-scoped CommonViewModel. submit then
 * sends both photos, with the username, through the bridge that ARouter injects. Because the view
 * model belongs to the activity, photos already taken reappear when the view is recreated, and its
 * card state records which side the pending camera result belongs to. The processing state
 * disables the submit button while a request is in flight, and on success the host activity
 * finishes.
 */
package com.bribetor.loginmodule.new_register.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.provider.IBridgeFromMainToLogin;
import com.bribetor.loginmodule.databinding.LoginFragmentAuthenticateBinding;
import com.bribetor.loginmodule.new_register.util.BitmapUtil;
import com.bribetor.loginmodule.new_register.vm.CommonViewModel;
import com.google.gson.JsonObject;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;

/**
 * 实名认证：拍摄身份证人像面和国徽面并提交
 */
public class AuthenticateFragment extends Fragment {

    /**
     * Ties the camera result in onActivityResult to the capture this fragment started.
     */
    private static final int REQUEST_CAMERA = 201;
    /** The certificate kind of the resident ID card, whose photos this step takes. */
    private static final String ID_CARD = "bf677b65bf2511e99bf2fa163e73558c";

    /**
     * Filled by ARouter's inject in onViewCreated; while it is null, submit does nothing.
     */
    @Autowired(name = "/bridge/main2login")
    IBridgeFromMainToLogin bridge;

    private LoginFragmentAuthenticateBinding binding;
    private CommonViewModel vm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = LoginFragmentAuthenticateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must happen before submit reads bridge.
        ARouter.getInstance().inject(this);
        // Scoped to the activity, so the data outlives this view and is shared with code using the
        // same host, such as AuthLevelServiceImpl, which sets the username before this fragment is
        // shown.
        vm = ViewModelProviders.of(requireActivity()).get(CommonViewModel.class);
        // Shows photos that were already taken, for example when the user returns to this view.
        showCard(binding.ivFront, vm.getFrontCache());
        showCard(binding.ivBehind, vm.getBehindCache());
        // With the view lifecycle owner, updates stop once the view is destroyed, so the observer
        // never touches a stale binding.
        vm.getProcessingState().observe(getViewLifecycleOwner(), processing -> {
            binding.tvSubmit.setEnabled(!processing);
            binding.tvSubmit.setText(processing ? "提交中..." : "提交");
        });

        binding.navBar.setOnLeftBtnClickListener(v -> requireFragmentManager().popBackStack());
        binding.ivFront.setOnClickListener(v -> takePhoto(true));
        binding.ivBehind.setOnClickListener(v -> takePhoto(false));
        binding.tvSubmit.setOnClickListener(v -> submit());
    }

    private void takePhoto(boolean front) {
        // The side is stored before the camera starts because onActivityResult gets no hint of
        // which picture was requested.
        vm.getCardState().setValue(front);
        // requestEachCombined emits one result for all requested permissions, and granted is false
        // if any of them was refused.
        new RxPermissions(this).requestEachCombined(Manifest.permission.CAMERA).subscribe(permission -> {
            if (!permission.granted) {
                toast("拍摄身份证需要相机权限");
                return;
            }
            // The camera app writes the full-size picture to the cache file behind a FileProvider
            // URI, and the write flag lets it do so; the authority string must match the provider
            // declared under the app's package name.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireContext(),
                            requireContext().getPackageName() + ".fileprovider", photoFile(front)))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA);
        });
    }

    private File photoFile(boolean front) {
        // Each side has a fixed file name, so a new shot of a side overwrites the previous one.
        return new File(requireContext().getExternalCacheDir(), front ? "card_front.jpg" : "card_behind.jpg");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and other request codes leave the stored photos as they were.
        if (requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK) {
            return;
        }
        // Unboxing relies on takePhoto having set the card state before the camera started.
        boolean front = vm.getCardState().getValue();
        try {
            // The whole JPEG is read into memory and kept as Base64, which is the form both the
            // view model and certSave take.
            String photo = BitmapUtil.fileToBase64(photoFile(front).getPath());
            if (front) {
                vm.setFrontCache(photo);
                showCard(binding.ivFront, photo);
            } else {
                vm.setBehindCache(photo);
                showCard(binding.ivBehind, photo);
            }
        } catch (IOException e) {
            toast("读取照片失败，请重新拍摄");
        }
    }

    private void showCard(ImageView view, String photo) {
        // Null or empty means no photo has been taken yet, so the view keeps its placeholder.
        if (!TextUtils.isEmpty(photo)) {
            // Decodes with the same NO_WRAP flag that BitmapUtil uses to encode.
            byte[] bytes = Base64.decode(photo, Base64.NO_WRAP);
            view.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }

    private void submit() {
        // The front is checked before the back, so when both are missing only the front prompt
        // appears.
        if (TextUtils.isEmpty(vm.getFrontCache())) {
            toast("请拍摄身份证人像面");
            return;
        }
        if (TextUtils.isEmpty(vm.getBehindCache())) {
            toast("请拍摄身份证国徽面");
            return;
        }
        // Without an injected bridge there is nowhere to send the photos, so the click does
        // nothing.
        if (bridge == null) {
            return;
        }
        // Disables the button through the observer before the request starts; both callbacks set
        // the state back to false.
        vm.getProcessingState().setValue(true);
        // Sends the resident ID card kind, the username stored in the view model, and both Base64
        // photos.
        bridge.certSave(ID_CARD, vm.getModel().getUsername(), vm.getFrontCache(), vm.getBehindCache(), new CallBackLis<JsonObject>() {
            @Override
            public void onSuccess(String code, JsonObject bean) {
                vm.getProcessingState().setValue(false);
                // Only a reply whose code is 0 counts as accepted. Any other reply shows its msg,
                // or a fallback text when msg is absent.
                if (bean.has("code") && bean.get("code").getAsInt() == 0) {
                    toast("提交成功，请等待审核");
                    // Finishing the activity closes this step along with everything else shown in
                    // that activity.
                    requireActivity().finish();
                } else {
                    toast(bean.has("msg") ? bean.get("msg").getAsString() : "提交失败");
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // On a failed request the button comes back and the message is shown as given.
                vm.getProcessingState().setValue(false);
                toast(msg);
            }
        });
    }

    private void toast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
