/*
 * Modal update prompt that shows a version's change notes and, when the user confirms, downloads
 * the APK on a background thread and hands it to the system installer. onCreate reads updMsg,
 * updVer and updUrl from the launching intent, reformats the notes, creates the handler and then
 * builds the layout. The download thread writes into the app's external cache directory and
 * reports progress through sendMsg. MyHandler turns those messages into view updates on the main
 * thread, reading the downloadSize and fileSize fields that the download thread writes. Failures
 * inside the download end in returnPreActivity, which toasts and finishes on the UI thread.
 */
package com.norrovio.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.text.NumberFormat;

/***
 * * 应用版本更新Activity
 * */
@Route(path = "/update/activity")
public class AppUpdateActivity extends Activity {
    /**
     * Version label shown in the dialog title.
     */
    private String updVer;

    /**
     * 更新提示
     */
    private String updMsg;

    /**
     * apk文件地址
     */
    private String updUrl;

    /**
     * 下载线程
     */
    private Thread dthread;

    /**
     * 文件大小
     */
    private int fileSize;

    /**
     * 已下载文件大小
     */
    private int downloadSize;

    /**
     * 文件保存名称和路径
     */
    private String fileSavePath,fileWhole;

    /**
     * 跳过和下载
     */
    private TextView updateTv,skipTv;

    /**
     * 分隔线
     */
    private View line_update;

    /**
     * 进度动画
     */
    private ImageView loadImageView;

    /**
     * 下载百分比
     */
    private TextView percentTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 不显示标题
        setContentView(R.layout.file_app_update);
        setFinishOnTouchOutside(false);//触摸弹窗外面,不响应事件
        // Plain spaces are stripped from the notes before the breaks below are inserted.
        updMsg = getIntent().getStringExtra("updMsg").replace(" ","");
        StringBuilder newContentStr=new StringBuilder();
        newContentStr.append(updMsg);
        //遍历整段文字，在每个；后插入空行
        int index=0,forCount=0;
        // Adds a blank line after each full-width semicolon. For "A；B；C" the first "；" is at 1, so
        // "\n\n" goes in at 2 and the search resumes at 3; the next "；" is now at 5, which gives
        // "A；\n\nB；\n\nC". Resuming inside the insertion still works because the inserted
        // characters are never "；".
        while (newContentStr.indexOf("；",forCount)!=-1){
            index=newContentStr.indexOf("；",forCount)+1;
            newContentStr=newContentStr.insert(index,"\n\n");
            forCount=index+1;
        }
        updMsg=newContentStr.toString();
        updVer = getIntent().getStringExtra("updVer");
        updUrl = getIntent().getStringExtra("updUrl");

