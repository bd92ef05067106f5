/*
 * Styles a TextView as a level badge: the letter grade chooses a numeric suffix, a background
 * image and a text color looked up by resource name, and any other grade hides the view.
 */
package com.veldemex.livechat.app.Utils;

import android.view.View;
import android.widget.TextView;

import com.veldemex.livechat.app.R;

public class LevelUtils {

    public static void setText(String type, TextView textView, String level) {
        // Made visible first so a badge hidden by an earlier unknown grade shows again when the
        // view is reused.
        textView.setVisibility(View.VISIBLE);
        // Grades map S to 5 down to D to 1, appended after type and a dot: type "3" with level "B"
        // shows 3.3 on the level_b background in the level_b color.
        switch (level) {
            case "S":
                textView.setText(type + ".5");
                textView.setBackgroundResource(R.mipmap.level_s);
                textView.setTextColor(textView.getContext().getResources().getColor(ResourceUtil.getColorId(textView.getContext(), "level_s")));
                break;
            case "A":
                textView.setText(type + ".4");
                textView.setBackgroundResource(R.mipmap.level_a);
                textView.setTextColor(textView.getContext().getResources().getColor(ResourceUtil.getColorId(textView.getContext(), "level_a")));
                break;
            case "B":
                textView.setText(type + ".3");
                textView.setBackgroundResource(R.mipmap.level_b);
                textView.setTextColor(textView.getContext().getResources().getColor(ResourceUtil.getColorId(textView.getContext(), "level_b")));
                break;
            case "C":
                textView.setText(type + ".2");
                textView.setBackgroundResource(R.mipmap.level_c);
                textView.setTextColor(textView.getContext().getResources().getColor(ResourceUtil.getColorId(textView.getContext(), "level_c")));
                break;
            case "D":
                textView.setText(type + ".1");
                textView.setBackgroundResource(R.mipmap.level_d);
                textView.setTextColor(textView.getContext().getResources().getColor(ResourceUtil.getColorId(textView.getContext(), "level_d")));
                break;
            default:
                textView.setVisibility(View.GONE);
        }
    }
}
