/*
 * Declares an empty final class with no fields or methods besides the default constructor.
 */
package app.devicedetails;

import android.content.Context;

import androidx.compose.runtime.Composer;

import app.ui4.TopAppBarKt;

import com.bravenex.ralsarix.core.dto.lock.LockDto;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeAction {
}
