/*
 * Maps this module's two data binding layouts to their binding classes. A layout id becomes a
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is checked, and the matching
 * BindingImpl is built. A null answer means the layout is not this module's, which leaves it to
 * the other mappers merged with this one; collectDependencies adds the base adapters mapper to
 * them.
 */
package com.bribetor.baselib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.databinding.MainActivityWebBindingImpl;
import com.bribetor.baselib.databinding.MainItemWorkListBindingImpl;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MAINACTIVITYWEB = 1;

  private static final int LAYOUT_MAINITEMWORKLIST = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_web, LAYOUT_MAINACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_work_list, LAYOUT_MAINITEMWORKLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, and the local numbers start at 1, so any
    // other layout falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout of this module that arrives without a tag cannot be matched, so it throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITYWEB: {
          // Only this exact tag is accepted; any other tag on a known layout throws
          // IllegalArgumentException.
          if ("layout/main_activity_web_0".equals(tag)) {
            return new MainActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMWORKLIST: {
          if ("layout/main_item_work_list_0".equals(tag)) {
            return new MainItemWorkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_work_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds several root views, so the array form always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check in getDataBinder: a known tag gives its layout id, anything else
    // gives 0.
    if ("layout/main_activity_web_0".equals(tag)) {
      return R.layout.main_activity_web;
    }
    if ("layout/main_item_work_list_0".equals(tag)) {
      return R.layout.main_item_work_list;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name in this module.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
