/*
 * Binds the department-selection screen's views by resource id under a root view into the
 * activity's fields. Taps on the hospital-info label and on both title-bar back controls are
 * routed to the activity's onViewClicked. The three tapped views are kept in this object so unbind
 * can remove their listeners. unbind also nulls every bound field and leaves the binding unusable,
 * so a second call throws.
 */
package com.brirovel.doctor.view.activity.healthconsult;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.shehuan.niv.NiceImageView;

public class SelectOfficeActivity_ViewBinding implements Unbinder {
  private SelectOfficeActivity target;

  private View docInfoView;

  private View titleLeftImgView;

  private View titleLeftButView;

  @UiThread
  public SelectOfficeActivity_ViewBinding(SelectOfficeActivity target) {
    // The decor view is the lookup root, so this must be called after the content view is set;
    // otherwise every required id lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOfficeActivity_ViewBinding(final SelectOfficeActivity target, View source) {
    this.target = target;

    View view;
    target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", NiceImageView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.docSubject = Utils.findRequiredViewAsType(source, R.id.doc_subject, "field 'docSubject'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.docType = Utils.findRequiredViewAsType(source, R.id.doc_type, "field 'docType'", TextView.class);
    // The info label serves as both a field and a click target, so a single lookup feeds both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.doc_info, "field 'docInfo' and method 'onViewClicked'");
    target.docInfo = Utils.castView(view, R.id.doc_info, "field 'docInfo'", TextView.class);
    docInfoView = view;
    // Debounced: a tap that arrives before the previous one has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chirldRecycleview = Utils.findRequiredViewAsType(source, R.id.chirld_recycleview, "field 'chirldRecycleview'", ListView.class);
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
    SelectOfficeActivity target = this.target;
    // target doubles as the bound flag; once it is nulled, any further unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.docImg = null;
    target.docName = null;
    target.docSubject = null;
    target.topLayout = null;
    target.docType = null;
    target.docInfo = null;
    target.chirldRecycleview = null;

    // Listeners are detached so the views stop holding the anonymous listeners, which capture the
    // released activity.
    docInfoView.setOnClickListener(null);
    docInfoView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
