/*
 * Binds HighSymptomActivity's fields to its layout views and routes clicks on the two title-bar
 * back controls and on submit to onViewClicked. unbind releases both the fields and the listeners
 * again.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.follow.MySelectInputView;

public class HighSymptomActivity_ViewBinding implements Unbinder {
  private HighSymptomActivity target;

  private View view7f0905b5;

  private View view7f0905b4;

  private View view7f090558;

  @UiThread
  public HighSymptomActivity_ViewBinding(HighSymptomActivity target) {
    // The decor view is the root searched for ids when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighSymptomActivity_ViewBinding(final HighSymptomActivity target, View source) {
    this.target = target;

    View view;
    // Here the back controls are fields as well as click targets, so each is looked up once, cast
    // to its type and kept for unbind.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view7f0905b5 = view;
    // Debounced so that a rapid second tap is dropped before it reaches onViewClicked.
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
    // symptomSelect is a required view; a missing id fails here with the field named in the
    // message.
    target.symptomSelect = Utils.findRequiredViewAsType(source, R.id.symptom_select, "field 'symptomSelect'", MySelectInputView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f090558 = view;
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
    HighSymptomActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.symptomSelect = null;
    target.submit = null;

    // Removing the listeners drops their references to the activity.
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
  }
}
