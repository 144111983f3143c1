package com.bribetor.mainmodule.work;

import static com.norrovio.transaction.WorkScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.work.adapter.ApplyMaterialsAdapter;
import com.bribetor.mainmodule.work.adapter.WorkAdapter;
import com.bribetor.mainmodule.work.model.ApplyInitModel;
import com.bribetor.mainmodule.work.model.WorkListModel;
import com.bribetor.testing.AppStateReset;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WorkAdaptersTest extends AppStateReset {

    private AppCompatActivity host;
    private RecyclerView list;
    private final List<String> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
    }

    @Test
    public void workAdapterShowsCategoryAndMatters() {
        WorkListModel page = new Gson().fromJson("{\"list\":[{\"itemName\":\"企业设立登记\"},{\"itemName\":\"出生登记\"}]}", WorkListModel.class);
        list.setAdapter(new WorkAdapter(host, page.getList(), v -> clicks.add("category " + v.getId()), (type, pos) -> clicks.add(type + ":" + pos)));
        row(list, 0).findViewById(R.id.iv_dept).performClick();
        RecyclerView matters = row(list, 1).findViewById(R.id.recycler_view);
        assertEquals("出生登记", ((TextView) row(matters, 1).findViewById(R.id.tv_title)).getText().toString());
        row(matters, 1).performClick();
        assertEquals("[category " + R.id.iv_dept + ", 1:1]", clicks.toString());
    }

    @Test
    public void applyMaterialsRowsFollowTheirState() {
        ApplyInitModel model = new Gson().fromJson("{\"upProMaterials\":["
                + "{\"materialName\":\"身份证\",\"necessity\":\"1\",\"upProMaterialAttachs\":[{\"attachName\":\"sfz.jpg\"}]},"
                + "{\"materialName\":\"营业执照\",\"necessity\":\"2\",\"windowSubmit\":true},"
                + "{\"materialName\":\"委托书\",\"necessity\":\"0\"}]}", ApplyInitModel.class);
        list.setAdapter(new ApplyMaterialsAdapter(host, model.getUpProMaterials(), (btn, pos) -> clicks.add("btn" + btn + "@" + pos),
                (attach, pos) -> clicks.add("delete " + attach.getAttachName() + "@" + pos), attach -> clicks.add("preview " + attach.getAttachName())));

        assertEquals("身份证", ((TextView) row(list, 0).findViewById(R.id.tv_material)).getText().toString());
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.cb_material)).isChecked());
        assertFalse(row(list, 0).findViewById(R.id.btn_material_02).isEnabled());
        RecyclerView files = row(list, 0).findViewById(R.id.recycler_view);
        row(files, 0).findViewById(R.id.tv_preview).performClick();
        row(files, 0).findViewById(R.id.tv_delete).performClick();

        assertTrue(row(list, 1).findViewById(R.id.btn_material_03).isEnabled());
        assertFalse(row(list, 1).findViewById(R.id.btn_material_01).isEnabled());
        assertEquals(null, ((ImageView) row(list, 1).findViewById(R.id.iv_material)).getDrawable());

        assertFalse(((CheckBox) row(list, 2).findViewById(R.id.cb_material)).isChecked());
        row(list, 2).findViewById(R.id.btn_material_04).performClick();
        assertEquals("[preview sfz.jpg, delete sfz.jpg@0, btn4@2]", clicks.toString());
    }
}
