/*
 * Runs the lucky-wheel screen: fetches the reward list to draw the wheel, lets the user spend one
 * or ten spins, and lists tasks that earn more spins. Each draw request that succeeds starts a
 * fixed two-turn rotation, updates the remaining-spin label, and shows a reward dialog once the
 * spin is over. The task list is reloaded on every resume and on a sticky change event, and each
 * reload restarts a once-per-second handler chain that ticks the task adapter's timers. Task
 * buttons pass a jump keyword to JumpActivity, which either reopens MainActivity on a chosen
 * section, opens a recharge dialog, or requests a call build.
 */
package com.veldemex.livechat.app.Base;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Base.Adapter.LuckyTaskAdapter;
import com.veldemex.livechat.app.Base.Bean.AibMixBuildBean;
import com.veldemex.livechat.app.Base.Bean.LuckyBean;
import com.veldemex.livechat.app.Base.Bean.LuckyDrawBean;
import com.veldemex.livechat.app.Base.Bean.LuckyTaskBean;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.EventBusEvent.LuckyChangeEvent;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.MainActivity;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.View.LuckyWheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuckyWheelActivity extends BaseActivity {
    /**
     * Interval in milliseconds between task timer ticks sent by task_handler.
     */
    private static final long MILLIS = 1000;
    private ImageView img_back;
    private ImageView img_record;
    private Button btn_one;
    private LuckyWheelView lucky_view;
    private Button btn_ten;
    private TextView text_lucky_wheel;
    private TextView text_go;
    private TextView text_get_title;
    private RecyclerView recyclerView;
    private ScrollView scrollView;
    /**
     * Built once in initAnimation; the spin buttons read isRunning on it, so it must exist before
     * any click arrives.
     */
    private ObjectAnimator objectAnimator;
    private MyDialog myDialog;
    /**
     * Parallel lists for the wheel segments, rebuilt together in getLuckyWheel so that index i in
     * each list describes the same segment.
     */
    private List<Integer> colors = new ArrayList<>();
    private List<String> texts = new ArrayList<>();
    private List<Bitmap> icons = new ArrayList<>();
    /**
     * Remaining spins shown in text_go; it is overwritten by both the reward-list response and
     * each draw response.
     */
    private int draw_number = 0;
    private int task_time=0;
    /**
     * Message id used for every task timer tick, so removeMessages(task_what) cancels the whole
     * pending chain.
     */
    private int task_what=1122;
    private LuckyTaskAdapter luckyTaskAdapter;
    private LuckyTaskBean luckyTaskBean;
    @Override
    protected int initLayout() {
        // Resolves the layout by its resource name through ResourceUtil rather than through an R
        // constant.
        return ResourceUtil.getLayoutId(LuckyWheelActivity.this,"activity_luck_where");
    }

    @Override
    protected void initView() {
        img_back = findViewById(R.id.img_back);
        img_record = findViewById(R.id.img_record);
        btn_one = findViewById(R.id.btn_one);
        lucky_view = findViewById(R.id.lucky_view);
        btn_ten = findViewById(R.id.btn_ten);
        text_lucky_wheel = findViewById(R.id.text_lucky_wheel);
        text_go = findViewById(R.id.text_go);
        text_get_title = findViewById(R.id.text_get_title);
        recyclerView = findViewById(R.id.recyclerView);
        scrollView = findViewById(R.id.scrollView);
    }

    @Override
    protected void initData() {
        text_get_title.setText(LangUtils.getText("Gigi_Get_the_number_of_rotations"));
        text_lucky_wheel.setText(LangUtils.getText("Gigi_Lucky_Wheel"));
        btn_one.setText(LangUtils.getText("Gigi_Go")+"\n1"+LangUtils.getText("Gigi_spin"));
        btn_ten.setText(LangUtils.getText("Gigi_Go")+"\n10"+LangUtils.getText("Gigi_spin"));

        // The animator is created before the listeners are set, so a click handler never calls
        // isRunning on a null animator.
        initAnimation();
        getLuckyWheel();
        img_record.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                startActivity(new Intent(LuckyWheelActivity.this,LuckyWheelDetailsActivity.class));
            }
        });
        img_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                finish();
            }
        });
        btn_one.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Ignores the tap while the wheel is still turning, so a second draw cannot start
                // during a spin.
                if (objectAnimator.isRunning()){
                    return;
                }
                startDraw(1);
            }
        });
        btn_ten.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if (objectAnimator.isRunning()){
                    return;
                }
                startDraw(10);
            }
        });
    }

    /**
     * Starts the spin and schedules the reward dialog; if initAnimation has not run, nothing is
     * shown at all.
     */
    private void startAnimation(LuckyDrawBean luckyDrawBean){
        if (objectAnimator ==null){
            return;
        }
        objectAnimator.start();
        // The 3500 ms delay is 500 ms longer than the 3000 ms spin, so the dialog appears just
        // after the wheel stops.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed runnable can fire after the user has left, so the dialog is only
                // built while the activity is still alive.
                if (!isFinishing() && !isDestroyed()) {
                    myDialog = new MyDialog(LuckyWheelActivity.this);
                    myDialog.showLuckyRewardDialog(luckyDrawBean, new MyDialog.OnValueGetListerer() {
                        @Override
                        public void sendValue(Object object) {

                        }

                        @Override
                        public void cancel(Object object) {

                        }
                    });
                }
            }
        }, 3500);
    }
    private void initAnimation(){
        // Each start rotates from 0 to 720 degrees, i.e. two full turns at constant speed,
        // whatever the angle the previous spin ended on.
        objectAnimator = ObjectAnimator.ofFloat(lucky_view,"rotation",0f, 720f);
        objectAnimator.setDuration(3000);
        objectAnimator.setInterpolator(new LinearInterpolator());
    }
    /**
     * Sends a draw request for the given number of spins (1 or 10 from the buttons); the server
     * response carries the reward and the updated spin count.
     */
    private void startDraw(int number){
        HashMap<String, Object> map = new HashMap<>();
        map.put("number",number);
        ApiMethod.getInstance().get(this, "p/lucky-wheel/draw", map, LuckyDrawBean.class, new CallBack<LuckyDrawBean>() {
            @Override
            public void onNetError() {

            }

            @Override
            public void onSuccess(LuckyDrawBean luckyDrawBean) {
                // The spin starts as soon as the response arrives, and the counter is refreshed
                // straight away rather than when the dialog appears.
                startAnimation(luckyDrawBean);
                draw_number =luckyDrawBean.getData().getDraw_number();
                setDrawNumber();

            }

            @Override
            public void onFailure(String e) {
                // Only the error string "1001" gets a response, a dialog saying there are not
                // enough lottery chances; any other failure and network errors are ignored.
                if (e.equals("1001")){
                    if (!isFinishing() && !isDestroyed()) {
                        myDialog = new MyDialog(LuckyWheelActivity.this);
                        myDialog.showNotHaveCountDialog(false, LangUtils.getText("Gigi_Not_enough_lottery_chances"), new MyDialog.OnValueGetListerer() {
                            @Override
                            public void sendValue(Object object) {

                            }

                            @Override
                            public void cancel(Object object) {

                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Reloads the task list, replaces the adapter each time, and restarts the one-second tick
     * chain for the new adapter.
     */
    private void getTaskList(){
        ApiMethod.getInstance().get(this, "p/lucky-wheel/task-list", new HashMap<>(), LuckyTaskBean.class, new CallBack<LuckyTaskBean>() {
            @Override
            public void onNetError() {

            }

            @Override
            public void onSuccess(LuckyTaskBean m) {
                luckyTaskBean = m;
                // The adapter's onRefresh calls back into this method, so a task can ask for a
                // full reload of the list and its timers.
                luckyTaskAdapter = new LuckyTaskAdapter(LuckyWheelActivity.this, m.getData().getList(), new LuckyTaskAdapter.OnButtonClickListener() {
                    @Override
                    public void onClick(String url) {
                        JumpActivity(url);
                    }
                    @Override
                    public void onRefresh() {
                        getTaskList();
                    }
                });
                recyclerView.setLayoutManager(new LinearLayoutManager(LuckyWheelActivity.this, RecyclerView.VERTICAL, false));
                recyclerView.setAdapter(luckyTaskAdapter);
                // Clears any pending tick before sending a new one, so repeated reloads keep a
                // single tick chain running instead of stacking one per call.
                if (task_handler!=null){
                    task_handler.removeMessages(task_what);
                }
                task_handler.sendEmptyMessage(task_what);
            }

            @Override
            public void onFailure(String m) {

            }
        });
    }

    /**
     * Fetches the wheel rewards and the spin count, then rebuilds the segment lists and hands them
     * to the wheel view.
     */
    private void getLuckyWheel(){
        HashMap<String, Object> map = new HashMap<>();

        ApiMethod.getInstance().get(this, "p/lucky-wheel/reward-list", map, LuckyBean.class, new CallBack<LuckyBean>() {
            @Override
            public void onNetError() {

            }

            @Override
            public void onSuccess(LuckyBean m) {
                // The lists are cleared before refilling because this method runs again on every
                // LuckyChangeEvent.
                if (!colors.isEmpty()){
                    colors.clear();
                }
                if (!texts.isEmpty()){
                    texts.clear();
                }
                if (!icons.isEmpty()){
                    icons.clear();
                }
                draw_number = m.getData().getDraw_number();
                setDrawNumber();
                // With an empty reward list the cleared lists are still passed to setData, so the
                // wheel is drawn with no segments.
                if (!m.getData().getList().isEmpty()){
                    List<LuckyBean.DataBean.ListBean> list = m.getData().getList();
                    for (int i=0;i<list.size();i++){
                        // Reward type 1 and 2 each get their own icon; every other type falls
                        // through to the coin icon with its amount divided by 100.
                        if (1==list.get(i).getReward_type()){
                            texts.add(list.get(i).getReward_name()+"\nX"+list.get(i).getReward_number());
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.free_chat_icon);
                            icons.add(bitmap);
                        }else if(2==list.get(i).getReward_type()){
                            texts.add(list.get(i).getReward_name()+"\nX"+list.get(i).getReward_number());
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.card_img);
                            icons.add(bitmap);
                        }else {
                            // Integer division: a reward_number of 500 shows as "X5", and 150
                            // shows as "X1".
                            texts.add(list.get(i).getReward_name()+"\nX"+list.get(i).getReward_number()/100);
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.home_coin);
                            icons.add(bitmap);
                        }
                        //设置颜色
                        if (i%2 == 0){
                            // Even indexes take the first color and odd indexes white, so
                            // neighbouring segments alternate colors.
                            colors.add(Color.parseColor("#FFD700"));
                        }else {
                            colors.add(Color.parseColor("#FFFFFF"));
                        }

                    }

                }
                // Passed in the order colors, icons, texts; all three lists have the same length
                // because each loop pass adds exactly one entry to each.
                lucky_view.setData(colors,icons,texts);
                // Scrolls the page back to its top after the wheel data is refreshed.
                scrollView.scrollTo(0,0);
            }

            @Override
            public void onFailure(String m) {

            }
        });
    }
    private void setDrawNumber(){
        // Shows the count above the localized "spin" word on a second line, e.g. "3\n" followed by
        // that word.
        text_go.setText(draw_number+"\n"+LangUtils.getText("Gigi_spin"));
    }
    /**
     * Maps a task's jump keyword to an action; any keyword not matched here does nothing.
     */
    private void JumpActivity(String jump_url){
        Log.e("LuckyWheel","jump_url=="+jump_url);
        if ("homepage".equals(jump_url)){
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("loadSecondFragment",true);
            startActivity(intent);
            // The navigation branches finish this screen after opening MainActivity with a flag
            // extra naming the section to show; the dialog and call branches keep it open.
            finish();
        }else if ("message".equals(jump_url)){
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("loadThreeFragment",true);
            startActivity(intent);
            finish();
        }else if ("discover".equals(jump_url)){
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("loadDiscoverFragment",true);
            startActivity(intent);
            finish();
        }else if ("recharge".equals(jump_url)){
            myDialog = new MyDialog(this);
            myDialog.showFastRechargeCoinDialog("reward_task", 0, new MyDialog.OnCoinDialogListerer() {
                @Override
                public void sendValue(Object s) {

                }
                @Override
                public void cancel(Object s) {

                }
            });
        }else if ("activateVIP".equals(jump_url)){
            myDialog = new MyDialog(this);
            myDialog.showFastRechargeVipDialog("reward_task", 0, new MyDialog.OnValueGetListerer() {
                @Override
                public void sendValue(Object s) {

                }
                @Override
                public void cancel(Object s) {

                }
            });
        }else if ("match".equals(jump_url)){
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("loadSecondFragment_match",true);
            startActivity(intent);
            finish();
        }else if ("callAib".equals(jump_url)){
            // The call branch first asks the server for a call build and only opens the call
            // screen if that request succeeds.
            aib_mix_build();
        }
    }
    /**
     * Requests a call build with use_true_anchor set to true and, on success, opens
     * ReceivedAviActivity with the result; failures are silent.
     */
    private void aib_mix_build() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_true_anchor", true);
        ApiMethod.getInstance().get(this, "user/call/aib-mix-build", map, AibMixBuildBean.class, new CallBack<AibMixBuildBean>() {
            @Override
            public void onNetError() {

            }

            @Override
            public void onSuccess(AibMixBuildBean b) {
                Intent intent = new Intent(LuckyWheelActivity.this, ReceivedAviActivity.class);
                // Call type 7 is passed unchanged to ReceivedAviActivity together with the
                // response bean.
                intent.putExtra("call_type", 7);
                intent.putExtra("aibMixBuildBean", b);
                startActivity(intent);
            }

            @Override
            public void onFailure(String m) {

            }
        });
    }
    // Ticks once per second while the task adapter exists, counting down task timers
    Handler task_handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Ticks stop when the adapter is null, because no further message is scheduled in that
            // case.
            if (msg.what==task_what && luckyTaskAdapter!=null){
                task_time++;
                // Schedules the next tick before telling the adapter to count down, which keeps
                // the chain alive at one-second steps.
                task_handler.sendMessageDelayed(Message.obtain(task_handler,task_what),MILLIS);
                luckyTaskAdapter.deleteOneSec();
            }

            return true;
        }
    });
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes task state after returning from screens that the
        // tasks open.
        getTaskList();
    }

    /**
     * Sticky delivery on the main thread means an event posted before this screen registered still
     * triggers one refresh of both the wheel and the tasks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @Override
    public void onLuckyChangeEvent(LuckyChangeEvent luckyChangeEvent) {
        if (luckyChangeEvent == null) {
            return;
        }
        getLuckyWheel();
        getTaskList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending ticks so the handler stops rescheduling itself after the activity is
        // destroyed.
        if (task_handler!=null){
            task_handler.removeMessages(task_what);
        }
    }
}
