/*
 * Looks up the change-record form's views in a given root view, stores them in the
 * SugarFollowChangeActivity's fields, and routes clicks on the submit button and both left title
 * controls to its onViewClicked. The constructor must run before the activity reads those fields.
 * unbind reverses the work: it clears the fields and listeners, and a second call fails.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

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

/**
 * Holds the target and the three clickable views so unbind can later detach exactly the listeners
 * the constructor attached.
 */
public class SugarFollowChangeActivity_ViewBinding implements Unbinder {
  private SugarFollowChangeActivity target;

  private View view2131297776;

  private View view2131297718;

  private View view2131297717;

  @UiThread
  public SugarFollowChangeActivity_ViewBinding(SugarFollowChangeActivity target) {
    // The one-argument form searches the activity's whole window decor view, so every bound id
    // must exist somewhere in the content set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SugarFollowChangeActivity_ViewBinding(final SugarFollowChangeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the requested class, so a
    // layout lacking any of these controls fails at bind time rather than later with a null field.
    target.changeSelect = Utils.findRequiredViewAsType(source, R.id.change_select, "field 'changeSelect'", MySelectInputView.class);
    target.agentName = Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'agentName'", EditText.class);
    target.resonEd = Utils.findRequiredViewAsType(source, R.id.reson_ed, "field 'resonEd'", EditText.class);
    target.contactPeopleEd = Utils.findRequiredViewAsType(source, R.id.contact_people_ed, "field 'contactPeopleEd'", EditText.class);
    target.phoneEd = Utils.findRequiredViewAsType(source, R.id.phone_ed, "field 'phoneEd'", EditText.class);
    target.resultSelect = Utils.findRequiredViewAsType(source, R.id.result_select, "field 'resultSelect'", MySelectInputView.class);
    target.changeLayout = Utils.findRequiredViewAsType(source, R.id.change_layout, "field 'changeLayout'", LinearLayout.class);
    // The submit view is fetched once and used twice: it is cast into the target's submit field
    // and it also receives the click listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131297776 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view2131297718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view2131297717 = view;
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
    SugarFollowChangeActivity target = this.target;
    // A null target means unbind already ran, so calling it twice throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeSelect = null;
    target.agentName = null;
    target.resonEd = null;
    target.contactPeopleEd = null;
    target.phoneEd = null;
    target.resultSelect = null;
    target.changeLayout = null;
    target.submit = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    view2131297776.setOnClickListener(null);
    view2131297776 = null;
    view2131297718.setOnClickListener(null);
    view2131297718 = null;
    view2131297717.setOnClickListener(null);
    view2131297717 = null;
  }
}
