/*
 * Shows the customer-service question list. initView binds the views, and initData attaches an
 * empty QuestAdapter, fetches questions from "user/customer_service/question_list" and wires two
 * buttons. The back button closes the screen, and the other opens ConversationActivity with the
 * fixed target id "8888".
 */
package com.veldemex.livechat.app.Message;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Message.Adapter.QuestAdapter;
import com.veldemex.livechat.app.Message.Bean.QuestionBean;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerServiceActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private QuestAdapter adapter;
    private List<QuestionBean.DataBean.ListBeanX> list;
    private ImageView img_back, img_kefu;



    @Override
    protected int initLayout() {
        return ResourceUtil.getLayoutId(this, "activity_customer_service");
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(ResourceUtil.getId(this, "recyclerView"));

        img_back = findViewById(ResourceUtil.getId(this, "img_back"));
        img_kefu = findViewById(ResourceUtil.getId(this, "img_kefu"));
    }

    @Override
    protected void initData() {
        // The adapter starts with an empty list, so the RecyclerView has an adapter before any
        // data arrives.
        list = new ArrayList<>();
        adapter = new QuestAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);


        getData();

        img_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                finish();
            }
        });

        img_kefu.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                Intent intent = new Intent(CustomerServiceActivity.this, ConversationActivity.class);
                // Only target_id is passed, so ConversationActivity receives no Conversation extra
                // and does not mark anything read.
                intent.putExtra("target_id", "8888");
                startActivity(intent);
            }
        });
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // The request sends no parameters.
        ApiMethod.getInstance().get(this, "user/customer_service/question_list", map, QuestionBean.class, new CallBack<QuestionBean>() {
            @Override
            public void onSuccess(QuestionBean bean) {
                // A null bean or an empty list leaves the current rows unchanged. Failures and
                // network errors do nothing either, so the list stays empty if the first fetch
                // fails.
                if (bean == null || bean.getData().getList().size() <= 0) {
                    return;
                }

                adapter.setList(bean.getData().getList());
            }

            @Override
            public void onFailure(String errorMessage) {

            }

            @Override
            public void onNetError() {

            }
        });

    }
}
