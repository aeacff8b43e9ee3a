/*
 * Binds HealtRecordSafeFragment to its inflated layout. The constructor stores the ten required
 * views in the fragment's fields, and five of them (the three checkboxes, submit and add) get
 * debounced click listeners that all call onViewClicked, which tells them apart by view id. unbind
 * clears every field, detaches the five listeners and drops its references to them. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.brirovel.doctor.view.fragment.healthrecord;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HealtRecordSafeFragment_ViewBinding implements Unbinder {
  private HealtRecordSafeFragment target;

  /**
   * These five fields keep the clickable views so unbind can detach their listeners after the
   * fragment's own fields are cleared.
   */
  private View view7f090156;

  private View view7f09040d;

  private View view7f090432;

  private View view7f090558;

  private View view7f09006d;

  @UiThread
  public HealtRecordSafeFragment_ViewBinding(final HealtRecordSafeFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found untyped, then cast into its field; the untyped view is stored
    // and gets the listener. ButterKnife throws if the id is missing, and the quoted text names
    // the field in that error.
    view = Utils.findRequiredView(source, R.id.city_cb, "field 'cityCb' and method 'onViewClicked'");
    target.cityCb = Utils.castView(view, R.id.city_cb, "field 'cityCb'", TextView.class);
    view7f090156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Edit texts and the tag layout take no clicks here, so a typed lookup is enough for them.
    target.cityEd = Utils.findRequiredViewAsType(source, R.id.city_ed, "field 'cityEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.people_cb, "field 'peopleCb' and method 'onViewClicked'");
    target.peopleCb = Utils.castView(view, R.id.people_cb, "field 'peopleCb'", TextView.class);
    view7f09040d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.peopleEd = Utils.findRequiredViewAsType(source, R.id.people_ed, "field 'peopleEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.poor_cb, "field 'poorCb' and method 'onViewClicked'");
    target.poorCb = Utils.castView(view, R.id.poor_cb, "field 'poorCb'", TextView.class);
    view7f090432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.poorEd = Utils.findRequiredViewAsType(source, R.id.poor_ed, "field 'poorEd'", EditText.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f090558 = view;
    // Like the other four, this listener drops taps that come in quick succession and forwards the
    // rest to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherEd = Utils.findRequiredViewAsType(source, R.id.other_ed, "field 'otherEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view7f09006d = view;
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
    HealtRecordSafeFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityCb = null;
    target.cityEd = null;
    target.peopleCb = null;
    target.peopleEd = null;
    target.poorCb = null;
    target.poorEd = null;
    target.flowlayout = null;
    target.submit = null;
    target.otherEd = null;
    target.add = null;

    // Each anonymous listener captured target, so removing the listeners means the views no longer
    // keep the fragment reachable.
    view7f090156.setOnClickListener(null);
    view7f090156 = null;
    view7f09040d.setOnClickListener(null);
    view7f09040d = null;
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
    view7f09006d.setOnClickListener(null);
    view7f09006d = null;
  }
}
