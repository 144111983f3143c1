/*
 * Hosts PolicyListFragment full screen under a navigation bar whose left button finishes the
 * activity; ARouter can open it by its route path.
 */
package com.bribetor.mainmodule.policy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribetor.baselib.widget.NavigationBar;
import com.bribetor.mainmodule.R;

/** The news list on a screen of its own. */
@Route(path = "/policy/listActivity")
public class PolicyListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_policy_list);
        ((NavigationBar) findViewById(R.id.navi_bar)).setOnLeftBtnClickListener(v -> finish());
        // The fragment goes into fl_container and does its own request and click handling; this
        // activity adds nothing else.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new PolicyListFragment()).commit();
    }
}
