/*
 * Renders the contacts screen. ContactsScreen reads the view model's filter state, builds
 * callbacks and hands them to ContactsContent, which puts a top bar and the contact list inside a
 * frame. Each contact row shows either a remote picture or a circle of initials, followed by the
 * formatted name. A local share flag opens a yes/no dialog whose confirm action calls
 * sharePermissions. The contacts read permission is requested each time the screen reaches
 * ON_START, and the result goes back to the view model. ScrollableContactList fades its content in
 * and out and shifts it by an offset taken from a scroll animator.
 */
@file:JvmName("ContactsUiKt")

package com.bravenex.ralsarix.screen.access.contacts

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen
import components.SpaceBar_Size
import app.ui4.surfaceFrame
import app.contacts.access.ContactFilterState
import app.contacts.access.ScrollAnimator
import app.contacts.access.ScrollbarStyle
import dialogs.AlertDialogWithActions
import formatting.formatDisplayName
import app.ui3.ModalHost

@Composable
fun InitialsAvatar(initials: String) {
    // The 45 dp size matches the picture branch in ContactRow, so rows line up whether or not a
    // contact has an image.
    Box(
        Modifier.size(45.dp).drawBehind { drawCircle(Color.LightGray) },
        contentAlignment = Alignment.Center,
    ) {
        // Initials are uppercased here, so callers may pass them in any case.
        Text(initials.uppercase(), fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun ContactRow(modifier: Modifier, imageUrl: String?, initials: String, displayName: String) {
    Row(
        modifier.fillMaxWidth().heightIn(min = 64.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SpaceBar_Size()
        if (imageUrl == null) {
            InitialsAvatar(initials)
        } else {
            // Falls back to the initials while the picture is not available
            ModalHost(
                imageUrl,
                Modifier.size(45.dp).clip(CircleShape),
                { InitialsAvatar(initials) },
                contentScale = ContentScale.Crop,
            )
        }
        SpaceBar_Size()
        SpaceBar_Size()
        // The weight gives the name all the width left after the avatar and spacers, so the
        // trailing spacer stays at the row's end.
        Text(formatDisplayName(displayName), Modifier.weight(1f))
        SpaceBar_Size()
    }
}

@Composable
fun ContactsScreen(model: ContactsViewModel) {
    // This is plain remembered state rather than saveable state, so an open dialog is not restored
    // after a configuration change.
    var share by remember { mutableStateOf(false) }
    if (share) {
        val title = stringResource(R.string.share_permissions_dialog_title)
        val label = stringResource(R.string.share_permissions_dialog_label)
        val text = stringResource(R.string.dialog_yes)
        // Every path out of the dialog clears the flag, whether that is yes, no or dismissing it.
        // Only yes calls sharePermissions first.
        val confirm = text to {
            model.sharePermissions()
            share = false
        }
        val dismiss = stringResource(R.string.dialog_no) to { share = false }
        AlertDialogWithActions({ share = false }, label, confirm, dismiss, title = title)
    }
    val contactsState by model.uiState.collectAsState()
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        model.onPermissionResult(granted)
    }
    val screen: Screen.Contacts = model.screen
    ContactsContent(
        contactsState,
        screen.title,
        screen.scenario,
        { model.onBackClick() },
        model::onSearchInput,
        { contact -> model.onContactClick(contact) },
        { share = true },
    )
    // This runs on every ON_START, so returning to the screen asks again. When the permission is
    // already granted, the system reports true without showing a prompt, and onPermissionResult
    // still receives it.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
    }
}

// title and onBackClick are accepted but not used by this layout
@Composable
fun ContactsContent(
    contactsState: ContactFilterState,
    title: String,
    scenario: ContactsViewModel.Scenario,
    onBackClick: () -> Unit,
    onSearchInput: (String) -> Unit,
    onContactClick: (ContactEntity) -> Unit,
    onShareClick: () -> Unit,
) {
    surfaceFrame(
        topBar = { ContactsTopBar(scenario, onShareClick) },
        contentPadding = 0,
        scrollable = false,
    ) {
        ContactsList(contactsState, onSearchInput, onContactClick)
    }
}

@Composable
fun ScrollableContactList(
    modifier: Modifier,
    visible: Boolean,
    items: List<ContactEntity>,
    listState: LazyListState,
    scrollAnimator: ScrollAnimator,
    scrollBarStyle: ScrollbarStyle,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier.offset { scrollAnimator.offset(listState, scrollBarStyle) },
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        ScrollableContent(items, listState)
    }
}
