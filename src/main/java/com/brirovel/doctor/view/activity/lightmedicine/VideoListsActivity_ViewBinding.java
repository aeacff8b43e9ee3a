/*
 * Connects a VideoListsActivity to its layout: the constructor fills the activity's six view
 * fields from a root view. It also sends clicks on the add button, both title views and the search
 * text to onViewClicked. It keeps the four clicked views so that unbind can remove their listeners
 * and then null the activity fields.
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

public class VideoListsActivity_ViewBinding implements Unbinder {
  private VideoListsActivity target;

  /**
   * These references exist because only add_btn among the clicked views has an activity field, and
   * unbind still needs all four.
   */
  private View addBtnView;

  private View titleLeftImgView;

  private View titleLeftButView;

  private View searchTvView;

  @UiThread
  public VideoListsActivity_ViewBinding(VideoListsActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoListsActivity_ViewBinding(final VideoListsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw, with the quoted field name in the
    // message.
    target.centerTab = Utils.findRequiredViewAsType(source, R.id.center_tab_layout, "field 'centerTab'", FourCenterTabView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    // One lookup serves both the addBtn field and its click listener; castView checks the type
    // afterwards.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    addBtnView = view;
    // Debounced taps reach onViewClicked with the tapped view, and that method switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", RelativeLayout.class);
    // No activity field is set for the title views or search_tv; they only receive listeners.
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
    VideoListsActivity target = this.target;
    // Unbinding twice throws here, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTab = null;
    target.listview = null;
    target.refreshLayout = null;
    target.searchEd = null;
    target.addBtn = null;
    target.searchRel = null;

    // Listeners are cleared so that the views no longer hold the activity through them.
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
