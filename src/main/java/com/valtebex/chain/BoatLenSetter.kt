/*
 * Function object that stores each edited boat length text in its MutableState.
 */
package com.valtebex.chain

import androidx.compose.runtime.MutableState

internal class BoatLenSetter(private val boatLenDelegate: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        boatLenDelegate.value = it
    }
}
