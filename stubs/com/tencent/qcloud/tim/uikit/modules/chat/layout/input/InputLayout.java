// Stand-in for com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout of Tencent's
// chat UI kit 4.x: the chat's input line - a text field, a "+" button that opens the row of extra
// actions (addAction), and a send button that hands the typed text to the MessageHandler as a
// text message. Views are built in code. This stand-in has no voice or video-recording input, so
// disableAudioInput and disableVideoRecordAction have nothing to hide.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class InputLayout extends LinearLayout {
    private EditText mTextInput;
    private Button mMoreButton;
    private Button mSendButton;
    private LinearLayout mMoreRow;
    private MessageHandler mMessageHandler;

    public InputLayout(Context context) {
        super(context);
        init();
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));

        LinearLayout line = new LinearLayout(getContext());
        line.setOrientation(HORIZONTAL);
        line.setGravity(Gravity.CENTER_VERTICAL);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mTextInput = new EditText(getContext());
        line.addView(mTextInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mMoreButton = new Button(getContext());
        mMoreButton.setText("+");
        mMoreButton.setVisibility(GONE);
        mMoreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mMoreRow.setVisibility(mMoreRow.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        line.addView(mMoreButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mSendButton = new Button(getContext());
        mSendButton.setText("发送");
        mSendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mTextInput.getText().toString();
                if (TextUtils.isEmpty(text.trim()) || mMessageHandler == null) {
                    return;
                }
                mMessageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
                mTextInput.setText("");
            }
        });
        line.addView(mSendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mMoreRow = new LinearLayout(getContext());
        mMoreRow.setOrientation(HORIZONTAL);
        mMoreRow.setVisibility(GONE);
        addView(mMoreRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void disableAudioInput(boolean disable) {
    }

    public void disableVideoRecordAction(boolean disable) {
    }

    /**
     * Adds a button (icon above title) for the action to the row that "+" opens.
     */
    public void addAction(InputMoreActionUnit action) {
        Button button = new Button(getContext());
        button.setText(action.getTitleId());
        button.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
        button.setOnClickListener(action.getOnClickListener());
        mMoreRow.addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mMoreButton.setVisibility(VISIBLE);
    }

    public void setMessageHandler(MessageHandler handler) {
        mMessageHandler = handler;
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }
}
