package com.im;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.util.ActivityUtils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Base of the app's screens: the title bar (title_layout) and the no-data view (layout_no_data)
 * that their layouts include, the status bar, and the stack of open screens.
 */
public class BaseActivity extends RxAppCompatActivity {
    public TextView title_content_tv;
    public TextView title_right_but;
    public View title_left_but;
    public View topLayout;
    public View noDataLayout;
    public ImageView nodataIMG;
    public TextView nodataTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityUtils.removeActivity(this);
        super.onDestroy();
    }

    public void initTitileView() {
        title_content_tv = findViewById(R.id.title_content_tv);
        title_right_but = findViewById(R.id.title_right_but);
        title_left_but = findViewById(R.id.title_left_but);
        topLayout = findViewById(R.id.top_layout);
    }

    public void initNoDataView() {
        noDataLayout = findViewById(R.id.layout_no_data);
        nodataIMG = findViewById(R.id.no_data_img);
        nodataTextView = findViewById(R.id.no_data_txt);
    }

    /** Shows the no-data view with the text. */
    public void showNoDada(String text) {
        if (noDataLayout != null) {
            noDataLayout.setVisibility(View.VISIBLE);
            nodataTextView.setText(text);
        }
    }

    public void dismissNoDada() {
        if (noDataLayout != null) {
            noDataLayout.setVisibility(View.GONE);
        }
    }

    /** Colours the status bar like the title bar, with dark icons when light is true. */
    public void setStatusbar(boolean light) {
        setStatusbar(light, true);
    }

    /** As setStatusbar(light); fit false lets the screen draw under the status bar and pad itself. */
    public void setStatusbar(boolean light, boolean fit) {
        getWindow().setStatusBarColor(getResources().getColor(fit ? R.color.white : android.R.color.transparent));
        getWindow().getDecorView().setSystemUiVisibility((light ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0)
                | (fit ? 0 : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
        ViewGroup content = findViewById(android.R.id.content);
        if (content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fit);
        }
    }
}
