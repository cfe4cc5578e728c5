/*
 * Function object that stores each edited water depth text in its MutableState.
 */
package com.valtebex.chain

import androidx.compose.runtime.MutableState

internal class DepthSetter(private val depthDelegate: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        depthDelegate.value = it
    }
}
