/*
 * Looks up the seven child views of a consultation-record row by resource id and stores each one
 * in the matching AskRecordAdapter.ViewHolder field, then clears those fields again on unbind. The
 * constructor fills the holder once. After that, unbind releases it, and a second unbind call
 * throws because the stored target is already null.
 */
package com.brirovel.doctor.view.adapter.HealthConsult;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.shehuan.niv.NiceImageView;

public class AskRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AskRecordAdapter.ViewHolder target;

  @UiThread
  public AskRecordAdapter$ViewHolder_ViewBinding(AskRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the row layout lacks the id or the view
    // has another type. The row layout therefore has to contain all seven ids with these widget
    // types.
    target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", NiceImageView.class);
    target.docContent = Utils.findRequiredViewAsType(source, R.id.doc_content, "field 'docContent'", TextView.class);
    target.askState = Utils.findRequiredViewAsType(source, R.id.ask_state, "field 'askState'", TextView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.askImg = Utils.findRequiredViewAsType(source, R.id.ask_img, "field 'askImg'", ImageView.class);
    target.askStateName = Utils.findRequiredViewAsType(source, R.id.ask_state_name, "field 'askStateName'", TextView.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskRecordAdapter.ViewHolder target = this.target;
    // Reading target into a local and nulling this.target before clearing the fields makes unbind
    // usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.docImg = null;
    target.docContent = null;
    target.askState = null;
    target.docName = null;
    target.askImg = null;
    target.askStateName = null;
    target.rightLayout = null;
  }
}
