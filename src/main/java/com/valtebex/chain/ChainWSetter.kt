/*
 * Function object that stores each edited chain weight text in its MutableState.
 */
package com.valtebex.chain

import androidx.compose.runtime.MutableState

internal class ChainWSetter(private val chainWDelegate: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        chainWDelegate.value = it
    }
}
