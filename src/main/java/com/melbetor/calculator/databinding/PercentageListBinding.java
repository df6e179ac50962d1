/*
 * Binds the list item layout's copy icon and text view to typed fields, using the same flow as the
 * percentage screen binding. Both inflate overloads end in bind, which looks up each child by id
 * and builds the object only if both are found.
 */
package com.melbetor.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbetor.calculator.R;

public final class PercentageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvText;

  private PercentageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PercentageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PercentageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.percentage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PercentageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = (ImageView) rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout or this cast
      // throws.
      return new PercentageListBinding((LinearLayout) rootView, ivCopy, tvText);
    }
    // id still holds the lookup that failed: if tv_text is absent, the message names id/tv_text
    // rather than iv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
