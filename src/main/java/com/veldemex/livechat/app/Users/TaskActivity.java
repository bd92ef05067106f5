/*
 * initView sets up two lists, one for daily tasks and one for one-time tasks, and initData loads
 * both through getData. Each getData response builds a new adapter whose row clicks call draw with
 * the task at that position. draw claims only rows with status 1. A successful claim shows the
 * server message and reloads both lists, so the statuses come from the server again.
 */
package com.veldemex.livechat.app.Users;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Users.Adapter.TaskMoreAdapter;
import com.veldemex.livechat.app.Users.Adapter.TaskOneAdapter;
import com.veldemex.livechat.app.Users.Bean.TaskBean;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.databinding.ActivityTaskBinding;

import java.util.HashMap;
import java.util.List;

/**
 * Coin tasks: daily tasks (type 1) and one-time career tasks (type 2) from user/task/list. A
 * claimable row (task_status 1) is claimed through user/task/draw, then both lists reload.
 */
public class TaskActivity extends BaseActivity {
    /**
     * These are the values sent as the type parameter of user/task/list.
     */
    private static final int TYPE_DAILY = 1, TYPE_ONE = 2;
    private ActivityTaskBinding binding;

    @Override
    protected int initLayout() {
        return ResourceUtil.getLayoutId(this, "activity_task");
    }

    @Override
    protected void initView() {
        binding = ActivityTaskBinding.bind(findViewById(ResourceUtil.getId(this, "main")));
        LangUtils.setText(binding.textDailyTask, "Gigi_Daily_Tasks");
        LangUtils.setText(binding.textCareerTask, "Gigi_Career_Tasks");
        // Each list needs its own layout manager, because a RecyclerView cannot share one with
        // another.
        binding.recyclerViewMore.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewOne.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        binding.imgBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                finish();
            }
        });
        // The two requests run independently and may return in either order; each response fills
        // only its own list.
        getData(TYPE_DAILY);
        getData(TYPE_ONE);
    }

    private void getData(int type) {
        HashMap<String, Object> map = new HashMap<>();
        // type selects the section; the same endpoint serves both.
        map.put("type", type);
        ApiMethod.getInstance().get(this, "user/task/list", map, TaskBean.class, new CallBack<TaskBean>() {
            @Override
            public void onSuccess(TaskBean bean) {
                List<TaskBean.DataBean.ListBean> list = bean.getData().getList();
                // Daily tasks go into recyclerViewMore and everything else into recyclerViewOne.
                if (type == TYPE_DAILY) {
                    // A new adapter replaces the old one on every load. The callback keeps this
                    // response's list, so a position indexes the rows on screen.
                    binding.recyclerViewMore.setAdapter(new TaskMoreAdapter(TaskActivity.this, list, new TaskMoreAdapter.OnLevelClickListener() {
                        @Override
                        public void onLevelClick(int position) {
                            // Positions map into the list captured from this response, not into
                            // any later reload.
                            draw(list.get(position));
                        }
                    }));
                } else {
                    // The one-time section is hidden when there is nothing left in it.
                    binding.linYicixing.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                    // Same pattern as the daily list, with its own adapter type.
                    binding.recyclerViewOne.setAdapter(new TaskOneAdapter(TaskActivity.this, list, new TaskOneAdapter.OnLevelClickListener() {
                        @Override
                        public void onLevelClick(int position) {
                            draw(list.get(position));
                        }
                    }));
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Only status 1 (claimable) sends a claim; claimed (2) and "Go" (-1) rows do nothing here.
     */
    private void draw(TaskBean.DataBean.ListBean task) {
        // For example, a row with task_status 2 returns here without a request.
        if (1 != task.getTask_status()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The task's int id is the only parameter of the claim.
        map.put("task_id", task.getId());
        ApiMethod.getInstance().post(this, "user/task/draw", map, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean result) {
                // Shows the server's message as returned, without translation.
                ShouToast(result.getMessage());
                // Both lists reload, since draw can be reached from either one.
                getData(TYPE_DAILY);
                getData(TYPE_ONE);
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetError() {

            }
        });
    }
}
