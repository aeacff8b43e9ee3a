/*
 * Wires OutpatientHisActivity's annotated fields and click handler to views in its layout, and
 * reverses that in unbind. The constructor finds each view under the root, checks and casts its
 * type and assigns it to the matching activity field. Four views get listeners forwarding to
 * onViewClicked: the more-info text, the add button and the two title-bar back controls. This
 * object keeps those views so unbind can detach them.
 */
package com.brirovel.doctor.view.activity.outpatient;

import android.view.View;
import android.widget.ImageView;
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

public class OutpatientHisActivity_ViewBinding implements Unbinder {
  private OutpatientHisActivity target;

  private View moreInfoTvView;

  private View titleLeftImgView;

  private View addBtnView;

  private View titleLeftButView;

  @UiThread
  public OutpatientHisActivity_ViewBinding(OutpatientHisActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutpatientHisActivity_ViewBinding(final OutpatientHisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.mineNameTxt = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mineNameTxt'", TextView.class);
    target.gxyTv = Utils.findRequiredViewAsType(source, R.id.gxy_tv, "field 'gxyTv'", TextView.class);
    target.tnbTv = Utils.findRequiredViewAsType(source, R.id.tnb_tv, "field 'tnbTv'", TextView.class);
    target.mineAgentInfoTxt = Utils.findRequiredViewAsType(source, R.id.mine_agent_info_txt, "field 'mineAgentInfoTxt'", TextView.class);
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'statusImg'", NiceImageView.class);
    target.nearTimeTv = Utils.findRequiredViewAsType(source, R.id.near_time_tv, "field 'nearTimeTv'", TextView.class);
    target.followTimeTv = Utils.findRequiredViewAsType(source, R.id.follow_time_tv, "field 'followTimeTv'", TextView.class);
    // more_info_tv is both a field and a click target, so it is found once, cast with castView,
    // and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.more_info_tv, "field 'moreInfoTv' and method 'onViewClicked'");
    target.moreInfoTv = Utils.castView(view, R.id.more_info_tv, "field 'moreInfoTv'", TextView.class);
    moreInfoTvView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling the activity's
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // add_btn is handled the same way as more_info_tv: assigned to a field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title-bar views have no activity field and are looked up only for their click listeners.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutpatientHisActivity target = this.target;
    // Calling unbind a second time throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.userImg = null;
    target.mineNameTxt = null;
    target.gxyTv = null;
    target.tnbTv = null;
    target.mineAgentInfoTxt = null;
    target.statusImg = null;
    target.nearTimeTv = null;
    target.followTimeTv = null;
    target.moreInfoTv = null;
    target.infoLayout = null;
    target.listview = null;
    target.addBtn = null;

    // Detaching the listeners removes the references that these views' anonymous listeners hold to
    // the activity.
    moreInfoTvView.setOnClickListener(null);
    moreInfoTvView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
