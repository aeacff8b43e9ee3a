/*
 * Connects AddedServiceListActivity to its layout. It stores the title TextView in the activity
 * and sets click listeners on seven views. The title view calls the no-argument onViewClicked, and
 * the other six call onViewClicked(View), which switches on the view id. Each clickable view is
 * kept in a field so unbind can later remove its listener.
 */
package com.brirovel.doctor.view.activity.addedservice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class AddedServiceListActivity_ViewBinding implements Unbinder {
  private AddedServiceListActivity target;

  private View view7f0905b1;

  private View view7f0901ed;

  private View view7f0901ec;

  private View view7f0900c3;

  private View view7f0900c4;

  private View view7f0905b5;

  private View view7f0903eb;

  @UiThread
  public AddedServiceListActivity_ViewBinding(AddedServiceListActivity target) {
    // Binds against the window's decor view, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddedServiceListActivity_ViewBinding(final AddedServiceListActivity target, View source) {
    this.target = target;

    View view;
    // Title text is both a field and a click target, and its tap goes to the overload that takes
    // no view.
    view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'titleContentTv' and method 'onViewClicked'");
    target.titleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'titleContentTv'", TextView.class);
    view7f0905b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The ids that follow are bound for clicks only, with no field in the activity.
    // findRequiredView throws if any of them is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ecg_layout12, "method 'onViewClicked'");
    view7f0901ed = view;
    // The debouncing listener filters rapid repeat taps and passes the tapped view on, so the
    // activity can tell tiles apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ecg_layout, "method 'onViewClicked'");
    view7f0901ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bld_sugger_layout, "method 'onViewClicked'");
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blg_press_layout, "method 'onViewClicked'");
    view7f0900c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0905b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // other_layout forwards to onViewClicked(View) like the tiles above, and that method chooses
    // what to do by id.
    view = Utils.findRequiredView(source, R.id.other_layout, "method 'onViewClicked'");
    view7f0903eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Single-use teardown: it nulls target first, so a repeated call throws IllegalStateException,
   * and then it clears the title field.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddedServiceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContentTv = null;

    // Each listener is removed before its stored view is dropped, which breaks the listener's
    // reference back to the activity.
    view7f0905b1.setOnClickListener(null);
    view7f0905b1 = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0903eb.setOnClickListener(null);
    view7f0903eb = null;
  }
}
