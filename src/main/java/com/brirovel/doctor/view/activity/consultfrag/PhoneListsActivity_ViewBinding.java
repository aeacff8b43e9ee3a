/*
 * Binds a PhoneListsActivity to the shared search-list layout through ButterKnife. The constructor
 * looks up every required view, fills the activity's annotated fields, and routes four clickable
 * views to onViewClicked. unbind reverses this and may run only once.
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

public class PhoneListsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check on this field is how a repeated unbind is detected.
   */
  private PhoneListsActivity target;

  /**
   * These four view references exist only so that unbind can remove the click listeners it
   * installed.
   */
  private View searchTvView;

  private View addBtnView;

  private View titleLeftImgView;

  private View titleLeftButView;

  @UiThread
  public PhoneListsActivity_ViewBinding(PhoneListsActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneListsActivity_ViewBinding(final PhoneListsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException, and the message names the
    // field, such as 'searchEd'.
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    // Debouncing ignores a click that comes while a previous one is still being handled, so one
    // tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The title-left views have no field on the activity; they are found only for the click
    // handler, and the activity finishes on either one.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneListsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call throws instead of touching views that are already
    // released.
    this.target = null;

    target.searchEd = null;
    target.searchTv = null;
    target.searchRel = null;
    target.listview = null;
    target.addBtn = null;
    target.refreshLayout = null;

    // Removing the listeners stops these views from holding the anonymous handlers, which refer
    // back to the activity.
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
