/*
 * Connects HighTZActivity to its layout. The nine text fields and the submit view are stored into
 * the activity. The two picker buttons, submit and the two title back controls all call the
 * activity's onViewClicked, which tells them apart by view id. Views that only take clicks are
 * kept in this object's own fields so unbind can detach them.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class HighTZActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null value marks the bindings as already cleared.
   */
  private HighTZActivity target;

  /**
   * The five click sources are remembered only so unbind can remove their listeners; the activity
   * holds a field for submit alone.
   */
  private View getBloodDataView;
  private View getWeightDataView;
  private View submitView;
  private View titleLeftImgView;
  private View titleLeftButView;

  @UiThread
  public HighTZActivity_ViewBinding(HighTZActivity target) {
    // The decor view is the search root, so the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighTZActivity_ViewBinding(final HighTZActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: if the layout lacks one of these ids, or has a view of another
    // type, the constructor throws, so the layout and the HighTZActivity fields must change
    // together.
    target.shuzhangEd = Utils.findRequiredViewAsType(source, R.id.shuzhang_ed, "field 'shuzhangEd'", EditText.class);
    target.shousuoEd = Utils.findRequiredViewAsType(source, R.id.shousuo_ed, "field 'shousuoEd'", EditText.class);
    target.xinlvEd = Utils.findRequiredViewAsType(source, R.id.xinlv_ed, "field 'xinlvEd'", EditText.class);
    target.tizhongNowEd = Utils.findRequiredViewAsType(source, R.id.tizhong_now_ed, "field 'tizhongNowEd'", EditText.class);
    target.tizhongTagertEd = Utils.findRequiredViewAsType(source, R.id.tizhong_tagert_ed, "field 'tizhongTagertEd'", EditText.class);
    target.bmiNowEd = Utils.findRequiredViewAsType(source, R.id.bmi_now_ed, "field 'bmiNowEd'", EditText.class);
    target.bmiTargetEd = Utils.findRequiredViewAsType(source, R.id.bmi_target_ed, "field 'bmiTargetEd'", EditText.class);
    target.shengaoEd = Utils.findRequiredViewAsType(source, R.id.shengao_ed, "field 'shengaoEd'", EditText.class);
    target.otherContent = Utils.findRequiredViewAsType(source, R.id.other_content, "field 'otherContent'", EditText.class);
    // The picker buttons have no field in the activity; only this listener ties them to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.get_blood_data, "method 'onViewClicked'");
    getBloodDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_weight_data, "method 'onViewClicked'");
    getWeightDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // submit is looked up once and used twice: cast to TextView for the activity's field, and kept
    // as a click source.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap on submit saves once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    HighTZActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws at the null check above.
    this.target = null;

    // The activity's view fields are nulled so it no longer holds the layout's views after unbind.
    target.shuzhangEd = null;
    target.shousuoEd = null;
    target.xinlvEd = null;
    target.tizhongNowEd = null;
    target.tizhongTagertEd = null;
    target.bmiNowEd = null;
    target.bmiTargetEd = null;
    target.shengaoEd = null;
    target.otherContent = null;
    target.submit = null;

    // Listeners are removed before the references are dropped, so none of the five views keeps
    // calling into the activity.
    getBloodDataView.setOnClickListener(null);
    getBloodDataView = null;
    getWeightDataView.setOnClickListener(null);
    getWeightDataView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