        // Created on the UI thread, so the no-argument Handler binds to the main looper and
        // handleMessage may touch views.
        handler = new MyHandler(this);
        initLayout();//初始化界面
    }

    /**
     * 初始化界面信息
     */
    private void initLayout() {
        /**
         * 获取设备屏幕对象，可以通过分辩率判断设备类型
         */
        Display display = this.getWindowManager().getDefaultDisplay();

        /**
         * 调整布局
         */
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The dialog takes 70% of the display height and 85% of its width, e.g. 1920 × 1080 gives
        // 1344 × 918.
        params.height = (int) (display.getHeight() * 0.70);// 高度设置为屏幕高度的0.7
        params.width = (int) (display.getWidth() * 0.85);// 宽度设置为屏幕宽度的0.85
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);

        /**
         * 标题
         */
        TextView titleTv = findViewById(R.id.file_app_update_title_tv);
        titleTv.setText("发现新版本!   (V" + updVer + ")");

        updateTv = findViewById(R.id.file_app_update_update_tv);
        skipTv = findViewById(R.id.file_app_update_skip_tv);
        line_update=findViewById(R.id.line_update);
        /**
         * 更新内容
         */
        TextView contentTv = findViewById(R.id.file_app_update_content_tv);
        loadImageView = findViewById(R.id.common_loading_dialog_iv);
        percentTextView = findViewById(R.id.common_loading_dialog_tv);

        /**
         * 设置字符，换行
         */
        contentTv.setText(updMsg);

        /**
         * 更新按钮点击处理
         */
        updateTv.setOnClickListener(v -> {
            // Without a URL the button does nothing; otherwise skip is hidden and the button
            // disabled, so a second download cannot be started.
            if (updUrl != null) {
                skipTv.setVisibility(View.GONE);
                line_update.setVisibility(View.GONE);
                /**
                 * 设置不可点击
                 */
                updateTv.setEnabled(false);

                /**
                 * 调用下载函数，下载Apk
                 */
                fileWhole = System.currentTimeMillis() + ".apk";
                // Each download gets a new millisecond-timestamp name in the external cache
                // directory, so earlier files are not overwritten.
                fileSavePath = getExternalCacheDir().getPath();

                getFile(updUrl);
            }
        });

        /**
         * 跳过按钮点击处理
         */
        skipTv.setOnClickListener(v->{
            try {
                // Interrupting only sets the flag that the copy loop checks between chunks; the
                // activity finishes at once either way.
                if (dthread != null && dthread.isAlive()) {
                    dthread.interrupt();
                }
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
    /**
     * 下载文件
     * @param fileUrl
     */
    private void getFile(String fileUrl) {
        try {
            // An empty URL ends with an error here; any other value is checked on the download
            // thread by URLUtil.isNetworkUrl.
            if (fileUrl.equals("")) {
                returnPreActivity("下载地址不正确，文件下载失败！");
            } else {
                /**
                 * 下载apk
                 */
                Runnable dr = () -> getDataSource(fileUrl);
                dthread = new Thread(dr);
                dthread.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 下载apk文件并在完成后打开
     * @param uri 下载地址
     */
    private void getDataSource(String uri) {
        try {
            if (!URLUtil.isNetworkUrl(uri)) {
                returnPreActivity("下载地址不正确，文件下载失败！");
            } else {
                String msg = "";
                File downTemp = new File(fileSavePath);
                /**
                 * 连接到服务器
                 */
                URL url = new URL(uri);
                URLConnection ucon = url.openConnection();
                // Connecting and reading each give up after 10 seconds; the resulting exception
                // reaches the catch blocks below.
                ucon.setReadTimeout(10000);
                ucon.setConnectTimeout(10000);
                ucon.connect();

                /**
                 * 取得inputstream，并将流中的信息写入文件
                 */
                InputStream in = ucon.getInputStream();
                if (in == null) {
                    msg = "服务器连接失败，请重试！";
                }
                // getContentLength returns -1 when the server sends no length; the percentage
                // needs a total, so a missing or zero length aborts the download.
                fileSize = ucon.getContentLength();//根据响应获取文件大小
                if (fileSize <= 0) {
                    msg = "无法获知文件大小，请重试！";
                }
                // Problems are collected into msg, so at most one toast is shown before returning.
                if (!msg.equals("")) {
                    returnPreActivity(msg);
                    return;
                }

                /**
                 * 创建一个文件
                 */
                if (!downTemp.exists()) {
                    if (!downTemp.mkdirs()) {
                        returnPreActivity("文件目录创建失败！");
                        return;
                    }
                }
                File file = new File(fileSavePath, fileWhole);
                FileOutputStream fos = new FileOutputStream(file);
                downloadSize = 0;// 初始化进度条
                // Message 0 swaps the notes for the progress view before any bytes arrive.
                sendMsg(0);

                /**
                 * 把数据存入路径+文件名
                 */
                byte buf[] = new byte[1024];
                int numwrite;
                // Copies in 1 KB chunks and posts a progress message after each; the interrupt
                // check runs before every write, so skip stops the copy at the next chunk.
                while ((numwrite = in.read(buf)) != -1) {
                    if (dthread.isInterrupted()) {
                        return;
                    }
                    fos.write(buf, 0, numwrite);
                    downloadSize += numwrite;// 更新进度条
                    sendMsg(1);
                }
                fos.flush();
                fos.close();
                in.close();
                // Streams are flushed and closed before the installer is launched on the completed
                // file.
                openFile(file);
            }
        } catch (UnknownHostException unknownHostException) {
            unknownHostException.printStackTrace();
            returnPreActivity("远程地址无法解析，请检查网络后重试！");
        } catch (SocketException socketException) {
            socketException.printStackTrace();
            returnPreActivity("网络连接超时，请检查网络后重试！");
        } catch (Exception e) {
            e.printStackTrace();
            returnPreActivity(e.getMessage());
        }
    }

    /**
     * 返回调用的程序并显示相应信息
     *
     * @param tip 显示信息
     */
    private void returnPreActivity(final String tip) {
        // Posted to the UI thread because the download thread also calls this.
        runOnUiThread(()->{
            Toast.makeText(AppUpdateActivity.this, tip, Toast.LENGTH_SHORT).show();
            AppUpdateActivity.this.finish();
        });
    }


    /**
     * 打开文件
     *
     * @param file 文件
     */
    private void openFile(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0及以上使用此方法
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName()+".fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        /**
         * 执行动作
         */
        startActivity(intent);
        /**
         * 结束本activity
         */
        finish();
    }


    /**
     * 发送进度消息
     * @param what:发送的消息
     */
    private void sendMsg(int what) {
        // Carries only a code; the handler reads the progress values from the activity's fields.
        Message msg = new Message();
        msg.what = what;
        handler.sendMessage(msg);
    }

    /**
     * 返回相应百分比
     * @param a 被除数
     * @param b 进行除的数
     * @param dot 精确到小数点后几位
     * @return
     */
    private String getPercent(double a, double b, int dot) {
        // Reaching or passing the total returns "100%" directly. Otherwise the ratio is formatted
        // in the default locale's percent style, e.g. 512 of 1024 with dot 0 gives "50%"; a dot
        // above 0 sets the minimum fraction digits.
        if (a >= b) {
            return "100%";
        }
        double t = a / b;
        NumberFormat format = NumberFormat.getPercentInstance();
        if (dot > 0) {
            format.setMinimumFractionDigits(dot);
        }
        return format.format(t);
    }

    /**
     * 更新进度条
     */
    static class MyHandler extends Handler {
        /**
         * Holds the activity weakly, so queued messages do not keep a finished activity in memory.
         */
        private WeakReference<AppUpdateActivity> weakReference;

        public MyHandler(AppUpdateActivity activity) {
            weakReference = new WeakReference<AppUpdateActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AppUpdateActivity appUpdateActivity=weakReference.get();
            switch (msg.what) {
                // Message 1 shows the running percentage, replaced by the completion text once
                // downloadSize equals fileSize.
                case 1:
                    String hintMessage="正在下载升级包,请稍候...";
                    hintMessage=hintMessage+appUpdateActivity.getPercent(appUpdateActivity.downloadSize,appUpdateActivity.fileSize,0);
                    if(appUpdateActivity.downloadSize==appUpdateActivity.fileSize){
                        hintMessage="升级包下载完成";
                    }
                    appUpdateActivity.percentTextView.setText(hintMessage);
                    break;
                // Message 0 hides the content panel, shows the loading panel and starts the
                // spinner animation.
                case 0:
                    /** 进度条开始 **/
                    appUpdateActivity.findViewById(R.id.file_app_update_loading_ll).setVisibility(View.VISIBLE);
                    appUpdateActivity.findViewById(R.id.file_app_update_content_ll).setVisibility(View.GONE);
                    //加载动画
                    Animation loadingAnimation = AnimationUtils.loadAnimation(appUpdateActivity, R.anim.loading);
                    appUpdateActivity.loadImageView.startAnimation(loadingAnimation);
                    appUpdateActivity.percentTextView.setText("正在下载升级包,请稍候...");
                    break;
                case -1:
                    appUpdateActivity.returnPreActivity("客户端更新失败");
                    break;
            }
        }
    }

    /**
     * The empty override ignores the back key, so the prompt closes only through skip, an error,
     * or the launch of the installer.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Assigned in onCreate, before any click can start a download that posts to it.
     */
    private MyHandler handler;
}
