package com.valtebex.chain

/**
 * Being a data class, results with equal field values compare equal.
 */
data class AnchorResult(
    val chainRequired: Int,
    val scopeRatio: Double,         // соотношение длина/глубина
    val horizontalReach: Double,
    val windForceKN: Double,        // кН горизонтальная сила ветра
    val catenaryA: Double,          // параметр цепной линии
    val depthM: Double              // м
)
