/*
 * Backs the grid of saved signatures. Each bind loads the signature image with Glide, labels the
 * cell as the default one or offers to make it default, and wires two taps that pass the
 * signature's id, not its position, to the listener set with setLisenter. refreshData redraws the
 * cells from new data.
 */
package com.brirovel.doctor.view.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.mine.SignBean;

import java.util.List;

/**
 * Signature grid cells: the picture, the default mark (or the button to make it default) and
 * delete.
 */
public class SignAdapter extends BaseAdapter {

    private List<SignBean> lists;
    private Context context;
    private onLickLisenter lisenter;

    public SignAdapter(Context context, List<SignBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setLisenter(onLickLisenter lisenter) {
        this.lisenter = lisenter;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_sign_layout, viewGroup, false);
        }
        final SignBean entity = lists.get(position);
        // Loaded with the application context, so the request is tied to the application's
        // lifecycle, not the screen's.
        Glide.with(context.getApplicationContext()).load(entity.getUrl()).into((ImageView) view.findViewById(R.id.sign_img));
        TextView defaultTv = view.findViewById(R.id.default_tv);
        // is_default equal to 1 marks the default signature, shown as "默认签名" in blue; any other
        // value shows "设为默认" in gray.
        defaultTv.setText(entity.getIs_default() == 1 ? "默认签名" : "设为默认");
        defaultTv.setTextColor(context.getResources().getColor(entity.getIs_default() == 1 ? R.color.blue_text : R.color.gray));
        // Tapping the label calls setDefault even on the cell that already is the default.
        defaultTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisenter != null) lisenter.setDefault(entity.getId());
            }
        });
        // The bean is captured per bind, so a recycled cell reports the id of the signature it now
        // shows.
        view.findViewById(R.id.del_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisenter != null) lisenter.ondel(entity.getId());
            }
        });
        return view;
    }

    public void refreshData(List<SignBean> lists) {
        this.lists = lists;
        this.notifyDataSetChanged();
    }

    public interface onLickLisenter {
        void ondel(String id);

        void setDefault(String id);
    }
}
