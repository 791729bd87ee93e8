/*
 * Binds the activity_check_info layout, a LinearLayout root holding eleven text views, to typed
 * fields. These cover the address, birthday, class, guardian, identity, name, sex and student-id
 * labels plus cancel and confirm views. inflate builds the tree and passes the root to bind. bind
 * finds every view by id in field order, and only when all eleven exist does it build the holder.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.brirato.dingdong.databinding;

import com.brirato.dingdong.R;

public final class ActivityCheckInfoBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvAddress;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvBirthday;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvCancel;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvClass;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvConfirm;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvFirstGuardian;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvIdentity;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvName;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvSecondGuardian;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvSex;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvStudentId;

  private ActivityCheckInfoBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView tvAddress,
      @androidx.annotation.NonNull android.widget.TextView tvBirthday,
      @androidx.annotation.NonNull android.widget.TextView tvCancel,
      @androidx.annotation.NonNull android.widget.TextView tvClass,
      @androidx.annotation.NonNull android.widget.TextView tvConfirm,
      @androidx.annotation.NonNull android.widget.TextView tvFirstGuardian,
      @androidx.annotation.NonNull android.widget.TextView tvIdentity,
      @androidx.annotation.NonNull android.widget.TextView tvName,
      @androidx.annotation.NonNull android.widget.TextView tvSecondGuardian,
      @androidx.annotation.NonNull android.widget.TextView tvSex,
      @androidx.annotation.NonNull android.widget.TextView tvStudentId) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvCancel = tvCancel;
    this.tvClass = tvClass;
    this.tvConfirm = tvConfirm;
    this.tvFirstGuardian = tvFirstGuardian;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvSecondGuardian = tvSecondGuardian;
    this.tvSex = tvSex;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityCheckInfoBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller receives a standalone root.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityCheckInfoBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params because attach is false. This keeps the
    // return value the new root, which bind requires. Attaching with a null parent fails at
    // addView.
    android.view.View root = inflater.inflate(R.layout.activity_check_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityCheckInfoBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run from tv_address to tv_student_id, so when several views are absent only the
    // earliest is named. For example, if tv_cancel and tv_sex are both missing, the message names
    // tv_cancel and tv_sex is never searched.
    missingId: {
      id = R.id.tv_address;
      // findViewById searches the root and all its descendants. The assignment also checks the
      // found view's type, so a non-TextView with this id throws ClassCastException.
      android.widget.TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      android.widget.TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      android.widget.TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_class;
      android.widget.TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      android.widget.TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_first_guardian;
      android.widget.TextView tvFirstGuardian = rootView.findViewById(id);
      if (tvFirstGuardian == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      android.widget.TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      android.widget.TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_second_guardian;
      android.widget.TextView tvSecondGuardian = rootView.findViewById(id);
      if (tvSecondGuardian == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      android.widget.TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_student_id;
      android.widget.TextView tvStudentId = rootView.findViewById(id);
      if (tvStudentId == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. This is checked only after all
      // eleven lookups succeed.
      return new ActivityCheckInfoBinding((android.widget.LinearLayout) rootView, tvAddress,
          tvBirthday, tvCancel, tvClass, tvConfirm, tvFirstGuardian, tvIdentity, tvName,
          tvSecondGuardian, tvSex, tvStudentId);
    }
    // Example: when only tv_student_id is absent, the message ends with
    // "com.brirato.dingdong:id/tv_student_id".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
