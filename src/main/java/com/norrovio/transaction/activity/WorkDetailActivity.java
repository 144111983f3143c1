/*
 * Shows one matter's guide. initView reads the id, name and deal flag from the intent and shows
 * the name at once. initData fetches the detail by id, keeps it in detail and fills the views
 * through show. The material and question dialogs read that stored detail, so they do nothing
 * until the fetch succeeds. The flow button fetches the flow separately, writes it to an XML file
 * and then routes to the flow screen, while the online button routes to submission with the id and
 * name.
 */
package com.norrovio.transaction.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Xml;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.norrovio.transaction.R;
import com.norrovio.transaction.databinding.TransactionActivityWorkDetailBinding;
import com.norrovio.transaction.http.HttpRequest;
import com.norrovio.transaction.model.WorkDetailModel;

import org.xmlpull.v1.XmlSerializer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One matter's guide: its facts, conditions, basis, fees, materials and questions. Reached by
 * actionStart and by the route with the extras qlsxCode (the matter's rowGuid), deal ("1" when it
 * can be handled online) and taskName.
 */
@Route(path = "/transaction/detail")
public class WorkDetailActivity extends BaseDataBindingActivity<TransactionActivityWorkDetailBinding> {

    /**
     * Read from the qlsxCode extra; used for the detail fetch, the flow fetch and the submission
     * route.
     */
    private String rowGuid;
    private String taskName;
    /**
     * Null until the detail request succeeds; the material and FAQ handlers return early while it
     * is null.
     */
    private WorkDetailModel detail;

    @Override
    public int getLayoutID() {
        return R.layout.transaction_activity_work_detail;
    }

