/*
 * Describes dialog text either as a string resource with serializable format arguments or as a
 * literal CharSequence, and both forms are Parcelable. Composables call resolveString or
 * resolveAnnotated, which pass the text and the current composer to TextResolver. Each variant
 * writes itself in writeToParcel and is read back by the creator in its CREATOR field, so the two
 * must keep the same field order.
 */
package com.bravenex.ralsarix.dialog.util

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.AnnotatedString
import java.io.Serializable

sealed interface Text : Parcelable {

    @Composable
    fun resolveString(): kotlin.String

    @Composable
    fun resolveAnnotated(): AnnotatedString

    data class Resources(
        @StringRes val stringResource: Int,
        val args: Array<Serializable>
    ) : Text {
        /**
         * Builds text with no format arguments; args is then empty and its count is written as
         * zero.
         */
        constructor(@StringRes stringResource: Int) : this(stringResource, emptyArray())

        /** A text with one format argument (the invitation alert's sender). */
        constructor(@StringRes stringResource: Int, arg: Serializable) : this(stringResource, arrayOf(arg))

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Resources

            if (stringResource != other.stringResource) return false
            // Arrays compare by identity by default, so the args are compared element by element:
            // two texts built with the same id and arrayOf("a") are equal.
            if (!args.contentEquals(other.args)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = stringResource
            result = 31 * result + args.contentHashCode()
            return result
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(stringResource)
            // The count goes first so ResourcesCreator knows how many serialized arguments to
            // read.
            dest.writeInt(args.size)
            args.forEach { dest.writeSerializable(it) }
        }

        @Composable
        override fun resolveString() = TextResolver.resolveString(this, currentComposer)

        @Composable
        override fun resolveAnnotated() = TextResolver.resolveText(this, currentComposer)

        companion object {

            // Android looks up a static CREATOR field, which @JvmField exposes.
            @JvmField
            val CREATOR: Parcelable.Creator<Resources> = ResourcesCreator()

        }
    }

    class String(val message: CharSequence) : Text {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is String) return false

            return message == other.message
        }

        override fun hashCode(): Int {
            return message.hashCode()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Written with TextUtils so that StringCreator can read it back with
         * CHAR_SEQUENCE_CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            TextUtils.writeToParcel(message, dest, flags)
        }

        @Composable
        override fun resolveString() = TextResolver.resolveString(this, currentComposer)

        @Composable
        override fun resolveAnnotated() = TextResolver.resolveText(this, currentComposer)

        override fun toString() = "String(message=$message)"

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<String> = StringCreator()

        }
    }

}
