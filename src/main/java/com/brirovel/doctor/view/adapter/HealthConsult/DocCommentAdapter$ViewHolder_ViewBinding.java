/*
 * Finds the name, rating bar, content and time views of a comment row by id and stores them in
 * DocCommentAdapter.ViewHolder, then nulls them on unbind. A second unbind call throws because
 * target is already null.
 */
package com.brirovel.doctor.view.adapter.HealthConsult;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class DocCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DocCommentAdapter.ViewHolder target;

  @UiThread
  public DocCommentAdapter$ViewHolder_ViewBinding(DocCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not of the expected type,
    // so the layout must have all four.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.rat = Utils.findRequiredViewAsType(source, R.id.rat, "field 'rat'", RatingBar.class);
    target.conten = Utils.findRequiredViewAsType(source, R.id.conten, "field 'conten'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocCommentAdapter.ViewHolder target = this.target;
    // Clearing this.target first is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.rat = null;
    target.conten = null;
    target.time = null;
  }
}
