package com.bravenex.ralsarix.dialog.util

import android.content.Context
import androidx.annotation.StringRes

class Button2(@StringRes string: Int, val action: ((Context) -> Any?)?) {

    /**
     * The form the wizards call by name (Button2(labelResId = ..., action = ...)); the parameters
     * stand in the other order so that the two constructors do not clash.
     */
    constructor(action: ((Context) -> Any?)?, @StringRes labelResId: Int) : this(labelResId, action)

    val text = Text.Resources(string)

    /** The button's label, as the dialog host reads it. */
    val label: Text.Resources get() = text

    /**
     * Lambdas compare by identity, so buttons built with separately created but identical actions
     * are unequal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
                || other is Button2 && text == other.text && action == other.action
    }

    override fun hashCode() = text.hashCode() * 31 + (action?.hashCode() ?: 0)

    override fun toString() = "Button(text=$text, action=$action)"

}
