/*
 * Binds the views of the activity_persona_infomation layout to typed fields so callers can reach
 * them without repeated lookups. Callers get an instance from one of the inflate overloads, which
 * build the view tree and pass its root to bind, or they call bind directly on a tree they
 * inflated themselves. bind looks up each required child by id in a fixed order and creates the
 * object only after every lookup succeeds, so each public field is non-null once the object
 * exists. The root must be a RelativeLayout, and it is stored both as the private root and as the
 * public main field.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

/**
 * The private constructor means bind is the only way to create an instance, which is what keeps
 * every field non-null.
 */
public final class ActivityPersonaInfomationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract with the
   * narrower RelativeLayout return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView imgArray;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final ImageView imgFemaleStauts;

  @NonNull
  public final ImageView imgMaleStauts;

  @NonNull
  public final LinearLayout linFemale;

  @NonNull
  public final LinearLayout linMale;

  /**
   * This is the same object as the root view; bind assigns it by casting the root instead of by an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout relBirthday;

  @NonNull
  public final RelativeLayout relCountry;

  @NonNull
  public final TextView textAvator;

  @NonNull
  public final TextView textBirthday;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textCountryTitle;

  @NonNull
  public final TextView textDayofbirth;

  @NonNull
  public final TextView textFemale;

  @NonNull
  public final TextView textMale;

  @NonNull
  public final TextView textName;

  /**
   * Only stores the references; bind has already checked each one before calling this, so no
   * validation happens here.
   */
  private ActivityPersonaInfomationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText editName, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView imgArray, @NonNull ImageView imgCountry, @NonNull ImageView imgFemaleStauts,
      @NonNull ImageView imgMaleStauts, @NonNull LinearLayout linFemale,
      @NonNull LinearLayout linMale, @NonNull RelativeLayout main,
      @NonNull RelativeLayout relBirthday, @NonNull RelativeLayout relCountry,
      @NonNull TextView textAvator, @NonNull TextView textBirthday, @NonNull TextView textCountry,
      @NonNull TextView textCountryTitle, @NonNull TextView textDayofbirth,
      @NonNull TextView textFemale, @NonNull TextView textMale, @NonNull TextView textName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editName = editName;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgArray = imgArray;
    this.imgCountry = imgCountry;
    this.imgFemaleStauts = imgFemaleStauts;
    this.imgMaleStauts = imgMaleStauts;
    this.linFemale = linFemale;
    this.linMale = linMale;
    this.main = main;
    this.relBirthday = relBirthday;
    this.relCountry = relCountry;
    this.textAvator = textAvator;
    this.textBirthday = textBirthday;
    this.textCountry = textCountry;
    this.textCountryTitle = textCountryTitle;
    this.textDayofbirth = textDayofbirth;
    this.textFemale = textFemale;
    this.textMale = textMale;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonaInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout attributes are not resolved against
    // any container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonaInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attachment is left
    // off so the inflater returns the inflated root itself rather than the parent, because bind
    // needs that root.
    View root = inflater.inflate(R.layout.activity_persona_infomation, parent, false);
    // Adding the view afterwards gives the same tree as letting the inflater attach it. Passing
    // attachToParent as true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonaInfomationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this labeled block
    // leaves id naming the first view that could not be found. For example, if btn_submit is found
    // but edit_name is absent, the block exits at the second check with id equal to
    // R.id.edit_name.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_array;
      ImageView imgArray = ViewBindings.findChildViewById(rootView, id);
      if (imgArray == null) {
        break missingId;
      }

      id = R.id.img_country;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.img_female_stauts;
      ImageView imgFemaleStauts = ViewBindings.findChildViewById(rootView, id);
      if (imgFemaleStauts == null) {
        break missingId;
      }

      id = R.id.img_male_stauts;
      ImageView imgMaleStauts = ViewBindings.findChildViewById(rootView, id);
      if (imgMaleStauts == null) {
        break missingId;
      }

      id = R.id.lin_female;
      LinearLayout linFemale = ViewBindings.findChildViewById(rootView, id);
      if (linFemale == null) {
        break missingId;
      }

      id = R.id.lin_male;
      LinearLayout linMale = ViewBindings.findChildViewById(rootView, id);
      if (linMale == null) {
        break missingId;
      }

      // The root doubles as main, so no search is made; a root of any other type fails here with
      // ClassCastException rather than with the missing-view error below.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rel_birthday;
      RelativeLayout relBirthday = ViewBindings.findChildViewById(rootView, id);
      if (relBirthday == null) {
        break missingId;
      }

      id = R.id.rel_country;
      RelativeLayout relCountry = ViewBindings.findChildViewById(rootView, id);
      if (relCountry == null) {
        break missingId;
      }

      id = R.id.text_avator;
      TextView textAvator = ViewBindings.findChildViewById(rootView, id);
      if (textAvator == null) {
        break missingId;
      }

      id = R.id.text_birthday;
      TextView textBirthday = ViewBindings.findChildViewById(rootView, id);
      if (textBirthday == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_country_title;
      TextView textCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCountryTitle == null) {
        break missingId;
      }

      id = R.id.text_dayofbirth;
      TextView textDayofbirth = ViewBindings.findChildViewById(rootView, id);
      if (textDayofbirth == null) {
        break missingId;
      }

      id = R.id.text_female;
      TextView textFemale = ViewBindings.findChildViewById(rootView, id);
      if (textFemale == null) {
        break missingId;
      }

      id = R.id.text_male;
      TextView textMale = ViewBindings.findChildViewById(rootView, id);
      if (textMale == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view, which is what lets every field
      // be declared non-null.
      return new ActivityPersonaInfomationBinding((RelativeLayout) rootView, btnSubmit, editName,
          img1, img2, img3, img4, imgArray, imgCountry, imgFemaleStauts, imgMaleStauts, linFemale,
          linMale, main, relBirthday, relCountry, textAvator, textBirthday, textCountry,
          textCountryTitle, textDayofbirth, textFemale, textMale, textName);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the view as the layout does. The local variable can share the label's name
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
