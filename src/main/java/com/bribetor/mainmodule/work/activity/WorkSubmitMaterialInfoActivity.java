/*
 * Lets a logged-in user collect files for each material of an application and then submit it.
 * initView reads qlsxCode and the title from the intent and builds the adapter over the shared
 * list. initData fills that list from applyInit. The row buttons go through itemBtnClick. A local
 * file, a certificate or a library file each end in attach, which adds an attachment to that row
 * and refreshes the list. The window button toggles windowSubmit instead. submit checks the
 * required materials, posts the list as JSON and opens the result screen with the returned number.
 */
package com.bribetor.mainmodule.work.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.activity.PermissionResult;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.net.netlistener.FileCallBackLis;
import com.bribetor.baselib.net.upload.UploadRetrofitHelper;
import com.bribetor.baselib.util.Glide4Engine;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityWorkSubmitMaterialInfoBinding;
import com.bribetor.mainmodule.mine.model.CertificateDetailsModule;
import com.bribetor.mainmodule.mine.model.CertificateListModule;
import com.bribetor.mainmodule.mine.model.CertificateModule;
import com.bribetor.mainmodule.work.adapter.ApplyMaterialsAdapter;
import com.bribetor.mainmodule.work.http.HttpRequest;
import com.bribetor.mainmodule.work.model.ApplyInitModel;
import com.bribetor.mainmodule.work.model.ApplyInitModel.UpProMaterialsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntConsumer;

/**
 * 在线办理: the materials of an application for a matter (qlsxCode, taskName), each handed in by
 * upload (1), a certificate (2), at the window (3) or from the material library (4), then submitted.
 */
@Route(path = "/main/transaction_submit")
public class WorkSubmitMaterialInfoActivity extends BaseDataBindingActivity<MainActivityWorkSubmitMaterialInfoBinding> {

