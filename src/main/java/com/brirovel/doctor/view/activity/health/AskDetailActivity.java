/*
 * Shows the details of one online consultation and lets the doctor act on it. The consultation
 * arrives as a JSON string in the "item" extra and is parsed into an OnlineAskBean; if the extra
 * is missing or cannot be parsed, the screen closes at once. initView fills in the patient header,
 * the description, the rating and the photo grid. It also uses the status value to pick the label
 * of the to_chat button and to decide whether the title's right button is shown. Clicks go through
 * onViewClicked to the presenter (getRecentMsg, receive, refuse, finish). The presenter answers
 * through setMsg, which opens the chat screen, or through one of the *Success callbacks, each of
 * which closes this screen.
 */
package com.brirovel.doctor.view.activity.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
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
import com.brirovel.doctor.entity.health.OnlineAskBean;
import com.brirovel.doctor.presenter.contract.HealthConsult.AskDetailContract;
import com.brirovel.doctor.presenter.imp.health.AskDetailPresenter;
import com.brirovel.doctor.util.MyGlideEngine;
import com.brirovel.doctor.util.TIMUtil;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.GridShowImageAdapter;
import com.brirovel.doctor.view.data.UserData;
import com.brirovel.doctor.view.wighet.FullScreenDialog;
import com.brirovel.doctor.view.wighet.MyGridView;
import com.im.BaseActivity;
import com.im.chat.ChatActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AskDetailActivity extends BaseActivity implements AskDetailContract.View{
    /**
     * Created only in initView, so it stays null when onCreate leaves early; the click handlers
     * check it for null before use.
     */
    private AskDetailContract.Presenter mPresenter;
    /**
     * Parsed once in onCreate. Every displayed value and every click branch reads from this bean.
     */
    private OnlineAskBean infobean;
    @BindView(R.id.des)
    TextView des;
    @BindView(R.id.to_chat)
    TextView toChat;
    @BindView(R.id.gridview)
    MyGridView gridview;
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
    @BindView(R.id.agent_info)
    TextView agentInfo;
    @BindView(R.id.rat)
    RatingBar rat;
    @BindView(R.id.rate_des)
    TextView rateDes;
    @BindView(R.id.service_tv)
    TextView serviceTv;

    /**
     * Lists the photo URLs that back the grid adapter.
     */
    private GridShowImageAdapter adapter;
    private List<String> picUrls = new ArrayList<>();
    /**
     * Holds the same photo paths as LocalMedia for the full-screen preview. It is filled in the
     * same loop and order as picUrls, so a grid position is also a valid index here.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ask_detail_activity);
        ButterKnife.bind(this);
        initTitileView();
        // The return is needed because finish() does not stop onCreate. Without it, initView would
        // run with a null infobean.
        if(getIntent()==null|| TextUtils.isEmpty(getIntent().getStringExtra("item"))){
            finish();
            ToastUtil.toastShortMessage("获取数据出错了");
            return;
        }else {
            infobean= Utils.parseObjectToEntry(getIntent().getStringExtra("item"),OnlineAskBean.class);
            // Parsing can yield null for malformed JSON, which gets the same close-and-toast
            // handling as a missing extra.
            if(infobean==null){
                finish();
                ToastUtil.toastShortMessage("获取数据出错了");
                return;
            }
            initView();
        }
        // Reached only on the success path, because both error branches return first.
        setStatusbar(true);
    }

    private void initView() {
        adapter=new GridShowImageAdapter(this,picUrls);
        gridview.setAdapter(adapter);
        // The presenter is created here, after the bean is known to be valid, rather than in
        // onCreate.
        mPresenter=new AskDetailPresenter(this);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is passed straight to the preview as an index into selectList,
                // which relies on the two lists being filled in step.
                PictureSelector.create(AskDetailActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
        // A score of 0 leaves the RatingBar at its layout default instead of setting it.
        if(infobean.getScore()!=0){
            rat.setRating(infobean.getScore());
        }
        mineNameTxt.setText(infobean.getUser_name());
        // Joins sex, age and nation with separators. The birthday value is wrapped in a Date, and
        // DateUtil.ageOfNow turns it into whole years up to today.
        mineAgentTxt.setText(infobean.getUser_sex()+" ｜ "+ DateUtil.ageOfNow(new Date(infobean.getUser_birthday()))+" ｜ "+infobean.getUser_nation());
        Glide.with(this).load(infobean.getUser_avatar()).placeholder(R.color.gray)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(userImg);
        des.setText(infobean.getDescribe());
        // Each tag view is shown only when its bean field is non-null. The text itself is not set
        // here, so the layout's text is what appears.
        if(infobean.getUser_gxy()==null){
            ViewUtil.setGone(gxyTv);
        }else {
            ViewUtil.setVisible(gxyTv);
        }
        if(infobean.getUser_tnb()==null){
            ViewUtil.setGone(tnbTv);
        }else
        {
            ViewUtil.setVisible(tnbTv);
        }
        serviceTv.setText(infobean.getEvaluate());
        // Copies each photo into both lists, then pushes picUrls to the adapter. A null or empty
        // photo list skips this, so the grid stays empty.
        if(infobean.getPhotos()!=null&&infobean.getPhotos().size()>0){
            for(int i=0;i<infobean.getPhotos().size();i++){
                LocalMedia localMedia=new LocalMedia();
                localMedia.setPath(infobean.getPhotos().get(i));
                picUrls.add(infobean.getPhotos().get(i));
                selectList.add(localMedia);
            }
            adapter.refreshData(picUrls);
        }

        // The status value decides the button setup. With 2, to_chat gets one label and the right
        // title button is shown. With 1 or 3, to_chat gets a different label each, and with 4 it
        // is hidden. Any other value keeps the layout defaults. onViewClicked branches on the same
        // values.
        if(infobean.getStatus().getValue()==2){
            toChat.setText("对话");
            title_right_but.setText("结束");
            title_right_but.setTextColor(getResources().getColor(R.color.blue_text));
            ViewUtil.setVisible(title_right_but);
        }else if(infobean.getStatus().getValue()==1){
            toChat.setText("是否接收");
        }else if(infobean.getStatus().getValue()==3){
            toChat.setText("查看咨询记录");
        }else if(infobean.getStatus().getValue()==4){
            ViewUtil.setGone(toChat);
        }
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("问诊详情");
    }

    @OnClick({R.id.agent_info, R.id.to_chat, R.id.title_left_but,R.id.title_left_img,R.id.title_right_but})
    public void onViewClicked(View view) {
        // One Intent is shared by the branches; only those that start an activity give it a target
        // class.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.agent_info:
                intent.setClass(this,InfoDetailActivity.class);
                intent.putExtra("id",infobean.getUser_id());
                startActivity(intent);
                break;
            case R.id.to_chat:
                // With status 2, the presenter fetches the record's messages up to now, and the
                // result comes back in setMsg. With 1, the accept/refuse dialog opens. With 3, the
                // record history opens with the doctor's own avatar as "right" and the patient's
                // as "left". With 4, nothing happens.
                if(infobean.getStatus().getValue()==2){
                    if(mPresenter!=null){
                        mPresenter.getRecentMsg(infobean.getRecord_id(),System.currentTimeMillis());
                    }
                }else if(infobean.getStatus().getValue()==1){
                    showSelectDialog();
                }else if(infobean.getStatus().getValue()==3){
                    intent.setClass(this, ChatDetailActivity.class);
                    intent.putExtra("recordid",infobean.getRecord_id());
                    intent.putExtra("right", UserData.getInstance().getTokenInfo().getExt().getAvatar());
                    intent.putExtra("left",infobean.getUser_avatar());
                    startActivity(intent);
                }
                break;
            case R.id.title_right_but:
                // A confirmation dialog. Only the positive button calls the presenter, and a
                // successful end comes back through finishSuccess, which closes the screen. The
                // negative button's listener does nothing.
                new TUIKitDialog(getContext())
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确认结束会诊?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(mPresenter!=null){
                                    mPresenter.finish(infobean.getRecord_id());
                                }
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                break;
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;


        }
    }

    /**
     * Presenter callback after accepting succeeds: it shows a toast and closes the screen.
     * refuseSuccess and finishSuccess below follow the same pattern.
     */
    @Override
    public void receiveSuccess() {
        ToastUtil.toastShortMessage("接收成功");
        finish();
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

    /**
     * Left empty because the presenter is built directly in initView.
     */
    @Override
    public void setPresenter(AskDetailContract.Presenter presenter) {

    }

    /**
     * Opens a one-to-one chat with the patient, keyed by the patient's user id. The chat name
     * falls back from remark to nickname to the id.
     */
    @Override
    public void setMsg(List<TIMWebMessage> timWebMessages) {
        ContactItemBean bean = new ContactItemBean();
        bean.setId(infobean.getUser_id());
        bean.setNickname(infobean.getUser_name());
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(bean.getId());
        String name = bean.getId();
        if (!TextUtils.isEmpty(bean.getRemark())) {
            name = bean.getRemark();
        } else if (!TextUtils.isEmpty(bean.getNickname())) {
            name = bean.getNickname();
        }
        chatInfo.setChatName(name);
        // The converted messages go into the static SelfConfig.localMsgs, while the raw list is
        // also passed as JSON in the "message" extra below.
        SelfConfig.localMsgs= TIMUtil.changeWeb2Android(timWebMessages);
        Intent it = new Intent(DoctorApplication.getInstance(), ChatActivity.class);
        it.putExtra("chatInfo", chatInfo);
        it.putExtra("toimg",infobean.getUser_avatar());
        it.putExtra("toName",infobean.getUser_name());
        it.putExtra("myimg",UserData.getInstance().getTokenInfo().getExt().getAvatar());
        it.putExtra("recordid",infobean.getRecord_id());
        it.putExtra("chatType",infobean.getType().getValue());
        it.putExtra("message", JSON.toJSONString(timWebMessages));
        // Needed because the activity is started from the Application context, not from an
        // Activity.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DoctorApplication.getInstance().startActivity(it);
    }

    /**
     * Builds the accept/refuse dialog from a custom layout. The close button only dismisses it.
     */
    private void showSelectDialog() {
        FullScreenDialog dialog = new FullScreenDialog(this);
        View appeal_layout = getLayoutInflater().inflate(R.layout.alert_choose_ask_result_layout, null);
        appeal_layout.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Refuse and agree dismiss the dialog before sending the request. The screen closes through
        // refuseSuccess or receiveSuccess.
        appeal_layout.findViewById(R.id.refuse_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(mPresenter!=null){
                    mPresenter.refuse(infobean.getRecord_id());
                }
            }
        });
        appeal_layout.findViewById(R.id.agree_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(mPresenter!=null){
                    mPresenter.receive(infobean.getRecord_id());
                }
            }
        });
        dialog.setView(new EditText(this));
        dialog.show();
        dialog.setCancelable(true);
        dialog.setContentView(appeal_layout);
    }

    /**
     * Returns this activity; the end-consultation dialog above is built from it.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
