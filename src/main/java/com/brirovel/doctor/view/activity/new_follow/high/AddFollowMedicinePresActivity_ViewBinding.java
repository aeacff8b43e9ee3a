/*
 * Connects AddFollowMedicinePresActivity to its layout. The two text fields and the submit view
 * are stored into the activity. Submit and both title back controls call the activity's
 * onViewClicked, which tells them apart by view id. Each click view is also kept in this object so
 * unbind can remove its listener.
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

public class AddFollowMedicinePresActivity_ViewBinding implements Unbinder {
  private AddFollowMedicinePresActivity target;

  private View submitView;
  private View titleLeftImgView;
  private View titleLeftButView;

  @UiThread
  public AddFollowMedicinePresActivity_ViewBinding(AddFollowMedicinePresActivity target) {
    // The decor view is the search root, so this must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFollowMedicinePresActivity_ViewBinding(final AddFollowMedicinePresActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a view of another type throws, naming the field in the
    // message.
    target.nameEd = Utils.findRequiredViewAsType(source, R.id.name_ed, "field 'nameEd'", EditText.class);
    target.methodEd = Utils.findRequiredViewAsType(source, R.id.method_ed, "field 'methodEd'", EditText.class);
    // submit is both a bound field and a click source, so it is looked up once, cast to TextView
    // for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap on submit runs onViewClicked once.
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
    AddFollowMedicinePresActivity target = this.target;
    // A repeated unbind throws here before anything is nulled a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEd = null;
    target.methodEd = null;
    target.submit = null;

    // Listeners are cleared before the references are dropped, so the views no longer reach the
    // activity.
    submitView.setOnClickListener(null);
    submitView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
