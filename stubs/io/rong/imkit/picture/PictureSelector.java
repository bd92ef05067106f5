// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.picture;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.picture.entity.LocalMedia;

public class PictureSelector {
    /** The picker's result intent carries an ArrayList<LocalMedia> (Serializable) under this key. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        return data == null ? new ArrayList<>() : (List<LocalMedia>) data.getSerializableExtra(EXTRA_RESULT_SELECTION);
    }
}
