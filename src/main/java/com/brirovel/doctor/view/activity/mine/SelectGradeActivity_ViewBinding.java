/*
 * Connects SelectGradeActivity's annotated fields and click handler to the views of its content.
 * The constructor looks up each view by id under the given root and stores it on the target.
 * Clicks on both title controls are routed to onViewClicked through debouncing listeners. unbind
 * later undoes all of this and may run only once.
 */
package com.brirovel.doctor.view.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectGradeActivity_ViewBinding implements Unbinder {
    private SelectGradeActivity target;

    private View titleLeftImgView;
    private View titleLeftButView;

    @UiThread
    public SelectGradeActivity_ViewBinding(SelectGradeActivity target) {
        // The decor view is the root of the whole window, so every id set by setContentView can be
        // found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectGradeActivity_ViewBinding(final SelectGradeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, naming the field and method in its message,
        // so a layout missing either title control fails at bind time.
        view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
        target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        titleLeftImgView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, which guards against a double finish.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
        target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
        titleLeftButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
        target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectGradeActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLeftImg = null;
        target.titleLeftBut = null;
        target.listview = null;
        target.noDataImg = null;
        target.noDataTxt = null;
        target.refreshLayout = null;

        // Listeners are detached so the views no longer reference the activity through the
        // anonymous listener classes.
        titleLeftImgView.setOnClickListener(null);
        titleLeftImgView = null;
        titleLeftButView.setOnClickListener(null);
        titleLeftButView = null;
    }
}
