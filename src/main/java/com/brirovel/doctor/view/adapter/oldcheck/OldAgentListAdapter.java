/*
 * Feeds a ListView with people rows showing a name, code and ID card line, and a round photo
 * loaded by Glide. A report button appears only when setType was given a nonzero value. getView
 * reuses row views through a tagged ViewHolder. Tapping report passes that row's OldPeopleBean to
 * the listener from setListener. refreshData replaces the list and redraws it.
 */
package com.brirovel.doctor.view.adapter.oldcheck;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.oldcheck.OldPeopleBean;
import com.brirovel.doctor.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class OldAgentListAdapter extends BaseAdapter {

    private List<OldPeopleBean> lists = new ArrayList<>();
    private Context context;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 0 by default, which hides the report button; setType alone redraws nothing, so a new value
     * shows only when rows are next drawn.
     */
    private int type = 0;

    private OldAgentListAdapter.onClickLister onClickLister;

    public OldAgentListAdapter(Context context, List<OldPeopleBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setListener(OldAgentListAdapter.onClickLister onClickLister) {
        this.onClickLister = onClickLister;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        // When the list is null this returns the boxed Integer 0 rather than a bean.
        return lists == null ? 0 : lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // A new view is inflated only when no recycled one is offered; the holder rides in the
        // view's tag so reuse skips the id lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_no_sign_list_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final OldPeopleBean entity = lists.get(position);

        holder.nameTv.setText(entity.getReal_name());
        // Code "C1" and ID "X" give "C1 ｜ X"; an empty code gives just "X".
        holder.infoTv.setText((TextUtils.isEmpty(entity.getCode()) ? "" : entity.getCode() + " ｜ ") + entity.getId_card());

        // Loads with the application context, so the request follows the app lifecycle, not the
        // screen's. The placeholder shows until the photo arrives, and CircleCrop makes it round.
        Glide.with(context.getApplicationContext())
                .load(entity.getUser_photo())
                .placeholder(R.mipmap.user_img_default)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(holder.userImg);

        // Any nonzero type shows the button, and both branches set visibility so reused rows do
        // not keep the old state.
        if (type != 0) {
            ViewUtil.setVisible(holder.report);
        } else {
            ViewUtil.setGone(holder.report);
        }

        // The listener is replaced on every getView so a reused row reports its current entity,
        // not the one it showed before.
        holder.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickLister != null) onClickLister.onClick(entity);
            }
        });
        return view;
    }

    public void refreshData(List<OldPeopleBean> lists) {
        this.lists = lists;
        this.notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.user_img)
        ImageView userImg;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.info_tv)
        TextView infoTv;
        @BindView(R.id.report)
        TextView report;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface onClickLister {
        void onClick(OldPeopleBean entity);
    }
}
