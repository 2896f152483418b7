/*
 * Lets the user crop a picture whose path arrives in the "filepath" extra, save the cropped area
 * as a PNG and upload it as an avatar. onCreate decodes the file, rotates it by the angle
 * BitmapUtils.readRotation gives for that path and shows it in the clip view. Tapping the save
 * text runs saveAndUpload, which writes the clipped bitmap into a camera folder and hands the path
 * to uploadFile. uploadFile compresses it and sends a multipart request with AvatarUploadCallback.
 * progressDialog2 and rightTv's clickable state are set at the start of a save and undone on each
 * failure branch here.
 */
package com.briveren.ikrapp;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.base.BaseActivity;
import com.briveren.ikrapp.widget.ClipImageView;
import com.briveren.ikrapp.widget.ClipView;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.UploadAvatarArg;
import com.telvetec.appsdk.util.BitmapUtils;
import com.telvetec.appsdk.util.AppUtils;
import com.lorrivex.mtk.log.Log2;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Locale;

public class CropImageActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.left_tv) TextView leftTv;
    @Bind(R.id.center_tv) TextView centerTv;
    @Bind(R.id.left_iv) ImageView leftIv;
    @Bind(R.id.right_iv) ImageView rightIv;
    @Bind(R.id.right_tv) TextView rightTv;

    private ClipImageView clipImageView;

    @Bind(R.id.src_pic) ClipImageView srcPic;

    private ProgressDialog progressDialog2;

    @Bind(R.id.clipview) ClipView clipview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_image_layout);
        ButterKnife.bind(this);
        // The save text on the right is shown here.
        rightTv.setVisibility(View.VISIBLE);
        leftTv.setText(getString(R.string.top_back));
        rightTv.setText(getString(R.string.save));
        leftIv.setOnClickListener(this);
        rightTv.setOnClickListener(this);

        String imagePath = getIntent().getStringExtra("filepath");
        Bitmap bmp = BitmapUtils.rotateBitmap(BitmapUtils.decodeFile(imagePath),
                BitmapUtils.readRotation(imagePath), false, true);

        // findViewById looks up the same src_pic view ButterKnife bound to srcPic, so
        // clipImageView and srcPic refer to one view.
        clipImageView = (ClipImageView) findViewById(R.id.src_pic);
        clipImageView.setImageBitmap(bmp);
        progressDialog2 = new ProgressDialog(this);
    }

    /**
     * Builds a three-part multipart body: the image file under "upload", the token under
     * "deviceid" and the device id under "behaviorInfo". A text part whose construction failed
     * arrives here as null from buildStringBody.
     */
    private UploadAvatarArg buildUploadArg(File file) {
        MultipartEntity entity = new MultipartEntity();
        FileBody fileBody = new FileBody(file);
        UploadAvatarArg arg = new UploadAvatarArg();

        entity.addPart("upload", fileBody);
        entity.addPart("deviceid", buildStringBody(BaseApp.getInstance().getToken()));
        entity.addPart("behaviorInfo", buildStringBody(BaseApp.getInstance().getAppDeviceId()));

        arg.setUpload(entity);
        return arg;
    }

    /**
     * Wraps text as a UTF-8 text/plain part. If the constructor throws, the error is logged and
     * null is returned instead of propagating.
     */
    private StringBody buildStringBody(String text) {
        StringBody stringBody = null;
        try {
            stringBody = new StringBody(text, "text/plain", Charset.forName("UTF-8"));
        } catch (Exception e) {
            Log2.untaggedErrorEntry().append("build String body failed").submit();
        }
        return stringBody;
    }

    private void saveAndUpload() {
        progressDialog2.setMessage("正在上传文件...");
        progressDialog2.show();
        // Disabling save stops a second tap from starting another save while one is running. The
        // failure branches below and in uploadFile re-enable it.
        rightTv.setClickable(false);

        // The pattern uses hh, the 12-hour clock, so a save at 15:05:09 ends in _030509.png, taken
        // from a calendar created with Locale.CHINA.
        DateFormat formatter = new DateFormat();
        Calendar c = Calendar.getInstance(Locale.CHINA);
        String fileName = formatter.format("yyyyMMdd_hhmmss", c) + ".png";

        // Files go into a camera folder under AppContext.storageRoot, with the package name as an
        // intermediate folder.
        String pathString = AppContext.storageRoot + "/com.briveren.ikrapp/camera/";
        File file = new File(pathString);

        // mkdirs creates missing parent folders too, and runs only when the folder is absent.
        if (!file.exists()) {
            try {
                file.mkdirs();
            } catch (Exception e) {
                Log2.untaggedErrorEntry().appendThrowable(e).submit();
            }
        }
        String finalPath = pathString + fileName;

        // getClipBitmap supplies the cropped area. A true result continues to uploadFile with the
        // dialog still showing; false undoes the dialog and button lock before the toast.
        boolean saveOK = BitmapUtils.saveBitmap(clipImageView.getClipBitmap(), finalPath);
        if (saveOK) {
            uploadFile(finalPath);
        } else {
            progressDialog2.dismiss();
            rightTv.setClickable(true);
            showToast("保存图片失败");
        }
    }

    /**
     * Compresses the saved PNG, then uploads the compressed file, while the callback also receives
     * the uncompressed path. Only the no-network branch dismisses the dialog and re-enables saving
     * here; the online branch leaves both as they are.
     */
    public void uploadFile(String finalPath) {
        String comprssPath = BitmapUtils.compressImage(finalPath);
        File file = new File(comprssPath);

        if (AppUtils.isNetworkAvailable(this) == false) {
            progressDialog2.dismiss();
            rightTv.setClickable(true);
            showToast(getString(R.string.network_unavailable));
        } else {
            UploadAvatarArg arg = buildUploadArg(file);
            BaseApp.getService().getApi().uploadAvatar(arg, new AvatarUploadCallback(this, finalPath, file));
        }
    }

    /**
     * The back icon finishes without saving; the save text starts saveAndUpload.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_iv:
                finish();
                break;
            case R.id.right_tv:
                saveAndUpload();
                break;
        }
    }
}
