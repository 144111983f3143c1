/*
 * Stand-in for the face-check screen of the live module (route /livemodule/face), which the housing
 * fund query opens: the module is not available here and no camera runs, so it only shows its name.
 */
package com.bribetor.livemodule;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/livemodule/face")
public class FaceActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("人脸识别");
        setContentView(text);
    }
}
