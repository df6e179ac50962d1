/*
 * Gives typed, non-null references to the views of the activity_main layout, so callers reach them
 * as fields instead of looking each one up. Either inflate overload inflates that layout and hands
 * the root to bind, which looks up every required ID beneath it in a fixed order. If all of them
 * are found, bind builds the object through the private constructor, which only stores each
 * reference. The first ID that is not found stops the lookups and is reported by name in a
 * NullPointerException. getRoot returns the layout's root, which must be a LinearLayout.
 */
package com.melbetor.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbetor.calculator.R;

/**
 * Implements ViewBinding, so getRoot is the one method the interface requires.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the constructor. bind only reaches that
   * constructor after each lookup has returned non-null, which is what makes the NonNull
   * annotations hold.
   */
  @NonNull
  public final FrameLayout backArrow;

  @NonNull
  public final FrameLayout backArrow1;

  /**
   * Declared as EditText, so the view with ID et_text must be an EditText or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivCopy1;

  @NonNull
  public final ImageView ivCopy2;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Container views such as this LinearLayout are bound like any leaf view, and nothing here reads
   * their children.
   */
  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llPer1;

  @NonNull
  public final LinearLayout llPer2;

  @NonNull
  public final LinearLayout mainPer;

  /**
   * bind only finds this list, and attaching an adapter to it is left to the caller.
   */
  @NonNull
  public final RecyclerView rvPercentage;

  /**
   * Typed as the androidx appcompat Toolbar rather than the platform one, matching the import.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAc;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAdd1;

  /**
   * Typed FrameLayout although named like a text view, and tvMul, tvSub and backArrow with their 1
   * variants are FrameLayout too. The view found at tv_div must be a FrameLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout tvDiv;

  @NonNull
  public final FrameLayout tvDiv1;

  @NonNull
  public final TextView tvDoublezero;

  @NonNull
  public final TextView tvDoublezero1;

  @NonNull
  public final TextView tvDout;

  @NonNull
  public final TextView tvDout1;

  /**
   * An AppCompatTextView, unlike the plain TextView fields, so the view at tv_edittext must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvEdittext;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvEight1;

  @NonNull
  public final TextView tvEqual;

  @NonNull
  public final TextView tvEqual1;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFive1;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFour1;

  @NonNull
  public final FrameLayout tvMul;

  @NonNull
  public final FrameLayout tvMul1;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvNine1;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOne1;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPercentage1;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSeven1;

  @NonNull
  public final TextView tvShowLess;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSix1;

  @NonNull
  public final FrameLayout tvSub;

  @NonNull
  public final FrameLayout tvSub1;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvThree1;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTwo1;

  @NonNull
  public final TextView tvZero;

  @NonNull
  public final TextView tvZero1;

  /**
   * Private, so instances come only from bind. It does no checking and relies on bind to pass
   * non-null views in matching parameter order.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout backArrow,
      @NonNull FrameLayout backArrow1, @NonNull EditText etText, @NonNull ImageView ivCopy1,
      @NonNull ImageView ivCopy2, @NonNull ImageView ivSetting, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout llPer1, @NonNull LinearLayout llPer2, @NonNull LinearLayout mainPer,
      @NonNull RecyclerView rvPercentage, @NonNull Toolbar toolbar, @NonNull TextView tvAc,
      @NonNull TextView tvAdd, @NonNull TextView tvAdd1, @NonNull FrameLayout tvDiv,
      @NonNull FrameLayout tvDiv1, @NonNull TextView tvDoublezero, @NonNull TextView tvDoublezero1,
      @NonNull TextView tvDout, @NonNull TextView tvDout1, @NonNull AppCompatTextView tvEdittext,
      @NonNull TextView tvEight, @NonNull TextView tvEight1, @NonNull TextView tvEqual,
      @NonNull TextView tvEqual1, @NonNull TextView tvFive, @NonNull TextView tvFive1,
      @NonNull TextView tvFour, @NonNull TextView tvFour1, @NonNull FrameLayout tvMul,
      @NonNull FrameLayout tvMul1, @NonNull TextView tvNine, @NonNull TextView tvNine1,
      @NonNull TextView tvOne, @NonNull TextView tvOne1, @NonNull TextView tvPercentage,
      @NonNull TextView tvPercentage1, @NonNull TextView tvSeven, @NonNull TextView tvSeven1,
      @NonNull TextView tvShowLess, @NonNull TextView tvShowMore, @NonNull TextView tvSix,
      @NonNull TextView tvSix1, @NonNull FrameLayout tvSub, @NonNull FrameLayout tvSub1,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvThree,
      @NonNull TextView tvThree1, @NonNull TextView tvTwo, @NonNull TextView tvTwo1,
      @NonNull TextView tvZero, @NonNull TextView tvZero1) {
    // Plain field assignment in declaration order. Adding a view means adding a field, a parameter
    // here, an assignment, and a lookup plus constructor argument in bind.
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.backArrow1 = backArrow1;
    this.etText = etText;
    this.ivCopy1 = ivCopy1;
    this.ivCopy2 = ivCopy2;
    this.ivSetting = ivSetting;
    this.llNumber = llNumber;
    this.llPer1 = llPer1;
    this.llPer2 = llPer2;
    this.mainPer = mainPer;
    this.rvPercentage = rvPercentage;
    this.toolbar = toolbar;
    this.tvAc = tvAc;
    this.tvAdd = tvAdd;
    this.tvAdd1 = tvAdd1;
    this.tvDiv = tvDiv;
    this.tvDiv1 = tvDiv1;
    this.tvDoublezero = tvDoublezero;
    this.tvDoublezero1 = tvDoublezero1;
    this.tvDout = tvDout;
    this.tvDout1 = tvDout1;
    this.tvEdittext = tvEdittext;
    this.tvEight = tvEight;
    this.tvEight1 = tvEight1;
    this.tvEqual = tvEqual;
    this.tvEqual1 = tvEqual1;
    this.tvFive = tvFive;
    this.tvFive1 = tvFive1;
    this.tvFour = tvFour;
    this.tvFour1 = tvFour1;
    this.tvMul = tvMul;
    this.tvMul1 = tvMul1;
    this.tvNine = tvNine;
    this.tvNine1 = tvNine1;
    this.tvOne = tvOne;
    this.tvOne1 = tvOne1;
    this.tvPercentage = tvPercentage;
    this.tvPercentage1 = tvPercentage1;
    this.tvSeven = tvSeven;
    this.tvSeven1 = tvSeven1;
    this.tvShowLess = tvShowLess;
    this.tvShowMore = tvShowMore;
    this.tvSix = tvSix;
    this.tvSix1 = tvSix1;
    this.tvSub = tvSub;
    this.tvSub1 = tvSub1;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvThree = tvThree;
    this.tvThree1 = tvThree1;
    this.tvTwo = tvTwo;
    this.tvTwo1 = tvTwo1;
    this.tvZero = tvZero;
    this.tvZero1 = tvZero1;
  }

  /**
   * Returns the same view that bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no LayoutParams from a
   * container until the caller attaches it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies LayoutParams, and
    // attaching is done separately below, so bind always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view tree, not only one from inflate. It succeeds only if every
   * required ID is found and the root is a LinearLayout.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // A labeled block used as a forward jump: each failed lookup breaks out to the error path
    // below, which skips the return.
    missingId: {
      id = R.id.back_arrow;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the ID.
      FrameLayout backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        // Stops at the first missing view. Views later in the order are not checked, so each call
        // reports only one missing ID.
        break missingId;
      }

      id = R.id.back_arrow1;
      FrameLayout backArrow1 = rootView.findViewById(id);
      if (backArrow1 == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_copy1;
      ImageView ivCopy1 = rootView.findViewById(id);
      if (ivCopy1 == null) {
        break missingId;
      }

      id = R.id.iv_copy2;
      ImageView ivCopy2 = rootView.findViewById(id);
      if (ivCopy2 == null) {
        break missingId;
      }

      // The ID is spelled iv_Setting with a capital S while the field is ivSetting, and the lookup
      // uses the ID exactly as written.
      id = R.id.iv_Setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = rootView.findViewById(id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_per1;
      LinearLayout llPer1 = rootView.findViewById(id);
      if (llPer1 == null) {
        break missingId;
      }

      id = R.id.ll_per2;
      LinearLayout llPer2 = rootView.findViewById(id);
      if (llPer2 == null) {
        break missingId;
      }

      id = R.id.main_per;
      LinearLayout mainPer = rootView.findViewById(id);
      if (mainPer == null) {
        break missingId;
      }

      id = R.id.rv_percentage;
      RecyclerView rvPercentage = rootView.findViewById(id);
      if (rvPercentage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ac;
      TextView tvAc = rootView.findViewById(id);
      if (tvAc == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add1;
      TextView tvAdd1 = rootView.findViewById(id);
      if (tvAdd1 == null) {
        break missingId;
      }

      id = R.id.tv_div;
      FrameLayout tvDiv = rootView.findViewById(id);
      if (tvDiv == null) {
        break missingId;
      }

      id = R.id.tv_div1;
      FrameLayout tvDiv1 = rootView.findViewById(id);
      if (tvDiv1 == null) {
        break missingId;
      }

      id = R.id.tv_doublezero;
      TextView tvDoublezero = rootView.findViewById(id);
      if (tvDoublezero == null) {
        break missingId;
      }

      id = R.id.tv_doublezero1;
      TextView tvDoublezero1 = rootView.findViewById(id);
      if (tvDoublezero1 == null) {
        break missingId;
      }

      id = R.id.tv_dout;
      TextView tvDout = rootView.findViewById(id);
      if (tvDout == null) {
        break missingId;
      }

      id = R.id.tv_dout1;
      TextView tvDout1 = rootView.findViewById(id);
      if (tvDout1 == null) {
        break missingId;
      }

      // Lookups follow the order of these blocks, not the order of views on screen. For example,
      // if both tv_edittext and tv_zero1 were missing, only tv_edittext would be named.
      id = R.id.tv_edittext;
      AppCompatTextView tvEdittext = rootView.findViewById(id);
      if (tvEdittext == null) {
        break missingId;
      }

      id = R.id.tv_eight;
      TextView tvEight = rootView.findViewById(id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_eight1;
      TextView tvEight1 = rootView.findViewById(id);
      if (tvEight1 == null) {
        break missingId;
      }

      id = R.id.tv_equal;
      TextView tvEqual = rootView.findViewById(id);
      if (tvEqual == null) {
        break missingId;
      }

      id = R.id.tv_equal1;
      TextView tvEqual1 = rootView.findViewById(id);
      if (tvEqual1 == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = rootView.findViewById(id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_five1;
      TextView tvFive1 = rootView.findViewById(id);
      if (tvFive1 == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_four1;
      TextView tvFour1 = rootView.findViewById(id);
      if (tvFour1 == null) {
        break missingId;
      }

      id = R.id.tv_mul;
      FrameLayout tvMul = rootView.findViewById(id);
      if (tvMul == null) {
        break missingId;
      }

      id = R.id.tv_mul1;
      FrameLayout tvMul1 = rootView.findViewById(id);
      if (tvMul1 == null) {
        break missingId;
      }

      id = R.id.tv_nine;
      TextView tvNine = rootView.findViewById(id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tv_nine1;
      TextView tvNine1 = rootView.findViewById(id);
      if (tvNine1 == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one1;
      TextView tvOne1 = rootView.findViewById(id);
      if (tvOne1 == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_percentage1;
      TextView tvPercentage1 = rootView.findViewById(id);
      if (tvPercentage1 == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = rootView.findViewById(id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_seven1;
      TextView tvSeven1 = rootView.findViewById(id);
      if (tvSeven1 == null) {
        break missingId;
      }

      id = R.id.tv_showLess;
      TextView tvShowLess = rootView.findViewById(id);
      if (tvShowLess == null) {
        break missingId;
      }

      id = R.id.tv_showMore;
      TextView tvShowMore = rootView.findViewById(id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = rootView.findViewById(id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_six1;
      TextView tvSix1 = rootView.findViewById(id);
      if (tvSix1 == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      FrameLayout tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_sub1;
      FrameLayout tvSub1 = rootView.findViewById(id);
      if (tvSub1 == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_three1;
      TextView tvThree1 = rootView.findViewById(id);
      if (tvThree1 == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_two1;
      TextView tvTwo1 = rootView.findViewById(id);
      if (tvTwo1 == null) {
        break missingId;
      }

      id = R.id.tv_zero;
      TextView tvZero = rootView.findViewById(id);
      if (tvZero == null) {
        break missingId;
      }

      // This is the last lookup, so getting past it means all required views were found.
      id = R.id.tv_zero1;
      TextView tvZero1 = rootView.findViewById(id);
      if (tvZero1 == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a root of any other class throws ClassCastException
      // here even when every ID was found. The arguments follow the constructor's parameter order.
      return new ActivityMainBinding((LinearLayout) rootView, backArrow, backArrow1, etText,
          ivCopy1, ivCopy2, ivSetting, llNumber, llPer1, llPer2, mainPer, rvPercentage, toolbar,
          tvAc, tvAdd, tvAdd1, tvDiv, tvDiv1, tvDoublezero, tvDoublezero1, tvDout, tvDout1,
          tvEdittext, tvEight, tvEight1, tvEqual, tvEqual1, tvFive, tvFive1, tvFour, tvFour1, tvMul,
          tvMul1, tvNine, tvNine1, tvOne, tvOne1, tvPercentage, tvPercentage1, tvSeven, tvSeven1,
          tvShowLess, tvShowMore, tvSix, tvSix1, tvSub, tvSub1, tvText1, tvText2, tvThree, tvThree1,
          tvTwo, tvTwo1, tvZero, tvZero1);
    }
    // Reached only through a break, with id still set to the lookup that failed. getResourceName
    // turns it into the full package:type/entry name for the message, so a missing et_text gives a
    // name ending in id/et_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
