/*
 * Shows the outcome of a submitted application. actionStart puts one string under the "data"
 * extra. initData reads that string back, hides llSearchPwd and passes the string to
 * HttpRequest.applyResult. On success, every field on screen is filled from the response's
 * getUpProAccept() object. A progress indicator is shown before the request and dismissed in both
 * callbacks. The tvWdbj link opens WdbjActivity with null data.
 */
package com.bribetor.mainmodule.work.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.util.SpannableStringUtils;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityApplyResultBinding;
import com.bribetor.mainmodule.mine.activity.WdbjActivity;
import com.bribetor.mainmodule.work.http.HttpRequest;
import com.bribetor.mainmodule.work.model.SubmitResultModel;

/**
 * @description 申报结果
 */
public class ApplyResultActivity extends BaseDataBindingActivity<MainActivityApplyResultBinding> {

  @Override
  public int getLayoutID() {
    return R.layout.main_activity_apply_result;
  }

  @Override
  public void initView() {
    super.initView();
  }


  @Override
  public void initData() {
    super.initData();
    String data = getIntent().getStringExtra("data");
    // Hidden before the request starts, so it stays hidden whatever the request returns.
    binding.llSearchPwd.setVisibility(View.GONE);
    requestData(data);
  }


  @Override
  public void initListener() {
    super.initListener();
    binding.naviBar.setOnLeftBtnClickListener(v -> finish());
    binding.tvWdbj.setOnClickListener(v -> {
      WdbjActivity.actionStart(_context, null);
    });
  }

  private void requestData(String data) {
    // Paired with dismissProgress in both onSuccess and onFailure, so the indicator ends on either
    // outcome.
    showProgress();
    HttpRequest.applyResult(data, new CallBackLis<SubmitResultModel>() {
      @Override
      public void onSuccess(String respCode, SubmitResultModel resp) {
        dismissProgress();
        binding.tvServName.setText(resp.getUpProAccept().getTaskName());
        binding.tvServCode.setText(resp.getUpProAccept().getTaskCode());
        binding.tv1.setText("尊敬的" + resp.getUpProAccept().getApplyerName() + "用户:");
        // Three segments are joined in order: plain text, the project name in brackets drawn in
        // the orange color resource, then plain text again.
        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("    您好，您申报的")
            .append(_context, "[" + resp.getUpProAccept().getApplyProjectName() + "]")
            .setForegroundColor(ContextCompat.getColor(_context, R.color.orange))
            .append(_context, "办件已经申报成功。")
            .create(_context);
        binding.tv2.setText(builder);
        // The project number is wrapped in the same square brackets as the project name above.
        binding.tvBjsbh.setText("[" + resp.getUpProAccept().getProjectNo() + "]");
        binding.tvMessage.setText("请截图\"申报告知单\"，预审通过后，您可携带此\"申报告知单\"截图前往窗口后继续办理。");
      }

      @Override
      public void onFailure(String respCode, String message) {
        // Only the progress indicator is cleared here, so the text views keep whatever the layout
        // gives them.
        dismissProgress();
      }
    });
  }

  public static void actionStart(Context context, String data) {
    Intent intent = new Intent(context, ApplyResultActivity.class);
    intent.putExtra("data", data);
    context.startActivity(intent);
  }
}
