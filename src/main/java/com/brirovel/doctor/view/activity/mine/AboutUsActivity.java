/*
 * Shows the about screen, with a back control and the installed version read from the package
 * manager.
 */
package com.brirovel.doctor.view.activity.mine;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brirovel.doctor.R;
import com.im.BaseActivity;

/**
 * 关于我们: the app's name and version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us_layout);
        initTitileView();
        setStatusbar(true);
        title_content_tv.setText("关于我们");
        findViewById(R.id.title_left_img).setOnClickListener(v -> finish());
        // Prefixes the package's versionName with V, so 1.4.2 shows as V1.4.2; if the lookup
        // throws, the exception is swallowed and the layout's own text stays.
        try {
            ((TextView) findViewById(R.id.version_tv)).setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
        }
    }
}
