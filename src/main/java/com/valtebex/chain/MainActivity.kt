/*
 * Computes the anchor chain length from boat length, depth, wind speed, chain weight and safety
 * factor, and shows it on a scrollable Compose screen. InputSection keeps six text states. Each
 * one is written by a setter object that InputRow calls on every edit. The five numeric states key
 * a remembered call to computeAnchorChain, and any unparsable or non-positive value gives no
 * result, so only the parameter card shows. A non-null AnchorResult then feeds the result card and
 * CatenaryPlot, which draws the water, the seabed, a mirrored boat from the boat.svg asset, the
 * chain curve with mark bars, and depth ticks.
 */
package com.valtebex.chain

import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.caverock.androidsvg.SVG
import kotlin.math.ceil
import kotlin.math.cosh
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.sinh
import kotlin.math.sqrt

/**
 * Hosts the whole UI; typed values live in remember inside InputSection, which starts fresh
 * whenever the activity is recreated.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AnchorChainApp becomes the root composable, so no XML layout is inflated.
        setContent { AnchorChainApp() }
    }
}

// ─── Theme ────────────────────────────────────────────────────────────────────

val Navy        = Color(0xFF0D3B66)
val SeaBlue     = Color(0xFF1A6FA0)
val WaterLight  = Color(0xFFDAEAF7)
val Sand        = Color(0xFFD4C5A0)
/**
 * ChainCol strokes the catenary curve, and AnchorRed colours both the mark bars and the anchor
 * dot.
 */
val ChainCol    = Color(0xFF185FA5)
val AnchorRed   = Color(0xFFE24B4A)
val CardBg      = Color(0xFFF5F8FC)

// ─── Catenary math ────────────────────────────────────────────────────────────

/** Chain length needed at the given depth for the wind load on the boat. */
fun computeAnchorChain(
    boatLengthM: Double,
    depthM: Double,
    windKnots: Double,
    chainWeightKgm: Double,
    safetyFactor: Double
): AnchorResult {
    // Converts knots to metres per second; the default 30 kn gives 15.4332 m/s.
    val windMs        = windKnots * 0.51444
    // Force in newtons as 0.6125 × length × v² × safety factor; the defaults 12 m, 15.4332 m/s and
    // 1.5 give 7.35 × 238.18 × 1.5 ≈ 2626 N.
    val totalWindForce = 0.6125 * boatLengthM * windMs * windMs * safetyFactor
    // Catenary parameter: wind force divided by the chain's weight per metre
    val a             = totalWindForce / (9.81 * chainWeightKgm)
    // Catenary arc length between anchor and boat bow:
    //   s = sqrt(h² + 2·a·h)
    val hyp           = sqrt(depthM * depthM + 2 * a * depthM)  // required chain between anchor and bow
    // With the defaults, a = 2626 / (9.81 × 2.28) ≈ 117.4 m and hyp = sqrt(25 + 1174) ≈ 34.63 m;
    // hyp² − h² is exactly 2·a·h, so this equals sqrt(1174) ≈ 34.26 m.
    val horizDist     = sqrt(hyp * hyp - depthM * depthM)        // horizontal distance from seabed anchor to boat
    // chainRequired rounds up to whole metres (34.63 → 35), while scopeRatio uses the unrounded
    // length (34.63 / 5 ≈ 6.93); depthM must be non-zero, which InputSection checks before
    // calling.
    return AnchorResult(
        chainRequired   = ceil(hyp).toInt(),
        scopeRatio      = hyp / depthM,
        horizontalReach = horizDist,
        windForceKN     = totalWindForce / 1000.0,
        catenaryA       = a,
        depthM          = depthM
    )
}

// ─── App root ─────────────────────────────────────────────────────────────────

@Composable
fun AnchorChainApp() {
    MaterialTheme {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // InputSection emits every card straight into this Column, so the 10 dp spacing falls
            // between each pair of cards.
            InputSection()
        }
    }
}

// ─── Input + results section ──────────────────────────────────────────────────

