/*
 * Checks the mine tab for lisi: MineFragment is added to a plain AppCompatActivity, the header
 * shows the user name and the auth-level badge, and the subscribed-services list loads one entry.
 * Tapping the favourites row must then start FavoriteActivity.
 */
package com.bribetor.mainmodule.mine.fragment;

import static com.norrovio.transaction.WorkScreens.logIn;
import static com.norrovio.transaction.WorkScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.mine.activity.FavoriteActivity;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends AppStateReset {

    @Test
    public void loggedInUserSeesHeaderAndSubscriptionsAndOpensFavourites() {
        logIn("lisi");

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment tab = new MineFragment();
        // commitNow attaches the fragment at once, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View view = tab.getView();
        assertEquals("lisi", ((TextView) view.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_auth_level).getVisibility());
        RecyclerView services = view.findViewById(R.id.rv_subscribe_service);
        // The adapter may still be null while the list loads, hence the null check inside the
        // wait.
        Await.until(() -> services.getAdapter() != null && services.getAdapter().getItemCount() == 1);
        // text reads the tv_name label of the item at position 0.
        assertEquals("社保查询", text(services, 0, R.id.tv_name));

        view.findViewById(R.id.tv_my_favorite).performClick();
        assertEquals(FavoriteActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