    @Override
    public void initView() {
        super.initView();
        rowGuid = getIntent().getStringExtra("qlsxCode");
        taskName = getIntent().getStringExtra("taskName");
        binding.naviBar.setTitle("办事指南");
        binding.tvQlName.setText(taskName);
        // Only the exact string "1" shows the online button; null or any other value hides it and
        // removes its space.
        binding.tvOnlineProcessing.setVisibility(TextUtils.equals(getIntent().getStringExtra("deal"), "1") ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        showProgress();
        HttpRequest.getWorkDetails(rowGuid, new CallBackLis<WorkDetailModel>() {
            @Override
            public void onSuccess(String code, WorkDetailModel model) {
                dismissProgress();
                // Stored before show so the click handlers can use the same model afterwards.
                detail = model;
                show(model);
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissProgress();
                toast(msg);
            }
        });
    }

    private void show(WorkDetailModel model) {
        WorkDetailModel.BasicBean basic = model.getBasic();
        // Replaces the name taken from the intent with the server's value.
        binding.tvQlName.setText(basic.getTaskName());
        binding.tvOrg.setText(basic.getDeptName());
        binding.kvSxlx.setValueText(basic.getTaskType());
        binding.kvSxbm.setValueText(basic.getTaskCode());
        binding.kvBjlx.setValueText(basic.getProjectType());
        binding.kvXscj.setValueText(basic.getUseLevel());
        binding.kvFwdx.setValueText(basic.getServerType());
        // The unit is appended here, so a value of 5 shows as "5个工作日".
        binding.kvFdqx.setValueText(basic.getAnticipateDay() + "个工作日");
        binding.kvCnqx.setValueText(basic.getPromiseDay() + "个工作日");
        binding.kvDdcs.setValueText(basic.getLimitSceneNum() + "次");
        // Only the string "1" reads as 是; anything else, null included, reads as 否.
        binding.kvSfsf.setValueText("1".equals(basic.getIsFee()) ? "是" : "否");
        binding.kvLxdh.setValueText(basic.getLinkWay());
        binding.kvTsdh.setValueText(basic.getSuperviseWay());
        // nonNull keeps a missing value from showing as the text "null" after the label.
        binding.tvBlsj.setText("办理时间：" + nonNull(basic.getTransactTime()));
        binding.tvBldd.setText("办理地点：" + nonNull(basic.getTransactAddr()));
        binding.tvSltj.setText(basic.getAcceptCondition());
        binding.tvSdyj.setText(basic.getByLaw());
        StringBuilder fees = new StringBuilder();
        // One fee per line, with a newline only between entries: two fees give "A：x\nB：y". A null
        // fee list loops zero times through list.
        for (WorkDetailModel.FeeBean fee : list(model.getFee())) {
            fees.append(fees.length() > 0 ? "\n" : "").append(fee.getFeeName()).append("：").append(nonNull(fee.getFeeStand()));
        }
        binding.tvSfbz.setText(fees);
        // An empty result hides the divider, header and text together, so no empty section is
        // left.
        int feeVisibility = fees.length() > 0 ? View.VISIBLE : View.GONE;
        binding.viewSfbz.setVisibility(feeVisibility);
        binding.atvSfbz.setVisibility(feeVisibility);
        binding.tvSfbz.setVisibility(feeVisibility);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Lets for-each loops treat a null list as empty; the empty list is not stored back anywhere.
     */
    private static <T> List<T> list(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Switches between three lines and no limit; any maximum other than 3, the default no-limit
     * included, becomes 3 on the first tap.
     */
    private static void toggle(TextView text) {
        text.setMaxLines(text.getMaxLines() == 3 ? Integer.MAX_VALUE : 3);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        binding.atvSltj.setOnClickListener(v -> toggle(binding.tvSltj));
        binding.atvSdyj.setOnClickListener(v -> toggle(binding.tvSdyj));
        binding.atvSfbz.setOnClickListener(v -> toggle(binding.tvSfbz));
        binding.llMaterial.setOnClickListener(v -> {
            if (detail == null) {
                return;
            }
            // An empty material list still opens the dialog, with only the title and button.
            List<String> names = new ArrayList<>();
            for (WorkDetailModel.MaterialBean material : list(detail.getMaterial())) {
                names.add(material.getMaterialName());
            }
            new AlertDialog.Builder(this).setTitle("办理材料")
                    .setItems(names.toArray(new String[0]), null).setPositiveButton("确定", null).show();
        });
        binding.tvFaq.setOnClickListener(v -> {
            if (detail == null) {
                return;
            }
            // Each question-and-answer pair ends with a blank line; trim removes the trailing
            // newlines, and an empty result shows the placeholder message instead.
            StringBuilder faq = new StringBuilder();
            for (WorkDetailModel.QuestionsBean q : list(detail.getQuestions())) {
                faq.append("问：").append(q.getQuestion()).append("\n答：").append(q.getAnswer()).append("\n\n");
            }
            new AlertDialog.Builder(this).setTitle("常见问题")
                    .setMessage(faq.length() > 0 ? faq.toString().trim() : "暂无常见问题").setPositiveButton("确定", null).show();
        });
        binding.atvHandleFlow.setOnClickListener(v -> {
            showProgress();
            // Fetched again on every tap, without caching; the progress indicator is dismissed in
            // both callbacks.
            HttpRequest.getHandleFlow(rowGuid, new CallBackLis<Map<String, String>>() {
                @Override
                public void onSuccess(String code, Map<String, String> flow) {
                    dismissProgress();
                    try {
                        // The file is written before navigating so the flow screen reads this
                        // flow; on IOException there is no navigation and the message is shown in
                        // a toast.
                        saveHandleFlow(flow);
                        ARouter.getInstance().build("/main/transaction_work_handle_flow").withString("taskName", taskName).navigation();
                    } catch (IOException e) {
                        toast(e.getMessage());
                    }
                }

                @Override
                public void onFailure(String code, String msg) {
                    dismissProgress();
                    toast(msg);
                }
            });
        });
        // Passes the same extra keys this screen reads, with rowGuid under qlsxCode.
        binding.tvOnlineProcessing.setOnClickListener(v ->
                ARouter.getInstance().build("/main/transaction_submit").withString("qlsxCode", rowGuid).withString("taskName", taskName).navigation());
    }

    /** Writes the flow (TYPE, CONTENT, FILENAME, FILECONTENT) to HandleFlow.xml in the external cache, where the flow screen reads it. */
    private void saveHandleFlow(Map<String, String> flow) throws IOException {
        XmlSerializer xml = Xml.newSerializer();
        // try-with-resources closes the stream even when writing throws; FileOutputStream
        // truncates the file, so each call replaces the previous one.
        try (FileOutputStream out = new FileOutputStream(new File(getExternalCacheDir(), "HandleFlow.xml"))) {
            xml.setOutput(out, "utf-8");
            xml.startDocument("utf-8", null);
            xml.startTag(null, "FLOW");
            // Each map key becomes an element name under FLOW with its value as text, so {TYPE=a}
            // writes <FLOW><TYPE>a</TYPE></FLOW>; elements follow the map's iteration order.
            for (Map.Entry<String, String> tag : flow.entrySet()) {
                xml.startTag(null, tag.getKey()).text(tag.getValue()).endTag(null, tag.getKey());
            }
            xml.endTag(null, "FLOW");
            // endDocument flushes the serializer before the stream is closed, so no output is left
            // buffered.
            xml.endDocument();
        }
    }

    /**
     * Uses the same extra keys initView reads, so it and the route give the screen the same data.
     */
    public static void actionStart(Context context, String taskName, String rowGuid, String deal) {
        Intent intent = new Intent(context, WorkDetailActivity.class);
        intent.putExtra("taskName", taskName);
        intent.putExtra("qlsxCode", rowGuid);
        intent.putExtra("deal", deal);
        context.startActivity(intent);
    }
}
