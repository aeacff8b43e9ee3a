/*
 * Shows one received far-ask and drives the doctor's answer to it. onCreate binds the views and
 * reads the id, initView wires the adapters and asks the presenter for the detail, and setInfo
 * fills the screen and stores the bean. onViewClicked and the title button then act on that stored
 * bean, so they need setInfo to have run first. The presenter answers each action through
 * receiveSuccess, refuseSuccess, finishSuccess or setMsg. A refusal or an ended consultation
 * closes the screen; an accepted ask opens the reply-time screen on top of this one.
 */
package com.brirovel.doctor.view.activity.farask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.DoctorApplication;
import com.brirovel.doctor.R;
import com.brirovel.doctor.SelfConfig;
import com.brirovel.doctor.entity.TIMWebMessage;
import com.brirovel.doctor.entity.farask.FarAskDetailBean;
import com.brirovel.doctor.entity.select.AttmentBean;
import com.brirovel.doctor.presenter.contract.farask.ReceiveFarAskDetailContract;
import com.brirovel.doctor.presenter.imp.farask.ReceiveFarAskDetailPresenter;
import com.brirovel.doctor.util.MyGlideEngine;
import com.brirovel.doctor.util.TIMUtil;
import com.brirovel.doctor.util.TimeUtil;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.GridShowImageAdapter;
import com.brirovel.doctor.view.adapter.select.AttenmentAdapter;
import com.brirovel.doctor.view.data.UserData;
import com.brirovel.doctor.view.wighet.FullScreenDialog;
import com.brirovel.doctor.view.wighet.MyGridView;
import com.brirovel.doctor.view.wighet.MyInputDialog;
import com.brirovel.doctor.view.wighet.MyListView;
import com.example.version_update.version.FileDownloadUtils;
import com.im.BaseActivity;
import com.im.chat.ChatActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Detail of a far-ask this doctor received, opened with an "id" extra. By status: 1 accept (then
 * the reply time) or refuse with a reason, 2 chat with the applying doctor and end it from the
 * title button, 3 read the chat record, 4 shows the refusal reason.
 */
