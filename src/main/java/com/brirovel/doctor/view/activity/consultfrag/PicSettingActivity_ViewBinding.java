/*
 * Binds PicSettingActivity's fields and its onViewClicked handler to the layout's views for
 * ButterKnife.bind(this), and releases them in unbind. Each id is looked up under the source view.
 * Submit and the two title-bar back views get debouncing click listeners that forward to
 * onViewClicked. Those three views are held here so that unbind can detach their listeners.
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

public class PicSettingActivity_ViewBinding implements Unbinder {
  private PicSettingActivity target;

  private View submitView;
  private View titleLeftImgView;
  private View titleLeftButView;

  @UiThread
  public PicSettingActivity_ViewBinding(PicSettingActivity target) {
    // The decor view is used as the root, so ids are searched for across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicSettingActivity_ViewBinding(final PicSettingActivity target, View source) {
    this.target = target;

    View view;
    target.togglebutton = Utils.findRequiredViewAsType(source, R.id.togglebutton, "field 'togglebutton'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // The debouncing listener drops a second tap that comes too soon, which keeps a quick double
    // tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceEd = Utils.findRequiredViewAsType(source, R.id.price_ed, "field 'priceEd'", EditText.class);
    // priceLine and priceLRel are declared as plain View fields, so they are stored without a
    // cast.
    target.priceLine = Utils.findRequiredView(source, R.id.price_line, "field 'priceLine'");
    target.priceLRel = Utils.findRequiredView(source, R.id.priceL_rel, "field 'priceLRel'");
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
    PicSettingActivity target = this.target;
    // Bindings can be cleared only once; the target is nulled before the fields, so a repeated
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.togglebutton = null;
    target.submit = null;
    target.priceEd = null;
    target.priceLine = null;
    target.priceLRel = null;

    submitView.setOnClickListener(null);
    submitView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
