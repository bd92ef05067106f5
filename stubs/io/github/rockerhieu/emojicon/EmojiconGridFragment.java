// Stand-in for emojicon's EmojiconGridFragment (androidx); the app only uses its click-listener interface.
package io.github.rockerhieu.emojicon;

import androidx.fragment.app.Fragment;

import io.github.rockerhieu.emojicon.emoji.Emojicon;

public class EmojiconGridFragment extends Fragment {
    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }
}