public class ReceiveFarAskDetailActivity extends BaseActivity implements ReceiveFarAskDetailContract.View {

    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.mine_name_txt)
    TextView mineNameTxt;
    @BindView(R.id.gxy_tv)
    TextView gxyTv;
    @BindView(R.id.tnb_tv)
    TextView tnbTv;
    @BindView(R.id.mine_agent_txt)
    TextView mineAgentTxt;
    @BindView(R.id.user_info)
    RelativeLayout userInfo;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.agent_info)
    TextView agentInfo;
    @BindView(R.id.first_des)
    TextView firstDes;
    @BindView(R.id.des)
    TextView des;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_title)
    TextView timeTitle;
    @BindView(R.id.purpose)
    TextView purpose;
    @BindView(R.id.require)
    TextView require;
    @BindView(R.id.operate_tv)
    TextView operateTv;
    @BindView(R.id.refuse_title)
    TextView refuseTitle;
    @BindView(R.id.refuse_tv)
    TextView refuseTv;
    @BindView(R.id.refuse_line)
    View refuseLine;
    @BindView(R.id.file_listview)
    MyListView fileListview;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.end_time)
    TextView endTime;

    /**
     * Photo URLs shown by the grid; setInfo replaces this reference with the bean's list and
     * passes it to the adapter.
     */
    private List<String> picUrls = new ArrayList<>();
    /**
     * The same photos as LocalMedia, in the same order as picUrls, so a grid position is also the
     * preview index.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Attachments shown in the file list; setInfo replaces this reference, and the download
     * callback reads it by position.
     */
    private List<AttmentBean> files = new ArrayList<>();
    AttenmentAdapter attenmentAdapter;
    private GridShowImageAdapter adapter;

    private ReceiveFarAskDetailContract.Presenter mPresenter;

    private String id;

    /**
     * Null until setInfo runs; the operate button checks for that and returns early.
     */
    FarAskDetailBean bean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.receive_far_ask_detail_activity);
        // Binding must come before anything touches the annotated fields; initView uses gridview
        // and fileListview straight away.
        ButterKnife.bind(this);
        initTitileView();
        // A missing intent or an empty id ends the screen at once, and the return keeps initView
        // from asking for a detail with no id.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            finish();
            ToastUtil.toastShortMessage("获取数据出错了");
            return;
        }
        id = getIntent().getStringExtra("id");
        initView();
        setStatusbar(true);
    }

    private void initView() {
        // Both adapters start on the empty lists; setInfo later hands them the loaded data through
        // refreshData.
        adapter = new GridShowImageAdapter(this, picUrls);
        gridview.setAdapter(adapter);
        attenmentAdapter = new AttenmentAdapter(this, files);
        attenmentAdapter.setTitle("下载");
        fileListview.setAdapter(attenmentAdapter);
        // The adapter's del callback starts a download of the tapped row's file URL, which matches
        // the 下载 (download) label passed to setTitle.
        attenmentAdapter.setLisenters(new AttenmentAdapter.OnClickLisenter() {
            @Override
            public void del(int position) {
                FileDownloadUtils.startDownload(files.get(position).getFile_url(), ReceiveFarAskDetailActivity.this);
            }
        });
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens a full-screen preview of selectList at the tapped index, with the
                // library's own download button turned off.
                PictureSelector.create(ReceiveFarAskDetailActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
        // setPresenter is empty, so this field is the only place the presenter is kept; the detail
        // reaches the screen through setInfo.
        mPresenter = new ReceiveFarAskDetailPresenter(this);
        mPresenter.getDetail(id);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("会诊详情");
    }

    @OnClick({R.id.operate_tv, R.id.agent_info, R.id.title_left_img, R.id.title_left_but, R.id.title_right_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.operate_tv:
                // Taps made before the detail has loaded do nothing.
                if (bean == null) {
                    break;
                }
                if (bean.getStatus().getValue() == 1) {
                    showSelectDialog();
                } else if (bean.getStatus().getValue() == 2) {
                    // In status 2 the recent messages are fetched up to the current time; the
                    // reply arrives in setMsg, which opens the chat.
                    mPresenter.getRecentMsg(bean.getRecord_id(), System.currentTimeMillis());
                } else if (bean.getStatus().getValue() == 3) {
                    // Status 3 opens the read-only record: the applying doctor's avatar goes on
                    // the left and the remote doctor's avatar on the right.
                    Intent intent = new Intent(this, FarAskChatDetailActivity.class);
                    intent.putExtra("recordid", bean.getRecord_id());
                    intent.putExtra("left", bean.getDoctor_avatar());
                    intent.putExtra("right", bean.getRemote_doctor_avatar());
                    startActivity(intent);
                }
                break;
            // setInfo makes this button visible only in status 2. Confirming sends the record id
            // to finishAsk, and finishSuccess then closes the screen.
            case R.id.title_right_but:
                new TUIKitDialog(getContext())
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确认结束会诊?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.finishAsk(bean.getRecord_id());
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                break;
            // Both back controls just close the screen.
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
        }
    }

    /**
     * Accept goes to the server at once and then asks for the reply time; refuse asks for a reason.
     */
    private void showSelectDialog() {
        // The sheet offers close, refuse and accept. Each of these dismisses the sheet before it
        // acts.
        FullScreenDialog dialog = new FullScreenDialog(this);
        View appeal_layout = getLayoutInflater().inflate(R.layout.alert_choose_ask_result_layout, null);
        appeal_layout.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        appeal_layout.findViewById(R.id.refuse_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                new MyInputDialog(ReceiveFarAskDetailActivity.this).builder().setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("请输入拒绝原因")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new MyInputDialog.onConfirmClickLister() {
                            @Override
                            public void sub(String content) {
                                // An empty reason only shows a toast; the input dialog's own code
                                // decides whether it stays open.
                                if (TextUtils.isEmpty(content)) {
                                    ToastUtil.toastShortMessage("原因不能为空");
                                } else {
                                    // Refuse and accept send the intent id, not the record id; the
                                    // end and chat actions use the record id.
                                    mPresenter.refuse(id, content);
                                }
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
            }
        });
        appeal_layout.findViewById(R.id.agree_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Accepting calls the server straight away; receiveSuccess then opens the
                // reply-time picker.
                mPresenter.receive(id);
            }
        });
        dialog.setView(new EditText(this));
        dialog.show();
        dialog.setCancelable(true);
        // The layout is set after show(), so it replaces the EditText given to setView.
        dialog.setContentView(appeal_layout);
    }

    @Override
    public void setInfo(FarAskDetailBean bean) {
        this.bean = bean;
        mineNameTxt.setText(bean.getUser_name());
        // Shows gender, age and nation joined by " | "; the birthday is read as epoch
        // milliseconds, so a doctor born 45 years ago shows e.g. "男 | 45 | 汉".
        mineAgentTxt.setText(bean.getGender() + " | " + DateUtil.ageOfNow(new Date(bean.getBirthday())) + " | " + bean.getNation());
        Glide.with(this)
                .load(bean.getUser_avatar())
                .placeholder(R.color.gray)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(userImg);
        refuseTv.setText(bean.getRefuse_reason());
        if (bean.isIsGxy()) {
            ViewUtil.setVisible(gxyTv);
        } else {
            ViewUtil.setGone(gxyTv);
        }
        if (bean.isIsTnb()) {
            ViewUtil.setVisible(tnbTv);
        } else {
            ViewUtil.setGone(tnbTv);
        }
        firstDes.setText(bean.getRemote_conclusion());
        des.setText(bean.getContent());
        // The preview list is rebuilt from the new photos in the same order, keeping grid
        // positions and preview indices aligned.
        picUrls = bean.getPhotos();
        selectList.clear();
        for (int i = 0; i < picUrls.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(picUrls.get(i));
            selectList.add(media);
        }
        adapter.refreshData(picUrls);
        files = bean.getFiles();
        attenmentAdapter.refreshData(files);
        String s = "";
        // Type 1 shows 常规 (routine) and type 2 shows 急诊 (emergency); any other value leaves the
        // field blank.
        if (bean.getType() == 1) {
            s = "常规";
        } else if (bean.getType() == 2) {
            s = "急诊";
        }
        type.setText(s);
        time.setText(TimeUtil.formatTime(bean.getStart_time(), "yyyy-MM-dd HH:mm"));
        endTime.setText(TimeUtil.formatTime(bean.getEnd_time(), "yyyy-MM-dd HH:mm"));
        require.setText(bean.getRemote_requirement());
        purpose.setText(bean.getRemote_objective());
        // Each status sets the time label and the text of the operate button. Only status 2 shows
        // the end button, and only status 4 shows the refusal block and hides the operate button.
        if (bean.getStatus().getValue() == 1) {
            timeTitle.setText("申请时间");
            operateTv.setText("是否接收");
        } else if (bean.getStatus().getValue() == 2) {
            timeTitle.setText("会诊时间");
            operateTv.setText("咨询");
            title_right_but.setText("结束");
            title_right_but.setTextColor(getResources().getColor(R.color.blue_text));
            ViewUtil.setVisible(title_right_but);
        } else if (bean.getStatus().getValue() == 3) {
            timeTitle.setText("申请时间");
            operateTv.setText("查看咨询记录");
        } else if (bean.getStatus().getValue() == 4) {
            timeTitle.setText("申请时间");
            ViewUtil.setVisible(refuseTitle);
            ViewUtil.setVisible(refuseTv);
            ViewUtil.setVisible(refuseLine);
            ViewUtil.setGone(operateTv);
        }
    }

    /**
     * Opens the chat with the applying doctor, handing over the recent messages.
     */
    @Override
    public void setMsg(List<TIMWebMessage> msgs) {
        // The chat is one-to-one with the applying doctor; when that doctor has no name, the
        // doctor id is used as the chat title.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(bean.getDoctor_id());
        chatInfo.setChatName(TextUtils.isEmpty(bean.getDoctor_name()) ? bean.getDoctor_id() : bean.getDoctor_name());
        // The converted messages go into the static SelfConfig.localMsgs, and the raw list is also
        // passed as JSON under "message".
        SelfConfig.localMsgs = TIMUtil.changeWeb2Android(msgs);
        Intent intent2 = new Intent(DoctorApplication.getInstance(), ChatActivity.class);
        intent2.putExtra("chatInfo", chatInfo);
        intent2.putExtra("toimg", bean.getDoctor_avatar());
        intent2.putExtra("myimg", UserData.getInstance().getTokenInfo().getExt().getAvatar());
        intent2.putExtra("recordid", bean.getRecord_id());
        intent2.putExtra("chatType", -1);
        intent2.putExtra("message", JSON.toJSONString(msgs));
        // The activity is started from the application context rather than this activity, and
        // Android requires FLAG_ACTIVITY_NEW_TASK for that.
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DoctorApplication.getInstance().startActivity(intent2);
    }

    @Override
    public void receiveSuccess() {
        ToastUtil.toastShortMessage("接收成功");
        Intent intent = new Intent(this, ReceiveSelectTimeActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void refuseSuccess() {
        ToastUtil.toastShortMessage("拒绝成功");
        finish();
    }

    @Override
    public void finishSuccess() {
        ToastUtil.toastShortMessage("结束成功");
        finish();
    }

    @Override
    public void setPresenter(ReceiveFarAskDetailContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        // Returns this activity; the end-consultation dialog is built from it.
        return this;
    }
}
