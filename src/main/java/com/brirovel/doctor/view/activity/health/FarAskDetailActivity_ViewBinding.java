/*
 * Binds FarAskDetailActivity's views. The constructor looks up each required id under the given
 * root, casts it to the field's type and assigns it into the activity; for the five clickable ids
 * it also installs a debounced listener that forwards to onViewClicked. A view that is both a
 * field and a click target is fetched once and then cast, so one lookup serves both roles. unbind
 * removes the listeners and nulls the activity's fields and this object's references; a second
 * call throws.
 */
package com.brirovel.doctor.view.activity.health;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FarAskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how a repeated unbind is detected.
   */
  private FarAskDetailActivity target;

  private View view7f09007f;

  private View view7f0903c6;

  private View view7f0905bf;

  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public FarAskDetailActivity_ViewBinding(FarAskDetailActivity target) {
    // Uses the decor view as the root, so the content view must already be set. A missing id makes
    // its lookup throw, with the quoted field or method text as the description.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarAskDetailActivity_ViewBinding(final FarAskDetailActivity target, View source) {
    this.target = target;

    View view;
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.mineNameTxt = Utils.findRequiredViewAsType(source, R.id.mine_name_txt, "field 'mineNameTxt'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.mineAgentTxt = Utils.findRequiredViewAsType(source, R.id.mine_agent_txt, "field 'mineAgentTxt'", TextView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    // The description names both roles, so a missing agent_info reports the field and the click
    // method together.
    view = Utils.findRequiredView(source, R.id.agent_info, "field 'agentInfo' and method 'onViewClicked'");
    // Verifies the found view is a TextView and throws with the field description if it is not.
    target.agentInfo = Utils.castView(view, R.id.agent_info, "field 'agentInfo'", TextView.class);
    view7f09007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.firstDes = Utils.findRequiredViewAsType(source, R.id.first_des, "field 'firstDes'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.hospital = Utils.findRequiredViewAsType(source, R.id.hospital, "field 'hospital'", TextView.class);
    view = Utils.findRequiredView(source, R.id.num, "field 'num' and method 'onViewClicked'");
    target.num = Utils.castView(view, R.id.num, "field 'num'", TextView.class);
    view7f0903c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.purpose = Utils.findRequiredViewAsType(source, R.id.purpose, "field 'purpose'", TextView.class);
    target.require = Utils.findRequiredViewAsType(source, R.id.require, "field 'require'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_chat, "field 'toChat' and method 'onViewClicked'");
    target.toChat = Utils.castView(view, R.id.to_chat, "field 'toChat'", TextView.class);
    view7f0905bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numIcon = Utils.findRequiredViewAsType(source, R.id.num_icon, "field 'numIcon'", ImageView.class);
    // Both title controls are click-only: no activity field receives them, so only this object
    // keeps a reference, which unbind uses.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0905b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0905b4 = view;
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
    FarAskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is cleared, so the activity reads null for these views after unbind.
    target.userImg = null;
    target.mineNameTxt = null;
    target.typeTv = null;
    target.mineAgentTxt = null;
    target.userInfo = null;
    target.topLayout = null;
    target.agentInfo = null;
    target.firstDes = null;
    target.des = null;
    target.gridview = null;
    target.hospital = null;
    target.num = null;
    target.mFlowLayout = null;
    target.time = null;
    target.purpose = null;
    target.require = null;
    target.toChat = null;
    target.numIcon = null;

    // Each stored click view loses its listener before its reference is dropped, which cuts the
    // listener's link back to the activity.
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
    view7f0903c6.setOnClickListener(null);
    view7f0903c6 = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}
