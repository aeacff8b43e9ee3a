/*
 * Wires HighFollowPhotoActivity's views and click handlers for ButterKnife. The constructor looks
 * up each view by id, casts it into the activity's field and attaches a debouncing listener that
 * forwards clicks to onViewClicked. Every view that gets a listener is also kept here, so unbind
 * can detach it. unbind clears the activity's fields and listeners and may run only once.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MySpinner;

public class HighFollowPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private HighFollowPhotoActivity target;

  /**
   * Each of these six fields holds a view with a click listener, so unbind can remove it.
   */
  private View view7f0905b5;

  private View view7f0905b4;

  private View view7f0905c3;

  private View view7f090558;

  private View view7f0905a2;

  private View view7f090606;

  @UiThread
  public HighFollowPhotoActivity_ViewBinding(HighFollowPhotoActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole layout once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighFollowPhotoActivity_ViewBinding(final HighFollowPhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view7f0905b5 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    view7f0905b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_sign_img, "field 'toSignImg' and method 'onViewClicked'");
    target.toSignImg = Utils.castView(view, R.id.to_sign_img, "field 'toSignImg'", ImageView.class);
    view7f0905c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so they are looked up and cast in one call and not kept
    // here.
    target.followTime = Utils.findRequiredViewAsType(source, R.id.follow_time, "field 'followTime'", TextView.class);
    target.followStep = Utils.findRequiredViewAsType(source, R.id.follow_step, "field 'followStep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f090558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.followTypeSpinner = Utils.findRequiredViewAsType(source, R.id.follow_type_spinner, "field 'followTypeSpinner'", MySpinner.class);
    target.otherLayout = Utils.findRequiredViewAsType(source, R.id.other_layout, "field 'otherLayout'", LinearLayout.class);
    target.otherContent = Utils.findRequiredViewAsType(source, R.id.other_qt, "field 'otherContent'", EditText.class);
    // time_layout and type_layout have no activity field; only their listener is wired.
    view = Utils.findRequiredView(source, R.id.time_layout, "method 'onViewClicked'");
    view7f0905a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_layout, "method 'onViewClicked'");
    view7f090606 = view;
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
    HighFollowPhotoActivity target = this.target;
    // A second call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.toSignImg = null;
    target.followTime = null;
    target.followStep = null;
    target.submit = null;
    target.followTypeSpinner = null;
    target.otherLayout = null;
    target.otherContent = null;

    // Listeners are removed as well, because each one captures the activity and would keep it
    // reachable through the view.
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f0905c3.setOnClickListener(null);
    view7f0905c3 = null;
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
    view7f0905a2.setOnClickListener(null);
    view7f0905a2 = null;
    view7f090606.setOnClickListener(null);
    view7f090606 = null;
  }
}
