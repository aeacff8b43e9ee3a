/*
 * Connects HighFollowChangeActivity's bound fields and click handler to views in its layout, with
 * the decor view as the default root. The two-argument constructor binds two selectors, four text
 * inputs, the change_layout section and the submit button to the activity's fields. Submit,
 * title_left_img and title_left_but get a DebouncingOnClickListener that forwards to
 * onViewClicked, and those three views are kept here for cleanup. unbind nulls every activity
 * field and detaches the three listeners; a second call throws.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.follow.MySelectInputView;

public class HighFollowChangeActivity_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run.
   */
  private HighFollowChangeActivity target;

  private View view7f090558;

  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public HighFollowChangeActivity_ViewBinding(HighFollowChangeActivity target) {
    // Searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighFollowChangeActivity_ViewBinding(final HighFollowChangeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or has the wrong view type, so every one of
    // these views must exist in the layout.
    target.changeSelect = Utils.findRequiredViewAsType(source, R.id.change_select, "field 'changeSelect'", MySelectInputView.class);
    target.agentName = Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'agentName'", EditText.class);
    target.resonEd = Utils.findRequiredViewAsType(source, R.id.reson_ed, "field 'resonEd'", EditText.class);
    target.contactPeopleEd = Utils.findRequiredViewAsType(source, R.id.contact_people_ed, "field 'contactPeopleEd'", EditText.class);
    target.phoneEd = Utils.findRequiredViewAsType(source, R.id.phone_ed, "field 'phoneEd'", EditText.class);
    target.resultSelect = Utils.findRequiredViewAsType(source, R.id.result_select, "field 'resultSelect'", MySelectInputView.class);
    target.changeLayout = Utils.findRequiredViewAsType(source, R.id.change_layout, "field 'changeLayout'", LinearLayout.class);
    // submit is the only bound field that also receives a click handler.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f090558 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so submit cannot save twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title views get click handling only and have no field in the activity.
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
    HighFollowChangeActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views in its layout.
    target.changeSelect = null;
    target.agentName = null;
    target.resonEd = null;
    target.contactPeopleEd = null;
    target.phoneEd = null;
    target.resultSelect = null;
    target.changeLayout = null;
    target.submit = null;

    // Detaching the listeners releases the anonymous classes that reference the activity.
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}
