/*
 * Links CertificatActivity2's annotated fields to views found under a source view, and sends
 * clicks on nine of those views to onViewClicked through debouncing listeners. The one-argument
 * constructor searches the activity window's decor view. Each clickable view is also kept in a
 * field of its own so that unbind can remove its listener. unbind clears the activity's view
 * fields and the listeners, and may run only once.
 */
package com.brirovel.doctor.view.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class CertificatActivity2_ViewBinding implements Unbinder {
  private CertificatActivity2 target;

  /**
   * Holds the title_left_img view so unbind can remove its click listener; each of the following
   * view fields holds one clickable view in the same way.
   */
  private View view7f0905b5;

  private View view7f0905b4;

  private View view7f0902e4;

  private View view7f0902e5;

  private View view7f0902e6;

  private View view7f0902dd;

  private View view7f0902de;

  private View view7f0902df;

  private View view7f090558;

  /**
   * Searches the decor view, so the layout must already be set; onCreate calls setContentView
   * before ButterKnife.bind.
   */
  @UiThread
  public CertificatActivity2_ViewBinding(CertificatActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificatActivity2_ViewBinding(final CertificatActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that names this field and method if the id is not in
    // the layout, so a layout change that drops the id breaks binding at startup.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view7f0905b5 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding the view to
    // onViewClicked, which switches on its id.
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
    // The title view has no click handler, so no view field is kept for it.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_rel1, "field 'imgRel1' and method 'onViewClicked'");
    target.imgRel1 = Utils.castView(view, R.id.img_rel1, "field 'imgRel1'", RelativeLayout.class);
    view7f0902e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rel2, "field 'imgRel2' and method 'onViewClicked'");
    target.imgRel2 = Utils.castView(view, R.id.img_rel2, "field 'imgRel2'", RelativeLayout.class);
    view7f0902e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rel3, "field 'imgRel3' and method 'onViewClicked'");
    target.imgRel3 = Utils.castView(view, R.id.img_rel3, "field 'imgRel3'", RelativeLayout.class);
    view7f0902e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    view7f0902dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    view7f0902de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3, "field 'img3' and method 'onViewClicked'");
    target.img3 = Utils.castView(view, R.id.img3, "field 'img3'", ImageView.class);
    view7f0902df = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificatActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set on the activity.
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.title = null;
    target.imgRel1 = null;
    target.imgRel2 = null;
    target.imgRel3 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.submit = null;

    // Removing each listener drops its reference to the activity, so the views no longer hold it
    // after unbinding.
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f0902e4.setOnClickListener(null);
    view7f0902e4 = null;
    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
    view7f0902e6.setOnClickListener(null);
    view7f0902e6 = null;
    view7f0902dd.setOnClickListener(null);
    view7f0902dd = null;
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
    view7f0902df.setOnClickListener(null);
    view7f0902df = null;
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
  }
}
