// Stand-in for emojicon's EmojiconsFragment (androidx): a grid of common emoji plus a backspace key, reported to the host activity.
package io.github.rockerhieu.emojicon;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.github.rockerhieu.emojicon.emoji.Emojicon;

/**
 * Builds one fixed 8-column grid with no category tabs or recents; taps and backspace reach only
 * an activity that implements the listener and are dropped otherwise.
 */
public class EmojiconsFragment extends Fragment {
    /**
     * Split on single spaces into 38 items, and grid positions index this array directly.
     */
    private static final String[] EMOJI = ("😀 😁 😂 🤣 😃 😄 😅 😉 😊 😋 😎 😍 😘 🥰 😗 🙂 🤗 🤩 🤔 😐 "
            + "😏 😮 😴 😜 😢 😭 😡 😱 👍 👏 🙏 💪 ❤️ 💔 🌹 🎁 🎉 🔥").split(" ");

    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View view);
    }

    // Emoji are always shown as system characters, so the flag is not used.
    public static EmojiconsFragment newInstance(boolean useSystemDefault) {
        return new EmojiconsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);

        GridView grid = new GridView(requireContext());
        grid.setNumColumns(8);
        grid.setAdapter(new ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, EMOJI) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(24);
                view.setGravity(Gravity.CENTER);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (getActivity() instanceof EmojiconGridFragment.OnEmojiconClickedListener) {
                ((EmojiconGridFragment.OnEmojiconClickedListener) getActivity()).onEmojiconClicked(new Emojicon(EMOJI[position]));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView backspace = new TextView(requireContext());
        backspace.setText("⌫");
        backspace.setTextSize(24);
        backspace.setGravity(Gravity.END);
        backspace.setOnClickListener(v -> {
            if (getActivity() instanceof OnEmojiconBackspaceClickedListener) {
                ((OnEmojiconBackspaceClickedListener) getActivity()).onEmojiconBackspaceClicked(v);
            }
        });
        root.addView(backspace, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }
}
