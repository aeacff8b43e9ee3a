/*
 * Connects InfoDetailActivity's annotated fields and click handler to its layout. Construction
 * looks up every bound view under the source view, stores it in the matching field, and gives the
 * back image, the back button and the more-info text a debouncing listener that forwards to
 * onViewClicked. unbind reverses this: it nulls the fields and removes those three listeners. It
 * may be called only once.
 */
package com.brirovel.doctor.view.activity.health;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyLineGridView;
import com.shehuan.niv.NiceImageView;

public class InfoDetailActivity_ViewBinding implements Unbinder {
  private InfoDetailActivity target;

  /**
   * The three clickable views are kept here only so that unbind can detach their listeners.
   */
  private View titleLeftImgClickView;

  private View titleLeftButClickView;

  private View moreInfoTvClickView;

  @UiThread
  public InfoDetailActivity_ViewBinding(InfoDetailActivity target) {
    // With no source given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoDetailActivity_ViewBinding(final InfoDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the id is missing
    // from the layout, so removing a bound id breaks the screen at ButterKnife.bind.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the pending one has been
    // handled, so a quick double tap on back runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    titleLeftButClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.mineNameTxt = Utils.findRequiredViewAsType(source, R.id.mine_name_txt, "field 'mineNameTxt'", TextView.class);
    target.gxyTv = Utils.findRequiredViewAsType(source, R.id.gxy_tv, "field 'gxyTv'", TextView.class);
    target.tnbTv = Utils.findRequiredViewAsType(source, R.id.tnb_tv, "field 'tnbTv'", TextView.class);
    target.mineAgentInfoTxt = Utils.findRequiredViewAsType(source, R.id.mine_agent_info_txt, "field 'mineAgentInfoTxt'", TextView.class);
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'statusImg'", NiceImageView.class);
    target.nearTimeTv = Utils.findRequiredViewAsType(source, R.id.near_time_tv, "field 'nearTimeTv'", TextView.class);
    target.followTimeTv = Utils.findRequiredViewAsType(source, R.id.follow_time_tv, "field 'followTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_info_tv, "field 'moreInfoTv' and method 'onViewClicked'");
    target.moreInfoTv = Utils.castView(view, R.id.more_info_tv, "field 'moreInfoTv'", TextView.class);
    moreInfoTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The grid gets no listener here; its item clicks are wired in the activity's initView.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyLineGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDetailActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.userImg = null;
    target.mineNameTxt = null;
    target.gxyTv = null;
    target.tnbTv = null;
    target.mineAgentInfoTxt = null;
    target.statusImg = null;
    target.nearTimeTv = null;
    target.followTimeTv = null;
    target.moreInfoTv = null;
    target.gridview = null;

    // The listener views were stored at bind time because the target's fields are already null by
    // this point.
    titleLeftImgClickView.setOnClickListener(null);
    titleLeftImgClickView = null;
    titleLeftButClickView.setOnClickListener(null);
    titleLeftButClickView = null;
    moreInfoTvClickView.setOnClickListener(null);
    moreInfoTvClickView = null;
  }
}
