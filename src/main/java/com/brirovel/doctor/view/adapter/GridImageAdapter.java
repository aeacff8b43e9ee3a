/*
 * Drives a RecyclerView of picked pictures with an optional add cell at the end. getItemCount and
 * getItemViewType both compare against list.size(), so the add cell exists only while the list is
 * below selectMax, and it always sits right after the last picture. onCreateViewHolder builds one
 * layout for both kinds of cell, and onBindViewHolder switches the "+" and "×" on or off. A delete
 * first removes the picture from the shared list, then tells RecyclerView, then reports to
 * onAddPicClickListener. A tap on the add cell goes to that same listener, and a tap on a picture
 * goes to OnItemClickListener.
 */
package com.brirovel.doctor.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.SquareLayout;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid for a RecyclerView: one square cell per picked picture, each with a "×" that
 * removes it, and while fewer than selectMax are picked a last "+" cell that asks for more. The
 * adapter keeps the list given to setList and removes from that same list.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private Context context;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on pictures; once the list reaches this count the add cell disappears. It
     * defaults to 9.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Only stores the value; if the grid is already showing, the caller has to notify the adapter
     * afterwards.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Only swaps the reference; the grid redraws after the caller notifies the adapter.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add cell while the list is below the limit. With selectMax 9, 3
        // pictures give 4 items, with the add cell at position 3; 9 pictures give 9 items and no
        // add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The slot at index list.size() is the add cell, and it is only reached when getItemCount
        // has added it.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cell is built in code: a square holding the picture, a centred "+" for the add cell
        // and a "×" in the top right corner.
        float density = context.getResources().getDisplayMetrics().density;
        SquareLayout cell = new SquareLayout(context);
        // Converts 4 dp to pixels; at density 2.0 this is 8 px on each side.
        int padding = (int) (4 * density);
        cell.setPadding(padding, padding, padding, padding);

        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first so the "+" and "×" added after it draw on top of the picture.
        cell.addView(image, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        TextView add = new TextView(context);
        add.setText("+");
        add.setTextSize(30);
        add.setTextColor(context.getResources().getColor(R.color.white));
        RelativeLayout.LayoutParams addParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        addParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        cell.addView(add, addParams);

        TextView del = new TextView(context);
        del.setText("×");
        del.setTextColor(Color.WHITE);
        del.setGravity(Gravity.CENTER);
        del.setBackgroundColor(context.getResources().getColor(R.color.red_text));
        // A 20 dp square for the delete mark (40 px at density 2.0), pinned to the top right
        // corner by the two rules below.
        int delSize = (int) (20 * density);
        RelativeLayout.LayoutParams delParams = new RelativeLayout.LayoutParams(delSize, delSize);
        delParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        delParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        cell.addView(del, delParams);

        cell.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(cell, image, add, del);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // Clears any earlier picture so the gray background shows behind the centred "+".
            holder.image.setImageDrawable(null);
            holder.image.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.add.setVisibility(View.VISIBLE);
            holder.del.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            // Stops here because position equals list.size(), which list.get below could not
            // index.
            return;
        }
        // Transparent, so the add cell's gray does not cover the Glide placeholder or the picture.
        holder.image.setBackgroundColor(Color.TRANSPARENT);
        holder.add.setVisibility(View.GONE);
        holder.del.setVisibility(View.VISIBLE);
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time rather than the bound one, since earlier
                // deletions shift the cells. The checks skip a holder that is no longer in the
                // adapter and an index past the end of the list.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    // The removal is announced first, then every slot from index onward is
                    // rebound. After deleting index 1 of 5, the list holds 4 and slots 1 to 4
                    // rebind: three pictures and the add cell.
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                    // The listener is called after the list has already shrunk, and it receives
                    // the index the picture had.
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onDelPicClick(index);
                    }
                }
            }
        });
        // Position is below list.size() here, because the add cell returned above.
        LocalMedia media = list.get(position);
        // The compressed file if there is one, else the original (a local path or an uploaded
        // picture's URL).
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        // The application context ties the request to the app's lifecycle rather than the hosting
        // screen's.
        Glide.with(context.getApplicationContext())
                .load(path)
                .placeholder(R.color.gray)
                .centerCrop()
                .into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // Passes the current adapter position, which matches the list index because
                    // the pictures come before the add cell.
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView add;
        TextView del;

        ViewHolder(View view, ImageView image, TextView add, TextView del) {
            super(view);
            this.image = image;
            this.add = add;
            this.del = del;
        }
    }

    /**
     * Callbacks for a tap on the add cell and for a picture removed by its "×".
     */
    public interface onAddPicClickListener {
        void onAddPicClick();

        /**
         * position is the index the picture had before removal; the list no longer holds it.
         */
        void onDelPicClick(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
