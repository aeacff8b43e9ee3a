/*
 * Connects SaveTreatModelActivity's annotated fields and its click handler to views in a layout.
 * The constructor looks up each required id and casts it where a typed field needs it. Clickable
 * views get a debouncing listener that forwards to onViewClicked. unbind undoes all of this once,
 * clearing the fields and detaching the listeners.
 */
package com.brirovel.doctor.view.activity.outpatient.treat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyListView;

public class SaveTreatModelActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks this binding as already released.
   */
  private SaveTreatModelActivity target;

  /**
   * These references are kept only so unbind can remove their click listeners.
   */
  private View addRelView;
  private View submitView;
  private View titleLeftButView;
  private View titleLeftImgView;

  @UiThread
  public SaveTreatModelActivity_ViewBinding(SaveTreatModelActivity target) {
    // This form searches the activity's window decor view, so it must run after setContentView, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveTreatModelActivity_ViewBinding(final SaveTreatModelActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the id is absent from the layout.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.titleED = Utils.findRequiredViewAsType(source, R.id.title_ed, "field 'titleED'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_rel, "field 'addRel' and method 'onViewClicked'");
    target.addRel = Utils.castView(view, R.id.add_rel, "field 'addRel'", RelativeLayout.class);
    addRelView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap on submit does
    // not fire two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two back controls have no fields; they are bound only for their click handling.
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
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
    SaveTreatModelActivity target = this.target;
    // A second unbind throws instead of quietly succeeding, which exposes double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.titleED = null;
    target.addRel = null;
    target.submit = null;

    addRelView.setOnClickListener(null);
    addRelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
  }
}
