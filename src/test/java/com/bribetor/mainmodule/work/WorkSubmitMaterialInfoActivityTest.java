/*
 * Reaches the material submission screen the way a user does, from the online-processing button of
 * WorkDetailActivity for matter m-001, and hands in its four materials by different routes. The
 * routes are a Matisse photo picker, a choice in a dialog, a checkbox alone, and a dialog file
 * that is previewed and then deleted. Submitting must finish the screen and start
 * ApplyResultActivity, whose link leads to a list of my cases. open sets the shared fields submit
 * and b, and waits until all four materials are listed. A second test checks that a missing
 * necessary material is refused and that a guest is sent to log in.
 */
package com.bribetor.mainmodule.work;

import static com.norrovio.transaction.WorkScreens.binding;
import static com.norrovio.transaction.WorkScreens.logIn;
import static com.norrovio.transaction.WorkScreens.row;
import static com.norrovio.transaction.WorkScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.loginmodule.LoginActivity;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityApplyResultBinding;
import com.bribetor.mainmodule.databinding.MainActivityWdbjBinding;
import com.bribetor.mainmodule.databinding.MainActivityWorkSubmitMaterialInfoBinding;
import com.bribetor.mainmodule.mine.activity.WdbjActivity;
import com.bribetor.mainmodule.work.activity.ApplyResultActivity;
import com.bribetor.mainmodule.work.activity.WorkSubmitMaterialInfoActivity;
import com.bribetor.mainmodule.work.view.WorkMaterialView;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.norrovio.transaction.activity.WorkDetailActivity;
import com.norrovio.transaction.databinding.TransactionActivityWorkDetailBinding;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WorkSubmitMaterialInfoActivityTest extends AppStateReset {

    private WorkSubmitMaterialInfoActivity submit;
    private MainActivityWorkSubmitMaterialInfoBinding b;

    /** 在线办理 of the matter m-001 (four materials, the first two necessary), as its guide opens it. */
    private void open() {
        Intent guide = new Intent(RuntimeEnvironment.getApplication(), WorkDetailActivity.class)
                .putExtra("qlsxCode", "m-001").putExtra("taskName", "个体工商户设立登记").putExtra("deal", "1");
        TransactionActivityWorkDetailBinding detail = binding(Robolectric.buildActivity(WorkDetailActivity.class, guide).setup().get());
        // The guide's button starts the submission screen; the test builds the activity from the
        // intent that was recorded.
        detail.tvOnlineProcessing.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WorkSubmitMaterialInfoActivity.class.getName(), intent.getComponent().getClassName());
        submit = Robolectric.buildActivity(WorkSubmitMaterialInfoActivity.class, intent).setup().get();
        b = binding(submit);
        Await.until(() -> b.recyclerView.getAdapter().getItemCount() == 4);
    }

    /**
     * Each row of the list holds a WorkMaterialView with the material's name, its buttons and its
     * checkbox.
     */
    private WorkMaterialView material(int position) {
        return row(b.recyclerView, position).findViewById(R.id.work_material_view);
    }

    /**
     * Each material row also has its own recycler_view that lists the files attached so far.
     */
    private RecyclerView attachments(int position) {
        return row(b.recyclerView, position).findViewById(R.id.recycler_view);
    }

    /**
     * Waits until the latest dialog is a showing AlertDialog, then clicks the first entry of its
     * list.
     */
    private void pickInDialog() {
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, 0, 0);
    }

    @Test
    public void materialsHandedInEachWayAreSubmittedAndTheCaseIsListedInMyCases() throws Exception {
        logIn("zhangsan");
        // A 3-byte file in the public pictures folder, with read permission granted, gives the
        // picker one image to list.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "id-card.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        open();
        assertEquals("身份证明", ((TextView) material(0).findViewById(R.id.tv_material)).getText().toString());

        material(0).btnMaterial01.performClick();
        // The first material's button starts the picker for a result, so the request is taken from
        // the submitting activity's shadow rather than from the application's queue.
        ShadowActivity.IntentForResult request = shadowOf(submit).getNextStartedActivityForResult();
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, request.intent).setup().get();
        ((ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        // Robolectric does not pass the picker's result back by itself, so the picker's result
        // code and intent are handed to the submitting screen by hand.
        shadowOf(submit).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // One attached file also ticks the material's checkbox.
        Await.until(() -> attachments(0).getAdapter().getItemCount() == 1);
        assertTrue(material(0).cbMaterial.isChecked());

        material(1).btnMaterial02.performClick();
        pickInDialog();
        Await.until(() -> attachments(1).getAdapter().getItemCount() == 1);

        // The third route only ticks the checkbox and attaches no file.
        material(2).btnMaterial03.performClick();
        assertTrue(material(2).cbMaterial.isChecked());

        material(3).btnMaterial04.performClick();
        pickInDialog();
        Await.until(() -> attachments(3).getAdapter().getItemCount() == 1);
        View file = row(attachments(3), 0);
        file.findViewById(R.id.tv_preview).performClick();
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), preview.getComponent().getClassName());
        // Preview opens WebActivity on the stub's file url for the file code that the stub gave
        // the upload, f-001.
        assertTrue(preview.getStringExtra("url").endsWith("/electronic/material/file?file_code=f-001"));
        file.findViewById(R.id.tv_delete).performClick();
        // Deleting removes the attachment right away, with no wait for the server.
        assertEquals(0, attachments(3).getAdapter().getItemCount());

        // At this point only the fourth material is empty, and it is not necessary, so the
        // submission is accepted.
        b.tvSubmit.performClick();
        Await.until(submit::isFinishing);
        Intent accepted = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ApplyResultActivity.class.getName(), accepted.getComponent().getClassName());
        MainActivityApplyResultBinding result = binding(Robolectric.buildActivity(ApplyResultActivity.class, accepted).setup().get());
        Await.until(() -> "个体工商户设立登记".equals(result.tvServName.getText().toString()));
        // The result screen shows, in brackets, the case number passed to it in the data extra.
        assertEquals("[" + accepted.getStringExtra("data") + "]", result.tvBjsbh.getText().toString());

        result.tvWdbj.performClick();
        Intent myCases = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivityWdbjBinding cases = binding(Robolectric.buildActivity(WdbjActivity.class, myCases).setup().get());
        // The case list then holds 2 cases, and the new one sits at position 1 with the status
        // 待受理.
        Await.until(() -> cases.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals("办件状态：待受理", text(cases.recyclerView, 1, R.id.tv_status));
    }

    @Test
    public void aMissingNecessaryMaterialIsRefusedAndAGuestSentToLogIn() {
        logIn("zhangsan");
        open();
        // Only the second material is ticked, so the first necessary one, 身份证明, is still missing;
        // the toast names it and no screen is started.
        material(1).btnMaterial03.performClick();
        b.tvSubmit.performClick();
        assertEquals("请提交必要材料：身份证明", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        LoginCacheUtils.setLogin(false);
        // A guest who opens the screen directly has it finish during setup, and LoginActivity is
        // started instead.
        WorkSubmitMaterialInfoActivity guest = Robolectric.buildActivity(WorkSubmitMaterialInfoActivity.class).setup().get();
        assertTrue(guest.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