@Composable
fun InputSection() {
    // Each field stores its raw text, so partial entries such as "2." or "" are kept exactly as
    // typed; the MutableState goes to a setter, and the delegated val is read for display and
    // parsing.
    val boatLenDelegate = remember { mutableStateOf("12") }
    val boatLen by boatLenDelegate
    val depthDelegate = remember { mutableStateOf("5") }
    val depth by depthDelegate
    val windDelegate = remember { mutableStateOf("30") }
    val wind by windDelegate
    val chainWDelegate = remember { mutableStateOf("2.28") }
    val chainW by chainWDelegate
    val sfDelegate = remember { mutableStateOf("1.5") }
    val sf by sfDelegate
    val marksDelegate = remember { mutableStateOf("5") }
    val marks by marksDelegate

    // Recomputed only when one of the five keyed strings changes; marks is not a key because the
    // chain calculation does not use it.
    val result = remember(boatLen, depth, wind, chainW, sf) {
        val bl = boatLen.toDoubleOrNull(); val d = depth.toDoubleOrNull()
        val w  = wind.toDoubleOrNull();    val cw = chainW.toDoubleOrNull()
        val f  = sf.toDoubleOrNull()
        // Any unparsable or non-positive value gives null, which hides every card after the
        // parameters; the positivity checks also keep the divisions by depth, by chain weight and
        // by a in the plot away from zero.
        if (bl == null || d == null || w == null || cw == null || f == null
            || bl <= 0.0 || d <= 0.0 || w <= 0.0 || cw <= 0.0 || f <= 0.0)
            null else computeAnchorChain(bl, d, w, cw, f)
    }

    // A spacing below 0.5 m is raised to 0.5, and unreadable text falls back to 5 m, so the
    // division below and the plot's mark loop never get zero or a negative value.
    val markSpacing = marks.toDoubleOrNull()?.coerceAtLeast(0.5) ?: 5.0
    // kotlin.math.round rounds halves to even, so 35 m at 5 m spacing gives 7 marks, and 25 m at
    // 10 m (2.5) gives 2.
    val numMarks    = result?.let { round(it.chainRequired / markSpacing).toInt() } ?: 0

    // ── Parameter card ───────────────────────────────────────────────────────
    Card(
        modifier  = Modifier.fillMaxWidth(),
        shape     = RoundedCornerShape(16.dp),
        colors    = CardDefaults.cardColors(containerColor = CardBg),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text("Parameters", color = Navy, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            // Each setter writes the typed text back into its state, which recomposes this
            // function with the new strings.
            InputRow("Boat length", boatLen, "m", BoatLenSetter(boatLenDelegate))
            InputRow("Water depth",  depth,  "m", DepthSetter(depthDelegate))
            InputRow("Wind speed",   wind,   "kn", WindSetter(windDelegate))
            InputRow("Chain weight", chainW, "kg/m", ChainWSetter(chainWDelegate))
            InputRow("Safety factor", sf,    "×", SfSetter(sfDelegate))
            InputRow("Marks",         marks,  "m", MarksSetter(marksDelegate))
        }
    }

    if (result != null) {
        // ── Chain result card ────────────────────────────────────────────────
        Card(
            modifier  = Modifier.fillMaxWidth(),
            shape     = RoundedCornerShape(16.dp),
            colors    = CardDefaults.cardColors(containerColor = Navy),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("Chain required", color = Color.White.copy(alpha = 0.8f), fontSize = 14.sp)
                Spacer(Modifier.height(4.dp))
                Text("${result.chainRequired} m", color = Color.White,
                    fontSize = 52.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(12.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    MiniStat("Marks", "$numMarks")
                    // The spacing is shown with no decimals, so a value such as 2.5 m is displayed
                    // without its fraction.
                    MiniStat("Every", "%.0f m".format(markSpacing))
                }
            }
        }

        // ── Catenary plot card ───────────────────────────────────────────────
        Card(
            modifier  = Modifier.fillMaxWidth(),
            shape     = RoundedCornerShape(16.dp),
            colors    = CardDefaults.cardColors(containerColor = CardBg),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            // result is non-null only when boatLen parsed, so the length passed here is the one
            // the result was computed from.
            CatenaryPlot(
                    result       = result,
                    boatLengthM  = boatLen.toDoubleOrNull() ?: 12.0,
                    markSpacingM = markSpacing,
                    modifier     = Modifier.fillMaxWidth().padding(8.dp)
                )
        }

        // ── Reference card ───────────────────────────────────────────────────
        Card(
            modifier  = Modifier.fillMaxWidth(),
            shape     = RoundedCornerShape(16.dp),
            colors    = CardDefaults.cardColors(containerColor = CardBg),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text("Safety factors", color = Navy, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                SFLegendRow("1.0", "Sheltered anchorage, light wind")
                SFLegendRow("1.5", "Open anchorage, moderate wind")
                SFLegendRow("2.0", "Gusts, swell or poor holding")
            }
        }

        Spacer(Modifier.height(8.dp))
    }
}

