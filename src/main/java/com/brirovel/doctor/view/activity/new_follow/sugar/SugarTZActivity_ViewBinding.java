/*
 * Connects SugarTZActivity to its layout. It finds the edit fields, choice texts and spinners by
 * id under a root view and writes them into the activity's annotated fields. It also attaches
 * debouncing click listeners that all call the activity's onViewClicked. Seven views get
 * listeners, four of them with no activity field, and each is held here so that unbind can detach
 * it. After unbind the activity's fields are null, and a second unbind throws.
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
import com.brirovel.doctor.view.wighet.MySpinner;

public class SugarTZActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null state to reject a second call.
   */
  private SugarTZActivity target;

  /**
   * Each of these holds one clickable view so unbind can remove its listener; otherwise the view
   * would keep a reference to the activity through that listener.
   */
  private View view1039;

  private View view972;

  private View view973;

  private View view509;

  private View view1014;

  private View view945;

  private View view947;

  @UiThread
  public SugarTZActivity_ViewBinding(SugarTZActivity target) {
    // Searches the window's decor view, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SugarTZActivity_ViewBinding(final SugarTZActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. A layout
    // change therefore fails at bind time, not later as a null or a cast error.
    target.shuzhangEd = Utils.findRequiredViewAsType(source, R.id.shuzhang_ed, "field 'shuzhangEd'", EditText.class);
    target.shousuoEd = Utils.findRequiredViewAsType(source, R.id.shousuo_ed, "field 'shousuoEd'", EditText.class);
    target.tizhongNowEd = Utils.findRequiredViewAsType(source, R.id.tizhong_now_ed, "field 'tizhongNowEd'", EditText.class);
    target.tizhongTagertEd = Utils.findRequiredViewAsType(source, R.id.tizhong_tagert_ed, "field 'tizhongTagertEd'", EditText.class);
    target.bmiNowEd = Utils.findRequiredViewAsType(source, R.id.bmi_now_ed, "field 'bmiNowEd'", EditText.class);
    target.bmiTargetEd = Utils.findRequiredViewAsType(source, R.id.bmi_target_ed, "field 'bmiTargetEd'", EditText.class);
    target.shengaoEd = Utils.findRequiredViewAsType(source, R.id.shengao_ed, "field 'shengaoEd'", EditText.class);
    target.otherContent = Utils.findRequiredViewAsType(source, R.id.other_content, "field 'otherContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view1039 = view;
    // Every listener forwards to the same onViewClicked, which switches on the view id. The
    // debouncing listener drops a repeat tap that arrives before it re-enables itself, so a quick
    // double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zubei_layout, "field 'zubeiLayout' and method 'onViewClicked'");
    target.zubeiLayout = Utils.castView(view, R.id.zubei_layout, "field 'zubeiLayout'", LinearLayout.class);
    view972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zubeiEd = Utils.findRequiredViewAsType(source, R.id.zubei_ed, "field 'zubeiEd'", TextView.class);
    target.zubeiSideEd = Utils.findRequiredViewAsType(source, R.id.zubei_side_ed, "field 'zubeiSideEd'", TextView.class);
    target.zubeiSpinner = Utils.findRequiredViewAsType(source, R.id.zubei_spinner, "field 'zubeiSpinner'", MySpinner.class);
    target.zubeiSideSpinner = Utils.findRequiredViewAsType(source, R.id.zubei_side_spinner, "field 'zubeiSideSpinner'", MySpinner.class);
    // Only a listener is bound for this id and the three after it, because the activity declares
    // no field for them, so no cast is done.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zubei_side_layout, "method 'onViewClicked'");
    view1014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_blood_data, "method 'onViewClicked'");
    view945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_weight_data, "method 'onViewClicked'");
    view947 = view;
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
    SugarTZActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the released views be collected even while the activity object lives
    // on.
    target.shuzhangEd = null;
    target.shousuoEd = null;
    target.tizhongNowEd = null;
    target.tizhongTagertEd = null;
    target.bmiNowEd = null;
    target.bmiTargetEd = null;
    target.shengaoEd = null;
    target.otherContent = null;
    target.submit = null;
    target.zubeiLayout = null;
    target.zubeiEd = null;
    target.zubeiSideEd = null;
    target.zubeiSpinner = null;
    target.zubeiSideSpinner = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener.
    view1039.setOnClickListener(null);
    view1039 = null;
    view972.setOnClickListener(null);
    view972 = null;
    view973.setOnClickListener(null);
    view973 = null;
    view509.setOnClickListener(null);
    view509 = null;
    view1014.setOnClickListener(null);
    view1014 = null;
    view945.setOnClickListener(null);
    view945 = null;
    view947.setOnClickListener(null);
    view947 = null;
  }
}
