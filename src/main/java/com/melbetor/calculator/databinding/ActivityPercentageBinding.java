/*
 * Binds the views of the percentage screen layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated view to bind. Both paths end in bind, which finds each of
 * the twenty-one child views by id and only then builds the object. The finished binding holds the
 * root and children in final fields, and getRoot returns the view to display.
 */
package com.melbetor.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melbetor.calculator.R;

/**
 * An instance exists only after every required view has been found, so no field here is null.
 */
public final class ActivityPercentageBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that type; a layout whose top view
   * is something else fails with a ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum1;

  @NonNull
  public final EditText etNum2;

  @NonNull
  public final EditText etNum3;

  @NonNull
  public final EditText etNum4;

  @NonNull
  public final EditText etNum5;

  @NonNull
  public final EditText etNum6;

  @NonNull
  public final EditText etNum7;

  @NonNull
  public final EditText etNum8;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final LinearLayout llPercentage;

  @NonNull
  public final LinearLayout lyEight;

  @NonNull
  public final LinearLayout lyFirst;

  @NonNull
  public final LinearLayout lyFive;

  @NonNull
  public final LinearLayout lyFour;

  @NonNull
  public final LinearLayout lySecond;

  @NonNull
  public final LinearLayout lySeven;

  @NonNull
  public final LinearLayout lySix;

  @NonNull
  public final LinearLayout lyThrid;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSave;

  /**
   * Private so that bind is the only way to build one, after it has checked each view; it just
   * stores the references it is given.
   */
  private ActivityPercentageBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum1,
      @NonNull EditText etNum2, @NonNull EditText etNum3, @NonNull EditText etNum4,
      @NonNull EditText etNum5, @NonNull EditText etNum6, @NonNull EditText etNum7,
      @NonNull EditText etNum8, @NonNull ImageView ivDot, @NonNull LinearLayout llPercentage,
      @NonNull LinearLayout lyEight, @NonNull LinearLayout lyFirst, @NonNull LinearLayout lyFive,
      @NonNull LinearLayout lyFour, @NonNull LinearLayout lySecond, @NonNull LinearLayout lySeven,
      @NonNull LinearLayout lySix, @NonNull LinearLayout lyThrid, @NonNull Toolbar toolbar,
      @NonNull TextView tvDone, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etNum1 = etNum1;
    this.etNum2 = etNum2;
    this.etNum3 = etNum3;
    this.etNum4 = etNum4;
    this.etNum5 = etNum5;
    this.etNum6 = etNum6;
    this.etNum7 = etNum7;
    this.etNum8 = etNum8;
    this.ivDot = ivDot;
    this.llPercentage = llPercentage;
    this.lyEight = lyEight;
    this.lyFirst = lyFirst;
    this.lyFive = lyFive;
    this.lyFour = lyFour;
    this.lySecond = lySecond;
    this.lySeven = lySeven;
    this.lySix = lySix;
    this.lyThrid = lyThrid;
    this.toolbar = toolbar;
    this.tvDone = tvDone;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must add it
    // to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater, but attach is always false here, and the root is added by
    // hand below instead. A true attachToParent needs a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_percentage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a view fails the same way as a direct
    // bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityPercentageBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    // Each lookup breaks out of this labelled block on null. The block can finish normally only
    // through the return at its end, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.et_num1;
      // findViewById searches the root and all its descendants; the cast throws ClassCastException
      // if a view with this id has a different type.
      EditText etNum1 = (EditText) rootView.findViewById(id);
      if (etNum1 == null) {
        break missingId;
      }

      id = R.id.et_num2;
      EditText etNum2 = (EditText) rootView.findViewById(id);
      if (etNum2 == null) {
        break missingId;
      }

      id = R.id.et_num3;
      EditText etNum3 = (EditText) rootView.findViewById(id);
      if (etNum3 == null) {
        break missingId;
      }

      id = R.id.et_num4;
      EditText etNum4 = (EditText) rootView.findViewById(id);
      if (etNum4 == null) {
        break missingId;
      }

      id = R.id.et_num5;
      EditText etNum5 = (EditText) rootView.findViewById(id);
      if (etNum5 == null) {
        break missingId;
      }

      id = R.id.et_num6;
      EditText etNum6 = (EditText) rootView.findViewById(id);
      if (etNum6 == null) {
        break missingId;
      }

      id = R.id.et_num7;
      EditText etNum7 = (EditText) rootView.findViewById(id);
      if (etNum7 == null) {
        break missingId;
      }

      id = R.id.et_num8;
      EditText etNum8 = (EditText) rootView.findViewById(id);
      if (etNum8 == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = (ImageView) rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ll_percentage;
      LinearLayout llPercentage = (LinearLayout) rootView.findViewById(id);
      if (llPercentage == null) {
        break missingId;
      }

      id = R.id.ly_eight;
      LinearLayout lyEight = (LinearLayout) rootView.findViewById(id);
      if (lyEight == null) {
        break missingId;
      }

      id = R.id.ly_first;
      LinearLayout lyFirst = (LinearLayout) rootView.findViewById(id);
      if (lyFirst == null) {
        break missingId;
      }

      id = R.id.ly_five;
      LinearLayout lyFive = (LinearLayout) rootView.findViewById(id);
      if (lyFive == null) {
        break missingId;
      }

      id = R.id.ly_four;
      LinearLayout lyFour = (LinearLayout) rootView.findViewById(id);
      if (lyFour == null) {
        break missingId;
      }

      id = R.id.ly_second;
      LinearLayout lySecond = (LinearLayout) rootView.findViewById(id);
      if (lySecond == null) {
        break missingId;
      }

      id = R.id.ly_seven;
      LinearLayout lySeven = (LinearLayout) rootView.findViewById(id);
      if (lySeven == null) {
        break missingId;
      }

      id = R.id.ly_six;
      LinearLayout lySix = (LinearLayout) rootView.findViewById(id);
      if (lySix == null) {
        break missingId;
      }

      id = R.id.ly_thrid;
      LinearLayout lyThrid = (LinearLayout) rootView.findViewById(id);
      if (lyThrid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = (TextView) rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root itself is cast to
      // LinearLayout here.
      return new ActivityPercentageBinding((LinearLayout) rootView, etNum1, etNum2, etNum3, etNum4,
          etNum5, etNum6, etNum7, etNum8, ivDot, llPercentage, lyEight, lyFirst, lyFive, lyFour,
          lySecond, lySeven, lySix, lyThrid, toolbar, tvDone, tvSave);
    }
    // getResourceName turns the integer id into a package:type/entry name. For example, if et_num3
    // is absent, the block breaks with id equal to R.id.et_num3 and the message ends in
    // id/et_num3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
