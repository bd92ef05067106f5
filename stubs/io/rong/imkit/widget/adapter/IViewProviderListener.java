// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
}
