/*
 * Function object that stores each edited wind speed text in its MutableState.
 */
package com.valtebex.chain

import androidx.compose.runtime.MutableState

internal class WindSetter(private val windDelegate: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        windDelegate.value = it
    }
}
