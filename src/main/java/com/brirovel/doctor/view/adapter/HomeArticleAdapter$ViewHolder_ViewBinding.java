/*
 * Fills the four view fields of one article row holder from its row view and clears them again on
 * unbind. No listeners are installed, so unbinding only nulls the fields and drops the target
 * reference.
 */
package com.brirovel.doctor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class HomeArticleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeArticleAdapter.ViewHolder target;

  @UiThread
  public HomeArticleAdapter$ViewHolder_ViewBinding(HomeArticleAdapter.ViewHolder target,
      View source) {
    // The holder is kept so unbind can null the same fields that this constructor filled.
    this.target = target;

    // Each lookup is required, so a row layout missing any of these ids fails here, when the
    // holder is created.
    target.articleImg = Utils.findRequiredViewAsType(source, R.id.article_img, "field 'articleImg'", ImageView.class);
    target.articleDate = Utils.findRequiredViewAsType(source, R.id.article_date, "field 'articleDate'", TextView.class);
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'articleTitle'", TextView.class);
    target.trtcRlBar = Utils.findRequiredViewAsType(source, R.id.trtc_rl_bar, "field 'trtcRlBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeArticleAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleImg = null;
    target.articleDate = null;
    target.articleTitle = null;
    target.trtcRlBar = null;
  }
}
