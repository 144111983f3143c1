/*
 * Writes HandleFlow.xml into the app's external cache, opens WorkHandleFlowActivity through its
 * ARouter path, and checks which views show according to the TYPE element. Type 3 shows both the
 * flow text and the picture, type 1 only the text, type 2 only the picture, and a file with no
 * TYPE leaves both hidden. open builds the file, navigates and returns the binding, so each call
 * replaces the file written before it.
 */
package com.bribetor.mainmodule.work;

import static com.norrovio.transaction.WorkScreens.binding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.mainmodule.databinding.MainActivityWorkHandleFlowBinding;
import com.bribetor.mainmodule.work.activity.WorkHandleFlowActivity;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WorkHandleFlowActivityTest extends AppStateReset {

    private MainActivityWorkHandleFlowBinding open(String type) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 3 PNG is used so that a width of 4 on the decoded drawable proves the image came
        // from this file.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // TYPE is wrapped in spaces, so the screen has to trim the value before it recognizes 1, 2
        // or 3; with null the element is left out. NO_WRAP keeps the base64 data URI on one line
        // inside FILECONTENT.
        String xml = "<FLOW>" + (type == null ? "" : "<TYPE> " + type + " </TYPE>") + "<CONTENT>受理-审核-办结</CONTENT><FILENAME>flow.png</FILENAME>"
                + "<FILECONTENT>data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "</FILECONTENT></FLOW>";
        Files.write(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "HandleFlow.xml").toPath(), xml.getBytes(StandardCharsets.UTF_8));
        // ARouter only records the start on the shadow application, so the test builds the
        // activity itself from the intent it recorded.
        ARouter.getInstance().build("/main/transaction_work_handle_flow").navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WorkHandleFlowActivity.class.getName(), started.getComponent().getClassName());
        return binding(Robolectric.buildActivity(WorkHandleFlowActivity.class, started).setup().get());
    }

    @Test
    public void showsTheFlowsTextAndPicture() throws Exception {
        MainActivityWorkHandleFlowBinding b = open("3");
        Await.until(() -> b.imageView.getVisibility() == View.VISIBLE);
        assertEquals("受理-审核-办结", b.textView.getText().toString());
        assertEquals(4, ((BitmapDrawable) b.imageView.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void typeOneShowsTheTextOnlyAndTypeTwoThePictureOnly() throws Exception {
        // Two screens are opened in one test; the second open overwrites HandleFlow.xml with type
        // 2.
        MainActivityWorkHandleFlowBinding text = open("1");
        Await.until(() -> text.textView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, text.imageView.getVisibility());

        MainActivityWorkHandleFlowBinding picture = open("2");
        Await.until(() -> picture.imageView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, picture.textView.getVisibility());
        assertNotNull(picture.imageView.getDrawable());
    }

    @Test
    public void aFlowWithoutTypeOpensEmpty() throws Exception {
        MainActivityWorkHandleFlowBinding b = open(null);
        // No view ever becomes visible here, so there is nothing to wait on: the test sleeps a
        // fixed second and then runs the main looper before it asserts that both views are hidden.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, b.textView.getVisibility());
        assertEquals(View.GONE, b.imageView.getVisibility());
    }
}
