/*
 * Binds the patient follow-up list screen: it resolves the header card, list, refresh layout and
 * root touch layout into SugarFollowPeopleListActivity's fields. It also attaches debounced click
 * listeners to the more-info text, the add button and both left title controls, each calling
 * onViewClicked. The constructor has to finish before onCreate's initView touches those fields.
 * unbind clears them in one pass and refuses a second pass.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.lw.leftslidelib.CustomRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SugarFollowPeopleListActivity_ViewBinding implements Unbinder {
  private SugarFollowPeopleListActivity target;

  /**
   * These fields hold the four click targets only so that unbind can detach their listeners. The
   * number in each name carries no meaning to the logic.
   */
  private View view2131297153;

  private View view2131297719;

  private View view2131297718;

  private View view2131296366;

  @UiThread
  public SugarFollowPeopleListActivity_ViewBinding(SugarFollowPeopleListActivity target) {
    // The one-argument form searches the full window decor view, so it must run after the content
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SugarFollowPeopleListActivity_ViewBinding(final SugarFollowPeopleListActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view class throws here, so a layout change that drops any of
    // these views fails during binding.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.mineNameTxt = Utils.findRequiredViewAsType(source, R.id.mine_name_txt, "field 'mineNameTxt'", TextView.class);
    target.gxyTv = Utils.findRequiredViewAsType(source, R.id.gxy_tv, "field 'gxyTv'", TextView.class);
    target.tnbTv = Utils.findRequiredViewAsType(source, R.id.tnb_tv, "field 'tnbTv'", TextView.class);
    target.mineAgentInfoTxt = Utils.findRequiredViewAsType(source, R.id.mine_agent_info_txt, "field 'mineAgentInfoTxt'", TextView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", RelativeLayout.class);
    // The more-info text is both a bound field and a click target, so the same view object serves
    // the cast and the listener.
    view = Utils.findRequiredView(source, R.id.more_info_tv, "field 'moreInfoTv' and method 'onViewClicked'");
    target.moreInfoTv = Utils.castView(view, R.id.more_info_tv, "field 'moreInfoTv'", TextView.class);
    view2131297153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoRel = Utils.findRequiredViewAsType(source, R.id.info_rel, "field 'infoRel'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // rootView must really be a CustomRelativeLayout in the layout, because the activity installs
    // its swipe-reset touch listener on it.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CustomRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view2131297719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view2131297718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add button has a listener but no field, so the activity never references it directly.
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onViewClicked'");
    view2131296366 = view;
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
    SugarFollowPeopleListActivity target = this.target;
    // A null target marks bindings that are already cleared, and a repeated call throws rather
    // than nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven view fields are nulled, so the activity must not use them after unbind.
    target.userImg = null;
    target.mineNameTxt = null;
    target.gxyTv = null;
    target.tnbTv = null;
    target.mineAgentInfoTxt = null;
    target.userInfo = null;
    target.moreInfoTv = null;
    target.infoRel = null;
    target.listview = null;
    target.refreshLayout = null;
    target.rootView = null;

    // Detaching each listener drops the anonymous objects that reference the activity, so the
    // retained views no longer point back to it.
    view2131297153.setOnClickListener(null);
    view2131297153 = null;
    view2131297719.setOnClickListener(null);
    view2131297719 = null;
    view2131297718.setOnClickListener(null);
    view2131297718 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
