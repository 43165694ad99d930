/*
 * Binds the layout_language_list view: a ConstraintLayout root with a crossButton image, an
 * edtSearch field, the firstRecent, lang1, lang2 and textView2 texts and a RecyclerView. Both
 * inflate forms inflate detached, optionally add the root to a parent and then call bind. bind
 * looks each child up under the root in declaration order and either returns a fully filled holder
 * or throws naming the first missing ID.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmeren.R;

public final class LayoutLanguageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crossButton;

  /**
   * A view of another type under R.id.edtSearch makes bind throw ClassCastException at the
   * assignment, since the field expects an EditText.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final TextView firstRecent;

  @NonNull
  public final TextView lang1;

  @NonNull
  public final TextView lang2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView2;

  private LayoutLanguageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crossButton, @NonNull EditText edtSearch, @NonNull TextView firstRecent,
      @NonNull TextView lang1, @NonNull TextView lang2, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.crossButton = crossButton;
    this.edtSearch = edtSearch;
    this.firstRecent = firstRecent;
    this.lang1 = lang1;
    this.lang2 = lang2;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is the detached root with no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanguageListBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share one labeled block; any null jumps past the return to the error path.
    missingId: {
      id = R.id.crossButton;
      ImageView crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.firstRecent;
      TextView firstRecent = ViewBindings.findChildViewById(rootView, id);
      if (firstRecent == null) {
        break missingId;
      }

      id = R.id.lang1;
      TextView lang1 = ViewBindings.findChildViewById(rootView, id);
      if (lang1 == null) {
        break missingId;
      }

      id = R.id.lang2;
      TextView lang2 = ViewBindings.findChildViewById(rootView, id);
      if (lang2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Only reached when all seven children were found; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new LayoutLanguageListBinding((ConstraintLayout) rootView, crossButton, edtSearch,
          firstRecent, lang1, lang2, recyclerView, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking lang2 fails after crossButton through lang1 succeed, with the
    // message naming lang2's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
