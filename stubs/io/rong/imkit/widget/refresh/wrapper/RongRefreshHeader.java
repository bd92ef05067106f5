// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.widget.refresh.wrapper;

import android.content.Context;
import android.widget.ProgressBar;

/** The spinner shown at the top (refresh) or bottom (load more) of a SmartRefreshLayout. */
public class RongRefreshHeader extends ProgressBar {

    public RongRefreshHeader(Context context) {
        super(context);
    }
}
