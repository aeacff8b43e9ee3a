/*
 * Connects the views of a hospital-info layout to fields of HospitalInfoActivity and sends clicks
 * on four of those views to the activity's single onViewClicked handler. The one-argument
 * constructor searches the window's decor view. The two-argument constructor looks up each
 * required view by id under the given root, casts it and stores it in the activity. It keeps the
 * clickable views in private fields so that unbind can later detach their listeners. unbind clears
 * the activity's view fields and those listeners, and it may run only once per binding.
 */
package com.brirovel.doctor.view.activity.healthconsult;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.shehuan.niv.NiceImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HospitalInfoActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private HospitalInfoActivity target;

  /**
   * These click-target views are held only so that unbind can remove their listeners. Their names
   * are used as they stand.
   */
  private View view7f080252;

  private View view7f080297;

  private View view7f0800ef;

  private View view7f080337;

  @UiThread
  public HospitalInfoActivity_ViewBinding(HospitalInfoActivity target) {
    // The activity's decor view is used as the root, so each lookup searches the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalInfoActivity_ViewBinding(final HospitalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type. The quoted
    // text names the field in that failure message.
    target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", NiceImageView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.docType = Utils.findRequiredViewAsType(source, R.id.doc_type, "field 'docType'", TextView.class);
    target.docGrade = Utils.findRequiredViewAsType(source, R.id.doc_grade, "field 'docGrade'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    // go_ask is both stored as askImg and given a click listener. It is therefore looked up once
    // as a plain View and then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.go_ask, "field 'askImg' and method 'onViewClicked'");
    target.askImg = Utils.castView(view, R.id.go_ask, "field 'askImg'", LinearLayout.class);
    view7f0800ef = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a fast double tap does not
    // call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hosAddr = Utils.findRequiredViewAsType(source, R.id.hos_addr, "field 'hosAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goMap, "field 'goMap' and method 'onViewClicked'");
    target.goMap = Utils.castView(view, R.id.goMap, "field 'goMap'", TextView.class);
    view7f080252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hosDes = Utils.findRequiredViewAsType(source, R.id.hos_des, "field 'hosDes'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.piontTxt = Utils.findRequiredViewAsType(source, R.id.piont_txt, "field 'piontTxt'", TextView.class);
    // title_left_but and title_left_img only receive a listener. The activity holds no field for
    // either of them.
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f080337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f080297 = view;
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
    HospitalInfoActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity no longer refers to the views after unbinding.
    target.docImg = null;
    target.docName = null;
    target.docType = null;
    target.docGrade = null;
    target.num1 = null;
    target.num2 = null;
    target.askImg = null;
    target.hosAddr = null;
    target.goMap = null;
    target.hosDes = null;
    target.mFlowLayout = null;
    target.piontTxt = null;

    // The listeners are removed as well, because each anonymous listener keeps a reference to the
    // activity.
    view7f0800ef.setOnClickListener(null);
    view7f0800ef = null;
    view7f080252.setOnClickListener(null);
    view7f080252 = null;
    view7f080337.setOnClickListener(null);
    view7f080337 = null;
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
  }
}
