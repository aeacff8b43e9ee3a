/*
 * Binds QrcodeInfoActivity's layout views into its fields and sends clicks on the title-bar image,
 * the title-bar button and the submit view to onViewClicked. The one-argument constructor searches
 * the window's decor view, and the two-argument one searches a given root. The three clickable
 * views are also kept here, so unbind can detach their listeners after it clears the activity's
 * fields. unbind may run only once per binding.
 */
package com.brirovel.doctor.view.activity.mine;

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

public class QrcodeInfoActivity_ViewBinding implements Unbinder {
  private QrcodeInfoActivity target;

  /**
   * view2 is the title-bar image, view1 the title-bar button and view3 the submit view; they are
   * kept only so unbind can remove their listeners.
   */
  private View view2;

  private View view1;

  private View view3;

  @UiThread
  public QrcodeInfoActivity_ViewBinding(QrcodeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrcodeInfoActivity_ViewBinding(final QrcodeInfoActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click source, so it is looked up once and castView checks
    // its type; a missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view2 = view;
    // Repeat clicks are debounced, and each accepted click is passed to onViewClicked with the
    // clicked view so it can switch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every remaining field is required, so removing any of these ids from qrcode_layout makes
    // construction throw.
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", TextView.class);
    target.agentTv = Utils.findRequiredViewAsType(source, R.id.agent_tv, "field 'agentTv'", TextView.class);
    target.officeTv = Utils.findRequiredViewAsType(source, R.id.office_tv, "field 'officeTv'", TextView.class);
    target.exampleTv = Utils.findRequiredViewAsType(source, R.id.example_tv, "field 'exampleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view3 = view;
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
    QrcodeInfoActivity target = this.target;
    // A second unbind throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.qrcode = null;
    target.nameTv = null;
    target.gradeTv = null;
    target.agentTv = null;
    target.officeTv = null;
    target.exampleTv = null;
    target.submit = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    view2.setOnClickListener(null);
    view2 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
