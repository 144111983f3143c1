/*
 * Opens WorkThemeActivity for userType 0, searches themes by name, opens the theme found, and
 * checks that a second search sent before the first is answered leaves no stale rows. A search
 * runs from the keyboard's search action or from the tvSearch button. Either way the list empties
 * at once and fills again from the server.
 */
package com.norrovio.transaction.activity;

import static com.norrovio.transaction.WorkScreens.binding;
import static com.norrovio.transaction.WorkScreens.row;
import static com.norrovio.transaction.WorkScreens.showsNoData;
import static com.norrovio.transaction.WorkScreens.text;
import static com.norrovio.transaction.WorkScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.norrovio.transaction.R;
import com.norrovio.transaction.databinding.TransactionActivityWorkThemeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WorkThemeActivityTest extends AppStateReset {

    @Test
    public void themeFoundByNameOpensItsMatters() throws Exception {
        StubServer.fresh();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkThemeActivity.class).putExtra("userType", 0);
        TransactionActivityWorkThemeBinding b = binding(Robolectric.buildActivity(WorkThemeActivity.class, intent).setup().get());
        // Four themes are listed before any search, and the term 户籍 narrows them to one.
        Await.until(() -> b.recyclerView.getAdapter().getItemCount() == 4);

        b.etSearch.setText("户籍");
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(showsNoData(b.getRoot()));
        Await.until(() -> b.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("户籍办理", text(b.recyclerView, 0, R.id.text_view));

        row(b.recyclerView, 0).performClick();
        Intent matters = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WorkListActivity.class.getName(), matters.getComponent().getClassName());
        // The tapped theme's id and name go to WorkListActivity as themeId and title.
        assertEquals("t-hjbl", matters.getStringExtra("themeId"));
        assertEquals("户籍办理", matters.getStringExtra("title"));

        // A search with the button, and another before its answer: only the last one is listed.
        b.etSearch.setText("婚姻");
        b.tvSearch.performClick();
        assertTrue(showsNoData(b.getRoot()));
        // The 户籍 search is sent right after the 婚姻 one, so both are pending at once. texts must
        // give only 户籍办理, so the answer to 婚姻 must not be listed.
        b.etSearch.setText("户籍");
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("户籍办理", texts(b.recyclerView, R.id.text_view));
    }
}
