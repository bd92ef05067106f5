package com.veldemex.livechat.app.Message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.veldemex.livechat.app.Message.Adapter.EmojiAdapter;
import com.veldemex.livechat.app.databinding.MyEmoticonBoardBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat emoji panel: a grid of the Unicode emoticon faces (U+1F600 to U+1F64F), inflated into
 * the given container. Taps go to the listener.
 */
public class MyEmoticonBoard {
    private final EmojiAdapter adapter;

    public MyEmoticonBoard(Context context, ViewGroup parent) {
        MyEmoticonBoardBinding binding = MyEmoticonBoardBinding.inflate(LayoutInflater.from(context), parent, true);
        List<String> emojis = new ArrayList<>();
        for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) {
            emojis.add(new String(Character.toChars(codePoint)));
        }
        adapter = new EmojiAdapter(context);
        binding.ryEmoji.setLayoutManager(new GridLayoutManager(context, 8));
        binding.ryEmoji.setAdapter(adapter);
        adapter.setData(emojis);
    }

    public void setListener(EmojiAdapter.OnItemClickListener listener) {
        adapter.setListener(listener);
    }
}
