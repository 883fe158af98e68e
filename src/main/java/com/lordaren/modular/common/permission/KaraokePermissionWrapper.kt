/*
 * Shows a styled explanation dialog before asking the system for one runtime permission, from
 * either an Activity or an added Fragment. The caller is resolved to an Activity, which is used
 * for the permission check and as the dialog owner. The original Activity or Fragment is kept to
 * issue requestPermissions, so the result goes back to that caller. Only listed permissions get a
 * description, and any other permission returns without showing a dialog. Confirming requests the
 * permission, cancelling dismisses the dialog and runs negativeFun, and the two nested option
 * classes style the buttons.
 */
package com.lordaren.modular.common.permission

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.env.EnvRouter
import app.env.runOnMainThread
import app.permission.AppGlobal
import app.permission.ColorRes2
import app.permission.DrawableRes2
import app.permission.PermissionUtil
import app.permission.StringRes2
import com.tencent.component.utils.LogUtil
import kk.design.dialog.DialogBuilder
import kk.design.dialog.DialogOption

object KaraokePermissionWrapper {
    /**
     * 提供规范化的单个权限校验及申请弹框 封装 PermissionUtil
     */
    fun <T> checkAndRequestSinglePermissionDialog(
        context: T,
        permission: String,
        requestCode: Int,
        haveCheckedPermission: Boolean,
        negativeFun: () -> Unit,
    ) {
        // When PermissionUtil reports it is disabled, nothing is shown or requested.
        if (!PermissionUtil.isEnabled()) {
            return
        }
        // Assigned once in each branch of the when and used for the permission check and the
        // dialog; contextRef or fragmentRef records who issues the request.
        val activity: Activity?
        var contextRef: Activity? = null
        // Set only for Fragment callers, so exactly one of contextRef and fragmentRef is non-null
        // once a dialog is built.
        var fragmentRef: Fragment? = null
        when (context) {
            is Activity -> {
                // An Activity rejected by EnvRouter.isAllowed is logged and skipped without
                // calling negativeFun.
                if (!EnvRouter.isAllowed(context)) {
                    LogUtil.e(
                        "KaraokePermissionWrapper",
                        "checkAndRequestSinglePermissionDialog -> $permission failed, activity is not visible"
                    )
                    return
                }
                activity = context
                contextRef = activity
            }

            is Fragment -> {
                // A Fragment not added to a host has no usable activity, so the call is logged and
                // dropped.
                if (!context.isAdded) {
                    LogUtil.e(
                        "KaraokePermissionWrapper",
                        "checkAndRequestSinglePermissionDialog -> $permission failed, context is not added"
                    )
                    return
                }
                fragmentRef = context
                // This can still be null for a Fragment; the null case is handled by the return
                // below.
                activity = context.activity
            }

            else -> {
                // Any other context type returns silently.
                return
            }
        }
        activity ?: return
        // With haveCheckedPermission true the dialog shows even when the permission is already
        // granted; otherwise it shows only when checkSelfPermission does not report
        // PERMISSION_GRANTED.
        if (haveCheckedPermission || ContextCompat.checkSelfPermission(
                activity,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Maps the permission to its HTML description string from resources.
            val desc = when (permission) {
                Manifest.permission.RECORD_AUDIO -> Html.fromHtml(
                    AppGlobal.getContext().resources.getString(StringRes2.permission_audio)
                )

                Manifest.permission.ACCESS_COARSE_LOCATION -> Html.fromHtml(
                    AppGlobal.getContext().resources.getString(StringRes2.permission_gps)
                )

                Manifest.permission.CAMERA -> Html.fromHtml(
                    AppGlobal.getContext().resources.getString(StringRes2.permission_camera)
                )

                Manifest.permission.READ_PHONE_STATE -> Html.fromHtml(
                    AppGlobal.getContext().resources.getString(StringRes2.permission_phone_state)
                )

                Manifest.permission.READ_CONTACTS -> Html.fromHtml(
                    AppGlobal.getContext().resources.getString(StringRes2.permission_contact)
                )

                // Both storage permissions share text chosen by requestCode: 30 uses the
                // save-image string, 27 the snapshot string, and any other code the generic
                // storage string.
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    when (requestCode) {
                        30 -> Html.fromHtml(
                            AppGlobal.getContext().resources.getString(StringRes2.permission_write_external_storage_save_image)
                        )

                        27 -> Html.fromHtml(
                            AppGlobal.getContext().resources.getString(StringRes2.permission_storage_snapshot)
                        )

                        else -> Html.fromHtml(
                            AppGlobal.getContext().resources.getString(StringRes2.permission_write_external_storage)
                        )
                    }
                }

                else -> {
                    // Leads to the return below, so an unlisted permission shows no dialog, makes
                    // no request and does not call negativeFun.
                    null
                }
            } ?: return

            val dialogBuilder = DialogBuilder.create(activity, DialogBuilder.MODE_EXPLICIT)
                .setTitle(AppGlobal.getContext().resources.getString(StringRes2.permission_title))
                .setMessage(SpannableStringBuilder(desc))
                .addOption(
                    ConfirmButtonStyle(
                        text = AppGlobal.getContext().resources.getString(StringRes2.permission_dialog_confirm),
                        listener = raw@{ dialog: DialogInterface, _: Int, _: Any? ->
                            dialog.dismiss()
                            // Any exception while requesting is logged, and
                            // PermissionUtil.showPermissionDialog then shows the missing-note
                            // message on the resolved activity.
                            try {
                                // Only one of these two requests runs, because only one reference
                                // was set above.
                                contextRef?.requestPermissions(
                                    arrayOf(permission),
                                    requestCode
                                )
                                // The Fragment is checked again because it may have been detached
                                // while the dialog was open; return@raw leaves only this listener.
                                fragmentRef?.also {
                                    if (!it.isAdded) {
                                        LogUtil.e(
                                            "KaraokePermissionWrapper",
                                            "checkAndRequestSinglePermissionDialog -> $permission failed, context is not added"
                                        )
                                        return@raw
                                    }
                                    it.requestPermissions(arrayOf(permission), requestCode)
                                }
                            } catch (e: Exception) {
                                LogUtil.w("KaraokePermissionWrapper", "nothing we can do here. $e")
                                PermissionUtil.showPermissionDialog(
                                    activity,
                                    StringRes2.permission_activity_missing_note,
                                    false,
                                    null
                                )
                            }
                        }
                    )
                )
                .addOption(
                    CancelButtonStyle(
                        text = AppGlobal.getContext().resources.getString(StringRes2.permission_dialog_cancel),
                        listener = { dialog, _, _ ->
                            dialog.dismiss()
                            negativeFun.invoke()
                        }
                    )
                )
                .setCancelable(
                    false,
                    { }
                )
                .setOnCancelListener { }
            // Building and showing are posted through runOnMainThread, while the builder itself is
            // configured on the calling thread.
            runOnMainThread { dialogBuilder.build().show() }
        }
    }

