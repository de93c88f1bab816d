package bridgeadmin

import com.bravenex.ralsarix.R

/**
 * The numbered steps shown under the bridge admin invitation's e-mail field (ScreenContentLambda,
 * AbusComponents.optionList): string resources, in order (chosen: the first commit names no step texts).
 */
object InviteAdminTexts {
    @JvmField
    val steps: List<Int> = listOf(
        R.string.invited_user_label_for_email,
        R.string.txt_admin_rights,
        R.string.share_access_reminder_adminrights,
    )
}
