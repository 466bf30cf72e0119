/*
 * Builds the FormFieldData for each sign-up, sign-in, forgot-password and verification input as
 * Context extensions, so that labels, placeholders and icon content descriptions come from the
 * given Context's string resources. Each builder returns a new value and keeps no state. The id
 * constants at the end are shared between builders: all three password variants carry
 * PASSWORD_FIELD_ID and differ only in label, placeholder and autofill hint.
 */
package com.syrono.mseapp.features.signup.models

import android.content.Context
import android.text.InputType
import android.view.View
import com.syrono.mseapp.R

fun Context.buildFirstNameDataField() =
  FormFieldData(
    id = "input_firstNameField",
    label = getString(R.string.first_name_signup_field_label),
    placeHolder = "",
    isTextVisible = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
    iconLeft = null,
    iconRight = null,
    autoFillHints = "personGivenName"
  )

fun Context.buildLastNameDataField() =
  FormFieldData(
    id = "input_lastNameField",
    label = getString(R.string.last_name_signup_field_label),
    placeHolder = "",
    isTextVisible = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
    iconLeft = null,
    iconRight = null,
    autoFillHints = "personFamilyName"
  )

/**
 * isForgotPassword only swaps the label resource, so buildEmailDataField(true) differs from
 * buildEmailDataField() in nothing but the label; in both, the tick and clear icons start hidden
 * with showIcon = false.
 */
fun Context.buildEmailDataField(
  isForgotPassword: Boolean = false
) =
  FormFieldData(
    id = EMAIL_FIELD_ID,
    label = if (isForgotPassword) {
      getString(R.string.email_sign_in_forgot_password_field_label)
    } else {
      getString(R.string.email_signup_field_label)
    },
    placeHolder = "",
    isTextVisible = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
    iconLeft = FormFieldIcon(
      iconId = R.drawable.icon_tick_circle_fill,
      contentDescription = getString(R.string.form_field_correct_content_desc),
      showIcon = false
    ),
    iconRight = FormFieldIcon(
      iconId = R.drawable.icon_clear_text,
      contentDescription = getString(R.string.form_field_clear_field_content_desc),
      showIcon = false
    ),
    autoFillHints = View.AUTOFILL_HINT_EMAIL_ADDRESS
  )

/**
 * The masked InputType is TYPE_CLASS_TEXT OR-ed with TYPE_TEXT_VARIATION_PASSWORD, a class plus a
 * variation, and the "newPassword" hint marks this as a new credential rather than one to fill
 * from saved passwords.
 */
fun Context.buildSignUpPasswordDataField() =
  FormFieldData(
    id = PASSWORD_FIELD_ID,
    label = getString(R.string.sign_up_create_password),
    placeHolder = "",
    iconLeft = FormFieldIcon(
      iconId = R.drawable.password_toggle,
      contentDescription = getString(R.string.show_hide_password_button_content_desc)
    ),
    iconRight = FormFieldIcon(
      iconId = R.drawable.icon_tick_circle_fill,
      contentDescription = getString(R.string.form_field_password_correct_content_desc),
      showIcon = false
    ),
    isTextVisible = InputType.TYPE_CLASS_TEXT or
      InputType.TYPE_TEXT_VARIATION_PASSWORD,
    autoFillHints = "newPassword"
  )

/**
 * Same icons and mask as the sign-up builder, but it uses the platform AUTOFILL_HINT_PASSWORD hint
 * so stored passwords can be filled.
 */
fun Context.buildSignInPasswordDataField() =
  FormFieldData(
    id = PASSWORD_FIELD_ID,
    label = getString(R.string.password),
    placeHolder = "",
    iconLeft = FormFieldIcon(
      iconId = R.drawable.password_toggle,
      contentDescription = getString(R.string.show_hide_password_button_content_desc)
    ),
    iconRight = FormFieldIcon(
      iconId = R.drawable.icon_tick_circle_fill,
      contentDescription = getString(R.string.form_field_password_correct_content_desc),
      showIcon = false
    ),
    isTextVisible = InputType.TYPE_CLASS_TEXT or
      InputType.TYPE_TEXT_VARIATION_PASSWORD,
    autoFillHints = View.AUTOFILL_HINT_PASSWORD
  )

/**
 * Matches buildSignUpPasswordDataField in icons, mask and hint; only the label differs, and a
 * prompt placeholder is set.
 */
fun Context.buildNewPasswordFieldData() =
  FormFieldData(
    id = PASSWORD_FIELD_ID,
    label = getString(R.string.new_password),
    placeHolder = getString(R.string.enter_password_prompt),
    iconLeft = FormFieldIcon(
      iconId = R.drawable.password_toggle,
      contentDescription = getString(R.string.show_hide_password_button_content_desc)
    ),
    iconRight = FormFieldIcon(
      iconId = R.drawable.icon_tick_circle_fill,
      contentDescription = getString(R.string.form_field_password_correct_content_desc),
      showIcon = false
    ),
    isTextVisible = InputType.TYPE_CLASS_TEXT or
      InputType.TYPE_TEXT_VARIATION_PASSWORD,
    autoFillHints = "newPassword"
  )

/**
 * TYPE_CLASS_NUMBER brings up a numeric keyboard; there is no left icon, only a hidden clear
 * button, and the autofill hint is empty.
 */
fun Context.buildVerificationCodeDataField() =
  FormFieldData(
    id = VERIFICATION_FIELD_ID,
    label = getString(R.string.verification_code_field_label),
    placeHolder = getString(R.string.verification_code_field_placeholder),
    iconLeft = null,
    iconRight = FormFieldIcon(
      iconId = R.drawable.icon_clear_text,
      contentDescription = getString(R.string.form_field_clear_field_content_desc),
      showIcon = false
    ),
    isTextVisible = InputType.TYPE_CLASS_NUMBER,
    autoFillHints = ""
  )

/**
 * The email builder uses this id for both its sign-up and forgot-password forms.
 */
const val EMAIL_FIELD_ID = "input_emailField"
const val PASSWORD_FIELD_ID = "input_passwordField"
const val VERIFICATION_FIELD_ID = "input_verificationCodeField"
