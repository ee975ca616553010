/*
 * Plays a live stream for a viewer and attaches a chat room to it. onCreate takes the stream URL,
 * chat room id and live id from the intent, starts the TUIPlayerView and joins the RongCloud chat
 * room. Only after that join succeeds does it register the message listener and call the server
 * join endpoint, which fills the fan count and avatar row. Incoming chat-room text is either a
 * control word (end of live, goods refresh, like or fan update) or a plain chat line appended to
 * the ChatAdapter list. Leaving goes through the server leave request; its success and its error
 * both call finish, which stops playback and quits the chat room. A purchase arrives as an
 * EventBus event, which builds a quantity picker from multiples of the minimum purchase and opens
 * the order screen.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.ChatAdapter;
import com.cyreto.nanbeilianmeng.base.BaseActivity;
import com.cyreto.nanbeilianmeng.bean.EventBean;
import com.cyreto.nanbeilianmeng.bean.JoinChatRoomBean;
import com.cyreto.nanbeilianmeng.bean.LiveFansBean;
import com.cyreto.nanbeilianmeng.bean.YouHuiSuccessBean;
import com.cyreto.nanbeilianmeng.floatwindow.FloatWindow;
import com.cyreto.nanbeilianmeng.fragment.HomeFragment;
import com.cyreto.nanbeilianmeng.fragment.LiveDialogFragment;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.cyreto.nanbeilianmeng.utils.ShareUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.kaisengao.likeview.like.KsgLikeView;
import com.lzy.okgo.model.HttpParams;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;
import com.tencent.rtmp.TXLiveBase;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.conversation.extension.component.emoticon.EmojiTab;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowLiveAudienceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These three are overwritten in onCreate from the intent extras, so they hold null if an
     * extra is absent. The same liveId and chat_room_id are then used by every server request and
     * chat-room call below.
     */
    String url = "";
    String chat_room_id = "";
    String liveId = "";
    private TUIPlayerView mTUIPlayerView;
    /**
     * Set to true when playback stops, when the chat-room join fails or when an end_live message
     * arrives, and set back to false when playback starts.
     */
    private boolean mIsAnchorLeave = false;
    private ImageView iv_colse;
    private ImageView iv_dianzan;
    private KsgLikeView live_view;
    private ImageView iv_share;
    private ImageView iv_car;
    private LinearLayout ll_send;
    private TextView tv_zanmum;
    private RelativeLayout rl_1;
    private RecyclerView rv;
    private ChatAdapter adapter;
    private TextView tv_fans;
    /**
     * Parent of the player view, captured at the end of onCreate so showFloatWindow can detach the
     * player. mPlayerIndex is only computed inside showFloatWindow, and only when mViewGroup is
     * still null at that point.
     */
    private ViewGroup mViewGroup;
    private int mPlayerIndex;
    private String TAG = "ShowLiveAudienceActivity";
    /**
     * Set only in the chat-room join success callback; the comment popup opens only after it is
     * true.
     */
    private boolean isJoinChatRoom = false;
    private TextView tv_name;
    private ImageView iv_head;
    private ImageView iv_service;
    private LinearLayout ll_head;
    private Button btnClose;
    private RelativeLayout showlivePanchor_leave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for as long as this window shows the stream.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_show_live);
        // Registers onEventMainThread for EventBean posts; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).init();
        TXLiveBase.getInstance().getLicenceInfo(this);
        url = getIntent().getStringExtra("url");
        chat_room_id = getIntent().getStringExtra("chat_room_id");
        liveId = getIntent().getStringExtra("liveId");
        // The like count is shown as given in the intent, in front of the like label; later
        // refresh_live_zan messages replace it with the server total.
        String zan = getIntent().getStringExtra("zan");

        mTUIPlayerView = findViewById(R.id.recycler_item_player_view);
        iv_colse = findViewById(R.id.iv_colse);
        iv_dianzan = findViewById(R.id.iv_dianzan);
        live_view = findViewById(R.id.live_view);
        iv_share = findViewById(R.id.iv_share);
        iv_car = findViewById(R.id.iv_car);
        ll_send = findViewById(R.id.ll_send);
        tv_zanmum = findViewById(R.id.tv_zanmum);
        tv_fans = findViewById(R.id.tv_fans);
        rl_1 = findViewById(R.id.rl_1);
        rv = findViewById(R.id.rv);
        tv_name = findViewById(R.id.tv_name);
        iv_head = findViewById(R.id.iv_1);
        iv_service = findViewById(R.id.iv_service);
        ll_head = findViewById(R.id.ll_head);
        btnClose = findViewById(R.id.btn_close);
        showlivePanchor_leave = findViewById(R.id.showlivePanchor_leave);

        tv_zanmum.setText(zan + "本场点赞");

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatAdapter();
        rv.setAdapter(adapter);
        // Registers the image that KsgLikeView animates on each addFavor call in the like click.
        live_view.addLikeImage(R.mipmap.live_zan);

        iv_colse.setOnClickListener(this);
        iv_dianzan.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        iv_car.setOnClickListener(this);
        ll_send.setOnClickListener(this);
        iv_service.setOnClickListener(this);
        btnClose.setOnClickListener(this);

        // Playback starts with audio paused. Video and audio are resumed at the end of onCreate,
        // after the play listener is attached.
        mTUIPlayerView.startPlay(url);
        mTUIPlayerView.pauseAudio();

        // The goods dialog is built now so iv_car can show it later. initChatRoom returns at once
        // and finishes asynchronously. initOptions(1) fills a default quantity list before any
        // purchase event arrives.
        showGoodsList();
        initChatRoom();
        initOptions(1);
        mTUIPlayerView.setTUIPlayerViewListener(new TUIPlayerViewListener() {
            @Override
            public void onPlayStarted(TUIPlayerView tuiPlayerView, String playUrl) {
                mIsAnchorLeave = false;
            }

            @Override
            public void onPlayStopped(TUIPlayerView tuiPlayerView, String playUrl) {
                // A stopped stream is treated as the host having closed the room: a toast appears
                // and the leave panel, whose button calls exit, is shown.
                ToastShowShort("主播房间已经关闭");
                if (showlivePanchor_leave.getVisibility() == View.GONE) {
                    showlivePanchor_leave.setVisibility(View.VISIBLE);
                }
                mIsAnchorLeave = true;
            }

            @Override
            public void onRejectJoinAnchorResponse(TUIPlayerView tuiPlayerView, int reason) {

            }

            @Override
            public void onPlayEvent(TUIPlayerView tuiPlayerView, TUIPlayerEvent event, String playUrl) {

            }
        });

        mTUIPlayerView.resumeVideo();
        mTUIPlayerView.resumeAudio();

        // Stores the player's parent for showFloatWindow, which detaches the player from it.
        mViewGroup = (ViewGroup) mTUIPlayerView.getParent();
    }

    /**
     * Posts the live id to the server join endpoint. On success it shows the total fan count and
     * rebuilds the avatar row with one inflated head view per member. Start, end and error
     * callbacks do nothing. It is called only from the chat-room join success callback.
     */
    private void joinChatRoom() {
        HttpParams params = new HttpParams();
        params.put("id", liveId);
        OkGoUtils.httpPostRequest("live/join", "https://shop.example/api/live/join", params, new OnRequestExecute<JoinChatRoomBean>() {
            @Override
            public void onSuccessVO(JoinChatRoomBean joinChatRoomBean) {
                tv_fans.setText(joinChatRoomBean.getData().getTotal() + "");
                // Clears old avatars first so repeated calls replace the row rather than growing
                // it.
                ll_head.removeAllViews();
                for (int i = 0; i < joinChatRoomBean.getData().getMem().size(); i++) {
                    View inflate = View.inflate(ShowLiveAudienceActivity.this, R.layout.head_show_live, null);
                    ImageView iv_1 = inflate.findViewById(R.id.iv_1);
                    // Here mem_img is always treated as a path and prefixed with the server host.
                    // The refresh_live_fans branch also accepts full http URLs.
                    Glide.with(mContext).load("https://shop.example" + joinChatRoomBean.getData().getMem().get(i).getMem_img()).into(iv_1);
                    ll_head.addView(inflate);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(String errorMsg) {

            }

            @Override
            public void onEnd() {

            }
        });
    }

    /**
     * Posts the live id to the server leave endpoint and shows a loading state while the request
     * runs. Success and error both call finish; an error also toasts its message. Back, the close
     * icon and the leave-panel button all wait for this request before the screen closes.
     */
    private void outChatRoom() {
        HttpParams params = new HttpParams();
        params.put("id", liveId);
        OkGoUtils.httpPostRequest("live/leave", "https://shop.example/api/live//leave", params, new OnRequestExecute<String>() {
            @Override
            public void onStart() {
                loading(true);
            }

            @Override
            public void onSuccessVO(String s) {
                finish();
            }

            @Override
            public void onEnd() {
                loading(false);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.show(errorMsg);
                finish();
            }
        });
    }

    /**
     * Sends a like to the server and ignores every callback. The on-screen like total changes only
     * when a refresh_live_zan chat message arrives.
     */
    private void chatZan() {
        HttpParams params = new HttpParams();
        params.put("id", liveId);
        OkGoUtils.httpPostRequest("live/zan", "https://shop.example/api/live//zan", params, new OnRequestExecute<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccessVO(String o) {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    private void initChatRoom() {

        // Joins the RongCloud chat room for this stream. The message listener and the server join
        // call are deferred to the success callback, so no room messages are handled before the
        // join completes.
        RongChatRoomClient.getInstance().joinChatRoom(chat_room_id, 0, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                isJoinChatRoom = true;
                Log.d(TAG, ": 加入聊天室成功");
                // finish and onDestroy remove this listener again, so it does not outlive the
                // activity.
                IMCenter.getInstance().addOnReceiveMessageListener(listener);
                joinChatRoom();

            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                // 加入聊天室失败后的处理
                Log.d(TAG, ": 加入聊天室失败" + coreErrorCode.msg);
                // A failed join is handled the same way as a closed room: toast, leave panel, and
                // mIsAnchorLeave set.
                ToastShowShort("主播房间已经关闭");
                showlivePanchor_leave.setVisibility(View.VISIBLE);
                mIsAnchorLeave = true;
            }
        });
    }

    /**
     * Receives every RongCloud message and handles only online chat-room TextMessages whose target
     * id is this room. Control words in the content drive the UI; any other text becomes a chat
     * line. It always returns false.
     */
    private RongIMClient.OnReceiveMessageWrapperListener listener = new RongIMClient.OnReceiveMessageWrapperListener() {

        @Override
        public boolean onReceived(io.rong.imlib.model.Message message, int i, boolean hasPackage, boolean offline) {
            // 收到消息时的处理
            Log.d(TAG, "收到消息: " + message.toString());
            // Offline messages are skipped, so history delivered on reconnect never reaches the
            // chat list.
            if (!offline) {
                if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
                    // 判断是否是指定聊天室消息
                    if (message.getTargetId().equals(chat_room_id)) {
                        // 只处理文本消息
                        if (message.getContent() instanceof TextMessage) {
                            TextMessage msgContent = (TextMessage) message.getContent();
                            String content = msgContent.getContent();
                            if ("end_live".equals(content)) {
                                ToastShowShort("主播房间已经关闭");
                                showlivePanchor_leave.setVisibility(View.VISIBLE);
                                mIsAnchorLeave = true;
                            } else if ("refresh_live_goods".equals(content)) {
                                EventBean eventBean = new EventBean();
                                eventBean.setLiveGoods(true);
                                EventBus.getDefault().post(eventBean);
                            } else if ("refresh_live_zan".equals(content)) {
                                // The message extra carries JSON with the new like total (all_zan)
                                // and the liker's name (mem_name). The name is appended to the
                                // chat list as a like notice and the list scrolls to the end.
                                LiveFansBean liveFansBean = GsonUtils.fromJson(msgContent.getExtra(), LiveFansBean.class);
                                tv_zanmum.setText(liveFansBean.getAll_zan() + "本场点赞");
                                String mem_name = liveFansBean.getMem_name();
                                // Adding at index size() appends to the end of the adapter's list.
                                adapter.getData().add(adapter.getData().size(), mem_name + " : 点赞了直播间");
                                adapter.notifyDataSetChanged();
                                rv.scrollToPosition(adapter.getItemCount() - 1);
                            } else if ("refresh_live_fans".equals(content)) {
                                // For fan updates the extra JSON carries the total, the member
                                // list and is_join. The avatar row is rebuilt from scratch, the
                                // same way joinChatRoom builds it.
                                LiveFansBean liveFansBean = GsonUtils.fromJson(msgContent.getExtra(), LiveFansBean.class);
                                tv_fans.setText(liveFansBean.getTotal() + "");
                                tv_fans.setText(liveFansBean.getTotal() + "");
                                ll_head.removeAllViews();
                                for (int j = 0; j < liveFansBean.getMem().size(); j++) {
                                    View inflate = View.inflate(ShowLiveAudienceActivity.this, R.layout.head_show_live, null);
                                    ImageView iv_1 = inflate.findViewById(R.id.iv_1);
                                    String imgUrl = "";
                                    if (!TextUtils.isEmpty(liveFansBean.getMem().get(j).getMem_img()) && liveFansBean.getMem().get(j).getMem_img().startsWith("http")) {
                                        imgUrl = liveFansBean.getMem().get(j).getMem_img();
                                    } else {
                                        imgUrl = "https://shop.example" + liveFansBean.getMem().get(j).getMem_img();
                                    }


                                    Glide.with(mContext).load(imgUrl).into(iv_1);
                                    ll_head.addView(inflate);
                                    // When is_join is "1", only the first member's name (j == 0)
                                    // is announced as entering, so each message adds at most one
                                    // entry line, however many members it lists.
                                    if (liveFansBean.getIs_join().equals("1")) {
                                        if (j == 0) {
                                            String mem_name = liveFansBean.getMem().get(j).getMem_name();
                                            adapter.getData().add(adapter.getData().size(), mem_name + " : 进入直播间");
                                            adapter.notifyDataSetChanged();
                                            rv.scrollToPosition(adapter.getItemCount() - 1);
                                        }
                                    }

                                }

                            } else {
                                // Plain chat text is appended as received. The list is refreshed
                                // and scrolled only when i is 0 and hasPackage is false, which
                                // marks the last message of a delivered batch. Earlier messages in
                                // the batch show up at that later refresh.
                                adapter.getData().add(adapter.getData().size(), msgContent.getContent());
                                if (i == 0) {
                                    if (!hasPackage) {
                                        adapter.notifyDataSetChanged();
                                        rv.scrollToPosition(adapter.getItemCount() - 1);
                                    }
                                }
                            }

                        }
                    }
                }
            }
            // Returning false does not consume the message, so other registered receive listeners
            // still see it.
            return false;
        }
    };

    /**
     * Every path that closes the screen passes through here. It stops the player, quits the chat
     * room with no callback, removes the message listener, and only then lets the activity finish.
     */
    @Override
    public void finish() {
        mTUIPlayerView.stopPlay();
        // 退出聊天室
        RongIMClient.getInstance().quitChatRoom(chat_room_id, null);
        IMCenter.getInstance().removeOnReceiveMessageListener(listener);
        super.finish();
    }


    /**
     * Unregisters from EventBus. It also repeats the chat-room exit and listener removal so they
     * happen when the activity is destroyed without going through finish.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // 退出聊天室
        RongIMClient.getInstance().quitChatRoom(chat_room_id, null);
        IMCenter.getInstance().removeOnReceiveMessageListener(listener);

    }

    /**
     * Back does not close the screen directly; it starts the server leave request, whose callbacks
     * call finish.
     */
    @Override
    public void onBackPressed() {
        exit();
    }

    private void exit() {
        outChatRoom();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Detaches the player view from its parent and hands the chat room id and stream URL to the
     * FloatWindow singleton. init must run before createView, which builds the floating view from
     * those values.
     */
    private void showFloatWindow() {
        if (mViewGroup == null) {
            mViewGroup = (ViewGroup) mTUIPlayerView.getParent();
            mPlayerIndex = mViewGroup.indexOfChild(mTUIPlayerView);
        }
        //移除播放器
        mViewGroup.removeView(mTUIPlayerView);
        FloatWindow.getInstance().init(this, chat_room_id, url);
        FloatWindow.getInstance().createView();
    }

    @Override
    public void onClick(View v) {
        // Dispatches the clicks registered in onCreate by view id.
        switch (v.getId()) {
            case R.id.iv_colse:
                exit();
                break;
            case R.id.iv_dianzan:
                // The server like request and the local heart animation run on every tap; the
                // local count text is not incremented here.
                chatZan();
                live_view.addFavor();
                break;
            case R.id.iv_share:
                // Shares a title, a description and a share-page link carrying liveId through
                // ShareUtils.
                ShareUtils.wxShareAL2(ShowLiveAudienceActivity.this, false, "示例工业品", "正在直播", "https://shop.example/index/share/live?live_id=" + liveId);
                break;
            case R.id.iv_car:
                // The dialog is created in onCreate, so this check only guards against that step
                // not having run.
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.show(getSupportFragmentManager(), "android");
                }
                break;
            case R.id.ll_send:
                // Taps before the chat-room join succeeds are ignored.
                if (isJoinChatRoom) {
                    showPopupWindow();
                }
                break;
            case R.id.iv_service:
                HttpParams params = new HttpParams();
                // HomeFragment.im_staff_id is sent as both store_id and staff_id. The response
                // gives the group id and name used to open the service conversation.
                params.put("store_id", HomeFragment.im_staff_id);
                params.put("staff_id", HomeFragment.im_staff_id);
                OkGoUtils.httpPostRequest("chat/addchat", "https://shop.example/api//chat/addchat", params, new OnRequestExecute<YouHuiSuccessBean>() {
                    @Override
                    public void onSuccessVO(YouHuiSuccessBean given) {
                        Bundle bundle22 = new Bundle();
                        // The group info is put into both RongCloud user-info caches before
                        // routing, so the conversation screen can show the group name.
                        Group group1 = new Group(given.getData().getGroup_id(), given.getData().getGroup_name(), Uri.parse(""));
                        RongUserInfoManager.getInstance().refreshGroupInfoCache(group1);
                        RongIM.getInstance().refreshGroupInfoCache(group1);
                        RouteUtils.routeToConversationActivity(ShowLiveAudienceActivity.this, Conversation.ConversationType.GROUP, given.getData().getGroup_id(), bundle22);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }

                    @Override
                    public void onEnd() {

                    }
                });
                break;
            case R.id.btn_close:
                // This is the button on the leave panel, shown when the host has ended the stream;
                // it leaves the same way as the close icon.
                exit();
                break;
        }
    }


    /**
     * Created once in showGoodsList with liveId as its argument. It is shown from iv_car and
     * dismissed when a purchase event arrives.
     */
    LiveDialogFragment bottomSheetDialog;

    private void showGoodsList() {

        bottomSheetDialog = new LiveDialogFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("liveId", liveId);
        bottomSheetDialog.setArguments(bundle1);

    }


    /**
     * Rebuilt on every showPopupWindow call; the send and dismiss handlers close the instance
     * built in that same call.
     */
    CustomPopWindow mPopComment;

    /**
     * Builds a full-screen comment popup with an edit box, a RongCloud emoji pager and a send
     * button, then opens the keyboard. Emoji taps arrive through a LiveData observer tied to this
     * activity's lifecycle.
     */
    private void showPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup, null);
        //初始化评论编辑框
        final EditText et_comment = (EditText) view.findViewById(R.id.et_comment);
        TextView tv_send = (TextView) view.findViewById(R.id.tv_send);
        LinearLayout dismiss = (LinearLayout) view.findViewById(R.id.ll_dis);
        FrameLayout fl_emoji = view.findViewById(R.id.fl_emoji);
        ImageView iv_input = view.findViewById(R.id.iv_input);
        InputMethodManager inputMethodManager = (InputMethodManager) et_comment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        EmojiTab emojiTab = new EmojiTab();
        View inflate = emojiTab.obtainTabPager(this, null);
        emojiTab.getEditInfo().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The "delete" value removes the single character before the cursor. Nothing is
                // removed when the cursor is at 0 or the box is empty; for example, "ab" with the
                // cursor at 2 becomes "a". The text is then passed through AndroidEmoji.ensure
                // again and the cursor moves to the end.
                if (s.equals("delete")) {
                    int selection = et_comment.getSelectionStart();
                    if (selection > 0 && !et_comment.getText().toString().equals("")) {
                        et_comment.getText().delete(selection - 1, selection);
                    }
                    String input = et_comment.getText().toString();
                    et_comment.setText(AndroidEmoji.ensure(input));
                    et_comment.setSelection(et_comment.getText().length());
                } else {
                    // Any other value is appended at the end of the text, not inserted at the
                    // cursor.
                    String input = et_comment.getText().toString() + s;
                    et_comment.setText(AndroidEmoji.ensure(input));
                    //设置新的光标所在位置
                    et_comment.setSelection(et_comment.getText().length());
                }
            }
        });
        fl_emoji.addView(inflate);
        iv_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between the emoji panel and the keyboard and swaps the icon to match.
                if (fl_emoji.getVisibility() == View.GONE) {
                    //显示表情盘
                    fl_emoji.setVisibility(View.VISIBLE);
                    //表情盘按钮设置为键盘图标
                    iv_input.setImageResource(R.drawable.rc_ext_toggle_keyboard);
                    //点击表情后隐藏键盘
                    inputMethodManager.showSoftInput(et_comment, 2); //显示输入法
                    // Calling showSoftInput and then hideSoftInputFromWindow leaves the keyboard
                    // hidden while the emoji panel is open.
                    inputMethodManager.hideSoftInputFromWindow(et_comment.getWindowToken(), 0); //隐藏输入法
                } else {
                    //隐藏表情盘
                    fl_emoji.setVisibility(View.GONE);
                    // 表情盘按钮为表情图标
                    iv_input.setImageResource(R.drawable.rc_ext_input_panel_emoji);
                    //显示键盘
                    final Timer timer = new Timer();
                    // The keyboard is toggled once after 200 ms on the Timer's thread, and the
                    // timer then cancels itself.
                    timer.schedule(new TimerTask() {  //显示键盘
                        @Override
                        public void run() {
                            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            timer.cancel();
                        }
                    }, 200);

                }
            }
        });

        // Full-screen popup with background dimming turned off.
        mPopComment = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                .enableBackgroundDark(false)//弹出popWindow时，背景是否变暗
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                })
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create();

        //发送评论
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed, so text made only of spaces counts as empty and only triggers
                // the empty-input toast.
                String message = et_comment.getText().toString().trim();
                String name = Constant.getName();
                if (message.isEmpty()) {
                    ToastShowShort("请输入内容");

                } else {
                    // 创建聊天室文本消息并发送
                    Conversation.ConversationType conversationType = Conversation.ConversationType.CHATROOM;
                    // The sent text is name + ":" + message, and receivers append it as-is through
                    // the listener's plain-text branch. The sender's own line uses " : " instead;
                    // for example, name A and message hi is sent as "A:hi" and shown locally as "A
                    // : hi".
                    TextMessage textMessage = TextMessage.obtain(name + ":" + message);

                    Message message2 = Message.obtain(chat_room_id, conversationType, textMessage);

                    // The sender's line is added to the list only in onSuccess. A failed send
                    // leaves the list unchanged and is only logged.
                    RongIMClient.getInstance().sendMessage(message2, null, null, new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {
                        }

                        @Override
                        public void onSuccess(Message sentMessage) {
                            Log.d(TAG, "发送消息成功: " + sentMessage.getContent());
                            adapter.getData().add(adapter.getData().size(), name + " : " + message);
                            adapter.notifyDataSetChanged();
                            rv.scrollToPosition(adapter.getItemCount() - 1);
                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                            Log.d(TAG, "发送消息失败: " + errorCode.getMessage());
                        }
                    });

                    // The keyboard is hidden and the popup closed as soon as the send is issued,
                    // without waiting for its result.
                    inputMethodManager.showSoftInput(et_comment, 2); //显示输入法
                    inputMethodManager.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                    mPopComment.dissmiss();

                }
            }
        });
        //点击空白区域，pop消失
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputMethodManager.showSoftInput(et_comment, 2); //显示输入法
                inputMethodManager.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                mPopComment.dissmiss();
            }
        });

        // Focusable, INPUT_METHOD_NEEDED and ADJUST_RESIZE together let the keyboard appear for
        // the popup and resize its content so the input row stays above the keyboard.
        mPopComment.getPopupWindow().setFocusable(true);
        mPopComment.getPopupWindow().setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopComment.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        et_comment.setFocusableInTouchMode(true);
        et_comment.requestFocus();
        et_comment.requestFocusFromTouch();
        // The keyboard is toggled 200 ms after the edit box takes focus, around the time the popup
        // is shown, and the timer then cancels itself.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {  //显示键盘
            @Override
            public void run() {
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 200);
        // Anchored to rl_1 and aligned to the bottom of the screen.
        mPopComment.showAtLocation(rl_1, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Acts only on isLiveOrder events. It closes the goods dialog, refills the quantity list from
     * the event's buy_min, and then opens the picker for the goods id. The refill must come first
     * because the picker reads options1Items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean eventBean) {
        if (eventBean.isLiveOrder()) {
            bottomSheetDialog.dismiss();
            int goodsId = eventBean.getGoodsId();
            initOptions(eventBean.getBuy_min());
            initOptionsPicker(goodsId);
        }
    }

    /**
     * Builds a one-column picker over options1Items. The chosen entry string is passed as the
     * number extra, with flag 5 and the goods id as a string, to the order confirmation screen,
     * started with request code 3661.
     */
    private void initOptionsPicker(int goodsId) {
        OptionsPickerView pvCusOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String number = options1Items.get(options1);
                Intent intent = new Intent(mContext, ConfirmOrderPinTuanActivityActivity.class).putExtra("flag", 5).putExtra("goods_id", "" + goodsId).putExtra("number", number);
                startActivityForResult(intent, 3661);
            }
        }).setTitleText("选择数量").build();

        pvCusOptions.setPicker(options1Items);//一级选择器
        pvCusOptions.show();
    }

    /**
     * Shared quantity list: initOptions refills it, and the picker reads it both when it is set up
     * and when a choice is made.
     */
    private List<String> options1Items = new ArrayList<>();

    /**
     * Fills 24 quantities as fixed multiples of buy_min, from 1 to 10 times and then up to 10000
     * times. For example, buy_min 5 gives "5" through "50", then "75", "100" and on to "50000";
     * buy_min 0 makes every entry "0".
     */
    private void initOptions(int buy_min) {
        // Clearing first makes each call replace the list instead of appending to it.
        options1Items.clear();
        options1Items.add(1 * buy_min + "");
        options1Items.add(2 * buy_min + "");
        options1Items.add(3 * buy_min + "");
        options1Items.add(4 * buy_min + "");
        options1Items.add(5 * buy_min + "");
        options1Items.add(6 * buy_min + "");
        options1Items.add(7 * buy_min + "");
        options1Items.add(8 * buy_min + "");
        options1Items.add(9 * buy_min + "");
        options1Items.add(10 * buy_min + "");
        options1Items.add(15 * buy_min + "");
        options1Items.add(20 * buy_min + "");
        options1Items.add(30 * buy_min + "");
        options1Items.add(50 * buy_min + "");
        options1Items.add(80 * buy_min + "");
        options1Items.add(100 * buy_min + "");
        options1Items.add(150 * buy_min + "");
        options1Items.add(200 * buy_min + "");
        options1Items.add(400 * buy_min + "");
        options1Items.add(800 * buy_min + "");
        options1Items.add(1000 * buy_min + "");
        options1Items.add(2000 * buy_min + "");
        options1Items.add(5000 * buy_min + "");
        options1Items.add(10000 * buy_min + "");
    }

}
