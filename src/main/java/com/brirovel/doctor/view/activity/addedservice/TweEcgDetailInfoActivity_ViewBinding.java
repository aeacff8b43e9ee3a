/*
 * Connects a TweEcgDetailInfoActivity to its inflated layout. The constructor looks up each
 * required view by resource id, casts it and stores it in the activity's fields. It attaches click
 * listeners to four views, and all of them forward to the activity's single onViewClicked handler.
 * The View references kept for those four clickable views let unbind detach the listeners later.
 * unbind may run only once after binding, and it nulls every activity field and listener so the
 * activity no longer holds the view hierarchy.
 */
package com.brirovel.doctor.view.activity.addedservice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class TweEcgDetailInfoActivity_ViewBinding implements Unbinder {
  private TweEcgDetailInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from the ecg_img view; the other three click
   * fields below serve the same purpose for their own views.
   */
  private View ecgImgClick;

  private View submitClick;

  private View titleLeftImgClick;

  private View titleLeftButClick;

  @UiThread
  public TweEcgDetailInfoActivity_ViewBinding(TweEcgDetailInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must already exist in the
    // activity's current content; binding has to happen after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TweEcgDetailInfoActivity_ViewBinding(final TweEcgDetailInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different class, naming
    // the field in the message, so a layout change fails at bind time rather than later as a null
    // field.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.mineNameTxt = Utils.findRequiredViewAsType(source, R.id.mine_name_txt, "field 'mineNameTxt'", TextView.class);
    target.gxyTv = Utils.findRequiredViewAsType(source, R.id.gxy_tv, "field 'gxyTv'", TextView.class);
    target.tnbTv = Utils.findRequiredViewAsType(source, R.id.tnb_tv, "field 'tnbTv'", TextView.class);
    target.mineAgentTxt = Utils.findRequiredViewAsType(source, R.id.mine_agent_txt, "field 'mineAgentTxt'", TextView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.agentInfo = Utils.findRequiredViewAsType(source, R.id.agent_info, "field 'agentInfo'", TextView.class);
    // ecg_img is both a field and a click target, so it is looked up once as a plain View, then
    // cast for the field and reused for the listener; the description string covers both uses in
    // any error.
    view = Utils.findRequiredView(source, R.id.ecg_img, "field 'ecgImg' and method 'onViewClicked'");
    target.ecgImg = Utils.castView(view, R.id.ecg_img, "field 'ecgImg'", ImageView.class);
    ecgImgClick = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. Every
    // clickable view forwards to the same onViewClicked, which must tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xinlv = Utils.findRequiredViewAsType(source, R.id.xinlv, "field 'xinlv'", TextView.class);
    target.pZhou = Utils.findRequiredViewAsType(source, R.id.p_zhou, "field 'pZhou'", TextView.class);
    target.tZhou = Utils.findRequiredViewAsType(source, R.id.t_zhou, "field 'tZhou'", TextView.class);
    target.pboshixian = Utils.findRequiredViewAsType(source, R.id.pboshixian, "field 'pboshixian'", TextView.class);
    target.rvssv1 = Utils.findRequiredViewAsType(source, R.id.rvssv1, "field 'rvssv1'", TextView.class);
    target.tboshixian = Utils.findRequiredViewAsType(source, R.id.tboshixian, "field 'tboshixian'", TextView.class);
    target.trvssv1 = Utils.findRequiredViewAsType(source, R.id.trvssv1, "field 'trvssv1'", TextView.class);
    target.prjianqi = Utils.findRequiredViewAsType(source, R.id.prjianqi, "field 'prjianqi'", TextView.class);
    target.qrsBoshixian = Utils.findRequiredViewAsType(source, R.id.qrs_boshixian, "field 'qrsBoshixian'", TextView.class);
    target.qtoshixian = Utils.findRequiredViewAsType(source, R.id.qtoshixian, "field 'qtoshixian'", TextView.class);
    target.qtcJianqi = Utils.findRequiredViewAsType(source, R.id.qtc_jianqi, "field 'qtcJianqi'", TextView.class);
    target.qrszhou = Utils.findRequiredViewAsType(source, R.id.qrszhou, "field 'qrszhou'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_left_img has no activity field, only a listener, so the looked-up view is kept just in
    // the click field for unbind; title_left_but below is handled the same way.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButClick = view;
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
    TweEcgDetailInfoActivity target = this.target;
    // A second call finds target already null and fails here instead of touching fields that were
    // cleared before.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call is rejected even if a step below
    // throws.
    this.target = null;

    target.userImg = null;
    target.mineNameTxt = null;
    target.gxyTv = null;
    target.tnbTv = null;
    target.mineAgentTxt = null;
    target.userInfo = null;
    target.topLayout = null;
    target.agentInfo = null;
    target.ecgImg = null;
    target.xinlv = null;
    target.pZhou = null;
    target.tZhou = null;
    target.pboshixian = null;
    target.rvssv1 = null;
    target.tboshixian = null;
    target.trvssv1 = null;
    target.prjianqi = null;
    target.qrsBoshixian = null;
    target.qtoshixian = null;
    target.qtcJianqi = null;
    target.qrszhou = null;
    target.des = null;
    target.submit = null;

    // Removing the listeners releases the anonymous listener objects, each of which holds the
    // activity through the captured target.
    ecgImgClick.setOnClickListener(null);
    ecgImgClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
    titleLeftImgClick.setOnClickListener(null);
    titleLeftImgClick = null;
    titleLeftButClick.setOnClickListener(null);
    titleLeftButClick = null;
  }
}
