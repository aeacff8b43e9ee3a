package com.brirovel.doctor.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.SquareLayout;

import java.util.List;

/**
 * Grid adapter that shows pictures from a list of URLs, each cropped into a square cell. Taps are
 * left to the grid's OnItemClickListener (position = index in the list).
 */
public class GridShowImageAdapter extends BaseAdapter {
    private Context context;
    private List<String> lists;

    public GridShowImageAdapter(Context context, List<String> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists == null ? 0 : lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // The cell is built in code: a square layout holding one image.
        if (convertView == null) {
            SquareLayout cell = new SquareLayout(context);
            int padding = (int) (4 * context.getResources().getDisplayMetrics().density);
            cell.setPadding(padding, padding, padding, padding);
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(imageView, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            convertView = cell;
            convertView.setTag(imageView);
        } else {
            imageView = (ImageView) convertView.getTag();
        }
        // Gray shows while loading and on failure.
        Glide.with(context.getApplicationContext())
                .load(lists.get(position))
                .placeholder(R.color.gray)
                .error(R.color.gray)
                .into(imageView);
        return convertView;
    }

    /**
     * Keeps the given list reference and redraws the grid.
     */
    public void refreshData(List<String> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
}
