/*
 * Connects SugarFollowPhotoActivity's @BindView fields and its @OnClick method to the views under
 * a root view. Nine fields are looked up by id, and six views get a debouncing click listener that
 * forwards to onViewClicked. The clickable views are also kept in this class's own view fields so
 * that unbind can detach their listeners; unbind then clears the target's fields and may run only
 * once.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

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

public class SugarFollowPhotoActivity_ViewBinding implements Unbinder {
  private SugarFollowPhotoActivity target;

  private View view7f0905b5;

  private View view7f0905b4;

  private View view7f0905c3;

  private View view7f090558;

  private View view7f0905a2;

  private View view7f090606;

  @UiThread
  public SugarFollowPhotoActivity_ViewBinding(SugarFollowPhotoActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout; setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SugarFollowPhotoActivity_ViewBinding(final SugarFollowPhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing, so
    // a layout lacking any of these ids breaks binding at once instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view7f0905b5 = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the previous one has been
    // handled, which keeps a double tap from running onViewClicked twice.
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
    // Views without a click handler are looked up and cast in one step and are not kept in this
    // class.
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
    // time_layout and type_layout have no field in the activity; they are looked up only to attach
    // the click listener.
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
    SugarFollowPhotoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners means neither the binding nor the views keep
    // the activity referenced after unbinding.
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.toSignImg = null;
    target.followTime = null;
    target.followStep = null;
    target.submit = null;
    target.followTypeSpinner = null;
    target.otherLayout = null;
    target.otherContent = null;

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
