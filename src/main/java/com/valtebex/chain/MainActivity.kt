package com.valtebex.chain

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AnchorApp becomes the root composable, so no XML layout is inflated.
        setContent { AnchorApp() }
    }
}
