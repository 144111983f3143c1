package com.bribetor.mainmodule.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainLayoutCertificateCameraBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photographs one side ("front" or "back") of a certificate with the camera and returns the JPEG's path
 * as "photoPath".
 */
public class CertificateCameraActivity extends BaseDataBindingActivity<MainLayoutCertificateCameraBinding> implements SurfaceHolder.Callback {

    private Camera camera;
    private String side;

    @Override
    public int getLayoutID() {
        return R.layout.main_layout_certificate_camera;
    }

    @Override
    public void initView() {
        super.initView();
        side = getIntent().getStringExtra("side");
        binding.tvSide.setText("back".equals(side) ? "请将证件反面置于取景框内" : "请将证件正面置于取景框内");
        binding.surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.tvTake.setOnClickListener(v -> {
            if (camera != null) {
                binding.tvTake.setEnabled(false);
                camera.takePicture(null, null, (data, c) -> savePhoto(data));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            toast("无法打开相机");
            finish();
        } else if (binding.surfaceView.getHolder().getSurface().isValid()) {
            startPreview(binding.surfaceView.getHolder());
        }
    }

    @Override
    protected void onPause() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            toast("无法打开相机");
        }
    }

    private void savePhoto(byte[] data) {
        File file = new File(getExternalCacheDir(), "certificate_" + side + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            binding.tvTake.setEnabled(true);
            toast("照片保存失败，请重新拍摄");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("photoPath", file.getPath()));
        finish();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        if (camera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
    }

    public static void actionStart(Activity activity, String side, int requestCode) {
        Intent intent = new Intent(activity, CertificateCameraActivity.class);
        intent.putExtra("side", side);
        activity.startActivityForResult(intent, requestCode);
    }
}
