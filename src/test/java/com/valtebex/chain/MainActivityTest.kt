/*
 * Drives MainActivity under Robolectric as a user would: it types into fields picked by their
 * order among text-settable nodes, then looks for the result card's texts. The rule starts a fresh
 * activity for each test, so every test begins from the fields' default values. The tall
 * 400x1500dp screen lets the whole page be laid out at once, and native graphics mode lets
 * screen() render real pixels for the plot check.
 */
package com.valtebex.chain

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** MainActivity's screen as the app shows it, typed into as a user would. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1500dp")
class MainActivityTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    /** Types into the field at [index]: boat length, depth, wind, chain weight, safety factor, marks. */
    private fun type(index: Int, text: String) =
        composeRule.onAllNodes(hasSetTextAction())[index].performTextReplacement(text)

    /**
     * Checks only that each text exists somewhere on screen, not which card holds it.
     */
    private fun assertResult(chain: String, marks: String, every: String) {
        composeRule.onNodeWithText("Chain required").assertExists()
        composeRule.onNodeWithText(chain).assertExists()
        // The marks count is matched only on non-editable nodes, so a field holding the same
        // digits cannot satisfy the check.
        composeRule.onNode(hasText(marks) and !hasSetTextAction()).assertExists()
        composeRule.onNodeWithText(every).assertExists()
    }

    /** Draws the screen into target/screen.png and returns its pixels. */
    private fun screen(): IntArray {
        // Waits for pending recomposition so the bitmap shows the latest state.
        composeRule.waitForIdle()
        val view = composeRule.activity.window.decorView
        val image = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(image))
        // The path is relative to the working directory, and outputStream throws if the target
        // directory does not exist.
        File("target/screen.png").outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return IntArray(image.width * image.height).also {
            image.getPixels(it, 0, image.width, 0, 0, image.width, image.height)
        }
    }

    @Test
    fun launchShowsDefaultResult() {
        screen()
        composeRule.onNodeWithText("Parameters").assertExists()
        assertResult("35 m", "7", "5 m")
    }

    /**
     * The literal is outside Int range, so it is a Long; toInt yields the signed opaque ARGB value
     * that getPixels returns. More than 200 matching pixels shows the fill was drawn, not just a
     * stray edge.
     */
    @Test
    fun plotDrawsBoat() {
        // boat.svg's fill, drawn unscaled from its bitmap into the plot
        assertTrue(screen().count { it == 0xFF2E8B57.toInt() } > 200)
    }

    @Test
    fun fieldChangeRecomputesResult() {
        // By type's order, index 1 is depth.
        type(1, "10")
        assertResult("50 m", "10", "5 m")
    }

    @Test
    fun badValueHidesResultsAndGoodOneBringsThemBack() {
        // A non-number, zero, a negative and an empty entry each hide both the result card and the
        // safety-factor card.
        for (bad in listOf("abc", "0", "-3", "")) {
            type(3, bad)
            composeRule.onNodeWithText("Chain required").assertDoesNotExist()
            composeRule.onNodeWithText("Safety factors").assertDoesNotExist()
        }
        // Restoring the default chain weight brings back the default result, so the hidden state
        // recovers.
        type(3, "2.28")
        assertResult("35 m", "7", "5 m")
    }

    @Test
    fun marksFollowSpacingWithFallbackAndFloor() {
        // Index 5 is marks spacing: an unparsable value falls back to 5 m, and 0.1 is shown as 1
        // m.
        type(5, "3")
        assertResult("35 m", "12", "3 m")
        type(5, "x")
        assertResult("35 m", "7", "5 m")
        type(5, "0.1")
        assertResult("35 m", "70", "1 m")
    }

    @Test
    fun referenceCardListsSafetyFactors() {
        composeRule.onNodeWithText("Safety factors").assertExists()
        for (sf in listOf("1.0", "1.5", "2.0")) {
            composeRule.onNode(hasText(sf) and !hasSetTextAction()).assertExists()
        }
        composeRule.onNodeWithText("Sheltered anchorage, light wind").assertExists()
        composeRule.onNodeWithText("Open anchorage, moderate wind").assertExists()
        composeRule.onNodeWithText("Gusts, swell or poor holding").assertExists()
    }
}
