package com.selmeren;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selmeren.databinding.PracticeFragmentBindingImpl;
import com.selmeren.databinding.PracticeItemBindingImpl;
import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String[] BR_KEYS = {"_all", "corrected", "exercise", "model", "practicePhrase", "showRecognizedText"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.practice_fragment) {
      if ("layout/practice_fragment_0".equals(tag)) {
        return new PracticeFragmentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for practice_fragment is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.practice_item) {
      if ("layout/practice_item_0".equals(tag)) {
        return new PracticeItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for practice_item is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/practice_fragment_0".equals(tag)) {
      return R.layout.practice_fragment;
    }
    return "layout/practice_item_0".equals(tag) ? R.layout.practice_item : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId >= 0 && localId < BR_KEYS.length ? BR_KEYS[localId] : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
