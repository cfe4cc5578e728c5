/*
 * Pins computeAnchorChain's outputs for one fixed input set, with tolerances sized to each
 * figure's rounding.
 */
package com.valtebex.chain

import org.junit.Assert.assertEquals
import org.junit.Test

class ComputeAnchorChainTest {
    @Test
    fun figuresForDefaultInput() {
        val r = computeAnchorChain(12.0, 5.0, 30.0, 2.28, 1.5)
        assertEquals(35, r.chainRequired)
        assertEquals(6.9255, r.scopeRatio, 1e-4)
        assertEquals(34.2644, r.horizontalReach, 1e-4)
        assertEquals(2.62597, r.windForceKN, 1e-5)
        assertEquals(117.405, r.catenaryA, 1e-3)
        // Zero tolerance: depthM must come back exactly as passed.
        assertEquals(5.0, r.depthM, 0.0)
    }
}
