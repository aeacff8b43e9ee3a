/*
 * Binds the four text views of an OutpatientItemPrewView by looking them up by id in a source view
 * and assigning them to the target's fields. unbind nulls those fields and may be called only
 * once.
 */
package com.brirovel.doctor.view.wighet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class OutpatientItemPrewView_ViewBinding implements Unbinder {
  private OutpatientItemPrewView target;

  @UiThread
  public OutpatientItemPrewView_ViewBinding(OutpatientItemPrewView target) {
    // Uses the target itself as the source, so the ids are searched within its own inflated
    // layout.
    this(target, target);
  }

  @UiThread
  public OutpatientItemPrewView_ViewBinding(OutpatientItemPrewView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // field name appears in that error.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
    target.yesTV = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yesTV'", TextView.class);
    target.noTV = Utils.findRequiredViewAsType(source, R.id.no, "field 'noTV'", TextView.class);
    target.desED = Utils.findRequiredViewAsType(source, R.id.des, "field 'desED'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutpatientItemPrewView target = this.target;
    // A second unbind throws IllegalStateException because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.yesTV = null;
    target.noTV = null;
    target.desED = null;
  }
}
