// Stand-in for com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter of
// Tencent's chat UI kit 4.x: shows the messages of an IChatProvider in a MessageLayout, one row
// each: the avatar (left for the other side, right for the own messages) and the content - text,
// picture, file name, or for a custom message what the layout's IOnCustomMessageDrawListener
// draws. Views are built in code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

/**
 * Binds each message of the provider, in list order, to a recycled row holder; setDataSource
 * registers the adapter with the provider so the provider's changes call notifyDataSetChanged.
 * Binding first clears the row, then loads the matching avatar URL from the attached MessageLayout
 * with Glide. It routes avatar clicks and content long clicks to that layout's
 * OnItemClickListener. The content becomes an image, the custom-draw listener's views, or text:
 * the extra, or a file's name after the last slash. Own messages sit at the end in green with the
 * avatar on the right, and others sit at the start in white with the avatar on the left. Binding
 * needs the adapter attached to a MessageLayout first.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageHolder> {
    private IChatProvider mProvider;
    private MessageLayout mRecycleView;

    public void setDataSource(IChatProvider provider) {
        mProvider = provider;
        if (provider != null) {
            provider.setAdapter(this);
        }
        notifyDataSetChanged();
    }

    public MessageInfo getItem(int position) {
        return mProvider.getDataSource().get(position);
    }

    @Override
    public int getItemCount() {
        if (mProvider == null) {
            return 0;
        }
        List<MessageInfo> data = mProvider.getDataSource();
        return data == null ? 0 : data.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecycleView = (MessageLayout) recyclerView;
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        final MessageInfo info = getItem(position);
        final int pos = position;
        Context context = holder.itemView.getContext();
        LinearLayout row = (LinearLayout) holder.itemView;
        row.removeAllViews();
        holder.content.removeAllViews();
        row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);

        String avatarUrl = info.isSelf() ? mRecycleView.getRightAvatarUrl() : mRecycleView.getLeftAvatarUrl();
        Glide.with(context.getApplicationContext()).load(avatarUrl).into(holder.avatar);
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRecycleView.getOnItemClickListener() != null) {
                    mRecycleView.getOnItemClickListener().onUserIconClick(v, pos, info);
                }
            }
        });
        holder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mRecycleView.getOnItemClickListener() != null) {
                    mRecycleView.getOnItemClickListener().onMessageLongClick(v, pos, info);
                }
                return true;
            }
        });

        if (info.getMsgType() == MessageInfo.MSG_TYPE_IMAGE) {
            ImageView image = new ImageView(context);
            image.setAdjustViewBounds(true);
            image.setMaxWidth(ScreenUtil.getPxByDp(150));
            image.setMaxHeight(ScreenUtil.getPxByDp(150));
            image.setMinimumWidth(ScreenUtil.getPxByDp(60));
            image.setMinimumHeight(ScreenUtil.getPxByDp(60));
            Glide.with(context.getApplicationContext()).load(info.getDataPath()).into(image);
            holder.content.addMessageContentView(image);
        } else if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM && mRecycleView.getOnCustomMessageDrawListener() != null) {
            mRecycleView.getOnCustomMessageDrawListener().onDraw(holder.content, info);
        } else {
            TextView text = new TextView(context);
            text.setTextColor(Color.BLACK);
            text.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels * 2 / 3);
            String shown = info.getExtra();
            if (info.getMsgType() == MessageInfo.MSG_TYPE_FILE && info.getDataPath() != null) {
                shown = "[文件] " + info.getDataPath().substring(info.getDataPath().lastIndexOf('/') + 1);
            }
            text.setText(shown);
            holder.content.addMessageContentView(text);
        }
        holder.content.setBackgroundColor(info.isSelf() ? Color.rgb(0xA0, 0xE7, 0x5A) : Color.WHITE);

        if (info.isSelf()) {
            row.addView(holder.content);
            row.addView(holder.avatar);
        } else {
            row.addView(holder.avatar);
            row.addView(holder.content);
        }
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final MessageContentLayout content;

        MessageHolder(Context context) {
            super(new LinearLayout(context));
            int pad = ScreenUtil.getPxByDp(8);
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            avatar = new ImageView(context);
            avatar.setBackgroundColor(Color.LTGRAY);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int size = ScreenUtil.getPxByDp(40);
            avatar.setLayoutParams(new LinearLayout.LayoutParams(size, size));

            content = new MessageContentLayout(context);
            content.setPadding(pad, pad, pad, pad);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = pad;
            params.rightMargin = pad;
            content.setLayoutParams(params);
        }
    }

    static class MessageContentLayout extends FrameLayout implements ICustomMessageViewGroup {
        MessageContentLayout(Context context) {
            super(context);
        }

        @Override
        public void addMessageContentView(View view) {
            addView(view);
        }
    }
}
