// Stand-in for RongCloud IMKit 5.x's io.rong.imkit.widget.adapter.IViewProviderListener: the list's
// listener handed to item providers (the app's providers never call it).
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
}
