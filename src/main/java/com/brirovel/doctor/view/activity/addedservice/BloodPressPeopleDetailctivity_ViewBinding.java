/*
 * Connects BloodPressPeopleDetailctivity to its layout. The constructor binds the list, the
 * refresh layout and the add button into the activity. It attaches debounced listeners to the add
 * button and both title views, and each one forwards to onViewClicked. unbind nulls the three
 * fields and detaches the three listeners. It can run only once.
 */
package com.brirovel.doctor.view.activity.addedservice;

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

public class BloodPressPeopleDetailctivity_ViewBinding implements Unbinder {
  private BloodPressPeopleDetailctivity target;

  private View view7f09006e;

  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public BloodPressPeopleDetailctivity_ViewBinding(BloodPressPeopleDetailctivity target) {
    // Uses the window decor view as root, so the layout must already be set; the activity binds
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodPressPeopleDetailctivity_ViewBinding(final BloodPressPeopleDetailctivity target,
      View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A missing or wrongly typed view under any of these ids makes the lookup throw
    // IllegalStateException naming the field or method.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    view7f09006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title views are looked up only to receive clicks; the activity has no field for them, so
    // nothing is stored on the target.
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
    BloodPressPeopleDetailctivity target = this.target;
    // Throws on a second call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.addBtn = null;

    // All three views had listeners attached in the constructor, so all three are detached here.
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}
