/*
 * Shows the logged-in user's profile from the login cache as key-value rows. setData runs on every
 * onResume, so the rows are reread from the cache each time the screen comes back to the
 * foreground, for instance after returning from AuthLevelActivity. Phone and ID numbers are masked
 * by StringUtils before display, and the birthday is reformatted. The verification-level row is
 * styled as a link that opens AuthLevelActivity.
 */
package com.bribetor.mainmodule.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.StringUtils;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityPersonalInfoBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class PersonalInfoActivity extends BaseDataBindingActivity<MainActivityPersonalInfoBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_personal_info;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setData();
    }

    private void setData() {
        UserInfoModel userInfo = LoginCacheUtils.getUserInfo();
        binding.kvUserNick.setValueText(userInfo.getLoginName());
        binding.kvUserName.setValueText(userInfo.getUserName());
        // Only the masked results of the StringUtils helpers are set on these rows.
        binding.kvPhoneNumber.setValueText(StringUtils.secretPhone(userInfo.getUserMobile()));
        binding.kvCertificateNo.setValueText(StringUtils.secretIdCard(userInfo.getUserCertNum()));
        binding.kvSex.setValueText(userInfo.getUserSex());
        String userBirthday = userInfo.getUserBirthday();
        // The birthday is stored as yyyyMMdd, so "19900105" shows as 1990年01月05日; an empty value,
        // or one that fails to parse, leaves the row unchanged.
        if (!TextUtils.isEmpty(userBirthday)) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
                SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
                binding.kvBirthday.setValueText(displayFormat.format(inputFormat.parse(userBirthday)));
            } catch (ParseException ignored) {
            }
        }
        binding.kvAuthLevel.setValueText(userInfo.getRealLvlName());
        // The auth-level value is tinted blue and given a right arrow so it reads as tappable; its
        // click handler in initListener opens AuthLevelActivity.
        binding.kvAuthLevel.getTvValue().setTextColor(ContextCompat.getColor(_context, R.color.blue_700));
        Drawable drawable = ContextCompat.getDrawable(_context, R.drawable.main_arrow_right);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so its intrinsic size
        // is applied first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        binding.kvAuthLevel.getTvValue().setCompoundDrawables(null, null, drawable, null);
        binding.kvAuthLevel.getTvValue().setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.padding_normal));
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        binding.kvAuthLevel.setOnClickListener(v -> AuthLevelActivity.actionStart(_context));
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        context.startActivity(intent);
    }
}
