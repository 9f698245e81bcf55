// Stand-in for React Native's NativeViewHierarchyManager.
package com.facebook.react.uimanager;

import android.util.SparseArray;
import android.view.View;

public class NativeViewHierarchyManager {
  private final SparseArray<View> mTagsToViews = new SparseArray<>();

  public synchronized void addView(int tag, View view) {
    mTagsToViews.put(tag, view);
  }

  public synchronized View resolveView(int tag) {
    View view = mTagsToViews.get(tag);
    if (view == null) {
      // Thrown without React Native's message naming the tag.
      throw new IllegalViewOperationException();
    }
    return view;
  }
}
