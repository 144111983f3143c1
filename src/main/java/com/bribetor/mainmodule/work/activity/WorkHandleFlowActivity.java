/*
 * Shows handling-flow content from HandleFlow.xml in the app's external cache directory, as text,
 * an image, or both. initData parses the file on a new thread with an XmlPullParser. The parser
 * collects the text of the TYPE, CONTENT, FILENAME and FILECONTENT elements into a map. That map
 * is then posted to the UI thread, where handleResp picks which views to show from TYPE. The
 * screen can be opened through its route path or through actionStart, which puts a "taskName"
 * extra.
 */
package com.bribetor.mainmodule.work.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.util.BitmapUtil;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityWorkHandleFlowBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

@Route(path = "/main/transaction_work_handle_flow")
public class WorkHandleFlowActivity extends BaseDataBindingActivity<MainActivityWorkHandleFlowBinding> {

    /**
     * Resolved against getExternalCacheDir() in initData, so the file has to be present there
     * before this screen loads.
     */
    public static final String FILE_NAME = "HandleFlow.xml";

    public static void actionStart(Context context, String taskName) {
        Intent intent = new Intent(context, WorkHandleFlowActivity.class);
        intent.putExtra("taskName", taskName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_work_handle_flow;
    }

    @Override
    public void initData() {
        super.initData();
        File file = new File(this.getExternalCacheDir(), FILE_NAME);
        // File reading and parsing run off the main thread. handleResp touches views, so it is
        // posted back with runOnUiThread.
        new Thread(() -> {
            //同步加载并解析xml文件
            Map<String, String> map = parseXMLWithPull(file);
            runOnUiThread(() -> handleResp(map));
        }).start();
    }

    private void handleResp(Map<String, String> map) {
        // Null means the parse threw an XML or IO error, including a missing file. A file without
        // TYPE does not say what to show either.
        if (map == null || map.get("TYPE") == null) {
            return;
        }
        String type = map.get("TYPE").trim();//掐头去尾
        // A TYPE of "1" shows only text. "2" shows only the image. Any other value shows both text
        // and image.
        if (TextUtils.equals(type, "1")) {//文字
            binding.textView.setVisibility(View.VISIBLE);
            binding.textView.setText(map.get("CONTENT"));
        } else {//图片
            // Keeps the part after the first comma when FILECONTENT has one; otherwise keeps the
            // whole value. For example, "head,AAAA" splits into two pieces and gives "AAAA", while
            // "AAAA" alone gives "AAAA". Every type except "1" reads FILECONTENT here.
            String imageBase64 = map.get("FILECONTENT").split(",")[(map.get("FILECONTENT").split(",").length) > 1 ? 1 : 0];
            if (TextUtils.equals(type, "2")) {//图片
                binding.imageView.setVisibility(View.VISIBLE);
                Bitmap bitmap = BitmapUtil.base64ToBitmap(imageBase64);
                binding.imageView.setImageBitmap(bitmap);
            } else {//图文
                binding.textView.setVisibility(View.VISIBLE);
                binding.imageView.setVisibility(View.VISIBLE);
                binding.textView.setText(map.get("CONTENT"));
                Bitmap bitmap = BitmapUtil.base64ToBitmap(imageBase64);
                binding.imageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
    }

    /**
     * 按pull解析xml
     */
    private Map<String, String> parseXMLWithPull(File file) {
        // A key is present only if its element appeared. A repeated element overwrites the earlier
        // value.
        Map<String, String> map = new HashMap<>();
        // try-with-resources closes the stream on every path, including the early returns from the
        // catch blocks.
        try (FileInputStream in = new FileInputStream(file)) {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xmlPullParser = factory.newPullParser();
            // The input is decoded as UTF-8 regardless of any encoding declared in the file.
            xmlPullParser.setInput(in, "utf-8");
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (TextUtils.equals(xmlPullParser.getName(), "TYPE")) {
                            // nextText moves the parser to the matching END_TAG. The name checks
                            // below then see the same tag name, so they cannot match a different
                            // element. next() on the last loop line moves past that END_TAG.
                            map.put("TYPE", xmlPullParser.nextText());
                        }

                        if (TextUtils.equals(xmlPullParser.getName(), "CONTENT")) {
                            map.put("CONTENT", xmlPullParser.nextText());
                        }

                        if (TextUtils.equals(xmlPullParser.getName(), "FILENAME")) {
                            map.put("FILENAME", xmlPullParser.nextText());
                        }

                        if (TextUtils.equals(xmlPullParser.getName(), "FILECONTENT")) {
                            map.put("FILECONTENT", xmlPullParser.nextText());
                        }
                        break;
                }
                eventType = xmlPullParser.next();
            }
            return map;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only from the catch blocks. A missing file raises FileNotFoundException, which
        // is an IOException, so it also ends here.
        return null;
    }
}
