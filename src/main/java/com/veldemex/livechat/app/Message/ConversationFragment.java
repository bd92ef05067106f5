/*
 * Runs one chat screen. The host intent supplies target_id and an optional Conversation, and
 * onViewCreated picks the layout from that id: 10000 and 9999 get a reduced header, 8888 gets the
 * input bar without a profile, and any other id fetches the peer profile before the message list
 * is built. History loads in pages from RongYunManager into MyConversationMessageAdapter. Text and
 * images go out through RongCoreClient, whose callbacks add or update rows. Sticky EventBus
 * MessageEvents, received only between onStart and onStop, bring in messages sent or received
 * elsewhere. Gifts, reports, follow or block, pinning and a timed first-recharge offer go through
 * ApiMethod requests and MyDialog popups.
 */
package com.veldemex.livechat.app.Message;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldemex.livechat.app.Base.BaseFragment;
import com.veldemex.livechat.app.Base.Bean.CallBean;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Base.Bean.LoginRespBean;
import com.veldemex.livechat.app.Base.ChoosePayMentActivity;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.EventBusEvent.EmojiAddEvent;
import com.veldemex.livechat.app.EventBusEvent.GetBanlanceEvent;
import com.veldemex.livechat.app.EventBusEvent.MessageEvent;
import com.veldemex.livechat.app.EventBusEvent.RelationEvent;
import com.veldemex.livechat.app.EventBusEvent.StartMatchEvent;
import com.veldemex.livechat.app.Home.Bean.AnchorInfoBean;
import com.veldemex.livechat.app.Home.Bean.ReportAddBean;
import com.veldemex.livechat.app.Home.Bean.ReportBean;
import com.veldemex.livechat.app.Home.Bean.UserConfigBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Message.Adapter.EmojiAdapter;
import com.veldemex.livechat.app.Message.Adapter.MyConversationMessageAdapter;
import com.veldemex.livechat.app.Message.Bean.GiftBean;
import com.veldemex.livechat.app.Message.RongYun.AlbumDestoryMessage;
import com.veldemex.livechat.app.Message.RongYun.IceTextContent;
import com.veldemex.livechat.app.Message.RongYun.UnLockAlbumMessage;
import com.veldemex.livechat.app.Message.idle.CallBack;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.RongYun.RongYunManager;
import com.veldemex.livechat.app.Users.Bean.VipBean;
import com.veldemex.livechat.app.Utils.CallUtils;
import com.veldemex.livechat.app.Utils.GoogleUtils;
import com.veldemex.livechat.app.Utils.KeyboardUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.MessageTimerUtils;
import com.veldemex.livechat.app.Utils.NewVipUtils;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.Utils.ToastUtils;
import com.veldemex.livechat.app.databinding.FragmentConversationBinding;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import io.github.rockerhieu.emojicon.EmojiconsFragment;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.manager.AudioRecordManager;
import io.rong.imkit.picture.PictureSelector;
import io.rong.imkit.picture.PictureSelectorCameraEmptyActivity;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imkit.utils.RongOperationPermissionUtils;
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.MediaMessageContent;
import io.rong.message.TextMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view binding is created in onCreate, before any view callback. Every setup method touches
 * binding, so it relies on that order. The adapter is created later, and for ordinary peers only
 * after the profile request succeeds.
 */
public class ConversationFragment extends BaseFragment {
    /**
     * Set by casting getActivity() in onViewCreated, so the host must be a ConversationActivity or
     * the cast throws. It can still be null, which is why several handlers fall back to
     * getActivity().
     */
    private ConversationActivity activity;
    /**
     * Peer id as text. Many handlers pass it to Integer.parseInt, so any value other than the
     * special ids must be a decimal number or those calls throw NumberFormatException.
     * onViewCreated replaces a missing extra with "0".
     */
    private String target_id= "";

    private MyConversationMessageAdapter messageListAdapter;
    /**
     * Local copy of the pinned flag. It is read from the Conversation when one is known, and
     * flipped only after setConversationToTop reports success.
     */
    private boolean isTop;
    /**
     * Paging anchor passed to RongYunManager.getMessage. Every cover load resets it to -1. After
     * each non-empty page it takes the message id of the first element of the reversed result.
     */
    private int oldestMessageId= -1;
    private ConversationIdentifier mConversationIdentifier;
    /**
     * Rows fetched by a non-cover (append) request.
     */
    private static final int size= 20;
    /**
     * Rows fetched by a cover request. It starts at size and grows by every appended page, so a
     * cover reload asks for as many rows as are shown. Example: after one append that kept 20
     * rows, the next cover load asks for 40.
     */
    private int coverSize = size;
    private FragmentConversationBinding binding;
    /**
     * Holds the current input mode. Click, focus and voice handlers write to it, and the observer
     * installed in initView shows and hides the matching views.
     */
    private MutableLiveData<InputMode> inputModeMutableLiveData = new MutableLiveData<>();
    private int softKeyHeight = 0;
    /**
     * Time of the last ACTION_DOWN on either floating view. Both touch listeners share it and
     * treat a release within 500 ms as a click.
     */
    private long click_senced = 0;
    /**
     * Coin balance string read from the "my_coin" preference. onResume and GetBanlanceEvent
     * refresh it, and it is handed to the gift dialog for display.
     */
    private String banlance = "";
    /**
     * True while a history request is in flight. getMessage uses it to drop overlapping requests,
     * and both result callbacks clear it.
     */
    private boolean getting = false;
    /**
     * Comes from the intent extra when present. Otherwise setConversationRead fills it once
     * RongYunManager returns the conversation. getMessage reads its type before falling back to a
     * type chosen by id.
     */
    private Conversation conversation;
    private MyDialog myDialog;
    private boolean isFollow =false;


    /**
     * Gift catalogue cache. It stays null until the first getGift success, so a gift tap before
     * then fetches the list and opens the dialog from the response.
     */
    private GiftBean giftBean;

    private UserConfigBean userConfigBean = null;
    /**
     * Photo picker launcher. It is registered in onViewCreated, which the AndroidX result API
     * allows because that is before the fragment is started. A picked image goes straight to
     * sendMediaMessage.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickMedia;
    private MyDialog dialog;
    private AnchorInfoBean anchorInfoBean;
    private Context context;

    /**
     * Permission names built on each call-button tap and handed to PermissionX. Both call buttons
     * append to this same list.
     */
    private List requestList =new ArrayList();

    /**
     * Drives the first-recharge countdown. startCountdown replaces it and onPause cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Last gold-goods response that held at least one item. Both recharge entry points read item 0
     * of its list and do nothing while it is null.
     */
    private VipBean first_recharge_bean;

