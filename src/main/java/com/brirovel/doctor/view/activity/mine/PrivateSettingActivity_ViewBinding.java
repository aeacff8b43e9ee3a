/*
 * Binds PrivateSettingActivity's layout views into the activity's fields and sends clicks on the
 * submit view and the two title-bar controls to its onViewClicked method. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root.
 * The three clickable views are kept here so that unbind can detach their listeners before it
 * clears the activity's fields. unbind may run only once per binding.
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

public class PrivateSettingActivity_ViewBinding implements Unbinder {
  private PrivateSettingActivity target;

  /**
   * view3 is the submit view, view2 the title-bar image and view1 the title-bar button; each is
   * kept only so unbind can remove its click listener.
   */
  private View view3;

  private View view2;

  private View view1;

  @UiThread
  public PrivateSettingActivity_ViewBinding(PrivateSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateSettingActivity_ViewBinding(final PrivateSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so layout edits must keep every id bound here.
    target.togglebutton = Utils.findRequiredViewAsType(source, R.id.togglebutton, "field 'togglebutton'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view3 = view;
    // The debouncing listener filters rapid repeat clicks before it forwards the view to
    // onViewClicked, which tells the controls apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceEd = Utils.findRequiredViewAsType(source, R.id.price_ed, "field 'priceEd'", EditText.class);
    target.priceLine = Utils.findRequiredView(source, R.id.price_line, "field 'priceLine'");
    target.priceLRel = Utils.findRequiredView(source, R.id.priceL_rel, "field 'priceLRel'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The title-bar image and button have no fields in the activity; they are looked up only to
    // attach the click handler.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view1 = view;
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
    PrivateSettingActivity target = this.target;
    // A second unbind throws instead of running twice, because target is cleared right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.togglebutton = null;
    target.submit = null;
    target.priceEd = null;
    target.priceLine = null;
    target.priceLRel = null;
    target.title = null;

    view3.setOnClickListener(null);
    view3 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