// ─── Reusable components ──────────────────────────────────────────────────────

@Composable
fun InputRow(label: String, value: String, unit: String, onValueChange: (String) -> Unit) {
    // The label is fixed at 110 dp and the unit at 36 dp, so the field's weight(1f) takes all the
    // remaining row width.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.width(110.dp), color = Color.DarkGray, fontSize = 14.sp)
        OutlinedTextField(
            value          = value,
            onValueChange  = onValueChange,
            modifier       = Modifier.weight(1f).height(52.dp),
            singleLine     = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor   = SeaBlue,
                unfocusedBorderColor = Color.LightGray
            )
        )
        Spacer(Modifier.width(8.dp))
        Text(unit, modifier = Modifier.width(36.dp), color = Color.Gray, fontSize = 13.sp)
    }
}

@Composable
fun MiniStat(label: String, value: String) {
    // Places the value above its label, both in white to suit the navy result card.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        Text(label, color = Color.White.copy(alpha = 0.65f), fontSize = 12.sp)
    }
}

@Composable
fun SFLegendRow(sf: String, desc: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(36.dp, 24.dp)
                .background(SeaBlue, RoundedCornerShape(6.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(sf, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.width(10.dp))
        Text(desc, color = Color.DarkGray, fontSize = 13.sp)
    }
}

// ─── SVG boat geometry (boat.svg, 12468.283×15838.583 user units) ────────────
// scale = boatLengthM × pixelsPerMetre / SVG_HULL_W turns SVG units into canvas pixels.
private const val SVG_VW           = 12468.283f
/**
 * SVG_VW and SVG_VH set the bitmap's proportions; SVG_VH − SVG_WATER_Y is the part of the drawing
 * below the waterline, and SVG_WATER_Y is the part above it.
 */
private const val SVG_VH           = 15838.583f
private const val SVG_BOW_X        = 11.460f      // x-position of the bow in the unmirrored drawing
private const val SVG_HULL_W       = 12358.590f   // hull length in SVG units; used to turn metres into scale
private const val SVG_WATER_Y      = 13747.9f     // y-position of the waterline in the drawing

// ─── Catenary plot ────────────────────────────────────────────────────────────

fun DrawScope.drawLabel(text: String, at: Offset) {
    // Draws through the Android canvas, where y is the text baseline; a new anti-aliased Paint
    // with 28 px text is built on each call.
    drawContext.canvas.nativeCanvas.drawText(text, at.x, at.y, Paint().apply {
        color = android.graphics.Color.argb(180, 60, 60, 80)
        textSize = 28f; isAntiAlias = true
    })
}

// ─── Main plot composable ─────────────────────────────────────────────────────

@Composable
fun CatenaryPlot(
    result:         AnchorResult,
    boatLengthM:    Double,
    markSpacingM:   Double,
    modifier:       Modifier = Modifier
) {
    val context  = LocalContext.current
    val depthM   = result.depthM
    val reach    = result.horizontalReach
    val a        = result.catenaryA
    // Hull depth below the waterline, scaled to the boat length
    val keelDepth = boatLengthM * ((SVG_VH - SVG_WATER_Y) / SVG_HULL_W)
    // Margin of 20 % of the depth on each side of the scene
    val padM     = 0.2 * depthM
    // Scene width in metres: reach 34.26 with depth 5 (padM 1.0) gives 36.26 m.
    val sceneW   = reach + padM * 2

    // Parse boat.svg once per context
    val svg = remember(context) {
        // Parsed once per context and reused across recompositions; AssetManager.open throws if
        // boat.svg is not among the assets.
        context.assets.open("boat.svg").use { SVG.getFromInputStream(it) }
    }

    // Height in metres is bottom pad + keel + water depth + boat height above the waterline + top
    // pad; a 12 m boat gives 1 + 2.03 + 5 + 13.35 + 1 ≈ 22.4 m, so a 36.26 m scene gets a ratio of
    // about 1.62.
    Canvas(
        modifier = modifier.fillMaxWidth().aspectRatio(
            (sceneW / (depthM + keelDepth + boatLengthM * (SVG_WATER_Y / SVG_HULL_W) + padM * 2)).toFloat()
        )
    ) {
        // Maps metres to pixels: x is shifted right by xOff, and the second coordinate is height
        // above the seabed, subtracted from originY because canvas y grows downward.
        fun toCanvas(xOff: Double, sc: Float, originY: Float, xM: Double, depthFrom: Double): Offset =
            Offset(((xM + xOff) * sc).toFloat(), originY - (depthFrom * sc).toFloat())

        // Pixels per metre, set by the width because the aspect ratio already fixes the height; a
        // 1000 px wide canvas gives about 27.6 px/m.
        val scale   = size.width / sceneW.toFloat()
        // Seabed line; the sand strip below it is padM + keelDepth tall.
        val originY = size.height - (padM * scale).toFloat() - (keelDepth * scale).toFloat()

        // The water surface sits depthM above the seabed; waterY and origin are computed once and
        // reused by the fills, lines and boat placement.
        val waterY  = toCanvas(padM, scale, originY, 0.0, depthM).y
        val origin  = toCanvas(padM, scale, originY, 0.0, 0.0)

        // ── Water and sand ────────────────────────────────────────────────────
        drawRect(WaterLight, Offset(0f, waterY), Size(size.width, origin.y - waterY))
        // Sand fills from the seabed line to the bottom edge; the strip above the water line is
        // left undrawn, so the card colour shows there.
        drawRect(Sand,       Offset(0f, origin.y), Size(size.width, size.height - origin.y))
        drawLine(SeaBlue.copy(alpha = 0.5f), Offset(0f, waterY), Offset(size.width, waterY), 1.5f)
        drawLine(Color(0xFF9E8B6A),          Offset(0f, origin.y), Offset(size.width, origin.y), 2f)

        // ── Boat: boat.svg rendered to a bitmap and mirrored horizontally ─────
        val svgScale = (boatLengthM * scale / SVG_HULL_W).toFloat()   // canvas px per SVG unit
        // At 27.6 px/m and a 12 m boat, svgScale ≈ 0.0268, which gives a bitmap of about 333 × 424
        // px; coerceAtLeast(1) keeps createBitmap from getting a zero size on a very narrow
        // canvas.
        val bmpW     = (SVG_VW * svgScale).toInt().coerceAtLeast(1)
        val bmpH     = (SVG_VH * svgScale).toInt().coerceAtLeast(1)
        val bitmap   = Bitmap.createBitmap(bmpW, bmpH, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = android.graphics.Canvas(bitmap)
        // Sets the document size to the bitmap size so the SVG is scaled to fill the bitmap when
        // rendered.
        svg.setDocumentWidth(bmpW.toFloat())
        svg.setDocumentHeight(bmpH.toFloat())
        svg.renderToCanvas(bitmapCanvas)
        // Distance of the bow from the bitmap's left edge once mirrored
        val bowFromBitmapLeft  = bmpW - SVG_BOW_X * svgScale
        // Place the bow at the chain's end x = reach on the water surface.
        val bowX       = toCanvas(padM, scale, originY, reach, depthM).x - bowFromBitmapLeft
        // save and restore limit the translate and mirror to the boat; without restore, the curve,
        // marks and labels would also be flipped.
        drawContext.canvas.nativeCanvas.save()
        // After the flip, bitmap x = u lands at bowX + bmpW − u, so the bow at u =
        // SVG_BOW_X·svgScale lands at the chain end; the y shift lifts the bitmap so its waterline
        // meets waterY.
        drawContext.canvas.nativeCanvas.translate(bowX + bmpW, waterY - svgScale * SVG_WATER_Y)
        drawContext.canvas.nativeCanvas.scale(-1f, 1f)        // horizontal flip (mirror for direction)
        drawContext.canvas.nativeCanvas.drawBitmap(bitmap, 0f, 0f, null)
        drawContext.canvas.nativeCanvas.restore()

        // ── Single catenary curve (anchor x=0 → bow x=reach) ─────────────────
        // h(x) = a·(cosh(x/a) - 1), clamped to depthM.
        val curvePath = Path()
        // Uses 121 points from the anchor to the bow; a is positive because the wind input must be
        // positive, so x / a is always defined.
        for (i in 0..120) {
            val x   = (i / 120.0) * reach
            val hRaw = a * (cosh(x / a) - 1.0)
            // Clamping stops the curve from rising above the surface; with the defaults, x = 34.26
            // gives h ≈ 5.03 m, which is drawn at 5 m.
            val h    = if (hRaw >= depthM) depthM else hRaw
            val p    = toCanvas(padM, scale, originY, x, h)
            if (i == 0) curvePath.moveTo(p.x, p.y) else curvePath.lineTo(p.x, p.y)
        }
        drawPath(curvePath, ChainCol, style = Stroke(width = 3f, cap = StrokeCap.Round))

        // ── Mark bars every markSpacingM along the chain ─────────────────────
        val indicatorPx = scale * 0.8f
        // Mark positions by arc length from the anchor along the catenary curve.
        var arcAcc  = 0.0
        var prevX   = 0.0
        var prevH   = 0.0
        // 1200 steps of reach / 1200 (about 2.9 cm with the defaults) approximate the arc length
        // as a sum of chords; at most one bar is placed per step.
        val NMARK   = 1200
        for (i in 1..NMARK) {
            val x  = (i / NMARK.toDouble()) * reach
            val h  = a * (cosh(x / a) - 1.0)
            val hClamped = if (h >= depthM) depthM else h
            val ds = sqrt((x - prevX).pow(2) + (hClamped - prevH).pow(2))
            arcAcc += ds
            if (arcAcc >= markSpacingM) {
                // Keeping the remainder stops spacing error from building up along the chain.
                arcAcc -= markSpacingM   // carry over remainder
                val pt     = toCanvas(padM, scale, originY, x, hClamped)
                // dh/dx = sinh(x/a), so the tangent is (1, sh) and the normal (−sh, 1) is divided
                // by cosh to get unit length.
                val sh     = sinh(x / a)
                val len    = sqrt(sh * sh + 1.0).toFloat()   // √(1+sinh²) = cosh
                // Unit normal to the curve, scaled to the bar half-length
                val nx     = (-sh / len).toFloat() * indicatorPx
                val ny     = (1.0 / len).toFloat() * indicatorPx
                // Canvas y is flipped, so p2 is the end on the upper side of the curve; each bar
                // reaches 0.8 m of scale on both sides of its point.
                val p1     = Offset(pt.x - nx, pt.y + ny)
                val p2     = Offset(pt.x + nx, pt.y - ny)
                // The wide red stroke goes first and the thin white stroke over it, giving a red
                // bar with a white centre line.
                drawLine(AnchorRed, p1, p2, strokeWidth = 6f)
                drawLine(Color.White.copy(alpha = 0.8f), p1, p2, strokeWidth = 2f)
            }
            prevX = x
            prevH = hClamped
        }
        val anchor = toCanvas(padM, scale, originY, 0.0, 0.0)
        // Drawn after the curve and bars so the anchor dot covers the start of the chain.
        drawCircle(AnchorRed, 10f, anchor)
        drawCircle(Color.White, 4f, anchor)

        // ── Depth marks ───────────────────────────────────────────────────────
        var mark = 5.0
        // Ticks every 5 m, counted up from the seabed and kept strictly below depthM, so a 5 m
        // depth shows none and a 12 m depth shows 5 and 10.
        while (mark < depthM) {
            val tp = toCanvas(padM, scale, originY, 0.0, mark)
            drawLine(SeaBlue.copy(alpha = 0.6f), Offset(0f, tp.y), Offset(12f, tp.y), 1.5f)
            // The label starts just right of the 12 px tick; the +9 px moves its baseline down so
            // the text sits roughly centred on the tick.
            drawLabel("${mark.toInt()}m", Offset(14f, tp.y + 9f))
            mark += 5.0
        }

        // Horizontal reach rounded to whole metres, written 18 px below the seabed line and
        // starting at mid-width.
        drawLabel("%.0f m".format(reach), Offset(size.width / 2f, origin.y + 18f))
    }
}
