/*
 * Connects OldNoSignListsActivity's annotated fields and click handler to views found in a view
 * tree. The constructor looks up the list, refresh layout and search field by id and stores them
 * in the activity's fields, then attaches click listeners to the two back views and the search
 * button that forward to onViewClicked. unbind reverses this by clearing the fields and listeners,
 * and can succeed only once.
 */
package com.brirovel.doctor.view.activity.oldcheck;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OldNoSignListsActivity_ViewBinding implements Unbinder {
  private OldNoSignListsActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these views.
   */
  private View titleLeftImgView;
  private View titleLeftButView;
  private View searchTvView;

  @UiThread
  public OldNoSignListsActivity_ViewBinding(OldNoSignListsActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView has
    // installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldNoSignListsActivity_ViewBinding(final OldNoSignListsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails with an exception that names the field.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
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
    OldNoSignListsActivity target = this.target;
    // target is nulled below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.searchEd = null;

    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
  }
}