    /**
     * Inflates the binding from the fragment's own inflater and keeps its context. It also stores
     * the display size in the statics that the drag handlers use as bounds; both values are in
     * pixels.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= FragmentConversationBinding.inflate(getLayoutInflater());
        context=binding.getRoot().getContext();
        screenWith=getResources().getDisplayMetrics().widthPixels;
        screenHeight=getResources().getDisplayMetrics().heightPixels;


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the root inflated in onCreate instead of inflating against container.
        return binding.getRoot();
    }

    /**
     * Reads the intent, builds either the peer layout or the reduced layout, and attaches the
     * handlers both layouts share. The branch order matters: the message list for ordinary peers
     * is created only after getUserData succeeds, because the adapter needs the peer's nickname
     * and avatar.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity= (ConversationActivity) getActivity();
        if(activity != null) {
            if (activity.getIntent() != null) {
                target_id = activity.getIntent().getStringExtra("target_id");
                // The extra may be absent. In that case the conversation type is chosen later from
                // target_id, and the Conversation is looked up after the first page of messages
                // arrives.
                conversation = (Conversation)activity.getIntent().getParcelableExtra("Conversation");
                if(conversation!=null){
                    // Clears the unread count as soon as the screen opens with a known
                    // Conversation. The pinned icon set later in setOnclick reads isTop from here.
                    RongYunManager.getInstance().setConversationRead(conversation);
                    isTop = conversation.isTop();

                }
            }

            LogUtils.logd("会话id = " + target_id);
        }

        // Keeps the equals calls below and Integer.parseInt from failing when the intent had no
        // id.
        if(target_id==null){
            target_id="0";
        }

        binding.ivBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {

                if (activity != null) {
                    activity.finish();
                } else if (getActivity() != null) {
                    getActivity().finish();
                }

            }
        });

        binding.relFirstRecharge.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // The offer data arrives asynchronously from getFirstRechargeData, so a tap before
                // that response, or after an empty one, does nothing.
                if(first_recharge_bean==null){
                    return;
                }
                myDialog=new MyDialog(getContext());
                myDialog.showFirstRechargeDialog(first_recharge_bean,new MyDialog.OnValueGetListerer(){

                    @Override
                    public void sendValue(Object data){

                        // The account config flag selects the route. When isIsCheck is true,
                        // GoogleUtils.CreateOrder gets the product id. Otherwise
                        // ChoosePayMentActivity gets the goods object. Both use the first gold
                        // item, path "floating", the peer id and pay type 3.
                        if(MyApplication.getInstance().getUser_2().getConfig().isIsCheck()){
                            //Google支付
                            GoogleUtils.CreateOrder(getActivity(),first_recharge_bean.getData().getGoldGoods().get(0).getProduct_id(),"floating",Integer.parseInt(target_id), 3);
                        }else {
                            //充值
                            Intent intent =new Intent(getContext(), ChoosePayMentActivity.class);
                            intent.putExtra("bean",(Serializable) first_recharge_bean.getData().getGoldGoods().get(0));
                            intent.putExtra("path","floating");
                            intent.putExtra("anchor_id",Integer.parseInt(target_id));
                            intent.putExtra("pat_type", 3);
                            startActivity(intent);
                        }

                    }

                    @Override
                    public void cancel(Object data) {

                    }
                });
            }
        });


        // The photo picker returns null when the user leaves without choosing. A chosen image is
        // wrapped with the original-image flag set and sent as a PRIVATE message to target_id.
        pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            if (uri != null) {
                ImageMessage imageMessage = ImageMessage.obtain(uri, true);
                sendMediaMessage(io.rong.imlib.model.Message.obtain(target_id, Conversation.ConversationType.PRIVATE, imageMessage));
            } else {
                LogUtils.logd("PhotoPicker", "No media selected");
            }
        });
        // Identifier used only by the voice recorder in mOnVoiceBtnTouchListener. It is fixed as
        // PRIVATE even for the special ids.
        mConversationIdentifier = new ConversationIdentifier(Conversation.ConversationType.PRIVATE,target_id);
        // Attached before the branch so pull gestures exist in every layout. The handlers do
        // nothing useful until messageListAdapter exists.
        initRefreshView();

        // Any id other than 10000 and 9999 gets the extension row, the input bar, emoji and the
        // click handlers. The two special ids skip initView and setOnclick, so none of their
        // handlers are attached.
        if(!target_id.equals("10000") && !target_id.equals("9999")){
            binding.lyExtension.setVisibility(View.VISIBLE);
            binding.lyUserBalance.setVisibility(View.GONE);
            binding.clInput.setVisibility(View.VISIBLE);
            //普通会话页面
            initView();
            initEditText();
            setEmojiFragment();
            setOnclick();
            binding.ivExtensionGift.setClickable(true);


            // The "isVip" preference decides whether the promotional task banner shows. Its texts
            // are looked up by key through LangUtils.
            if(SPUtils.getBoolea("isVip",false)){
                binding.linTask.setVisibility(View.GONE);
            }else {
                binding.linTask.setVisibility(View.VISIBLE);
                binding.textTaskTitle.setText(LangUtils.getText("Gigi_Vip_can_send_free_message"));
                binding.btnGetCoin.setText(LangUtils.getText("Gigi_Get_coins"));
                binding.btnVip.setText(LangUtils.getText("Gigi_Become_VIP"));
            }

            // 8888 builds the message list right away, because its adapter branch uses a fixed
            // avatar. The gift, pin, more, call and voice controls are then hidden.
            if("8888".equals(target_id)){
                //系统信息
                initRecyclerView();

                binding.ivExtensionGift.setVisibility(View.GONE);
                binding.ivConversationToTop.setVisibility(View.GONE);
                binding.imgMore.setVisibility(View.GONE);
                binding.imgGift.setVisibility(View.GONE);
                LangUtils.setText(binding.tvConversationTitle,"Gigi_system_message");

                binding.linTask.setVisibility(View.GONE);
                binding.textVideoCall.setVisibility(View.GONE);
                binding.ivVoice.setVisibility(View.GONE);
                binding.linVideoCall.setVisibility(View.GONE);
            }else {
                // Ordinary peers wait for the profile: getUserData, then setUserState, then
                // initRecyclerView. Until that response arrives notAllow returns true and sends
                // are blocked.
                getUserData();
            }

        }else {
            //系统会话页面
            if(target_id.equals("10000")){
                LangUtils.setText(binding.tvConversationTitle,"Gigi_system_information");
                binding.clInput.setVisibility(View.GONE);
            }
            if(target_id.equals("9999")){
                LangUtils.setText(binding.tvConversationTitle,"Gigi_Customer_Service");
                binding.clInput.setVisibility(View.VISIBLE);
                binding.ivVoice.setVisibility(View.GONE);
                initEditText();
            }
            binding.textVideoCall.setVisibility(View.GONE);
            binding.lyExtension.setVisibility(View.GONE);
            binding.lyUserBalance.setVisibility(View.GONE);
            binding.ivConversationToTop.setVisibility(View.GONE);
            binding.ivConversationFollow.setVisibility(View.GONE);
            binding.ivExtensionGift.setClickable(false);
            binding.imgGift.setVisibility(View.GONE);
            binding.imgMore.setVisibility(View.GONE);
            binding.linTask.setVisibility(View.GONE);
            // Both special ids have fixed adapter avatars, so the list can be built without a
            // profile request.
            initRecyclerView();
        }
        dialog =new  MyDialog(context);

        // Bound to the view lifecycle owner, so the callback is removed with the view. Back closes
        // the whole host activity instead of popping the fragment.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (activity != null) {
                    activity.finish();
                } else if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        // The more-menu dialog returns a code as text, parsed once per branch: 1 fetches report
        // reasons, 2 blocks the peer, 3 clears local history and closes. Any other value is
        // ignored.
        binding.imgMore.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                myDialog =new  MyDialog(getContext());
                myDialog.showMoreDialog(new MyDialog.OnValueGetListerer(){

                    @Override
                    public void sendValue(Object data){
                        if(1==Integer.parseInt(data.toString())){
                            getReportList();
                        }else if(2==Integer.parseInt(data.toString())){
                            BlockAndFollow("block");
                        }else if(3==Integer.parseInt(data.toString())){
                            // Clears the stored messages for this id before closing, so the next
                            // visit starts with an empty list.
                            RongYunManager.getInstance().cleanMessages(target_id);
                            getActivity().finish();
                        }



                    }

                    @Override
                    public void cancel(Object data) {

                    }
                });
            }
        });

        // Index 1 opens the coin recharge dialog. The VIP button below passes 2, which takes the
        // other branch.
        binding.btnGetCoin.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                getProductData(1);
            }
        });

        binding.btnVip.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                getProductData(2);
            }
        });

        // Only hides the banner in this view. Nothing is saved, so it shows again the next time
        // the screen opens for a non-VIP user.
        binding.imgClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                binding.linTask.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Shows a recharge dialog with source tag "im" and the peer id parsed from target_id. Index 1
     * gives coins and any other value gives VIP. Both listeners are empty, so the dialogs handle
     * the purchase themselves.
     */
    private void getProductData(int index){

        myDialog=new MyDialog(getContext());

        if(1==index){
            myDialog.showFastRechargeCoinDialog("im", Integer.parseInt(target_id), new MyDialog.OnCoinDialogListerer() {
                @Override
                public void sendValue(Object data) {

                }

                @Override
                public void cancel(Object data) {

                }
            });
        }else {
            myDialog.showFastRechargeVipDialog("im", Integer.parseInt(target_id), new MyDialog.OnValueGetListerer(){

                @Override
                public void sendValue(Object data){

                }

                @Override
                public void cancel(Object data) {

                }
            });
        }

    }

    /**
     * Registers with EventBus only while started. Sticky MessageEvents posted while stopped are
     * delivered again on the next registration, which is how messages that arrive during a pause
     * reach the list.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Unregistering here stops list updates while the screen is hidden. The isRegistered checks
     * keep repeated start/stop cycles from registering twice or unregistering twice.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 获取屏幕的宽高
     *           getResources().getDisplayMetrics().widthPixels
     */

    private static int screenWith ;
    /**
     * Display width and height in pixels, taken in onCreate. Static, so every instance shares the
     * values last stored. The drag handlers clamp the floating views inside this box.
     */
    private static int screenHeight ;



