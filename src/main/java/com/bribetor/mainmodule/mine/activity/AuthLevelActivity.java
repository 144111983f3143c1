/*
 * Shows the user's verification level and offers buttons to move up to levels three and four.
 * initView injects the routed service, reads the cached user's level by stripping the "RC" prefix,
 * and colors the button for the next reachable step red and the others gray. Both click handlers
 * check that same level before handing off to the service. A successful level-four result that
 * comes back under REQUEST_CODE closes the screen.
 */
package com.bribetor.mainmodule.mine.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.service.AuthLevelService;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityAuthLevelBinding;

@Route(path = "/user/authLevel")
public class AuthLevelActivity extends BaseDataBindingActivity<MainActivityAuthLevelBinding> {

    /**
     * Filled by ARouter.inject in initView from the provider at this route; it may stay null, so
     * every use is guarded.
     */
    @Autowired(name = "/login/service")
    AuthLevelService authLevelService;

    /**
     * Numeric level parsed once in initView and read by both click handlers, for example "RC3"
     * gives 3.
     */
    private int lvl;
    private static final int REQUEST_CODE = 300;

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_auth_level;
    }

    @Override
    public void initView() {
        super.initView();
        ARouter.getInstance().inject(this);
        // replaceFirst removes the first "RC", so "RC2" becomes "2" and parses to 2.
        lvl = Integer.parseInt(LoginCacheUtils.getUserInfo().getRealLvl().replaceFirst("RC", ""));
        // Below 3 the next step is level three, so only that button is red; at exactly 3 only the
        // level-four button is red; above 3 both are gray.
        if (lvl < 3) {
            binding.tv3AuthLevel.setBackgroundResource(R.drawable.shape_btn_red);
            binding.tv4AuthLevel.setBackgroundResource(R.drawable.shape_btn_gray);
        } else if (lvl == 3) {
            binding.tv3AuthLevel.setBackgroundResource(R.drawable.shape_btn_gray);
            binding.tv4AuthLevel.setBackgroundResource(R.drawable.shape_btn_red);
        } else {
            binding.tv3AuthLevel.setBackgroundResource(R.drawable.shape_btn_gray);
            binding.tv4AuthLevel.setBackgroundResource(R.drawable.shape_btn_gray);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        binding.tv3AuthLevel.setOnClickListener(v -> {
            // At or past level three, the handler shows "you have already passed level-three
            // verification" and stops.
            if (lvl >= 3) {
                toast("您已经通过三级认证");
                return;
            }
            if (authLevelService != null) {
                authLevelService.threeAuthLevel(AuthLevelActivity.this);
            }
        });
        binding.tv4AuthLevel.setOnClickListener(v -> {
            // Level four needs level three first: 4 or more gets an "already passed" toast, below
            // 3 a "complete level three first" toast, and only a level of exactly 3 reaches the
            // service.
            if (lvl >= 4) {
                toast("您已经通过四级认证");
            } else if (lvl < 3) {
                toast("您需要三级认证之后才能四级认证");
            } else {
                if (authLevelService != null) {
                    // REQUEST_CODE is passed so the outcome returns to onActivityResult below.
                    authLevelService.fourAuthLevel(AuthLevelActivity.this, REQUEST_CODE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: only an OK result for the level-four request closes this screen,
        // and a cancelled flow leaves it open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            finish();
        }
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AuthLevelActivity.class);
        context.startActivity(intent);
    }
}
