/*
 * Connects the health record history fragment to its inflated layout: the constructor finds each
 * required view under source and stores it in the matching field of target, and the submit view
 * also gets a click listener that calls target.onViewClicked. unbind reverses this by clearing
 * target's fields and detaching that listener. The constructor must run before unbind, and unbind
 * may run only once per binding.
 */
package com.brirovel.doctor.view.fragment.healthrecord;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.healthrecord.HealthRecordFamilyListItemView;
import com.brirovel.doctor.view.wighet.healthrecord.HealthRecordItemOutView;
import com.brirovel.doctor.view.wighet.healthrecord.HealthRecordItemView;
import com.brirovel.doctor.view.wighet.healthrecord.HealthRecordListItemView;

public class HealtRecordHisFragment_ViewBinding implements Unbinder {
  private HealtRecordHisFragment target;

  /**
   * Keeps the submit view after binding so unbind can still detach its click listener once
   * target's own field has been cleared.
   */
  private View view7f090558;

  @UiThread
  public HealtRecordHisFragment_ViewBinding(final HealtRecordHisFragment target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; ButterKnife throws if
    // the view is missing, and the quoted text names the field in that error.
    target.guominView = Utils.findRequiredViewAsType(source, R.id.guomin_view, "field 'guominView'", HealthRecordItemView.class);
    target.canjiView = Utils.findRequiredViewAsType(source, R.id.canji_view, "field 'canjiView'", HealthRecordItemView.class);
    target.yichuanView = Utils.findRequiredViewAsType(source, R.id.yichuan_view, "field 'yichuanView'", HealthRecordItemView.class);
    target.jibineView = Utils.findRequiredViewAsType(source, R.id.jibing_view, "field 'jibineView'", HealthRecordListItemView.class);
    target.shoushuView = Utils.findRequiredViewAsType(source, R.id.shoushu_view, "field 'shoushuView'", HealthRecordListItemView.class);
    target.waishangView = Utils.findRequiredViewAsType(source, R.id.waishang_view, "field 'waishangView'", HealthRecordListItemView.class);
    target.shuxueView = Utils.findRequiredViewAsType(source, R.id.shuxue_view, "field 'shuxueView'", HealthRecordListItemView.class);
    target.jiatingView = Utils.findRequiredViewAsType(source, R.id.jiating_view, "field 'jiatingView'", HealthRecordFamilyListItemView.class);
    target.baoluView = Utils.findRequiredViewAsType(source, R.id.baolu_view, "field 'baoluView'", HealthRecordItemOutView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    View view;
    // Submit is looked up untyped first because the same view is both a field and a click source;
    // the untyped reference is what the listener is attached to and later removed from.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f090558 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so one tap gives one
    // onViewClicked call.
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
    // target is read into a local and the field is cleared before any other work, so a second
    // unbind call reaches the throw.
    HealtRecordHisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guominView = null;
    target.canjiView = null;
    target.yichuanView = null;
    target.jibineView = null;
    target.shoushuView = null;
    target.waishangView = null;
    target.shuxueView = null;
    target.jiatingView = null;
    target.baoluView = null;
    target.scrollview = null;
    target.submit = null;

    // The anonymous listener captured target, so removing it means the submit view no longer keeps
    // the fragment reachable.
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
  }
}
