/*
 * Binds the text_recognition_bottomsheet layout, a ConstraintLayout root holding two text views, a
 * cancel image and an exit button. The inflate methods produce the root and hand it to bind. bind
 * resolves the children by id and stops with a NullPointerException naming the first one that is
 * absent. The bottomSheeet field and getRoot return the same ConstraintLayout.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selmeren.R;

public final class TextRecognitionBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomOutput;

  /**
   * Same object as rootView, assigned from the root by a cast inside bind.
   */
  @NonNull
  public final ConstraintLayout bottomSheeet;

  @NonNull
  public final ImageView cancelBottom;

  @NonNull
  public final MaterialButton exitBottom;

  @NonNull
  public final TextView textBottomsheetCam;

  private TextRecognitionBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomOutput, @NonNull ConstraintLayout bottomSheeet,
      @NonNull ImageView cancelBottom, @NonNull MaterialButton exitBottom,
      @NonNull TextView textBottomsheetCam) {
    this.rootView = rootView;
    this.bottomOutput = bottomOutput;
    this.bottomSheeet = bottomSheeet;
    this.cancelBottom = cancelBottom;
    this.exitBottom = exitBottom;
    this.textBottomsheetCam = textBottomsheetCam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextRecognitionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextRecognitionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; it is added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.text_recognition_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRecognitionBottomsheetBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run as bottom_output, cancelBottom, exitBottom, textBottomsheetCam, and the first
    // null one is the one reported.
    missingId: {
      id = R.id.bottom_output;
      TextView bottomOutput = ViewBindings.findChildViewById(rootView, id);
      if (bottomOutput == null) {
        break missingId;
      }

      // The root cast sits after the first lookup. So with a missing bottom_output, the
      // missing-view error is thrown before a wrong root type can cause ClassCastException.
      ConstraintLayout bottomSheeet = (ConstraintLayout) rootView;

      id = R.id.cancelBottom;
      ImageView cancelBottom = ViewBindings.findChildViewById(rootView, id);
      if (cancelBottom == null) {
        break missingId;
      }

      id = R.id.exitBottom;
      // A view under exitBottom that is not a MaterialButton fails with ClassCastException at this
      // assignment.
      MaterialButton exitBottom = ViewBindings.findChildViewById(rootView, id);
      if (exitBottom == null) {
        break missingId;
      }

      id = R.id.textBottomsheetCam;
      TextView textBottomsheetCam = ViewBindings.findChildViewById(rootView, id);
      if (textBottomsheetCam == null) {
        break missingId;
      }

      // The root argument and bottomSheeet are the same ConstraintLayout.
      return new TextRecognitionBottomsheetBinding((ConstraintLayout) rootView, bottomOutput,
          bottomSheeet, cancelBottom, exitBottom, textBottomsheetCam);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
