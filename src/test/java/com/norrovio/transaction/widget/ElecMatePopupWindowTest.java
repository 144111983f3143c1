/*
 * Shows ElecMatePopupWindow over PhoneHandleActivity for the signed-in user "zhangsan". It checks
 * that the popup lists that user's two attachments from the server, adds one view to the given
 * layout while shown, and removes it on disms. The test adds a RelativeLayout to the activity's
 * content so it can count what the popup puts there.
 */
package com.norrovio.transaction.widget;

import static com.norrovio.transaction.WorkScreens.logIn;
import static com.norrovio.transaction.WorkScreens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.norrovio.transaction.R;
import com.norrovio.transaction.activity.PhoneHandleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElecMatePopupWindowTest extends AppStateReset {

    @Test
    public void popupListsTheUsersAttachmentsOverADimmedScreen() {
        logIn("zhangsan");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneHandleActivity.class).putExtra("areaCode", "620124000000");
        PhoneHandleActivity activity = Robolectric.buildActivity(PhoneHandleActivity.class, intent).setup().get();
        RelativeLayout content = new RelativeLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(content);

        // 480 is passed as given, and content is the layout the popup dims by adding a view to it.
        ElecMatePopupWindow popup = new ElecMatePopupWindow(activity, 480, content);
        popup.show(activity.findViewById(R.id.navi_bar));
        RecyclerView files = popup.getContentView().findViewById(R.id.recycler_view);
        Await.until(() -> files.getAdapter().getItemCount() == 2);
        assertEquals("营业执照副本.pdf", text(files, 1, R.id.tv_name));
        // The layout has one child while the popup is up, and disms must take it away again.
        assertEquals(1, content.getChildCount());

        popup.disms();
        assertEquals(0, content.getChildCount());
    }
}
