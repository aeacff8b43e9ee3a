/*
 * Connects BaseExamActivity's annotated fields and its click handler to views found by id under a
 * root view, using ButterKnife's helper methods, and undoes this in unbind. Each clickable view is
 * kept in a field so that unbind can clear its listener. All five clickable views send clicks
 * through DebouncingOnClickListener to onViewClicked, which switches on the view id.
 */
package com.brirovel.doctor.view.activity.exam;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class BaseExamActivity_ViewBinding implements Unbinder {
  private BaseExamActivity target;

  /**
   * These five fields hold the clickable views found in the constructor, and only unbind reads
   * them again.
   */
  private View view7f09046a;

  private View view7f090469;

  private View view7f090558;

  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public BaseExamActivity_ViewBinding(BaseExamActivity target) {
    // Searching from the window's decor view lets ids anywhere in the window be found, including
    // the title bar buttons.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseExamActivity_ViewBinding(final BaseExamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout and the field types must agree; the string only names the field in that error.
    target.questionType = Utils.findRequiredViewAsType(source, R.id.question_type, "field 'questionType'", TextView.class);
    target.questionName = Utils.findRequiredViewAsType(source, R.id.question_name, "field 'questionName'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the field
    // and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.question_prev, "field 'questionPrev' and method 'onViewClicked'");
    target.questionPrev = Utils.castView(view, R.id.question_prev, "field 'questionPrev'", TextView.class);
    view7f09046a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_next, "field 'questionNext' and method 'onViewClicked'");
    target.questionNext = Utils.castView(view, R.id.question_next, "field 'questionNext'", TextView.class);
    view7f090469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f090558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar buttons get no field, only a listener, which sends them to the same handler
    // that calls finish.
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
    BaseExamActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and then the listeners drops the references that link the views and the
    // activity in both directions.
    target.questionType = null;
    target.questionName = null;
    target.listview = null;
    target.questionPrev = null;
    target.questionNext = null;
    target.submit = null;

    view7f09046a.setOnClickListener(null);
    view7f09046a = null;
    view7f090469.setOnClickListener(null);
    view7f090469 = null;
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}
