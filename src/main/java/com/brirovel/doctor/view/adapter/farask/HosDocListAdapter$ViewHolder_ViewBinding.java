/*
 * Wires a HosDocListAdapter.ViewHolder to its row. The constructor finds the image and three text
 * views by id and stores them in the holder's fields; each lookup fails at once if the id is
 * missing or the view has another type. unbind nulls those fields and clears its own target first,
 * so it can run only once per binding.
 */
package com.brirovel.doctor.view.adapter.farask;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class HosDocListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HosDocListAdapter.ViewHolder target;

  @UiThread
  public HosDocListAdapter$ViewHolder_ViewBinding(HosDocListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", ImageView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.docGrade = Utils.findRequiredViewAsType(source, R.id.doc_grade, "field 'docGrade'", TextView.class);
    target.docDes = Utils.findRequiredViewAsType(source, R.id.doc_des, "field 'docDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HosDocListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.docImg = null;
    target.docName = null;
    target.docGrade = null;
    target.docDes = null;
  }
}
