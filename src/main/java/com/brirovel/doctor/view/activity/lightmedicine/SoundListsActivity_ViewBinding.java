/*
 * Connects a SoundListsActivity to its layout: the constructor looks up each required view under a
 * root view and stores six of them in the activity's fields. It also routes clicks on four views
 * to the activity's onViewClicked. The binding keeps its own references to those clicked views so
 * that unbind can detach their listeners and clear the activity fields.
 */
package com.brirovel.doctor.view.activity.lightmedicine;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.brirovel.doctor.view.wighet.FourCenterTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SoundListsActivity_ViewBinding implements Unbinder {
  private SoundListsActivity target;

  /**
   * The clicked views are held here because the title and search views have no matching activity
   * field, so unbind could not reach them otherwise.
   */
  private View addBtnView;

  private View titleLeftImgView;

  private View titleLeftButView;

  private View searchTvView;

  @UiThread
  public SoundListsActivity_ViewBinding(SoundListsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoundListsActivity_ViewBinding(final SoundListsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.centerTab = Utils.findRequiredViewAsType(source, R.id.center_tab_layout, "field 'centerTab'", FourCenterTabView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    // add_btn is both a field and a click target, so it is found once as a plain View and then
    // cast, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    addBtnView = view;
    // The debouncing listener drops rapid repeat taps, then forwards the view to onViewClicked,
    // which tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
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
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
    searchTvView = view;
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
    SoundListsActivity target = this.target;
    // A second call throws here, before it reaches the view fields that the first call already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTab = null;
    target.listview = null;
    target.refreshLayout = null;
    target.searchEd = null;
    target.addBtn = null;
    target.searchRel = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
  }
}
