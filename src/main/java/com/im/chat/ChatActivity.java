package com.im.chat;

import android.os.Bundle;

import com.brirovel.doctor.R;
import com.im.BaseActivity;

/**
 * The chat screen: hosts ChatFragment and hands it the extras it was started with (chatInfo,
 * chatType, recordid, toimg, myimg, toName, message).
 */
public class ChatActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        ChatFragment chatFragment = new ChatFragment();
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commitAllowingStateLoss();
        setStatusbar(true);
    }
}
