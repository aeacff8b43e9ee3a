/*
 * Connects AddBloodPressActivity to its layout. It looks up each annotated view, stores it in the
 * activity's fields, and wires five clickable views to the activity's onViewClicked(View). It
 * keeps its own reference to each view with a listener, so unbind can remove those listeners
 * later. unbind clears the activity's fields as well as the listeners, and it may run only once.
 */
package com.brirovel.doctor.view.activity.addedservice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyListView;

public class AddBloodPressActivity_ViewBinding implements Unbinder {
  private AddBloodPressActivity target;

  /**
   * Reference to the name view, kept only so unbind can detach its listener.
   */
  private View view7f090392;

  private View view7f0905a0;

  private View view7f090558;

  private View view7f0905b5;

  private View view7f0905b4;

  /**
   * Uses the window's decor view as the root, so all ids are searched across the whole activity
   * layout.
   */
  @UiThread
  public AddBloodPressActivity_ViewBinding(AddBloodPressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBloodPressActivity_ViewBinding(final AddBloodPressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the message names the field
    // and method that needed it. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onViewClicked'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    view7f090392 = view;
    // The debouncing listener filters rapid repeat taps before forwarding the tapped view to
    // onViewClicked. That method then switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    view7f0905a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no click handler, so it is looked up and cast in one step and no reference is
    // kept for unbind.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f090558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chooseLayout = Utils.findRequiredViewAsType(source, R.id.choose_layout, "field 'chooseLayout'", LinearLayout.class);
    // chooseLine is stored as a plain View, so no cast is needed.
    target.chooseLine = Utils.findRequiredView(source, R.id.choose_line, "field 'chooseLine'");
    // title_left_img is bound only for its click; the activity has no field for it.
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

  /**
   * Clears the activity fields first and then the listeners. Once target is null, a second call
   * throws IllegalStateException instead of dereferencing the nulled view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddBloodPressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.listview = null;
    target.submit = null;
    target.chooseLayout = null;
    target.chooseLine = null;

    // Removing each listener drops the anonymous listener's reference to the activity, and the
    // view reference is then cleared as well.
    view7f090392.setOnClickListener(null);
    view7f090392 = null;
    view7f0905a0.setOnClickListener(null);
    view7f0905a0 = null;
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}
