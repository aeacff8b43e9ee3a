/*
 * Binds the views of MineInfoActivity's layout into the activity's fields and sends clicks on ten
 * of them to the activity's single onViewClicked handler. The constructor looks up each view by id
 * in the source hierarchy and casts it to the field's type. For each clickable row it also keeps
 * the raw View in a private field, so that unbind can later detach that view's listener. unbind
 * may run only once, after construction. It nulls the seventeen view fields on the activity and
 * clears the ten click listeners.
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

public class MineInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MineInfoActivity target;

  /**
   * Views that received a click listener, held here so unbind can still reach them to remove the
   * listener after the activity's own fields are nulled.
   */
  private View titleLeftImgView;
  private View titleLeftButView;
  private View imgRelView;
  private View nameRelView;
  private View qrcodeRelView;
  private View valRelView;
  private View officeRelView;
  private View gradeRelView;
  private View goodAtRelView;
  private View desRelView;

  @UiThread
  public MineInfoActivity_ViewBinding(MineInfoActivity target) {
    // Binds against the window's decor view, so the activity must already have set its content
    // view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change of widget type
    // surfaces here at bind time.
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the next frame, so
    // a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this same method, which must tell the rows apart by the
        // passed view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    titleLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views such as photoImg get no listener, so they have no matching raw-view field
    // and nothing to detach in unbind.
    target.photoImg = Utils.findRequiredViewAsType(source, R.id.photo_img, "field 'photoImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_rel, "field 'imgRel' and method 'onViewClicked'");
    target.imgRel = Utils.castView(view, R.id.img_rel, "field 'imgRel'", RelativeLayout.class);
    imgRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_rel, "field 'nameRel' and method 'onViewClicked'");
    target.nameRel = Utils.castView(view, R.id.name_rel, "field 'nameRel'", RelativeLayout.class);
    nameRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qrcodeImg = Utils.findRequiredViewAsType(source, R.id.qrcode_img, "field 'qrcodeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qrcode_rel, "field 'qrcodeRel' and method 'onViewClicked'");
    target.qrcodeRel = Utils.castView(view, R.id.qrcode_rel, "field 'qrcodeRel'", RelativeLayout.class);
    qrcodeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.valTv = Utils.findRequiredViewAsType(source, R.id.val_tv, "field 'valTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.val_rel, "field 'valRel' and method 'onViewClicked'");
    target.valRel = Utils.castView(view, R.id.val_rel, "field 'valRel'", RelativeLayout.class);
    valRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // hospitalTv has no clickable row bound next to it, unlike officeTv below it.
    target.hospitalTv = Utils.findRequiredViewAsType(source, R.id.hospital_tv, "field 'hospitalTv'", TextView.class);
    target.officeTv = Utils.findRequiredViewAsType(source, R.id.office_tv, "field 'officeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.office_rel, "field 'officeRel' and method 'onViewClicked'");
    target.officeRel = Utils.castView(view, R.id.office_rel, "field 'officeRel'", RelativeLayout.class);
    officeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.grade_rel, "field 'gradeRel' and method 'onViewClicked'");
    target.gradeRel = Utils.castView(view, R.id.grade_rel, "field 'gradeRel'", RelativeLayout.class);
    gradeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The goodAt and des rows are bound only as clickable containers; no text field for either is
    // bound here.
    view = Utils.findRequiredView(source, R.id.good_at_rel, "field 'goodAtRel' and method 'onViewClicked'");
    target.goodAtRel = Utils.castView(view, R.id.good_at_rel, "field 'goodAtRel'", RelativeLayout.class);
    goodAtRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.des_rel, "field 'desRel' and method 'onViewClicked'");
    target.desRel = Utils.castView(view, R.id.des_rel, "field 'desRel'", RelativeLayout.class);
    desRelView = view;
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
    MineInfoActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the guard above fires on any later call.
    this.target = null;

    // Dropping the activity's references to its views lets them be released once the activity is
    // gone.
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.photoImg = null;
    target.imgRel = null;
    target.nameTv = null;
    target.nameRel = null;
    target.qrcodeImg = null;
    target.qrcodeRel = null;
    target.valTv = null;
    target.valRel = null;
    target.hospitalTv = null;
    target.officeTv = null;
    target.officeRel = null;
    target.gradeTv = null;
    target.gradeRel = null;
    target.goodAtRel = null;
    target.desRel = null;

    // Removing each listener matters because every anonymous listener captures the target
    // activity, which would otherwise stay reachable from the view.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
    imgRelView.setOnClickListener(null);
    imgRelView = null;
    nameRelView.setOnClickListener(null);
    nameRelView = null;
    qrcodeRelView.setOnClickListener(null);
    qrcodeRelView = null;
    valRelView.setOnClickListener(null);
    valRelView = null;
    officeRelView.setOnClickListener(null);
    officeRelView = null;
    gradeRelView.setOnClickListener(null);
    gradeRelView = null;
    goodAtRelView.setOnClickListener(null);
    goodAtRelView = null;
    desRelView.setOnClickListener(null);
    desRelView = null;
  }
}