    /**
     * Confirm option; the primary text gets a bold face, the permission colour and the
     * confirm background.
     */
    class ConfirmButtonStyle(text: String, listener: DialogOption.OnOptionClickListener) :
        DialogOption.TextOption(DialogInterface.BUTTON_POSITIVE, text, listener) {
        /**
         * Calls the base binding first, then overrides the text colour, face and background so
         * these settings win.
         */
        override fun onBindViews(primaryTextView: TextView?, secondaryTextView: TextView?) {
            super.onBindViews(primaryTextView, secondaryTextView)

            primaryTextView?.run { setTextColor(AppGlobal.getContext().resources.getColor(ColorRes2.permission_button_color)) }

            primaryTextView?.run { typeface = Typeface.DEFAULT_BOLD }

            primaryTextView?.run { background = AppGlobal.getContext().resources.getDrawable(DrawableRes2.bg_permission_button) }
        }
    }

    /**
     * Cancel option. Unlike the confirm style it does not call super.onBindViews, so
     * only the styling set here is applied.
     */
    class CancelButtonStyle(text: String, listener: DialogOption.OnOptionClickListener) :
        DialogOption.TextOption(DialogInterface.BUTTON_NEGATIVE, text, listener) {
        /**
         * A null primaryTextView leaves the option unstyled, and secondaryTextView is ignored.
         */
        override fun onBindViews(primaryTextView: TextView?, secondaryTextView: TextView?) {
            primaryTextView?.run { setTextColor(AppGlobal.getContext().resources.getColor(ColorRes2.permission_button_color)) }

            primaryTextView?.run { typeface = Typeface.DEFAULT_BOLD }

            primaryTextView?.run { background = AppGlobal.getContext().resources.getDrawable(DrawableRes2.bg_permission_button_cancel) }
        }
    }
}
