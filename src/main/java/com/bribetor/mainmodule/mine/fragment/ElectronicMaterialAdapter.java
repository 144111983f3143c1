/*
 * Binds file-metadata maps to rows that show a name, a type icon and a line with the type and
 * time, and lets each row open a server preview of its file. Each map is read by the keys
 * file_name, file_type, create_time and file_code. The owning ElectronicMaterialView's activity
 * supplies the progress indicator, error toasts and the context for starting WebActivity. A
 * preview tap sends file_code to filePreview and opens the returned string in WebActivity.
 */
package com.bribetor.mainmodule.mine.fragment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainItemElectronicMaterialBinding;
import com.bribetor.mainmodule.mine.http.HttpRequest;

import java.util.List;
import java.util.Map;

class ElectronicMaterialAdapter extends CommonAdapter<Map<String, String>, MainItemElectronicMaterialBinding> {
    /**
     * Owner whose activity field is used for progress, toasts and starting WebActivity from the
     * click callbacks.
     */
    final ElectronicMaterialView electronicMaterialView;

    ElectronicMaterialAdapter(ElectronicMaterialView electronicMaterialView, Context context, List<Map<String, String>> list) {
        super(context, list);
        this.electronicMaterialView = electronicMaterialView;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_item_electronic_material;
    }

    @Override
    public void setData(CommonViewHolder holder, List<Map<String, String>> datas, int position) {
        ImageView imageType = binding.imageView;
        TextView tvTitle = binding.tvTitle;
        TextView tvFileInfo = binding.tvFileInfo;

        tvTitle.setText(datas.get(position).get("file_name"));
        // The type is upper-cased before matching, so "pdf" and "Pdf" both pick the PDF icon; any
        // type not listed gets the generic icon.
        switch (datas.get(position).get("file_type").toUpperCase()) {
            case "DOC":
                imageType.setImageResource(R.drawable.user_elec_doc);
                break;
            case "DOCX":
                imageType.setImageResource(R.drawable.user_elec_docx);
                break;
            case "XLS":
                imageType.setImageResource(R.drawable.user_elec_xls);
                break;
            case "XLSX":
                imageType.setImageResource(R.drawable.user_elec_xlsx);
                break;
            case "PPT":
                imageType.setImageResource(R.drawable.user_elec_ppt);
                break;
            case "PPTX":
                imageType.setImageResource(R.drawable.user_elec_pptx);
                break;
            case "PDF":
                imageType.setImageResource(R.drawable.user_elec_pdf);
                break;
            case "JPG":
                imageType.setImageResource(R.drawable.user_elec_jpg);
                break;
            case "JPEG":
                imageType.setImageResource(R.drawable.user_elec_jpeg);
                break;
            case "PNG":
                imageType.setImageResource(R.drawable.user_elec_png);
                break;
            // TXT has no icon of its own; a recycled row's earlier icon is cleared.
            case "TXT":
                imageType.setImageDrawable(null);
                break;
            default:
                imageType.setImageResource(R.drawable.user_elec_other);
                break;
        }
        // Uses the raw file_type, not the upper-cased one, so a row with type "pdf" shows "pdf"
        // and a space followed by create_time.
        tvFileInfo.setText(datas.get(position).get("file_type") + " " + datas.get(position).get("create_time"));


        // The listener is set again on every bind and captures this bind's position and list, so a
        // recycled row previews the file it now shows.
        binding.ivPreview.setOnClickListener(v -> {
            electronicMaterialView.activity.showProgress();
            // file_code identifies the file to the preview request; the string returned on success
            // is the URL that WebActivity loads.
            HttpRequest.filePreview(datas.get(position).get("file_code"), new CallBackLis<String>() {
                @Override
                public void onSuccess(String our_code, String queryData) {
                    electronicMaterialView.activity.dismissProgress();
                    String fileName = datas.get(position).get("file_name");
                    // The type passed is the extension with its dot, taken after the last dot. For
                    // example, "a.b.pdf" gives ".pdf"; a name with no dot is passed whole.
                    WebActivity.actionStart(electronicMaterialView.activity, queryData, fileName.substring(Math.max(fileName.lastIndexOf("."), 0)));
                }

                @Override
                public void onFailure(String error_code, String error_des) {
                    electronicMaterialView.activity.dismissProgress();
                    electronicMaterialView.activity.toast(error_des);
                }
            });

        });

    }
}
