/*
 * Connects HighFollowPeopleListActivity's annotated fields and click handler to the views of its
 * layout, and detaches them again. The constructor looks up each view by id under a root view,
 * casts it and writes it into the activity. Four clickable views are also kept in fields and given
 * listeners that forward to onViewClicked. unbind reverses both steps and may run only once.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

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

public class HighFollowPeopleListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second unbind is detected.
   */
  private HighFollowPeopleListActivity target;

  /**
   * Clickable views are held here so that unbind can remove their listeners.
   */
  private View view7f0905b5;

  private View view7f0905b4;

  private View view7f09006e;

  private View view7f09037f;

  @UiThread
  public HighFollowPeopleListActivity_ViewBinding(HighFollowPeopleListActivity target) {
    // The activity form uses the window's decor view as the lookup root, so any view in the
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighFollowPeopleListActivity_ViewBinding(final HighFollowPeopleListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has another type. The quoted text names
    // the field in that error.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.mineNameTxt = Utils.findRequiredViewAsType(source, R.id.mine_name_txt, "field 'mineNameTxt'", TextView.class);
    target.gxyTv = Utils.findRequiredViewAsType(source, R.id.gxy_tv, "field 'gxyTv'", TextView.class);
    target.tnbTv = Utils.findRequiredViewAsType(source, R.id.tnb_tv, "field 'tnbTv'", TextView.class);
    target.mineAgentInfoTxt = Utils.findRequiredViewAsType(source, R.id.mine_agent_info_txt, "field 'mineAgentInfoTxt'", TextView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", RelativeLayout.class);
    // more_info_tv is both a field and a click source. It is looked up untyped first and then
    // cast, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.more_info_tv, "field 'moreInfoTv' and method 'onViewClicked'");
    target.moreInfoTv = Utils.castView(view, R.id.more_info_tv, "field 'moreInfoTv'", TextView.class);
    view7f09037f = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoRel = Utils.findRequiredViewAsType(source, R.id.info_rel, "field 'infoRel'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CustomRelativeLayout.class);
    // The back image and back button have no field; only their click is bound.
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
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onViewClicked'");
    view7f09006e = view;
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
    HighFollowPeopleListActivity target = this.target;
    // A second call fails fast instead of touching bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields read as null after unbind, so it no longer holds references to
    // these views.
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

    // Listeners are removed so the views no longer hold the listener objects that capture target.
    view7f09037f.setOnClickListener(null);
    view7f09037f = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
  }
}
