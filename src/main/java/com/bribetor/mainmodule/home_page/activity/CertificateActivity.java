/*
 * Shows a card for the certificate type passed in the "certificate" extra. initView reads that
 * type and picks the card background. It fills the card from the cached login user for the ID card
 * and with masked placeholder text for other types. requestData posts a certificate query and
 * parses the JSON reply into the same text views and the portrait image. The listeners open a
 * detail screen for the type, or check the user's stored photos of the certificate and open either
 * a viewer for them or a screen giving directions for taking new ones.
 */
package com.bribetor.mainmodule.home_page.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.util.BitmapUtil;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.StringUtils;
import com.bribetor.mainmodule.MainConstants;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityCertificateBinding;
import com.bribetor.mainmodule.home_page.http.HttpRequest;
import com.bribetor.mainmodule.mine.activity.CertificateViewActivity;
import com.bribetor.mainmodule.mine.activity.PhotoTipActivity;
import com.bribetor.mainmodule.mine.model.CertDetailListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CertificateActivity extends BaseDataBindingActivity<MainActivityCertificateBinding> {
    /**
     * Set once in initView from the intent extra; the click listeners read it later, so it must be
     * set before any of them fire.
     */
    MainConstants.Certificate certificate;

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_certificate;
    }

    @Override
    public void initView() {
        super.initView();

        certificate = (MainConstants.Certificate) getIntent().getSerializableExtra("certificate");
        binding.naviBar.setTitle(certificate.getName());
        // Each known type gets its own card background; the housing fund type also hides the photo
        // button, so only the other types can reach the photo lookup.
        if (certificate == MainConstants.Certificate.SFZ) {
            binding.llCertificate.setBackgroundResource(R.drawable.main_certificate_sfz_bg);
        } else if (certificate == MainConstants.Certificate.SHBZK) {
            binding.llCertificate.setBackgroundResource(R.drawable.main_certificate_sbk_bg);
        } else if (certificate == MainConstants.Certificate.ZFGJJ) {
            binding.llCertificate.setBackgroundResource(R.drawable.main_certificate_gjj_bg);
            binding.tvCertPhoto.setVisibility(View.GONE);
        }
        // The ID card shows the logged-in user's name, sex, ethnicity and ID number, the number
        // passed through StringUtils.idEncrypt first. Other types show fixed asterisk text and
        // reveal the status view in the fourth row.
        if (certificate == MainConstants.Certificate.SFZ) {
            binding.tv0.setText(LoginCacheUtils.getUserInfo().getUserName());
            binding.tv1Left.setText("性别：" + LoginCacheUtils.getUserInfo().getUserSex());
            binding.tv2Left.setText("民族：" + LoginCacheUtils.getUserInfo().getUserNation());
            binding.tv4Left.setText("证件号：" + StringUtils.idEncrypt(LoginCacheUtils.getUserInfo().getUserCertNum()));
        } else {
            binding.tv1Left.setText("姓名：*****");
            binding.tv2Left.setText("证件号：***********");
            binding.tv4Left.setText("**********");
            binding.tv4Right.setVisibility(View.VISIBLE);
            binding.tv4Right.setText("状态：*******");
        }
    }

    private void requestData(MainConstants.Certificate certificate) {
        // Only the ID card adds query parameters: the holder's ID number, the certificate type and
        // a purpose. Any other type sends an empty map.
        Map<String, String> param = new HashMap<>();
        if (certificate == MainConstants.Certificate.SFZ) {
            param.put("certificateHoderCode", LoginCacheUtils.getUserInfo().getUserCertNum());
            param.put("certificateType", "中华人民共和国居民身份证");
            param.put("usefor", "证照信息");
        }
        showProgress();
        HttpRequest.certificateInfo(param, new CallBackLis<String>() {
            @Override
            public void onSuccess(String code, String data) {
                dismissProgress();
                // Expected reply: head.status, where 0 means success, and data.dataList whose
                // first item holds a "surface" array of name/value pairs.
                JSONObject result = JSON.parseObject(data);
                JSONObject head = result.getJSONObject("head");
                Integer status = head.getInteger("status");
                // A missing or non-zero status shows the server's head message instead of filling
                // the card.
                if (status != null && status == 0) {
                    JSONObject dataJSON = result.getJSONObject("data");
                    JSONArray dataList = dataJSON.getJSONArray("dataList");
                    JSONObject item = dataList.getJSONObject(0);
                    JSONArray surface = item.getJSONArray("surface");
                    // The date of birth arrives as three separate entries and is assembled in the
                    // order they appear. For example a year entry "1990", a month entry "5" and a
                    // day entry "1" give "1990年5月1日".
                    StringBuilder birthday = new StringBuilder();

                    // Each surface entry is matched by its name. Names not listed are ignored, and
                    // a repeated name overwrites the text set earlier.
                    for (int j = 0; j < surface.size(); j++) {
                        JSONObject subItem = surface.getJSONObject(j);
                        String subValue = subItem.getString("value");
                        if (TextUtils.equals(subItem.getString("name"), "姓名")) {
                            binding.tv1Left.setText("姓名：" + subValue);
                        } else if (TextUtils.equals(subItem.getString("name"), "性别")) {
                            binding.tv1Right.setText("性别：" + subValue);
                        } else if (TextUtils.equals(subItem.getString("name"), "民族")) {
                            binding.tv2Right.setText("民族：" + subValue);
                        } else if (TextUtils.equals(subItem.getString("name"), "住址")) {
                            binding.tv3Left.setText("住址：" + subValue);
                        } else if (TextUtils.equals(subItem.getString("name"), "公民身份证号")) {
                            binding.tv4Left.setText("证件号：" + subValue);
                        } else if (TextUtils.equals(subItem.getString("name"), "出生年")) {
                            birthday.append(subValue);
                            birthday.append("年");
                        } else if (TextUtils.equals(subItem.getString("name"), "月")) {
                            birthday.append(subValue);
                            birthday.append("月");
                        } else if (TextUtils.equals(subItem.getString("name"), "日")) {
                            birthday.append(subValue);
                            birthday.append("日");
                        } else if (TextUtils.equals(subItem.getString("name"), "图像")) {
                            // The image entry carries the portrait as Base64, decoded here into a
                            // Bitmap for the image view.
                            Bitmap bitmap = BitmapUtil.base64ToBitmap(subValue);
                            binding.imageView.setImageBitmap(bitmap);
                        }
                    }
                    // Written after the loop so all three date parts are included; with none
                    // present only the label prefix is shown.
                    binding.tv2Left.setText("出生：" + birthday.toString());
                } else {
                    toast(head.getString("message"));
                }
            }

            @Override
            public void onFailure(String code, String message) {
                dismissProgress();
                toast(message);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> {
            finish();
        });
        binding.tvGotoDetail.setOnClickListener(v -> CertificateDetailActivity.actionStart(_context, certificate));
        binding.tvCertPhoto.setOnClickListener(v -> {
            // The certificate id and the two-sided flag depend on the type: the ID card uses "1"
            // (two sides), the social security card "0", and any other type keeps the empty
            // strings.
            String certId = "";
            String isTwoSide = "";
            if (certificate == MainConstants.Certificate.SFZ) {
                certId = "bf677b65bf2511e99bf2fa163e73558c";
                isTwoSide = "1";
            } else if (certificate == MainConstants.Certificate.SHBZK) {
                certId = "cd021f33bf2511e99bf2fa163e73558c";
                isTwoSide = "0";
            }
            // Copies into effectively final locals so the anonymous callback below can capture
            // them.
            String finalCertId = certId;
            String finalIsTwoSide = isTwoSide;
            // Stored photos are looked up by the user's login name and the certificate id chosen
            // above.
            com.bribetor.mainmodule.mine.http.HttpRequest.certDetailList(LoginCacheUtils.getUserInfo().getLoginName(), certId, new CallBackLis<ArrayList<CertDetailListModel>>() {
                @Override
                public void onSuccess(String code, ArrayList<CertDetailListModel> data) {
                    dismissProgress();
                    // Photos already on record open the viewer with the list. A null or empty
                    // result opens the tip screen, which is given the id and side flag for taking
                    // new photos.
                    if (data != null && data.size() > 0) {
                        CertificateViewActivity.actionStart(_context, certificate.getName(), data);
                    } else {
                        PhotoTipActivity.actionStart(_context, certificate.getName(), finalCertId, finalIsTwoSide);
                    }
                }

                @Override
                public void onFailure(String code, String message) {
                    dismissProgress();
                    toast(message);
                }
            });
        });
    }

    /**
     * The enum is passed as a Serializable extra and is read back by initView, so every caller
     * must supply it.
     */
    public static void actionStart(Context context, MainConstants.Certificate certificate) {
        Intent intent = new Intent(context, CertificateActivity.class);
        intent.putExtra("certificate", certificate);
        context.startActivity(intent);
    }
}
