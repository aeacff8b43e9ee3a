/*
 * Binds MyProblemListsActivity's banner, list and refresh-layout fields, and sends clicks on the
 * two title-bar back views to onViewClicked. Those two views have no field in the activity, so
 * this binding keeps them itself in order to detach their listeners later. unbind clears the three
 * activity fields and both listeners, and it throws if called a second time.
 */
package com.brirovel.doctor.view.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyProblemListsActivity_ViewBinding implements Unbinder {
    private MyProblemListsActivity target;

    private View view2131297717;
    private View view2131297716;
    @UiThread
    public MyProblemListsActivity_ViewBinding(MyProblemListsActivity target) {
        // The decor view is the search root, so this must run after setContentView for the ids to
        // resolve.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public MyProblemListsActivity_ViewBinding(final MyProblemListsActivity target, View source) {
        this.target = target;

        View view;
        target.bannerImg = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerImg'", ImageView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The description names only the method because this view is not stored in the activity; a
        // missing id throws with this text.
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        view2131297717 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
        view2131297716 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyProblemListsActivity target = this.target;
        // A second unbind throws, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerImg = null;
        target.listview = null;
        target.refreshLayout = null;

        // The listeners are removed through the views held here, since the activity never had
        // fields for them.
        view2131297717.setOnClickListener(null);
        view2131297717 = null;
        view2131297716.setOnClickListener(null);
        view2131297716 = null;
    }
}
