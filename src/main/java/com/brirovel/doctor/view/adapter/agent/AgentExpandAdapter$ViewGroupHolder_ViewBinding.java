/*
 * Binds the title, operter and more text views of an AgentExpandAdapter.ViewGroupHolder to views
 * found by id inside a group-row view, and releases them in unbind(). unbind() is one-shot:
 * afterwards the target is null and a second call throws IllegalStateException.
 */
package com.brirovel.doctor.view.adapter.agent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class AgentExpandAdapter$ViewGroupHolder_ViewBinding implements Unbinder {
    private AgentExpandAdapter.ViewGroupHolder target;

    @UiThread
    public AgentExpandAdapter$ViewGroupHolder_ViewBinding(AgentExpandAdapter.ViewGroupHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // A missing id, or a view that is not a TextView, throws here and names the field in the
        // message.
        target.operter = Utils.findRequiredViewAsType(source, R.id.operter, "field 'operter'", TextView.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentExpandAdapter.ViewGroupHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.operter = null;
        target.more = null;
    }
}
