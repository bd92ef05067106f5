// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.widget.refresh.api;

public interface RefreshLayout {
}
