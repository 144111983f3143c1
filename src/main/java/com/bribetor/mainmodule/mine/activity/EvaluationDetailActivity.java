/*
 * Fetches the case named by the doId extra and builds its text: the service name as the title,
 * then the case number and accept time, plus satisfaction and content once evaluated is "1".
 * commit checks that a satisfaction is chosen. It then sends the doId, the chosen button's label,
 * the trimmed content and the encrypted login name. The reply's status decides between finishing
 * and showing the server's message.
 */
package com.bribetor.mainmodule.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityEvaluationDetailBinding;
import com.bribetor.mainmodule.mine.http.HttpRequest;
import com.bribetor.mainmodule.mine.model.EvaluateDetailModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * One case's evaluation: what was given, or, while there is none, the form to give it (a
 * satisfaction must be chosen).
 */
public class EvaluationDetailActivity extends BaseDataBindingActivity<MainActivityEvaluationDetailBinding> {

    private String doId;

    public static void actionStart(Context context, String doId) {
        Intent intent = new Intent(context, EvaluationDetailActivity.class);
        intent.putExtra("doId", doId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_evaluation_detail;
    }

    @Override
    public void initData() {
        super.initData();
        doId = getIntent().getStringExtra("doId");
        showProgress();
        HttpRequest.getEvaluateDetail(doId, new CallBackLis<EvaluateDetailModel>() {
            @Override
            public void onSuccess(String code, EvaluateDetailModel model) {
                dismissProgress();
                binding.tvTitle.setText(model.getServName());
                String info = "办件编号：" + model.getCaseNo() + "\n受理时间：" + model.getAcceptTime();
                // Any value other than "1", null included, counts as not evaluated, because
                // TextUtils.equals handles null. Example: evaluated "0" gives two info lines and a
                // visible form; "1" gives four lines and hides the form.
                boolean evaluated = TextUtils.equals(model.getEvaluated(), "1");
                if (evaluated) {
                    info += "\n满意度：" + model.getSatisfaction() + "\n评价内容：" + model.getContent();
                }
                binding.tvInfo.setText(info);
                binding.llCommit.setVisibility(evaluated ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissProgress();
                toast(msg);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        binding.btnCommit.setOnClickListener(v -> commit());
    }

    private void commit() {
        // With no button checked the group returns -1 (View.NO_ID), and findViewById of that
        // returns null, which is the case refused below.
        RadioButton checked = findViewById(binding.rgSatisfaction.getCheckedRadioButtonId());
        if (checked == null) {
            toast("请选择满意度");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("doId", doId);
        // The value sent is the checked button's own label text, so changing the labels in the
        // layout changes what the server receives.
        params.put("satisfaction", checked.getText().toString());
        // The content may be empty; only the satisfaction is required.
        params.put("content", binding.etContent.getText().toString().trim());
        try {
            params.put("loginname", HttpRequest.encryptedLoginName());
        } catch (Exception e) {
            toast(e.getMessage());
            return;
        }
        showProgress();
        HttpRequest.evaluateCommit(params, new CallBackLis<String>() {
            @Override
            public void onSuccess(String code, String reply) {
                dismissProgress();
                // The reply arrives as a raw string and is parsed into a JsonObject here. Any
                // status other than "1" shows the reply's message and keeps the form open for
                // another try.
                JsonObject result = new Gson().fromJson(reply, JsonObject.class);
                if ("1".equals(result.get("status").getAsString())) {
                    toast("评价成功");
                    finish();
                } else {
                    toast(result.get("message").getAsString());
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissProgress();
                toast(msg);
            }
        });
    }
}
