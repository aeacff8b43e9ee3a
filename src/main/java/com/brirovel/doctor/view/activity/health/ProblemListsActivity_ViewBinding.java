/*
 * Fills the ProblemListsActivity fields from the layout by id and sends taps on both back controls
 * to its onViewClicked. The two click views are kept in fields so that unbind can take their
 * listeners off later. The Utils.findRequired lookups throw when the layout lacks an id, so a
 * missing view fails at binding time, not later.
 */
package com.brirovel.doctor.view.activity.health;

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

/**
 * Binds the banner, the list and the refresh layout of the question list, and the two back
 * controls to onViewClicked. unbind() reverses this exactly once.
 */
public class ProblemListsActivity_ViewBinding implements Unbinder {
  private ProblemListsActivity target;

  private View titleLeftImgView;
  private View titleLeftButView;

  @UiThread
  public ProblemListsActivity_ViewBinding(ProblemListsActivity target) {
    // Searches the whole activity window for the views by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemListsActivity_ViewBinding(final ProblemListsActivity target, View source) {
    this.target = target;

    target.bannerImg = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerImg'", ImageView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButView = view;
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
    ProblemListsActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerImg = null;
    target.listview = null;
    target.refreshLayout = null;

    // The listeners are removed so the views no longer point back at the activity.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
