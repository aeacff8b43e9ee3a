/*
 * Binds PrescriptionSettingActivity's toggle, submit text and price field from its layout and
 * sends clicks on submit and on both title back controls to onViewClicked. Views that get
 * listeners are remembered so that unbind can remove them. unbind clears the activity fields and
 * those references, and it throws if the bindings were already cleared.
 */
package com.brirovel.doctor.view.activity.consultfrag;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.zcw.togglebutton.ToggleButton;

public class PrescriptionSettingActivity_ViewBinding implements Unbinder {
  private PrescriptionSettingActivity target;

  private View submitView;

  private View titleLeftImgView;

  private View titleLeftButView;

  @UiThread
  public PrescriptionSettingActivity_ViewBinding(PrescriptionSettingActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionSettingActivity_ViewBinding(final PrescriptionSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has a different type, so a layout
    // change shows up at bind time rather than later as a null field.
    target.togglebutton = Utils.findRequiredViewAsType(source, R.id.togglebutton, "field 'togglebutton'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // Debounced, so taps that arrive before the first is handled are dropped; a quick double tap
    // therefore does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceEd = Utils.findRequiredViewAsType(source, R.id.price_ed, "field 'priceEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionSettingActivity target = this.target;
    // Guards against a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.togglebutton = null;
    target.submit = null;
    target.priceEd = null;

    // Listeners are removed before the references are dropped, while the views can still be
    // reached.
    submitView.setOnClickListener(null);
    submitView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
