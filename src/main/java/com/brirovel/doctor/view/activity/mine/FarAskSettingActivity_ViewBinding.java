/*
 * Connects FarAskSettingActivity to its layout: it fills the activity's toggle, price, line, row
 * and title fields and routes clicks on submit and on the two left title views to onViewClicked.
 * The three clickable views are kept in fields of this class so unbind can detach their listeners
 * after clearing the activity's fields. Every lookup is required, so a layout without one of these
 * ids fails during binding.
 */
package com.brirovel.doctor.view.activity.mine;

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

public class FarAskSettingActivity_ViewBinding implements Unbinder {
  private FarAskSettingActivity target;

  private View view2131297624;

  private View view2131297717;

  private View view2131297716;

  @UiThread
  public FarAskSettingActivity_ViewBinding(FarAskSettingActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarAskSettingActivity_ViewBinding(final FarAskSettingActivity target, View source) {
    this.target = target;

    View view;
    target.togglebutton = Utils.findRequiredViewAsType(source, R.id.togglebutton, "field 'togglebutton'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131297624 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap on submit sends a single
    // submit through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceEd = Utils.findRequiredViewAsType(source, R.id.price_ed, "field 'priceEd'", EditText.class);
    // The line and the row are kept as plain views with no cast, because the activity only changes
    // their visibility.
    target.priceLine = Utils.findRequiredView(source, R.id.price_line, "field 'priceLine'");
    target.priceLRel = Utils.findRequiredView(source, R.id.priceL_rel, "field 'priceLRel'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The left title views have no field in the activity; they are found only to attach the click
    // that closes the screen.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view2131297717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view2131297716 = view;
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
    FarAskSettingActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.togglebutton = null;
    target.submit = null;
    target.priceEd = null;
    target.priceLine = null;
    target.priceLRel = null;
    target.title = null;

    // Listeners are removed so clicks after unbind cannot reach the released activity.
    view2131297624.setOnClickListener(null);
    view2131297624 = null;
    view2131297717.setOnClickListener(null);
    view2131297717 = null;
    view2131297716.setOnClickListener(null);
    view2131297716 = null;
  }
}
