/*
 * Stand-in for the liveness-detection screen of the verification module (route /detection/detection;
 * the module is not available here and no camera runs): it hands back at once, as extra "photoPath",
 * the photo file named by the setting "detectionPhotoPath" (baselib Preferences), or cancels when
 * that file does not exist.
 */
package com.dzww.zdww.detection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribetor.baselib.util.Preferences;

import java.io.File;

@Route(path = "/detection/detection")
public class DetectionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = Preferences.getString("detectionPhotoPath");
        if (new File(path).isFile()) {
            setResult(RESULT_OK, new Intent().putExtra("photoPath", path));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
