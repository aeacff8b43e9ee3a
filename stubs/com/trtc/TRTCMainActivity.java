// Stand-in for the TRTC call module (com.trtc.TRTCMainActivity): the video/voice call screen,
// without a camera, microphone or Tencent's real-time servers. It shows who is called (a layout
// built in code) and ends through the listener the app registers.
// An incoming call (the caller "fromUser" is not this user "user_id") shows answer and refuse:
// answer enters the room (listener.enterRoom) and starts the call clock; refuse calls
// listener.refuseVideo. An outgoing call waits for the other side and hangs up with
// listener.hangUpVideo and the result extra "action" 5 (video) or 6 (voice). Hanging up a call in
// progress calls listener.VideoOver with its seconds. The back key hangs up. "videotype" is the
// kind of call: outgoing 1/41 video, 33/31 voice; incoming (the ask_type) 2/4 video, 1/3 voice.
package com.trtc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TRTCMainActivity extends Activity {
    public interface operatVideoListener {
        void hangUpVideo(int askType);

        void VideoOver(int seconds, int askType);

        void refuseVideo(int askType);

        void enterRoom(int askType);
    }

    public static TRTCMainActivity instance;
    private static operatVideoListener listener;
    private static int chatSeconds;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int videoType;
    private boolean incoming, voice, connected;
    private TextView status;
    private Button answer, hangUp;

    public static void setListner(operatVideoListener l) {
        listener = l;
    }

    /** Seconds the current (or last) call has been connected. */
    public static int getChatSeconds() {
        return chatSeconds;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            chatSeconds++;
            showStatus();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        chatSeconds = 0;
        Intent intent = getIntent();
        videoType = intent.getIntExtra("videotype", 1);
        incoming = !TextUtils.equals(intent.getStringExtra("fromUser"), intent.getStringExtra("user_id"));
        voice = incoming ? (videoType == 1 || videoType == 3) : (videoType == 33 || videoType == 31);
        String peer = incoming ? intent.getStringExtra("fromUser") : intent.getStringExtra("toUser");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.parseColor("#2B2B2B"));
        TextView kind = text(voice ? "语音通话" : "视频通话", 16);
        TextView name = text(peer == null ? "" : peer, 24);
        status = text("", 14);
        root.addView(kind);
        root.addView(name);
        root.addView(status);
        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.CENTER);
        answer = button("接听", Color.parseColor("#4EBB7F"));
        hangUp = button(incoming ? "拒绝" : "挂断", Color.parseColor("#E5533D"));
        if (incoming) buttons.addView(answer);
        buttons.addView(hangUp);
        root.addView(buttons);
        setContentView(root);
        showStatus();

        answer.setOnClickListener(v -> answer());
        hangUp.setOnClickListener(v -> hangUp());
    }

    private TextView text(String s, int sp) {
        TextView t = new TextView(this);
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(Color.WHITE);
        t.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    private Button button(String s, int color) {
        Button b = new Button(this);
        b.setText(s);
        b.setTextColor(Color.WHITE);
        b.setBackgroundColor(color);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = (int) (16 * getResources().getDisplayMetrics().density);
        lp.setMargins(margin, margin, margin, margin);
        b.setLayoutParams(lp);
        return b;
    }

    private void showStatus() {
        if (connected) {
            status.setText(String.format("通话中 %02d:%02d", chatSeconds / 60, chatSeconds % 60));
        } else {
            status.setText(incoming ? "邀请你" + (voice ? "语音通话" : "视频通话") : "正在等待对方接听...");
        }
    }

    private void answer() {
        connected = true;
        answer.setVisibility(View.GONE);
        hangUp.setText("挂断");
        showStatus();
        handler.postDelayed(tick, 1000);
        if (listener != null) listener.enterRoom(videoType);
    }

    private void hangUp() {
        if (connected) {
            if (listener != null) listener.VideoOver(chatSeconds, videoType);
        } else if (incoming) {
            if (listener != null) listener.refuseVideo(videoType);
        } else {
            if (listener != null) listener.hangUpVideo(videoType);
            setResult(RESULT_OK, new Intent().putExtra("action", voice ? 6 : 5));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        hangUp();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
