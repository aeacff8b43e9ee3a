/*
 * Shows an available update and lets the user download it. launch starts the screen only for a
 * newer versionCode and passes the VersionModel as a serializable extra under MODEL; onCreate
 * reads it back, fills in the version and notes, and wires the update button to FileDownloadUtils,
 * whose callbacks arrive on the main thread and drive the progress text.
 */
package com.example.version_update.version;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.tencent.qcloud.tim.uikit.DownloadUtil;

import java.io.File;

/**
 * The update screen: shows the new version's name and notes; "立即更新" downloads the file from
 * its URL into the app's folder with the progress shown, "以后再说" closes.
 */
public class UpdateActivity extends Activity {
    private static final String MODEL = "model";

    /** Opens the update screen when the model's version is newer than the installed one. */
    public static void launch(Context context, VersionModel model) {
        // Equal codes count as up to date: with 12 installed, an offered 12 returns here and 13
        // opens the screen; an unreadable installed code is 0, so any positive code opens it.
        if (model.versionCode <= VersionUtils.getVersionCode(context)) {
            return;
        }
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra(MODEL, model);
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        final VersionModel model = (VersionModel) getIntent().getSerializableExtra(MODEL);
        ((TextView) findViewById(R.id.update_version_tv)).setText("V" + model.versionName);
        ((TextView) findViewById(R.id.update_desc_tv)).setText(model.desc);
        final TextView progressTv = findViewById(R.id.update_progress_tv);
        final TextView updateBtn = findViewById(R.id.update_btn);
        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button keeps a second tap from starting another download; only the
                // failure callback enables it again, while success leaves it off.
                updateBtn.setEnabled(false);
                progressTv.setText("0%");
                FileDownloadUtils.startDownload(model.url, UpdateActivity.this, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        progressTv.setText("下载完成：" + file.getAbsolutePath());
                    }

                    @Override
                    public void onDownloading(int progress) {
                        progressTv.setText(progress + "%");
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        progressTv.setText("下载失败");
                        updateBtn.setEnabled(true);
                    }
                });
            }
        });
        findViewById(R.id.update_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
