/*
 * Provides composables for a cylinder lock screen. The first is an open button that shows a
 * progress button while busy and a clickable open button otherwise. The second is a control widget
 * that hands its visible flag as the target of an AnimatedContent call, whose content is
 * CylinderControlContent built from the state, callback and lock name. Each composable works in a
 * restart group, skips when its tracked parameters are unchanged, and registers a holder that
 * reruns it with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import androidx.compose.runtime.Composer
import app.compose.ComposableLambdaCalls as ComposableLambdas
import app.lambdas.ScreenFieldLambda
import app.ui.core.ModifierCompanion
import app.lock.ui2.CardComposables
import app.lock.ui2.ComponentDispatcher
import app.lock.ui2.SwitchComposeLambda
import com.bravenex.xlock.dto.LockState

object LockWidgets {
    @JvmStatic
    fun CylinderOpenButton(busy: Boolean, onOpenClick: () -> Unit, composer: Composer, changed: Int) {
        val sizeModifier = ModifierCompanion.empty
        composer.startRestartGroup(70787958)
        // busy adds 16 or 32 and the callback 128 or 256. The 0x93 mask keeps 16, 128, 2 and 1, so
        // 146 needs both parameters unchanged plus the value 2 from the caller's flags.
        val dirty = (if (composer.changed(busy)) 32 else 16) or changed or (if (composer.changedInstance(onOpenClick)) 256 else 128)
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (busy) {
            composer.startReplaceGroup(15271583)
            LockButtons.progressButton(sizeModifier.size(112f.dp), 0L, LockButtons.busyContent, composer, 384, 2)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(15894249)
            // Shifting by 6 and masking with 0xe moves the callback's field from 128 or 256 down
            // to 2 or 4, the first parameter position of openButton, and 0x180 is added on top.
            LockButtons.openButton(onOpenClick, sizeModifier.size(112f.dp), LockButtons.openContent, composer, ((dirty shr 6) and 0xe) or 0x180)
            composer.endReplaceGroup()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScreenFieldLambda(busy, onOpenClick, changed, 1))
        }
    }

    /** [CylinderOpenButton] under the name its Java restart block calls (app.lock.ui.ComposeDrawLambda). */
    @JvmStatic
    fun showActionButton(busy: Boolean, onOpenClick: () -> Unit, composer: Composer, changed: Int) =
        CylinderOpenButton(busy, onOpenClick, composer, changed)

    @JvmStatic
    fun CylinderControlWidget(lockName: String, visible: Boolean, state: LockState?, onOpenClick: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(1018166641)
        var dirty: Int
        // Unlike the open button, each field here is computed only when the caller has not already
        // supplied it in changed.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(lockName)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(visible)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(state)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onOpenClick)) 2048 else 1024)
        }
        // 0x493 is 1024+128+16+3, and 1170 is 2+16+128+1024, so skipping needs all four fields
        // unchanged and bit 0 clear.
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Shifting by 3 and masking with 0xe moves visible's field from 16 or 32 down to 2 or
            // 4, the first argument of AnimatedContent.
            app.ui4.AnimatedContentCalls.AnimatedContent(visible, null, null, null, "CylinderControlWidget", null,
                    ComposableLambdas.composableLambda(255757582, CylinderControlContent(state, onOpenClick, lockName), composer), composer, ((dirty shr 3) and 0xe) or 0x186000, 46)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ComponentDispatcher(lockName, visible, state, onOpenClick, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }
}
