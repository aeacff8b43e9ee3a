/*
 * Connects FarAskListActivity to its views. The constructor looks up the list, the refresh layout,
 * the tab view and both title-bar back views. The back views also get debounced listeners that
 * forward to onViewClicked. unbind nulls every bound field and removes the listeners.
 */
package com.brirovel.doctor.view.activity.farask;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.CenterTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FarAskListActivity_ViewBinding implements Unbinder {
  private FarAskListActivity target;

  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public FarAskListActivity_ViewBinding(FarAskListActivity target) {
    // The decor view is the search root, so setContentView must run before ButterKnife.bind, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarAskListActivity_ViewBinding(final FarAskListActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.check_in_list, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Each back view is looked up once; the same instance is cast into its field, kept for unbind
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view7f0905b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    view7f0905b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTab = Utils.findRequiredViewAsType(source, R.id.center_tabview, "field 'centerTab'", CenterTabView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarAskListActivity target = this.target;
    // A second unbind call throws here, because the first call already cleared target and the
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.centerTab = null;

    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}
