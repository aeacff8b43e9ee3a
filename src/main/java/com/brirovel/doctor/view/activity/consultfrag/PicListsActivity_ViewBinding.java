/*
 * Connects PicListsActivity's annotated fields and its click handler to the layout's views when
 * ButterKnife.bind(this) runs, and undoes this in unbind. The constructor looks up each id under
 * the source view, casts it to the field's type and stores it on the target. The four clickable
 * ids all forward to onViewClicked through debouncing listeners. Those views are also kept in this
 * object so that unbind can detach their listeners.
 */
package com.brirovel.doctor.view.activity.consultfrag;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PicListsActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds null and throws.
   */
  private PicListsActivity target;

  private View searchTvView;
  private View addBtnView;
  private View titleLeftImgView;
  private View titleLeftButView;

  /**
   * The window's decor view is used as the root, so every id is searched for in the whole activity
   * window.
   */
  @UiThread
  public PicListsActivity_ViewBinding(PicListsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicListsActivity_ViewBinding(final PicListsActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the id is missing from the layout; the description text
    // names the field or method in that error.
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    // A debouncing listener ignores a click that follows too soon after another, so a quick double
    // tap on search does not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The title-bar back views have no field on the activity, only a listener, so they are found
    // by id and kept here only for unbinding.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    PicListsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEd = null;
    target.searchTv = null;
    target.searchRel = null;
    target.listview = null;
    target.addBtn = null;
    target.refreshLayout = null;

    // Listeners are detached through the references held here, which also covers the two title
    // views that have no activity field.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
