/*
 * Checks that the personal-info screen fills its rows for the user logged in as zhangsan, with the
 * phone and certificate numbers partly masked by asterisks. It also checks that tapping the
 * auth-level row starts AuthLevelActivity.
 */
package com.bribetor.mainmodule.mine.activity;

import static com.norrovio.transaction.WorkScreens.binding;
import static com.norrovio.transaction.WorkScreens.logIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.bribetor.baselib.widget.KeyValueView;
import com.bribetor.mainmodule.databinding.MainActivityPersonalInfoBinding;
import com.bribetor.testing.AppStateReset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest extends AppStateReset {

    /**
     * Reads the shown text of a KeyValueView's value label, so each assertion compares plain
     * strings.
     */
    private static String value(KeyValueView row) {
        return row.getTvValue().getText().toString();
    }

    @Test
    public void showsTheUserMaskedAndOpensTheLevelScreen() {
        logIn("zhangsan");
        MainActivityPersonalInfoBinding b = binding(Robolectric.buildActivity(PersonalInfoActivity.class).setup().get());

        assertEquals("zhangsan", value(b.kvUserNick));
        assertEquals("张三", value(b.kvUserName));
        assertEquals("138****0001", value(b.kvPhoneNumber));
        assertEquals("620102********1234", value(b.kvCertificateNo));
        assertEquals("1990年01月01日", value(b.kvBirthday));
        assertEquals("三级认证", value(b.kvAuthLevel));

        // The start is recorded by the application shadow, so getNextStartedActivity hands back
        // the intent the click produced.
        b.kvAuthLevel.performClick();
        assertEquals(AuthLevelActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
