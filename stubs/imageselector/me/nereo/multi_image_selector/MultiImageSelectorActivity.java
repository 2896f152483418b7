// Stand-in for the multi-image-selector library's picker, which can't be had here: it lists the
// image files on the device's storage, newest first, and returns the ones picked as "select_result".
// With "show_camera" the first row takes a photo instead; in single mode ("select_count_mode" 0)
// one tap picks, otherwise taps add up to "max_select_count" and Back returns them.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MultiImageSelectorActivity extends Activity {

    public static final String EXTRA_RESULT = "select_result";
    private static final int REQUEST_CAMERA = 1;

    private final ArrayList<String> images = new ArrayList<String>();
    private final ArrayList<String> selected = new ArrayList<String>();
    private boolean showCamera;
    private boolean single;
    private int max;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showCamera = getIntent().getBooleanExtra("show_camera", false);
        single = getIntent().getIntExtra("select_count_mode", 1) == 0;
        max = getIntent().getIntExtra("max_select_count", 9);

        List<File> files = new ArrayList<File>();
        // Walks the whole storage tree on the main thread, matching .jpg, .jpeg and .png names
        // only; the library's picker reads images from MediaStore in a loader instead.
        collect(Environment.getExternalStorageDirectory(), files);
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        List<String> rows = new ArrayList<String>();
        if (showCamera) {
            rows.add("Take a photo");
        }
        for (File file : files) {
            images.add(file.getAbsolutePath());
            rows.add(file.getName());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(showCamera ? position - 1 : position);
            }
        });
        setContentView(list);
    }

    private static void collect(File dir, List<File> found) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName().toLowerCase();
            if (child.isDirectory()) {
                collect(child, found);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                found.add(child);
            }
        }
    }

    private void pick(int index) {
        if (index < 0) {
            photo = new File(getExternalCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo)), REQUEST_CAMERA);
            return;
        }
        if (!selected.contains(images.get(index)) && selected.size() < max) {
            selected.add(images.get(index));
        }
        // Reaching max_select_count closes the picker at once in this stub, and Back also returns
        // the picks; the library keeps its screen open until its done button is pressed.
        if (single || selected.size() >= max) {
            finishWith(selected);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && photo != null && photo.exists()) {
            selected.add(photo.getAbsolutePath());
            finishWith(selected);
        }
    }

    @Override
    public void onBackPressed() {
        finishWith(selected);
    }

    private void finishWith(ArrayList<String> paths) {
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
        }
        finish();
    }
}
