/*
 * Hosts ServiceFragment in a bare AppCompatActivity against a fresh stub. It waits for the list of
 * service types, reads an app from the nested list inside the first type's row, and checks that
 * tapping that app starts ServiceDetailActivity with the app's id and url.
 */
package com.bribetor.mainmodule.service;

import static com.norrovio.transaction.WorkScreens.row;
import static com.norrovio.transaction.WorkScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.service.activity.ServiceDetailActivity;
import com.bribetor.mainmodule.service.fragment.ServiceFragment;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest extends AppStateReset {

    @Test
    public void servicesByTypeOpenTheirDetail() throws Exception {
        StubServer.fresh();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ServiceFragment tab = ServiceFragment.getInstance();
        // commitNow adds the fragment synchronously, so getView is available on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView types = tab.getView().findViewById(R.id.recycler_view);
        // The adapter is null until the stub answers, so the null check must come before the item
        // count; the stub serves 2 types.
        Await.until(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 2);
        assertEquals("缴费服务", text(types, 1, R.id.tv_title));

        // Each type row holds its own recycler_view with the apps of that type; the second app of
        // the first type is 社保查询.
        RecyclerView apps = row(types, 0).findViewById(R.id.recycler_view);
        assertEquals("社保查询", text(apps, 1, R.id.tv_name));
        row(apps, 1).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ServiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a-sb", detail.getStringExtra("appId"));
        // The detail screen receives the app's id and its own url from the tapped row.
        assertEquals("http://127.0.0.1:8089/app/sb", detail.getStringExtra("url"));
    }
}