    /**
     * Matched in onActivityResult to pick out the Matisse picker's answer from any other result.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    /**
     * The one list the adapter shows. It is changed in place by addAll, attach and removal, and
     * each change is followed by notifyDataSetChanged so the rows match it. Being final keeps the
     * adapter's reference valid.
     */
    private final List<UpProMaterialsBean> list = new ArrayList<>();
    private ApplyMaterialsAdapter adapter;
    /**
     * Read from the intent and sent with both applyInit and applySubmit; it is null if the extra
     * is absent.
     */
    private String qlsxCode;
    /**
     * The row a pending file pick belongs to. The picker's result carries no row, so it is set
     * before Matisse opens and read back in onActivityResult. It holds only the most recent row.
     */
    private int uploadPosition;

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_work_submit_material_info;
    }

    @Override
    public void initView() {
        super.initView();
        qlsxCode = getIntent().getStringExtra("qlsxCode");
        binding.naviBar.setTitle(getIntent().getStringExtra("taskName"));
        // The adapter gets three callbacks. Row buttons go to itemBtnClick. Delete removes that
        // attachment object from the material at position and refreshes. Preview opens the file's
        // address in WebActivity, titled by the attachment name.
        adapter = new ApplyMaterialsAdapter(this, list, this::itemBtnClick, (attach, position) -> {
            list.get(position).getUpProMaterialAttachs().remove(attach);
            adapter.notifyDataSetChanged();
        }, attach -> WebActivity.actionStart(this, attach.getFileUrl(), attach.getAttachName()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Without a login or cached user info, the screen closes and the login route opens.
        // Returning here keeps getLoginName from being called on a missing user.
        if (!LoginCacheUtils.isLogin() || LoginCacheUtils.getUserInfo() == null) {
            finish();
            ARouter.getInstance().build("/login/login").navigation();
            return;
        }
        showProgress();
        // Failing supplies the failure path, which hides progress and shows the message; only
        // success is written here.
        HttpRequest.applyInit(qlsxCode, LoginCacheUtils.getUserInfo().getLoginName(), new Failing<ApplyInitModel>() {
            @Override
            public void onSuccess(String code, ApplyInitModel model) {
                dismissProgress();
                // The materials are appended to the shared list, so the adapter built in initView
                // sees them.
                list.addAll(model.getUpProMaterials());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        binding.tvSubmit.setOnClickListener(v -> submit());
    }

    /**
     * btnIndex 1 picks local files, 2 a certificate, 3 toggles hand-in at the window, and any
     * other value opens the material library. Only case 1 stores the row in a field, because the
     * picker answers through onActivityResult; the other cases keep position in their callbacks.
     */
    private void itemBtnClick(int btnIndex, int position) {
        if (btnIndex == 1) {
            uploadPosition = position;
            // The picker opens only after read permission is granted; a refusal shows a hint and
            // nothing is picked.
            initPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, result -> {
                if (result == PermissionResult.SUCCESS) {
                    Matisse.from(this).choose(MimeType.ofAll()).imageEngine(new Glide4Engine()).forResult(REQUEST_CODE_CHOOSE);
                } else {
                    toast("为了使用此功能，需要您去设置中开启读写权限");
                }
            });
        } else if (btnIndex == 2) {
            chooseCertificate(position);
        } else if (btnIndex == 3) {
            // Flips the row's window flag, so a second press undoes the first.
            list.get(position).setWindowSubmit(!list.get(position).isWindowSubmit());
            adapter.notifyDataSetChanged();
        } else {
            chooseMaterial(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs this request code, an OK result and non-null data; a cancelled pick does nothing.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK && data != null) {
            // Each chosen path becomes a separate upload to the same row. For example, three files
            // give three uploads and three attachments on row uploadPosition.
            for (String path : Matisse.obtainPathResult(data)) {
                upload(uploadPosition, new File(path));
            }
        }
    }

    private void upload(int position, File file) {
        showProgress();
        // The file goes to a fixed upload address through its own Retrofit helper, not the
        // interface/link path.
        UploadRetrofitHelper.getInstance().uploadFile("http://app.portal.example/movePortal/uploadImg", file, new FileCallBackLis() {
            @Override
            public void onSuccess(String result) {
                dismissProgress();
                try {
                    // The attachment takes the local file name and the fileUrl from the JSON
                    // answer. An answer that is not JSON with fileUrl is shown as a toast, and
                    // nothing is attached.
                    attach(position, file.getName(), new JSONObject(result).getString("fileUrl"));
                } catch (JSONException e) {
                    toast(result);
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgress();
                toast(error);
            }

            // Upload progress is not shown beyond the progress indicator.
            @Override
            public void onProgress(int precent) {
            }
        });
    }

    /** One of the user's electronic certificates, opened from its first detail's file. */
    private void chooseCertificate(int position) {
        HashMap<String, Object> map = new HashMap<>();
        // The holder code is the personal or company number that certNum picks.
        map.put("certificateHoderCode", certNum());
        map.put("usefor", "移动端调用");
        showProgress();
        com.bribetor.mainmodule.mine.http.HttpRequest.getCertificate(map, new Failing<CertificateModule<CertificateListModule>>() {
            @Override
            public void onSuccess(String code, CertificateModule<CertificateListModule> certificates) {
                dismissProgress();
                List<CertificateListModule> certs = certificates.getData().getDataList();
                // names is built in the same order as certs, so the dialog index which selects
                // both the certificate and its label.
                List<String> names = new ArrayList<>();
                for (CertificateListModule cert : certs) {
                    names.add(cert.getCertificateType());
                }
                choose("证照", names, which -> {
                    HashMap<String, Object> detail = new HashMap<>();
                    // A second request fetches the chosen certificate's details by its ID.
                    detail.put("CertificateID", certs.get(which).getCertificateID());
                    detail.put("usefor", "移动端调用");
                    showProgress();
                    com.bribetor.mainmodule.mine.http.HttpRequest.getCertificateDetails(detail, new Failing<CertificateModule<CertificateDetailsModule>>() {
                        @Override
                        public void onSuccess(String code, CertificateModule<CertificateDetailsModule> details) {
                            dismissProgress();
                            // Attaches the first detail's file under the certificate type's name,
                            // so the detail list needs at least one entry.
                            attach(position, names.get(which), details.getData().getDataList().get(0).getFileUrl());
                        }
                    });
                });
            }
        });
    }

    /** One of the user's electronic materials, opened from its preview address. */
    private void chooseMaterial(int position) {
        showProgress();
        // Asks for the user's library files by the same certNum; the answer arrives as a raw JSON
        // string.
        com.bribetor.mainmodule.mine.http.HttpRequest.getElecList(certNum(), new Failing<String>() {
            @Override
            public void onSuccess(String code, String json) {
                dismissProgress();
                // Gson reads the answer as an array of string maps. file_name labels each entry,
                // and file_code is what filePreview needs.
                List<Map<String, String>> files = new Gson().fromJson(json, new TypeToken<List<Map<String, String>>>() {
                }.getType());
                List<String> names = new ArrayList<>();
                for (Map<String, String> file : files) {
                    names.add(file.get("file_name"));
                }
                choose("材料库", names, which -> {
                    showProgress();
                    // The preview request turns the chosen file's code into an address, which is
                    // then attached under the file's name.
                    com.bribetor.mainmodule.mine.http.HttpRequest.filePreview(files.get(which).get("file_code"), new Failing<String>() {
                        @Override
                        public void onSuccess(String code, String url) {
                            dismissProgress();
                            attach(position, names.get(which), url);
                        }
                    });
                });
            }
        });
    }

    /**
     * Shows a plain list dialog; tapping item i passes i to picked, and setItems closes the dialog
     * on that tap.
     */
    private void choose(String title, List<String> names, IntConsumer picked) {
        new AlertDialog.Builder(this).setTitle(title)
                .setItems(names.toArray(new String[0]), (dialog, which) -> picked.accept(which)).show();
    }

    /**
     * All three file sources end here. The attachment is appended to the material at position and
     * the list is refreshed, so that row's attachment list must be non-null.
     */
    private void attach(int position, String name, String fileUrl) {
        list.get(position).getUpProMaterialAttachs().add(new UpProMaterialsBean.UpProMaterialAttachsBean(name, fileUrl));
        adapter.notifyDataSetChanged();
    }

    private void submit() {
        // Stops at the first material whose necessity is "1" and whose check flag is false, and
        // names it. check is never set in this class.
        for (UpProMaterialsBean material : list) {
            if (TextUtils.equals(material.getNecessity(), "1") && !material.isCheck()) {
                toast("请提交必要材料：" + material.getMaterialName());
                return;
            }
        }
        showProgress();
        // The whole list, with its attachments and window flags, goes as JSON in one field. On
        // success the returned number opens ApplyResultActivity and this screen finishes.
        HttpRequest.applySubmit(qlsxCode, LoginCacheUtils.getUserInfo().getLoginName(), new Gson().toJson(list), new Failing<String>() {
            @Override
            public void onSuccess(String code, String projectNo) {
                dismissProgress();
                ApplyResultActivity.actionStart(_context, projectNo);
                finish();
            }
        });
    }

    /** A person's ID number, else the company's. */
    private static String certNum() {
        // userType "10" picks the personal ID number; every other type uses the company number.
        // The cached user must exist, as initData requires.
        UserInfoModel user = LoginCacheUtils.getUserInfo();
        return TextUtils.equals(user.getUserType(), "10") ? user.getUserCertNum() : user.getCorpCertNum();
    }

    /** A request of this screen: a failure ends its progress and is told. */
    private abstract class Failing<T> implements CallBackLis<T> {
        @Override
        public void onFailure(String code, String msg) {
            dismissProgress();
            toast(msg);
        }
    }
}
