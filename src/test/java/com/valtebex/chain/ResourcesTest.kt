/*
 * Checks that the R ids compiled into the app match the manifest's icon and theme, and that each
 * id resolves to the expected package-qualified resource name.
 */
package com.valtebex.chain

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ResourcesTest {
    @Test
    fun committedIdsNameTheManifestsResources() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        assertEquals(R.mipmap.ic_launcher, app.applicationInfo.icon)
        assertEquals(R.style.Theme_AnchorChain, app.applicationInfo.theme)
        // getResourceName returns "package:type/entry". The style's R field uses an underscore,
        // but its resource name keeps the dot.
        val names = listOf(R.mipmap.ic_launcher, R.mipmap.ic_launcher_round, R.mipmap.ic_launcher_foreground,
            R.color.ic_launcher_background, R.style.Theme_AnchorChain).map(app.resources::getResourceName)
        assertEquals(listOf("mipmap/ic_launcher", "mipmap/ic_launcher_round", "mipmap/ic_launcher_foreground",
            "color/ic_launcher_background", "style/Theme.AnchorChain").map { "com.valtebex.chain:$it" }, names)
    }
}
