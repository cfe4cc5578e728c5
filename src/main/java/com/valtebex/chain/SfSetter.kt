/*
 * Function object that stores each edited safety factor text in its MutableState.
 */
package com.valtebex.chain

import androidx.compose.runtime.MutableState

internal class SfSetter(private val sfDelegate: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        sfDelegate.value = it
    }
}
