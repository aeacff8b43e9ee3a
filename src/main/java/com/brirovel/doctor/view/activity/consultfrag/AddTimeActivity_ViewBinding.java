/*
 * Connects AddTimeActivity to its layout. The morning, afternoon, all-day, start, end and submit
 * text views are looked up and stored in the activity's fields, and each gets a debouncing click
 * listener that calls onViewClicked. The two title-bar back controls get the same listener but no
 * field. unbind clears the fields, detaches all eight listeners and may run only once.
 */
package com.brirovel.doctor.view.activity.consultfrag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class AddTimeActivity_ViewBinding implements Unbinder {
  private AddTimeActivity target;

  private View view7f090381;

  private View view7f09007b;

  private View view7f09008f;

  private View view7f090543;

  private View view7f0901fa;

  private View view7f090558;

  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public AddTimeActivity_ViewBinding(AddTimeActivity target) {
    // Uses the decor view as the search root, which works only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTimeActivity_ViewBinding(final AddTimeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws if the id is missing from source; the description string
    // names the field and method for that message.
    view = Utils.findRequiredView(source, R.id.morning, "field 'morning' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView.
    target.morning = Utils.castView(view, R.id.morning, "field 'morning'", TextView.class);
    // Kept so unbind can later detach this listener; the other seven clickable views are held the
    // same way.
    view7f090381 = view;
    // The debouncing listener ignores clicks that arrive right after one it has already accepted,
    // so a fast double tap is passed on only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.afternoon, "field 'afternoon' and method 'onViewClicked'");
    target.afternoon = Utils.castView(view, R.id.afternoon, "field 'afternoon'", TextView.class);
    view7f09007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allday, "field 'allday' and method 'onViewClicked'");
    target.allday = Utils.castView(view, R.id.allday, "field 'allday'", TextView.class);
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onViewClicked'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", TextView.class);
    view7f090543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end, "field 'end' and method 'onViewClicked'");
    target.end = Utils.castView(view, R.id.end, "field 'end'", TextView.class);
    view7f0901fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f090558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back controls need only click handling, so no activity field is assigned for them.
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
    AddTimeActivity target = this.target;
    // target is set to null before the clearing starts, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.morning = null;
    target.afternoon = null;
    target.allday = null;
    target.start = null;
    target.end = null;
    target.submit = null;

    // Removing the listeners drops their references to the activity, which each one holds through
    // the captured target.
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
    view7f090543.setOnClickListener(null);
    view7f090543 = null;
    view7f0901fa.setOnClickListener(null);
    view7f0901fa = null;
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}
