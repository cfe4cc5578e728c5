/*
 * Function object that stores each edited mark spacing text in its MutableState.
 */
package com.valtebex.chain

import androidx.compose.runtime.MutableState

internal class MarksSetter(private val marksDelegate: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        marksDelegate.value = it
    }
}