    /**初始化View*/
    private void initView() {
        // The emoticon board appends the chosen emoji at the end of the input text rather than at
        // the cursor.
        new MyEmoticonBoard(context, binding.rlExtInput).setListener(new EmojiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String emoji) {
                binding.etInput.append(emoji);
            }
        });
        //初始化语音输入
        LangUtils.setText(binding.tvAudioRecordHint,"Gigi_rc_voice_press_to_input");
        // Voice recording is driven entirely by this touch listener. A plain click on the hint
        // does nothing.
        binding.tvAudioRecordHint.setOnTouchListener(mOnVoiceBtnTouchListener);
        //初始化编辑框
        inputModeMutableLiveData.setValue(InputMode.TextInput);
        // TextInput is stored before observe is called, so the observer sees it as its first value
        // once the view lifecycle becomes active. Each mode then shows or hides the extension
        // area, the voice hint and the keyboard.
        inputModeMutableLiveData.observe(getViewLifecycleOwner(), new Observer<InputMode>() {
            @Override
            public void onChanged(InputMode inputMode) {
                LogUtils.logd("inputMode-->" + inputMode.name());
                switch (inputMode){
                    case TextInput:{//点击文本输入框
                        binding.rlExtInput.setVisibility(View.GONE);
                        setVoiceInput(false);
                        break;
                    }
                    case VoiceInput:{
                        binding.rlExtInput.setVisibility(View.GONE);
                        setVoiceInput(true);
                        LangUtils.setText(binding.tvAudioRecordHint,"Gigi_rc_voice_press_to_input");
                        hideSoftInput();
                        ConstraintLayout.LayoutParams layoutParams =(ConstraintLayout.LayoutParams)binding.lyExtension.getLayoutParams();
                        layoutParams.bottomMargin=0;
                        break;
                    }
                    case EmoticonMode:{
                        setVoiceInput(false);
                        hideSoftInput();
                        break;
                    }
                    case NoneInput:{//无输入
                        LogUtils.logd("无输入");
                        binding.rlExtInput.setVisibility(View.GONE);
                        setVoiceInput(false);
                        // The margin reset is posted so it runs after the current layout pass,
                        // matching how the keyboard listener applies its own margin.
                        binding.lyExtension.post(()->{
                            ConstraintLayout.LayoutParams layoutParams =(ConstraintLayout.LayoutParams)binding.lyExtension.getLayoutParams();
                            layoutParams.bottomMargin=0;
                            binding.lyExtension.setLayoutParams(layoutParams);
                        });
                        hideSoftInput();
                        break;
                    }
                }
            }
        });
        initEditText();
        setOnclick();
    }

    /**
     * Sets up the send button, the keyboard-height tracking, focus handling and the empty-input
     * styling. It can run more than once on the same view, and the send button keeps whichever
     * click listener was set last.
     */
    private void initEditText() {
        LangUtils.setText(binding.btSend,"Gigi_Send");
        String text = LangUtils.getText("Gigi_type_your_message");

        binding.etInput.setHint(text);
        binding.etInput.setHintTextColor(Color.parseColor("#999999"));
        binding.btSend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // The special ids skip every payment check. Others send when message_card_times is
                // above 1 or the user is VIP, and otherwise must hold enough coins.
                if("9999".equals(target_id) ||  "8888".equals(target_id) || "10000".equals(target_id) ){
                    sendMessage();
                }else {
                    if(MyApplication.getInstance().getUser_2()!=null && MyApplication.getInstance().getUser_2().getConfig().getMessage_card_times()>1){
                        sendMessage();
                        return;
                    }
                    if(SPUtils.getBoolea("isVip",false)){
                        sendMessage();
                    }else {

                        // The stored coin string is divided by 100 using integer division and
                        // compared with the configured price. Example: "1550" gives 15; with a
                        // price of 20 the recharge dialog opens instead of sending.
                        if((Integer.parseInt(SPUtils.getString("my_coin","0"))/100)<MyApplication.getInstance().getUser_2().getConfig().getSend_message_price()){
                            myDialog = new MyDialog(getContext());
                            myDialog.showFastRechargeCoinDialog("im", Integer.parseInt(target_id), new MyDialog.OnCoinDialogListerer() {
                                @Override
                                public void sendValue(Object data) {

                                }

                                @Override
                                public void cancel(Object data) {

                                }
                            });
                        }else {
                            sendMessage();
                        }
                    }
                }
            }
        });

        // The extension bar is lifted by the keyboard height through its bottom margin, so it sits
        // above the keyboard. A height above zero also hides the emoji frame, so the emoji panel
        // and the keyboard are never shown together.
        KeyboardUtils.registerKeyboardHeightListener(activity==null?getActivity():activity, new KeyboardUtils.KeyboardHeightListener() {
            @Override
            public void onKeyboardHeightChanged(int height) {

                binding.lyExtension.post(()->{
                    ConstraintLayout.LayoutParams layoutParams =(ConstraintLayout.LayoutParams)binding.lyExtension.getLayoutParams();
                    layoutParams.bottomMargin=height;
                    binding.lyExtension.setLayoutParams(layoutParams);
                    if (height > 0){
                        binding.frameEmoji.setVisibility(View.GONE);
                    }
                });

            }
        });

        // postValue hands the switch to the main thread. Gaining focus puts the screen back into
        // text mode, which closes voice input.
        binding.etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    inputModeMutableLiveData.postValue(InputMode.TextInput);
                }
            }
        });

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // The check runs in a posted task, after the current edit is applied rather than
                // inside the callback. Empty input greys both backgrounds and makes the button
                // unclickable.
                binding.btSend.post(()->{
                    if(s.toString().isEmpty()){
                        binding.btSend.setBackgroundResource(R.drawable.rectangle_conversation_message_no_input_bg);
                        binding.etInput.setBackgroundResource(R.drawable.rectangle_edit_no_input_bg);
                        binding.btSend.setClickable(false);
                    }else{
                        binding.btSend.setBackgroundResource(R.drawable.rectangle_conversation_message_has_input_bg);
                        binding.etInput.setBackgroundResource(R.drawable.rectangle_edit_has_input_bg);
                        binding.btSend.setClickable(true);
                    }
                });
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds the adapter with the title and avatar for this id. The final branch reads
     * anchorInfoBean, so it must run only after the profile arrives. Its avatar address gets the
     * "thumb_param" preference appended as a query.
     */
    private void initRecyclerView() {

        if(target_id.equals("10000")){
            //系统信息
            messageListAdapter =new MyConversationMessageAdapter(getActivity(),target_id,"","https://static.example/h5/app/system.png");
        }else if(target_id.equals("9999")){
            //客服会话列表
            messageListAdapter =new MyConversationMessageAdapter(getActivity(),target_id,"","https://static.example/img/1737532373170353909.png");
        }else if(target_id.equals("8888")){
            //系统消息列表
            messageListAdapter =new MyConversationMessageAdapter(getActivity(),target_id,"","https://static.example/img/1737532373170353909.png");
        } else {
            //普通会话列表
            messageListAdapter =new MyConversationMessageAdapter(getActivity(),target_id,anchorInfoBean.getData().getNickname(),anchorInfoBean.getData().getAvatar()+"?"+SPUtils.getString("thumb_param",""));
        }

        // Assigning the adapter before the layout manager is fine because getMessage fills the
        // data at the end of this method.
        binding.ryConversation.setAdapter(messageListAdapter);

        // Row taps come back through this callback. A FAILED row is resent through the media or
        // text path depending on its content type. Tapping a gift row opens the gift dialog,
        // fetching the catalogue first if it is not cached.
        messageListAdapter.setCallBack(new CallBack<io.rong.imlib.model.Message>() {
            @Override
            public void onCallBack(io.rong.imlib.model.Message message) {
                if(message!=null  && message.getContent()!=null){
                    if(message.getSentStatus()== Message.SentStatus.FAILED){
                        //重发消息
                        LogUtils.logd("重发消息-->"+message.toString());
                        if(message.getContent() instanceof MediaMessageContent){
                            //媒体消息重发
                            reSendMediaMessage(message);
                        }else {
                            //文本消息重发
                            reSendMessage(message);
                        }
                    }
                    if(message.getContent() instanceof IceTextContent){
                        //点击了礼物消息

                        if(giftBean==null){
                            getGift();
                        }else if(!activity.isFinishing() && !activity.isDestroyed()){
                            MyDialog dialog =new  MyDialog(context);
                            dialog.showGiftDialog(getActivity(),banlance, giftBean,new MyDialog.OnValueGetListerer(){

                                @Override
                                public void sendValue(Object data){
                                    LogUtils.loge(data+"");
                                    // The dialog returns -1 when nothing was chosen. Otherwise the
                                    // gift id is matched against the cached list to find its
                                    // display resource. The last match wins, and 0 is used when
                                    // none matches.
                                    if(-1!= Integer.parseInt(data.toString())){

                                        int resource_id =0;
                                        for (int i = 0; i<giftBean.getData().getList().size(); i++) {
                                            if(Integer.parseInt(data.toString())==giftBean.getData().getList().get(i).getId()){
                                                resource_id = giftBean.getData().getList().get(i).getResource_id();
                                            }

                                        }

                                        Log.e("星仔","resource_id=="+resource_id);
                                        ClaimGift(Integer.parseInt(data.toString()),Integer.parseInt(target_id),resource_id);

                                    }
                                }

                                @Override
                                public void cancel(Object data) {

                                    // Cancelling the gift dialog opens the coin recharge dialog
                                    // with source "im_send_gift".
                                    myDialog =new MyDialog(getContext());
                                    myDialog.showFastRechargeCoinDialog("im_send_gift", Integer.parseInt(target_id), new MyDialog.OnCoinDialogListerer() {
                                        @Override
                                        public void sendValue(Object data) {

                                        }

                                        @Override
                                        public void cancel(Object data) {

                                        }
                                    });

                                }
                            });

                        }

                    }
                }
            }
        });

        // Lets gift rows inside the adapter send a gift directly, with the same request as the
        // dialog path.
        messageListAdapter.setOnSendGiftListener(new MyConversationMessageAdapter.OnSendGiftListener() {
            @Override
            public void OnSendGift(int gift_id, int resource_id) {
                ClaimGift(gift_id,Integer.parseInt(target_id),resource_id);
            }
        });


        // stackFromEnd keeps a short history against the bottom, next to the input bar.
        LinearLayoutManager manager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        manager.setStackFromEnd(true);
        binding.ryConversation.setLayoutManager(manager);

        // The first load is a cover load: it resets the paging anchor and replaces the adapter
        // data.
        getMessage(true);

    }

    /**
     * The pull-down header calls Refresh, which appends a page at the anchor. The pull-up footer
     * calls LoadMore, which reloads coverSize rows. Both are ignored until the adapter exists.
     */
    private void initRefreshView() {
        binding.rcConversation.setNestedScrollingEnabled(false);
        binding.rcConversation.setRefreshHeader(new RongRefreshHeader(context));
        binding.rcConversation.setRefreshFooter(new RongRefreshHeader(context));
        binding.rcConversation.setEnableRefresh(true);
        binding.rcConversation.setEnableLoadMore(true);
        binding.rcConversation.setOnRefreshListener(refreshLayout -> Refresh());
        binding.rcConversation.setOnLoadMoreListener(refreshLayout -> LoadMore());
    }

    /**
     * Voice mode swaps the text field, send button and emoji button for the hold-to-talk hint.
     * false restores them.
     */
    private void setVoiceInput(boolean isOpen){
        if(isOpen){
            binding.tvAudioRecordHint.setVisibility(View.VISIBLE);
            binding.etInput.setVisibility(View.GONE);
            binding.btSend.setVisibility(View.GONE);
            binding.imgMoji.setVisibility(View.GONE);
        }else {
            binding.tvAudioRecordHint.setVisibility(View.GONE);
            binding.etInput.setVisibility(View.VISIBLE);
            binding.btSend.setVisibility(View.VISIBLE);
            binding.imgMoji.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the focused view's window token, or the decor view when nothing has focus. The system
     * service call needs some token from this window to close the keyboard.
     */
    private void hideSoftInput(){
        Activity currentActivity = activity!=null?activity:getActivity();
        View focusView = currentActivity.getCurrentFocus();
        if (focusView == null) {
            focusView = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }

    }


    /**
     * Runs when the profile request succeeds. It builds the message list now that the nickname and
     * avatar are known, then sets the follow state, title, balance and the two call buttons.
     */
    private void setUserState(AnchorInfoBean anchorInfoBean){
        initRecyclerView();
        Log.e("主播","状态"+anchorInfoBean.getData().getShowRelation());

        // ShowRelation values "1" and "3" count as followed. Every other value, including null,
        // counts as not followed.
        if("1".equals(anchorInfoBean.getData().getShowRelation()) || "3".equals(anchorInfoBean.getData().getShowRelation())){
            isFollow = true;
        }else {
            isFollow = false;
        }

        binding.tvConversationTitle.post(()->{
            binding.tvConversationTitle.setText(anchorInfoBean.getData().getNickname());

        });

        //header设置
        binding.tvUserBalance.setText(String.valueOf(anchorInfoBean.getData().getBalance()));
        binding.ivConversationFollow.post(()->{
            binding.ivConversationFollow.setImageResource(isFollow?R.mipmap.icon_conversation_followed:R.mipmap.icon_conversation_follow);

        });
        // The icon is disabled until BlockAndFollow reports back, so a second tap cannot send an
        // opposite request while one is pending.
        binding.ivConversationFollow.setOnClickListener(v->{
            binding.ivConversationFollow.setClickable(false);
            BlockAndFollow(isFollow?"cancel_follow":"follow");
        });

        // setUserState runs after setOnclick has set an empty listener on this button, so this
        // listener replaces it once the profile arrives.
        binding.ivExtensionGift.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if(anchorInfoBean.getData()!=null){
                    CallBean bean =new CallBean();

                    bean.setId(anchorInfoBean.getData().getId());
                    bean.setImg_url(anchorInfoBean.getData().getAvatar());
                    bean.setName(anchorInfoBean.getData().getNickname());
                    bean.setStatus(anchorInfoBean.getData().getStatus());
                    bean.setIcon(anchorInfoBean.getData().getCountry().getIcon());
                    bean.setCode(anchorInfoBean.getData().getCountry().getCode());
                    bean.setGender(anchorInfoBean.getData().getGender());
                    bean.setAge(anchorInfoBean.getData().getAge());
                    bean.setPrice(anchorInfoBean.getData().getVideoCallPrice());
                    bean.setShowRelation(anchorInfoBean.getData().getShowRelation());
                    bean.setVideoCallPrice(anchorInfoBean.getData().getVideoCallPrice());
                    bean.setDiscount_price(anchorInfoBean.getData().getAnchor_level().getDiscount_price());
                    bean.setLevel(anchorInfoBean.getData().getAnchor_level().getTitle());

                    // S_V2 is API 32. From there on only camera and microphone are requested, and
                    // older releases also ask for external storage write.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                        requestList.add(Manifest.permission.CAMERA);
                        requestList.add(Manifest.permission.RECORD_AUDIO);

                    } else {
                        requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        requestList.add(Manifest.permission.CAMERA);
                        requestList.add(Manifest.permission.RECORD_AUDIO);

                    }

                    if(!requestList.isEmpty()){
                        // The reason is explained before the system prompt. Permanently denied
                        // permissions lead to a settings dialog. The call starts only when every
                        // requested permission is granted, passing the peer id, the call bean and
                        // the fixed arguments 1 and 0.
                        PermissionX.init(ConversationFragment.this)
                                .permissions(requestList)
                                .onExplainRequestReason(new ExplainReasonCallback() {
                                    @Override
                                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                                        scope.showRequestReasonDialog(deniedList, LangUtils.getText("Gigi_agree_permissions"), "Allow", "Deny");
                                    }
                                })
                                .explainReasonBeforeRequest()
                                .onForwardToSettings(new ForwardToSettingsCallback() {
                                    @Override
                                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                                        scope.showForwardToSettingsDialog(deniedList, "You need to  settings", "I Know", "cancel");
                                    }
                                })
                                .request(new RequestCallback() {
                                    @Override
                                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                        if (allGranted) {
                                            CallUtils.call(getActivity(),Integer.parseInt(target_id),bean,1,0);
                                        }
                                    }
                                });


                    }

                }

            }
        });

        // Builds the same call bean as the extension gift button, except that the country icon is
        // prefixed with the "cdn" preference.
        binding.linVideoCall.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if(anchorInfoBean.getData()!=null){
                    CallBean bean =new CallBean();

                    bean.setId(anchorInfoBean.getData().getId());
                    bean.setImg_url(anchorInfoBean.getData().getAvatar());
                    bean.setName(anchorInfoBean.getData().getNickname());
                    bean.setStatus(anchorInfoBean.getData().getStatus());
                    bean.setIcon(SPUtils.getString("cdn","")+anchorInfoBean.getData().getCountry().getIcon());
                    bean.setCode(anchorInfoBean.getData().getCountry().getCode());
                    bean.setGender(anchorInfoBean.getData().getGender());
                    bean.setAge(anchorInfoBean.getData().getAge());
                    bean.setPrice(anchorInfoBean.getData().getVideoCallPrice());
                    bean.setShowRelation(anchorInfoBean.getData().getShowRelation());
                    bean.setVideoCallPrice(anchorInfoBean.getData().getVideoCallPrice());
                    bean.setDiscount_price(anchorInfoBean.getData().getAnchor_level().getDiscount_price());
                    bean.setLevel(anchorInfoBean.getData().getAnchor_level().getTitle());

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                        requestList.add(Manifest.permission.CAMERA);
                        requestList.add(Manifest.permission.RECORD_AUDIO);

                    } else {
                        requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        requestList.add(Manifest.permission.CAMERA);
                        requestList.add(Manifest.permission.RECORD_AUDIO);

                    }

                    if(!requestList.isEmpty()){
                        PermissionX.init(ConversationFragment.this)
                                .permissions(requestList)
                                .onExplainRequestReason(new ExplainReasonCallback() {
                                    @Override
                                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                                        scope.showRequestReasonDialog(deniedList, LangUtils.getText("Gigi_agree_permissions"), "Allow", "Deny");
                                    }
                                })
                                .explainReasonBeforeRequest()
                                .onForwardToSettings(new ForwardToSettingsCallback() {
                                    @Override
                                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                                        scope.showForwardToSettingsDialog(deniedList, "You need to  settings", "I Know", "cancel");
                                    }
                                })
                                .request(new RequestCallback() {
                                    @Override
                                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                        if (allGranted) {
                                            CallUtils.call(getActivity(),Integer.parseInt(target_id),bean,1,0);
                                        }
                                    }
                                });


                    }

                }


            }
        });



    }


    /**
     * Fetches the peer profile by anchor_id. Failures and network errors are silent, so for an
     * ordinary peer the list is never built and notAllow keeps sends blocked.
     */
    private void getUserData(){
        HashMap<String, Object> params =new HashMap<>();
        params.put("anchor_id", target_id);
        ApiMethod.getInstance().get(context, "user/anchor/detail", params, AnchorInfoBean.class, new com.veldemex.livechat.app.NetWork.CallBack<AnchorInfoBean>() {
            @Override
            public void onSuccess(AnchorInfoBean data) {

                anchorInfoBean =data;

                setUserState(data);

            }

            @Override
            public void onFailure(String errorCode) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Attaches the input-area and header handlers. Attachment actions first end any running
     * auto-match when MyApplication.isMatchOrRequestPermission is set. Most actions other than
     * plain text require VIP, except for the special ids or when message_card_times is above 1.
     */
    private void setOnclick(){
        binding.rcConversation.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Tapping the refresh container drops every input mode, which hides the keyboard
                // and the extension panel.
                inputModeMutableLiveData.setValue(InputMode.NoneInput);
            }
        });
        binding.etInput.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                inputModeMutableLiveData.setValue(InputMode.TextInput);
            }
        });
        binding.imgGift.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {

                MyDialog dialog =new  MyDialog(context);

                // The first tap only fetches the catalogue, and getGift opens the dialog from the
                // response. Later taps reuse the cache while the activity is still alive.
                if(giftBean==null){
                    getGift();
                }else if(!activity.isFinishing() && !activity.isDestroyed()){
                    dialog.showGiftDialog(getActivity(),banlance, giftBean,new MyDialog.OnValueGetListerer(){

                        @Override
                        public void sendValue(Object data){
                            LogUtils.loge(data+"");
                            if(-1!= Integer.parseInt(data.toString())){

                                int resource_id =0;
                                for (int i = 0; i<giftBean.getData().getList().size(); i++) {
                                    if(Integer.parseInt(data.toString())==giftBean.getData().getList().get(i).getId()){
                                        resource_id = giftBean.getData().getList().get(i).getResource_id();
                                    }

                                }

                                Log.e("星仔","resource_id=="+resource_id);
                                ClaimGift(Integer.parseInt(data.toString()),Integer.parseInt(target_id),resource_id);

                            }

                        }

                        @Override
                        public void cancel(Object data) {

                            myDialog =new  MyDialog(getContext());
                            myDialog.showFastRechargeCoinDialog("im_send_gift", Integer.parseInt(target_id), new MyDialog.OnCoinDialogListerer() {
                                @Override
                                public void sendValue(Object data) {

                                }

                                @Override
                                public void cancel(Object data) {

                                }
                            });

                        }
                    });
                    // Clears the input mode after opening the dialog so the keyboard and the
                    // extension panel are out of the way.
                    inputModeMutableLiveData.setValue(InputMode.NoneInput);
                }
            }
        });


        // Empty until setUserState replaces it for ordinary peers.
        binding.ivExtensionGift.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });
        binding.imgMoji.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                hideSoftInput();
                // Toggles the emoji frame after hiding the keyboard. The keyboard listener hides
                // the frame again if the keyboard comes back.
                if(binding.frameEmoji.getVisibility()==View.GONE){
                    binding.frameEmoji.setVisibility(View.VISIBLE);
                    Log.e("表情","显示");
                }else {
                    Log.e("表情","隐藏");
                    binding.frameEmoji.setVisibility(View.GONE);
                }

            }
        });

        binding.ivExtensionEmoji.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if(MyApplication.isMatchOrRequestPermission){
                    LogUtils.loge("聊天页面点击照相机 打断自动匹配");
                    // Sticky, so a listener that registers later still receives the stop request.
                    EventBus.getDefault().postSticky(new StartMatchEvent(false,5));
                }
                // Non-VIP users go to the VIP page with source "im". VIP users get the camera
                // selector, whose result arrives in onActivityResult with request code 105.
                if(!SPUtils.getBoolea("isVip",false)){
                    NewVipUtils.jumpToVip(getActivity(),"im",Integer.parseInt(target_id));
                }else {
                    openCameraSelector();
                }
            }
        });

        binding.ivExtensionImage.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Blocks picking until sending is possible, for example before an ordinary peer's
                // profile has loaded.
                if(notAllow()){
                    return;
                }
                if(MyApplication.isMatchOrRequestPermission){
                    LogUtils.loge("聊天页面点击下边图片 打断自动匹配");
                    EventBus.getDefault().postSticky(new StartMatchEvent(false,5));
                }

                // The three special ids always get the image-only picker. Others get it when
                // message_card_times is above 1 or the user is VIP, and otherwise go to the VIP
                // page.
                if("8888".equals(target_id) ||  "9999".equals(target_id) || "10000".equals(target_id) ){
                    pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                }else {
                    if(MyApplication.getInstance().getUser_2()!=null && MyApplication.getInstance().getUser_2().getConfig().getMessage_card_times()>1){
                        pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                        return;
                    }

                    if(!SPUtils.getBoolea("isVip",false)){
                        NewVipUtils.jumpToVip(getActivity(),"im",Integer.parseInt(target_id));
                    }else {
                        pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                    }
                }

            }
        });

        // Same gating and picker as the image button above: a blocked chat returns early, special
        // ids pick freely, and others need message cards or VIP.
        binding.linCamera.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if(notAllow()){
                    return;
                }
                if(MyApplication.isMatchOrRequestPermission){
                    LogUtils.loge("匹配页面点击相册 打断自动匹配");
                    EventBus.getDefault().postSticky(new StartMatchEvent(false,5));
                }
                if("8888".equals(target_id) ||  "9999".equals(target_id) || "10000".equals(target_id) ){
                    pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                }else {
                    if(MyApplication.getInstance().getUser_2()!=null && MyApplication.getInstance().getUser_2().getConfig().getMessage_card_times()>1){
                        pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                        return;
                    }

                    if(!SPUtils.getBoolea("isVip",false)){
                        NewVipUtils.jumpToVip(getActivity(),"im",Integer.parseInt(target_id));
                    }else {
                        pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                    }
                }
            }
        });

        // Skips notAllow, unlike the other attachment buttons, and opens the camera selector for
        // VIP users.
        binding.linAlbum.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if(MyApplication.isMatchOrRequestPermission){
                    LogUtils.loge("匹配页面点击照相机 打断自动匹配");
                    EventBus.getDefault().postSticky(new StartMatchEvent(false,5));
                }
                if(!SPUtils.getBoolea("isVip",false)){
                    NewVipUtils.jumpToVip(getActivity(),"im",Integer.parseInt(target_id));
                }else {
                    openCameraSelector();
                }
            }
        });


        // For VIP users this flips between voice and text mode. The observer in initView swaps the
        // views and hides the keyboard.
        binding.ivVoice.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if(notAllow()){
                    return;
                }
                if(MyApplication.isMatchOrRequestPermission){
                    LogUtils.loge("用户中心点击语音 打断自动匹配");
                    EventBus.getDefault().postSticky(new StartMatchEvent(false,5));
                }
                if(!SPUtils.getBoolea("isVip",false)){
                    NewVipUtils.jumpToVip(getActivity(),"im",Integer.parseInt(target_id));
                }else {
                    boolean isVoiceInput = (inputModeMutableLiveData.getValue() == InputMode.VoiceInput);
                    inputModeMutableLiveData.setValue(isVoiceInput?InputMode.TextInput:InputMode.VoiceInput);
                }

            }
        });


        // Initial icon. isTop is already set from the intent Conversation when there was one, and
        // stays false otherwise.
        binding.ivConversationToTop.setImageResource(isTop?R.mipmap.icon_conversation_cancel_top_up:R.mipmap.icon_conversation_top_up);

        binding.ivConversationToTop.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                binding.ivConversationToTop.setClickable(false);
                // Requests the opposite of the current state and disables the button until the
                // callback. Only success flips isTop, swaps the icon and refreshes the
                // conversation list, while an error just re-enables the button.
                RongCoreClient.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, target_id, !isTop, new IRongCoreCallback.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean boolean1) {
                        String text = LangUtils.getText("Gigi_Success");
                        ToastUtils.ShowShortToast(context, text);
                        isTop = !isTop;
                        binding.ivConversationToTop.setImageResource(isTop?R.mipmap.icon_conversation_cancel_top_up:R.mipmap.icon_conversation_top_up);
                        RongYunManager.getInstance().refreshConversationList(false);
                        binding.ivConversationToTop.setClickable(true);
                    }
                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                        binding.ivConversationToTop.setClickable(true);
                    }
                });

            }
        });
        //悬浮球配置
        binding.imgGift.setOnTouchListener(new View.OnTouchListener() {
            private float dx;
            private float dy;
            private float initialX;
            private float initialY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Stores the offset between the finger and the view's corner, so dragging
                        // keeps the grab point under the finger.
                        initialX = event.getRawX() - v.getX();
                        initialY = event.getRawY() - v.getY();
                        click_senced = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        final float rawX = event.getRawX();
                        final float rawY = event.getRawY();
                        // Each move is applied 16 ms later with the raw position captured now. The
                        // new corner is clamped so the view stays inside the stored screen size.
                        v.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dx = rawX - initialX;
                                dy = rawY - initialY;

                                // Example: screen width 1080, view width 200, dx 950. Since 950 +
                                // 200 > 1080 the view sits at x = 880; a negative dx pins it at 0.
                                if(dx<=0){
                                    v.setX(0);
                                }else if(dx+binding.imgGift.getWidth()>screenWith){
                                    v.setX(screenWith-binding.imgGift.getWidth());
                                } else {
                                    v.setX(dx);
                                }

                                if(dy<=0){
                                    v.setY(0);
                                }else if(dy+binding.imgGift.getHeight()>screenHeight){
                                    v.setY(screenHeight-binding.imgGift.getHeight());
                                } else {
                                    v.setY(dy);
                                }

                            }
                        }, 16);
                        break;
                    // Returning true for every event means this listener handles the whole gesture
                    // itself. A release within 500 ms of the press counts as a tap and fetches and
                    // shows the gift list.
                    case MotionEvent.ACTION_UP:
                        // 短按视为点击
                        if ((System.currentTimeMillis() - click_senced) < 500) {
                            getGift();
                        }
                        break;
                }
                return true;
            }
        });


        //悬浮充值配置
        binding.relFirstRecharge.setOnTouchListener(new View.OnTouchListener() {
            // Same drag handling as the gift ball, applied to the first-recharge badge, with the
            // same shared press timestamp.
            private float dx;
            private float dy;
            private float initialX;
            private float initialY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        initialX = event.getRawX() - v.getX();
                        initialY = event.getRawY() - v.getY();
                        click_senced = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        final float rawX = event.getRawX();
                        final float rawY = event.getRawY();
                        v.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dx = rawX - initialX;
                                dy = rawY - initialY;

                                if(dx<=0){
                                    v.setX(0);
                                }else if(dx+binding.relFirstRecharge.getWidth()>screenWith){
                                    v.setX(screenWith-binding.relFirstRecharge.getWidth());
                                } else {
                                    v.setX(dx);
                                }

                                if(dy<=0){
                                    v.setY(0);
                                }else if(dy+binding.relFirstRecharge.getHeight()>screenHeight){
                                    v.setY(screenHeight-binding.relFirstRecharge.getHeight());
                                } else {
                                    v.setY(dy);
                                }

                            }
                        }, 16);
                        break;
                    case MotionEvent.ACTION_UP:
                        // 短按视为点击
                        if ((System.currentTimeMillis() - click_senced) < 500) {
                            // A short tap opens the first-recharge dialog only once offer data has
                            // been loaded. Without it the gesture is simply consumed.
                            if(first_recharge_bean==null){
                                return true;
                            }
                            myDialog=new MyDialog(getContext());
                            myDialog.showFirstRechargeDialog(first_recharge_bean, new MyDialog.OnValueGetListerer(){

                                @Override
                                public void sendValue(Object data){

                                    if(MyApplication.getInstance().getUser_2().getConfig().isIsCheck()){
                                        //Google支付
                                        GoogleUtils.CreateOrder(getActivity(),first_recharge_bean.getData().getGoldGoods().get(0).getProduct_id(),"floating",Integer.parseInt(target_id), 3);
                                    }else {
                                        //充值
                                        Intent intent =new Intent(getContext(), ChoosePayMentActivity.class);
                                        intent.putExtra("bean",(Serializable) first_recharge_bean.getData().getGoldGoods().get(0));
                                        intent.putExtra("path","floating");
                                        intent.putExtra("anchor_id",Integer.parseInt(target_id));
                                        intent.putExtra("pat_type", 3);
                                        startActivity(intent);
                                    }

                                }

                                @Override
                                public void cancel(Object data) {

                                }
                            });

                        }
                        break;
                }
                return true;
            }
        });

    }


    /**
     * Request code 105 is matched in onActivityResult, which sends every image returned by the
     * selector.
     */
    private void openCameraSelector() {
        startActivityForResult(new Intent(getContext(), PictureSelectorCameraEmptyActivity.class), 105);
    }

    /**
     * 屏蔽或关注
     * */
    private void BlockAndFollow(String type){
        // The relation type is put into the request path, giving "user/relation/" + type + "/op",
        // with the peer id as an int. Callers pass "block", "follow" or "cancel_follow".
        HashMap<String,Object> map=new HashMap<>();
        map.put("peerId",Integer.parseInt(target_id));
        ApiMethod.getInstance().post(context, "user/relation/"+type+"/op", map, LoginRespBean.class, new com.veldemex.livechat.app.NetWork.CallBack<LoginRespBean>() {
            @Override
            public void onFailure(String errorCode) {

                binding.ivConversationFollow.setClickable(true);

            }

            @Override
            public void onNetError() {
                binding.ivConversationFollow.setClickable(true);
            }

            @Override
            public void onSuccess(LoginRespBean data) {

                // A successful block closes the screen. A follow change flips isFollow, updates
                // the icon and posts a sticky RelationEvent carrying "1" for followed or "0"
                // otherwise.
                if(type.equals("block")){

                    getActivity().finish();

                }else {

                    isFollow =!isFollow;
                    binding.ivConversationFollow.post(()->{
                        binding.ivConversationFollow.setImageResource(isFollow?R.mipmap.icon_conversation_followed:R.mipmap.icon_conversation_follow);
                    });

                    binding.ivConversationFollow.setClickable(true);

                    EventBus.getDefault().postSticky(new RelationEvent(target_id,isFollow?"1":"0"));

                }

            }
        });


    }

    /**
     * 获取礼物列表
     * */
    private void getGift(){

        // Fetches the gift catalogue, caches it in giftBean and opens the gift dialog straight
        // from the response. Each call repeats the request and shows a new dialog, and failures
        // are silent.
        HashMap<String, Object> params =new HashMap<>();
        ApiMethod.getInstance().get(context, "user/gift/list", params, GiftBean.class,new com.veldemex.livechat.app.NetWork.CallBack<GiftBean>() {
            @Override
            public void onSuccess(GiftBean data) {

                giftBean = data;

                // The dialog is shown only while the host activity is still alive, because the
                // response may arrive after the screen closes.
                if(!activity.isFinishing() && !activity.isDestroyed()) {
                    MyDialog dialog = new MyDialog(context);
                    dialog.showGiftDialog(getActivity(), banlance, giftBean, new MyDialog.OnValueGetListerer() {

                        @Override
                        public void sendValue(Object data) {
                            LogUtils.loge(data+"");
                            if (-1 != Integer.parseInt(data.toString())) {

                                int resource_id =0;
                                for (int i = 0; i<giftBean.getData().getList().size(); i++) {
                                    if(Integer.parseInt(data.toString())==giftBean.getData().getList().get(i).getId()){
                                        resource_id = giftBean.getData().getList().get(i).getResource_id();
                                    }

                                }

                                Log.e("星仔","resource_id=="+resource_id);
                                ClaimGift(Integer.parseInt(data.toString()), Integer.parseInt(target_id),resource_id);

                            }

                        }

                        @Override
                        public void cancel(Object data) {

                            myDialog =new MyDialog(getContext());
                            myDialog.showFastRechargeCoinDialog("im_send_gift", Integer.parseInt(target_id), new MyDialog.OnCoinDialogListerer() {
                                @Override
                                public void sendValue(Object data) {

                                }

                                @Override
                                public void cancel(Object data) {

                                }
                            });

                        }
                    });
                }


            }
            @Override
            public void onFailure(String errorCode) {

            }

            @Override
            public void onNetError() {

            }
        });


    }


    private void setEmojiFragment(){

        // Places a new emoji picker into the frame_emoji container through the activity's fragment
        // manager, replacing any fragment already there.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_emoji, EmojiconsFragment.newInstance(true))
                .commit();
    }

    /**
     * 送礼
     * resource_id  礼物显示图片
     * **/
    private void ClaimGift(int gift_id,int anchor_id,int resource_id){

        // Sends a gift to the given anchor. Success shows the server message and then the gift's
        // display resource. Error code "1008" shows the no-money text and opens the coin recharge
        // dialog, while other failures are silent.
        HashMap<String, Object> params =new HashMap<>();
        params.put("gift_id", gift_id);
        params.put("anchor_id", anchor_id);
        ApiMethod.getInstance().post(context, "user/gift/send", params, CommonBean.class,new com.veldemex.livechat.app.NetWork.CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean data) {

                ToastUtils.ShowShortToast(getContext(),data.getMessage());
                if(!getActivity().isFinishing() && !getActivity().isDestroyed()) {

                    // The dialog is posted to the UI thread, so it runs on the main thread
                    // whichever thread the network callback used.
                    getActivity().runOnUiThread(new Runnable() {


                        @Override
                        public void run() {
                            myDialog = new MyDialog(getContext());
                            myDialog.showGiftResourceDialog(getActivity(),resource_id);

                        }
                    });

                }

            }

            @Override
            public void onFailure(String errorCode) {

                if("1008".equals(errorCode)){
                    if(!getActivity().isFinishing() && !getActivity().isDestroyed()) {
                        ToastUtils.ShowShortToast(getContext(), LangUtils.getText("Gigi_No_money"));

                        myDialog =new MyDialog(getContext());
                        myDialog.showFastRechargeCoinDialog("im_send_gift", Integer.parseInt(target_id), new MyDialog.OnCoinDialogListerer() {
                            @Override
                            public void sendValue(Object data) {

                            }

                            @Override
                            public void cancel(Object data) {

                            }
                        });

                    }
                }

            }

            @Override
            public void onNetError() {

            }
        });


    }

    /**
     * 是否允许发送消息
     * return true 不允许发送数据
     *
     * **/
    private boolean notAllow(){
        // Returns true when sending must be refused. With no adapter every send is refused. 9999
        // and 8888 are allowed once the list exists. Any other id, 10000 included, also needs the
        // peer profile.
        if(messageListAdapter==null){
            return true;
        }
        if(target_id.equals("9999")){
            return false;
        }
        if(target_id.equals("8888")){
            return false;
        }
        if(anchorInfoBean==null){
            return true;
        }

        return false;
    }

    /**
     * Sends the trimmed input as a text message to target_id. The input mode is cleared first, so
     * the keyboard closes even when nothing is sent. Empty or whitespace-only text is dropped.
     */
    private void sendMessage() {

        inputModeMutableLiveData.setValue(InputMode.NoneInput);
        String targetId = target_id;
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        String content = binding.etInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }

        if(notAllow()){
            return;
        }


        TextMessage textMessage = TextMessage.obtain(content);
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(targetId, conversationType, textMessage);
        // onAttached runs once the message is stored locally. That is where the input is cleared
        // and the row is added as SENDING. onSuccess and onError then change the same row's
        // status.
        RongCoreClient.getInstance().sendMessage(message, null, null, new IRongCoreCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
                LogUtils.logd("onAttached -->" + message.toString());
                binding.etInput.setText("");
                binding.btSend.setBackgroundResource(R.drawable.rectangle_conversation_message_no_input_bg);
                binding.btSend.setClickable(false);
                message.setSentStatus(io.rong.imlib.model.Message.SentStatus.SENDING);
                if (messageListAdapter != null) {
                    refreshConversationList();
                    messageListAdapter.addMessage(message);
                    binding.ryConversation.smoothScrollToPosition(messageListAdapter.getmDataList().size() - 1);
                }
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                LogUtils.logd("onSuccess -->" + message.toString());
                if (messageListAdapter != null) {
                    refreshConversationList();
                    messageListAdapter.refreshState(message, io.rong.imlib.model.Message.SentStatus.SENT);
                }
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, IRongCoreEnum.CoreErrorCode e) {
                LogUtils.logd("onError -->" + e.code);
                if (messageListAdapter != null) {
                    refreshConversationList();
                    messageListAdapter.refreshState(message, io.rong.imlib.model.Message.SentStatus.FAILED);
                }
            }
        });
    }

    /**
     * Resends the stored Message object. Because it is already in the adapter, onAttached only
     * changes its status back to SENDING instead of adding a row.
     */
    private void reSendMessage(io.rong.imlib.model.Message message) {

        if(notAllow()){
            return;
        }

        RongCoreClient.getInstance().sendMessage(message, null, null, new IRongCoreCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
                LogUtils.logd("onAttached -->" + message.toString());
                if (messageListAdapter != null) {
                    refreshConversationList();
                    messageListAdapter.refreshState(message, io.rong.imlib.model.Message.SentStatus.SENDING);
                    binding.ryConversation.smoothScrollToPosition(messageListAdapter.getmDataList().size() - 1);
                }
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                LogUtils.logd("onSuccess -->" + message.toString());
                if (messageListAdapter != null) {
                    refreshConversationList();
                    messageListAdapter.refreshState(message, io.rong.imlib.model.Message.SentStatus.SENT);
                }
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, IRongCoreEnum.CoreErrorCode e) {
                LogUtils.logd("onError -->" + message.toString());
                if (messageListAdapter != null) {
                    refreshConversationList();
                    messageListAdapter.refreshState(message, io.rong.imlib.model.Message.SentStatus.FAILED);
                }
            }
        });
    }

    /**
     * Sends an image message with upload progress ignored. onSuccess casts the content to
     * ImageMessage to log its thumbnail, which holds because both callers pass ImageMessage
     * content.
     */
    private void sendMediaMessage(io.rong.imlib.model.Message message) {
        RongCoreClient.getInstance().sendMediaMessage(message, null, null, new IRongCoreCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(io.rong.imlib.model.Message message, int i) {
            }

            @Override
            public void onCanceled(io.rong.imlib.model.Message message) {
                LogUtils.logd("onCanceled-->");
            }

            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
                LogUtils.logd("onAttached-->");
                message.setSentStatus(io.rong.imlib.model.Message.SentStatus.SENDING);
                if (messageListAdapter != null) {
                    refreshConversationList();
                    messageListAdapter.addMessage(message);
                    binding.ryConversation.smoothScrollToPosition(messageListAdapter.getmDataList().size() - 1);
                }
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                LogUtils.logd("图片发送成功 message=" + message.getUId());
                LogUtils.logd("缩略图-->"+((ImageMessage)message.getContent()).getThumUri());
                if (messageListAdapter != null) {
                    refreshConversationList();
                    messageListAdapter.refreshState(message, io.rong.imlib.model.Message.SentStatus.SENT);
                }
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                LogUtils.logd("onError coreErrorCode--> " +coreErrorCode);
                if (messageListAdapter != null) {
                    refreshConversationList();
                    messageListAdapter.refreshState(message, io.rong.imlib.model.Message.SentStatus.FAILED);
                }
            }
        });
    }

    /**
     * Media version of reSendMessage. It updates the existing row instead of adding one and does
     * not scroll.
     */
    private void reSendMediaMessage(io.rong.imlib.model.Message message) {
        RongCoreClient.getInstance().sendMediaMessage(message, null, null, new IRongCoreCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(io.rong.imlib.model.Message message, int i) {
            }

            @Override
            public void onCanceled(io.rong.imlib.model.Message message) {
                LogUtils.logd("onCanceled-->");
            }

            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
                LogUtils.logd("onAttached-->");
                if (messageListAdapter != null) {
                    refreshConversationList();
                    messageListAdapter.refreshState(message, io.rong.imlib.model.Message.SentStatus.SENDING);
                }
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                LogUtils.logd("媒体消息发送成功");
                if (messageListAdapter != null) {
                    refreshConversationList();
                    messageListAdapter.refreshState(message, io.rong.imlib.model.Message.SentStatus.SENT);
                }
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                LogUtils.logd("onError coreErrorCode--> " +coreErrorCode);
                if (messageListAdapter != null) {
                    refreshConversationList();
                    messageListAdapter.refreshState(message, io.rong.imlib.model.Message.SentStatus.FAILED);
                }
            }
        });
    }

    /**
     * The false argument is passed through unchanged to RongYunManager on every send state change.
     */
    private void refreshConversationList(){
        RongYunManager.getInstance().refreshConversationList(false);
    }

    /**
     * Fetches one page of history. A cover load resets the anchor, asks for coverSize rows and
     * replaces the list. An append asks for size rows at the anchor and adds them. The type comes
     * from the known Conversation, otherwise SYSTEM for 10000 and PRIVATE for the rest.
     */
    private void getMessage(boolean isCover){

        LogUtils.logd("get message isCover=" + isCover);

        // A request already in flight only closes the pull indicator that started this one, so
        // overlapping pulls never run two fetches.
        if(getting){
            LogUtils.logd("is getting");
            reset(isCover);
            return;
        }
        getting=true;

        int pageSize;
        if(isCover) {
            oldestMessageId = -1;
            pageSize = coverSize;
        }else {
            pageSize= size;
        }

        Conversation.ConversationType conversationType;
        if(conversation!=null){
            conversationType =conversation.getConversationType();
        }else {
            if(target_id.equals("10000")){
                conversationType = Conversation.ConversationType.SYSTEM;
            }else {
                conversationType = Conversation.ConversationType.PRIVATE;
            }
        }

        // Integer.parseInt here requires a numeric target_id. The callback also closes the
        // indicator matching isCover before handling the result.
        RongYunManager.getInstance().getMessage(Integer.parseInt(target_id), oldestMessageId, pageSize,conversationType, new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
            @Override
            public void onSuccess(List<io.rong.imlib.model.Message> messages) {
                LogUtils.logd("get message success");
                reset(isCover);
                if (messages != null && !messages.isEmpty()) {
                    // Only a non-empty page marks the conversation read. An empty page clears the
                    // flag and leaves the list unchanged.
                    setConversationRead(conversationType);
                    // The anchor is read after reversing, from the element then first. The page is
                    // then sorted by ascending message id, so rows appear in id order.
                    Collections.reverse(messages);
                    oldestMessageId = messages.get(0).getMessageId();

                    messages.sort(Comparator.comparingInt(msg -> msg.getMessageId()));

                    List<io.rong.imlib.model.Message> new_messages =new ArrayList<>();

                    for (int i =0;i< messages.size();i++){

                        Log.e("获取到的消息","=="+messages.get(i).getUId());

                        // Album unlock and album-destroy control messages are not shown as rows.
                        // Their msg_id values are handed to the adapter's unlock and destroy lists
                        // instead.
                        if(messages.get(i).getContent() instanceof UnLockAlbumMessage){
                            messageListAdapter.addUnlickList(String.valueOf(((UnLockAlbumMessage)messages.get(i).getContent()).getMsg_id()));
                            Log.e("获取到的解锁相册","=="+messages.get(i).getUId());
                        }else if(messages.get(i).getContent() instanceof AlbumDestoryMessage){
                            messageListAdapter.addDestoryList(String.valueOf(((AlbumDestoryMessage)messages.get(i).getContent()).getMsg_id()));
                            Log.e("获取到的阅后即焚","=="+messages.get(i).getUId());
                        }else {
                            new_messages.add(messages.get(i));
                        }


                    }
                    // A cover load replaces the data and jumps to the last row. An append adds
                    // rows without scrolling and grows coverSize by the rows kept, so control
                    // messages do not count.
                    if (isCover) {
                        messageListAdapter.setData(new_messages);
                        binding.ryConversation.scrollToPosition(messageListAdapter.getItemCount() - 1);
                    }else {
                        messageListAdapter.addData(new_messages);
                        coverSize += new_messages.size();
                    }
                    getting=false;
                } else {
                    LogUtils.logd("message list is null");
                    getting=false;
                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtils.logd("RongIMClient.ErrorCode--> " +errorCode);
                reset(isCover);
                getting=false;
            }
        });

    }

    /**
     * Marks the conversation read. Without a Conversation it first asks RongYunManager for one by
     * id and type, caches it and refreshes isTop, so later calls skip the lookup.
     */
    private void setConversationRead(Conversation.ConversationType conversationType){

        if(conversation != null){
            RongYunManager.getInstance().setConversationRead(conversation);
            isTop = conversation.isTop();
        }else {
            RongYunManager.getInstance().getConversation(target_id, conversationType, new CallBack<Conversation>() {
                @Override
                public void onCallBack(Conversation data) {
                    if(data!=null){
                        conversation = data;
                        isTop = conversation.isTop();
                        RongYunManager.getInstance().setConversationRead(conversation);
                    }
                }
            });
        }


    }

    /**
     * Hold-to-talk. Press starts recording, sliding up past the threshold arms cancel, sliding
     * back resumes, and release or cancel stops the recorder. Without microphone permission a
     * press only requests it, using request code 100.
     */
    private final View.OnTouchListener mOnVoiceBtnTouchListener = new View.OnTouchListener() {
        private float mLastTouchY;
        private boolean mUpDirection;
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // The threshold is 70 dp in pixels. Example: at density 3 it is 210 px, so a finger
            // that moves up more than 210 px from the press point arms cancel.
            float density = v.getContext().getResources().getDisplayMetrics().density;
            float upSlidingThreshold = 70 * density;

            int action = event.getAction();

            String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
            if (!PermissionCheckUtil.checkPermissions(v.getContext(), permissions) && action == MotionEvent.ACTION_DOWN) {
                PermissionCheckUtil.requestPermissions(ConversationFragment.this, permissions, 100);
                return true;
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (AudioPlayManager.getInstance().isPlaying()) {
                    AudioPlayManager.getInstance().stopPlay();
                }
                //判断是否正在通话
                if (RongOperationPermissionUtils.isOnRequestHardwareResource()){
                    // While a call or another request holds the hardware, the press shows a notice
                    // and recording never starts.
                    String text = LangUtils.getText("Gigi_rc_voip_occupying");
                    ToastUtils.ShowShortToast(v.getContext(), text);
                    return true;
                }

                // The recorder gets the root view and the conversation identifier built in
                // onViewCreated. The press position is kept as the reference for the slide checks.
                AudioRecordManager.getInstance().startRecord(v.getRootView(), mConversationIdentifier);
                mLastTouchY = event.getY();
                mUpDirection = false;
                LangUtils.setText(v,"Gigi_rc_voice_release_to_send");
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (mLastTouchY - event.getY() > upSlidingThreshold){
                    if (!mUpDirection) {
                        AudioRecordManager.getInstance().willCancelRecord();
                        mUpDirection = true;
                        LangUtils.setText(v,"Gigi_rc_voice_press_to_input");
                    }
                }else if (event.getY() - mLastTouchY > -upSlidingThreshold) {
                    if (mUpDirection) {
                        AudioRecordManager.getInstance().continueRecord();
                        mUpDirection = false;
                        LangUtils.setText(v,"Gigi_rc_voice_release_to_send");
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // The stop itself happens inside AudioRecordManager. This handler only resets the
                // hint text.
                AudioRecordManager.getInstance().stopRecord();
                LangUtils.setText(v,"Gigi_rc_voice_press_to_input");
            }
            return true;
        }
    };
    /**
     * Footer pull: a cover reload of coverSize rows. Without an adapter or id it only closes the
     * footer.
     */
    public void LoadMore(){
        if(messageListAdapter!=null && target_id!=null && !target_id.isEmpty()){
            getMessage(true);
        }else {
            reset(true);
        }
    }
    /**
     * Header pull: appends one page at the current anchor. Without an adapter or id it only closes
     * the header.
     */
    public void Refresh(){
        if(messageListAdapter!=null && target_id!=null && !target_id.isEmpty()){
            getMessage(false);
        }else {
            reset(false);
        }

    }

    /**
     * true closes the footer indicator and false closes the header indicator, matching the isCover
     * flag that getMessage passes.
     */
    private void reset(boolean isLoadMore){
        if(isLoadMore){
            binding.rcConversation.finishLoadMore();
        }else {
            binding.rcConversation.finishRefresh();
        }

    }


    /**
     * Sticky delivery on the main thread. Events for other peers are left in place. A matching
     * event is removed before it is handled, so it is not delivered again on the next
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if(messageEvent ==null || messageListAdapter==null){
            return;
        }
        if(!messageEvent.getMessage().getTargetId().equals(target_id)){
            return;
        }
        EventBus.getDefault().removeStickyEvent(messageEvent);
        // "send_failed" and "send_success" update an existing row. "sending" adds a row. Any other
        // command adds the message only if the adapter does not already have it.
        if(messageEvent.getCmd().equals("send_failed")){
            //发送失败
            messageListAdapter.refreshState(messageEvent.getMessage(), io.rong.imlib.model.Message.SentStatus.FAILED);
        }else if(messageEvent.getCmd().equals("sending")){
            //正在发
            messageListAdapter.addMessage(messageEvent.getMessage());

        }else if(messageEvent.getCmd().equals("send_success")){
            //刷新发送成功
            messageListAdapter.refreshState(messageEvent.getMessage(), io.rong.imlib.model.Message.SentStatus.SENT);
        }else if(!messageListAdapter.haveMessage(messageEvent.getMessage())){
            //消息不在列表里添加到底部并已读
            Log.e("解锁消息","回调里边收到消息"+messageEvent.getMessage().getUId());
            // Unlock and destroy control messages only update the adapter's lists. Any other new
            // message is added at the bottom, marked read and scrolled to.
            if(messageEvent.getMessage().getContent() instanceof UnLockAlbumMessage){
                Log.e("解锁消息","回调里边解锁消息"+((UnLockAlbumMessage)messageEvent.getMessage().getContent()).getMsg_id());
                messageListAdapter.addUnlickList(((UnLockAlbumMessage)messageEvent.getMessage().getContent()).getMsg_id());
            }else if(messageEvent.getMessage().getContent() instanceof AlbumDestoryMessage){
                Log.e("解锁消息","回调里边解锁消息"+((AlbumDestoryMessage)messageEvent.getMessage().getContent()).getMsg_id());
                messageListAdapter.addDestoryList(((AlbumDestoryMessage)messageEvent.getMessage().getContent()).getMsg_id());
            }
            else {
                messageListAdapter.addMessage(messageEvent.getMessage());
                setConversationRead(target_id.equals("10000")?Conversation.ConversationType.SYSTEM:Conversation.ConversationType.PRIVATE);

                binding.ryConversation.smoothScrollToPosition(messageListAdapter.getmDataList().size() - 1);
            }

        }
    }

    /**
     * Cancels the offer countdown. onResume starts it again through getFirstRechargeData.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Runs on every resume. It rereads the balance, reapplies the localized labels, reloads the
     * offer and records the current peer id in MessageTimerUtils and the "cloud_aib_anchor_id"
     * preference.
     */
    @Override
    public void onResume() {
        super.onResume();
        banlance = SPUtils.getString("my_coin","0");

        LangUtils.setText(binding.textCamera,"Gigi_Camera");
        LangUtils.setText(binding.textAlbum,"Gigi_Album");

        LangUtils.setText(binding.textVideoCall, "Gigi_Video_Call");



        getFirstRechargeData();

        if(!TextUtils.isEmpty(target_id)){
            // TextUtils.isEmpty passes any non-empty id here, so the parse needs a numeric
            // target_id.
            MessageTimerUtils.getInstance().setAnchor_id(Integer.parseInt(target_id));
            SPUtils.putInt("cloud_aib_anchor_id",Integer.parseInt(target_id));
        }
    }

    private void getFirstRechargeData() {
        // Skips the request when the fragment is no longer attached, such as a timer finishing
        // after the screen closed.
        if (!isAdded()) return;

        HashMap<String, Object> params = new HashMap<>();
        params.put("product_type", 3);
        params.put("country_id", SPUtils.getInt("country_id", 0));
        ApiMethod.getInstance().get(getContext(), "user/goods/gold/list", params, VipBean.class, new com.veldemex.livechat.app.NetWork.CallBack<VipBean>() {
            @Override
            public void onSuccess(VipBean response) {
                Log.e("首充", response.toString());

                // The whole response is stored whenever its goods list is non-empty. The first
                // product_type 3 item whose expire is still in the future shows the badge and
                // starts the countdown; expired items hide it.
                if(response.getData().getGoldGoods()!=null && response.getData().getGoldGoods().size()>0){
                    first_recharge_bean = response;
                    long currentTimeMillis = System.currentTimeMillis();

                    for (int i = 0; i<response.getData().getGoldGoods().size();i++){

                        if(3==response.getData().getGoldGoods().get(i).getProduct_type()){
                            if(response.getData().getGoldGoods().get(i).getExpire()>currentTimeMillis){
                                binding.relFirstRecharge.setVisibility(View.VISIBLE);
                                binding.firstRecharge.playAnimation();
                                startCountdown(response.getData().getGoldGoods().get(i).getExpire());
                                break;
                            }else {
                                binding.relFirstRecharge.setVisibility(View.GONE);
                            }
                        }

                    }
                }else {
                    binding.relFirstRecharge.setVisibility(View.GONE);
                }

            }
            @Override
            public void onFailure(String errorCode) {


            }

            @Override
            public void onNetError() {


            }
        });
    }

    /**
     * Counts down from now to endTime. endTime is compared with System.currentTimeMillis(), so it
     * is in epoch milliseconds. Any previous timer is cancelled first, so only one ticks.
     */
    private void startCountdown(long endTime) {
        long totalTime = endTime - System.currentTimeMillis();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(totalTime, 1000) { // 每秒更新一次

            @Override
            public void onTick(long millisUntilFinished) {
                // 更新UI，显示剩余时间
                long hours = millisUntilFinished / (1000 * 60 * 60);
                // Example: 3,725,000 ms left gives 1 hour, 2 minutes and 5 seconds, shown as "1:",
                // "2:" and "5". Values are not zero-padded.
                long minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
                long seconds = (millisUntilFinished % (1000 * 60)) / 1000;

                binding.textH.setText(hours+":");
                binding.textM.setText(minutes+":");
                binding.textS.setText(""+seconds);

            }

            @Override
            public void onFinish() {
                // 倒计时结束后执行的操作
                binding.relFirstRecharge.setVisibility(View.GONE);
                // When the offer expires the badge is hidden and the offer is loaded again, which
                // may start a new countdown.
                getFirstRechargeData();
            }
        };

        countDownTimer.start(); // 启动倒计时
    }




    /**
     * Appends the chosen emoji to the end of the input text. It runs only while this fragment is
     * registered, between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmojiAddEvent event) {
        if(event==null){
            return;
        }
        String emoji = ""+event.getEmojicon().getEmoji();
        binding.etInput.append(emoji);
        Log.e("聊天","内容"+emoji);
    }

    /**
     * Written by the click, focus and voice handlers and read by the observer in initView.
     */
    public enum InputMode{
        TextInput,//文本输入
        VoiceInput,//语音输入
        EmoticonMode,//表情输入
        NoneInput,//无输入
    }


    /**
     * Handles only request code 105 from openCameraSelector. Every returned item whose MIME type
     * starts with "image" is sent as its own PRIVATE image message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // on take photo success
        Log.e("星仔","requestCode===="+requestCode);
        if(105==requestCode){
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if(selectList != null && selectList.size() > 0){
                for(LocalMedia item :selectList){
                    String mimeType = item.getMimeType();
                    if(mimeType.startsWith("image")){

                        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                        String mPath = item.getPath();

                        if (!mPath.startsWith("content://") && !mPath.startsWith("file://")) {
                            mPath = "file://" + mPath;
                        }
                        ImageMessage imageMessage = ImageMessage.obtain(Uri.parse(mPath), item.isOriginal());
                        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(target_id, conversationType, imageMessage);
                        sendMediaMessage(message);
                    }
                }
            }

        }
    }



    /**
     * 获取原因列表
     * */
    private void getReportList(){

        // Loads the report reasons and opens the report dialog while the activity is alive. The
        // dialog returns selected positions, which are mapped back to reason lang keys and sent
        // with the peer id; an empty selection sends nothing.
        HashMap<String, Object> params= new HashMap<>();
        ApiMethod.getInstance().get(getContext(), "user/report/list", params, ReportBean.class, new com.veldemex.livechat.app.NetWork.CallBack<ReportBean>() {
            @Override
            public void onSuccess(ReportBean bean) {

                if((bean.getData()!=null && bean.getData().size()>0)&& !getActivity().isFinishing() && !getActivity().isDestroyed()){
                    myDialog = new MyDialog(getContext());
                    myDialog.showReportDialog(bean.getData(), new MyDialog.OnSendListListerer() {
                        @Override
                        public void sendValue(List<Integer> select_bean) {
                            LogUtils.loge(select_bean.size()+"");
                            if(select_bean.size()>0){

                                ReportAddBean report_bean =new ReportAddBean();
                                List<String> keys = new ArrayList<>();

                                for(int i =0 ;i< select_bean.size();i++){
                                    keys.add(bean.getData().get(select_bean.get(i)).getLang_key());
                                }

                                report_bean.setPeer_id(Integer.parseInt(target_id));
                                report_bean.setLang_keys(keys);

                                LogUtils.loge(report_bean.toString());

                                ReportAdd(report_bean);

                            }


                        }
                    });
                }
            }

            @Override
            public void onFailure(String errorCode) {

            }

            @Override
            public void onNetError() {

            }
        });

    }

    private void ReportAdd(ReportAddBean bean){


        // Posts the report. Success shows the server message and then calls cancelMoreDialog on a
        // new MyDialog instance. Failures are silent.
        ApiMethod.getInstance().post(getContext(), "user/report/add", bean, CommonBean.class, new com.veldemex.livechat.app.NetWork.CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean nieData) {
                ToastUtils.ShowShortToast(getContext(), nieData.getMessage());

                if(!getActivity().isFinishing() && !getActivity().isDestroyed()){
                    myDialog = new MyDialog(getContext());
                    myDialog.cancelMoreDialog();
                }


            }

            @Override
            public void onFailure(String errorCode) {

            }

            @Override
            public void onNetError() {

            }
        });
    }


    /**
     * Only rereads the cached balance from preferences. The new value appears the next time a gift
     * dialog opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetBanlanceEvent event) {
        if(event==null){
            return;
        }

        Log.e("余额","聊天页面收到余额变化");
        banlance = SPUtils.getString("my_coin","0");

    }


}
