/*
 * Connects BloodPressPeopleListActivity's annotated fields to their views and routes clicks into
 * its onViewClicked method, then undoes all of it in unbind. The one-argument constructor searches
 * the activity's decor view. The two-argument constructor looks up each id, casting where a field
 * needs a specific type, and keeps the four clickable views in fields so unbind can detach their
 * listeners. Each lookup goes through ButterKnife's required-view helpers, which fail if an id is
 * absent from the source view.
 */
package com.brirovel.doctor.view.activity.addedservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BloodPressPeopleListActivity_ViewBinding implements Unbinder {
  /**
   * The target is set to null by unbind, and that is what makes a second unbind throw.
   */
  private BloodPressPeopleListActivity target;

  private View view7f09006e;

  private View view7f0904d2;

  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public BloodPressPeopleListActivity_ViewBinding(BloodPressPeopleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodPressPeopleListActivity_ViewBinding(final BloodPressPeopleListActivity target,
      View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    view7f09006e = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before forwarding the
    // view to onViewClicked, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    view7f0904d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    // The two back controls have no activity field. They are found only so their click can be
    // wired, and they are held in view7f0905b5 and view7f0905b4 for unbind.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0905b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0905b4 = view;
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
    BloodPressPeopleListActivity target = this.target;
    // A second call fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.addBtn = null;
    target.searchTv = null;
    target.searchEd = null;

    // The listeners are removed so these views no longer hold listeners that reach the activity.
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
    view7f0904d2.setOnClickListener(null);
    view7f0904d2 = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}
