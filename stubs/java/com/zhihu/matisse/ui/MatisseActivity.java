/*
 * Stand-in for Matisse's picker screen (Matisse is not served by the registries here): lists the
 * image and video files of the phone's DCIM, Pictures and Download folders, newest first, with
 * their thumbnails; a tap picks a file (numbered or ticked, as countable says) and the screen
 * returns the picked paths once maxSelectable files are picked. With capture on, the first row
 * takes a photo with the camera app into Pictures/<directory> (public or the app's own) and
 * returns it.
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MatisseActivity extends Activity {

    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    private static final int REQUEST_CAPTURE = 24;
    public static Matisse.SelectionCreator spec;

    private final List<File> files = new ArrayList<>();
    private final ArrayList<String> picked = new ArrayList<>();
    private final Rows rows = new Rows();
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(spec.orientation);
        // Files are found by walking the public DCIM, Pictures and Download folders and matching
        // names against spec.mimeTypes, whereas Matisse's own picker queries the MediaStore, so
        // media kept elsewhere on the device appears only there.
        for (String folder : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DOWNLOADS}) {
            collect(Environment.getExternalStoragePublicDirectory(folder));
        }
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        // Each file gets one row of a plain list, where Matisse's own screen shows a grid of
        // thumbnails with album switching.
        ListView list = new ListView(this);
        list.setAdapter(rows);
        list.setOnItemClickListener((parent, view, position, id) -> pick(position));
        setContentView(list);
    }

    private void collect(File folder) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child);
            } else if (spec.mimeTypes.stream().anyMatch(type -> type.checkType(child.getName()))) {
                files.add(child);
            }
        }
    }

    private void pick(int position) {
        if (spec.capture && position == 0) {
            capture();
            return;
        }
        String path = files.get(spec.capture ? position - 1 : position).getPath();
        if (!picked.remove(path)) {
            picked.add(path);
        }
        // Reaching maxSelectable returns at once, so with maxSelectable 1 a single tap ends the
        // screen; Matisse's own screen waits for its apply button.
        if (picked.size() >= spec.maxSelectable) {
            returnPaths(picked);
        } else {
            rows.notifyDataSetChanged();
        }
    }

    private void capture() {
        File pictures = spec.captureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File folder = new File(pictures, spec.captureStrategy.directory);
        folder.mkdirs();
        photo = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, spec.captureStrategy.authority, photo);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && photo.length() > 0) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(photo.getPath());
            returnPaths(paths);
        }
    }

    private void returnPaths(ArrayList<String> paths) {
        // Only the path list is returned, while Matisse's own reply also carries the picked Uris
        // under a second extra.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths));
        finish();
    }

    private class Rows extends BaseAdapter {
        @Override
        public int getCount() {
            return files.size() + (spec.capture ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = (int) (72 * getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(MatisseActivity.this);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(size / 8, size / 8, size / 8, size / 8);
            ImageView thumbnail = new ImageView(MatisseActivity.this);
            row.addView(thumbnail, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(MatisseActivity.this);
            name.setPadding(size / 8, 0, size / 8, 0);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (spec.capture && position == 0) {
                thumbnail.setImageResource(android.R.drawable.ic_menu_camera);
                name.setText("拍照");
                return row;
            }
            File file = files.get(spec.capture ? position - 1 : position);
            name.setText(file.getName());
            spec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (size * spec.thumbnailScale),
                    new ColorDrawable(Color.LTGRAY), thumbnail, Uri.fromFile(file));
            int order = picked.indexOf(file.getPath());
            if (order >= 0) {
                TextView mark = new TextView(MatisseActivity.this);
                mark.setText(spec.countable ? String.valueOf(order + 1) : "✓");
                row.addView(mark);
            }
            return row;
        }
    }
}
