/*
 * Compose helpers that load an image from a URL with Coil, including SVG through `SvgDecoder`, and
 * show it inside a circle with a 1dp border. Each circular variant adds a small badge at the
 * bottom end: a fixed drawable, a spinning drawable or a Material spinner. A drawable id of 0
 * means "none" throughout, since 0 is never a valid resource id. The file also has a tinted,
 * rotatable arrow for accordion headers, and previews.
 */
package com.syrono.mseapp.core_ui.composables.iconcomposables

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.syrono.mseapp.core_ui.R

/*
 * Circular icon with an overlay at the bottom right (such as a plus sign, cross, etc)
 */
@Composable
fun CircularIconFromUrlWithOverlay(
    iconUrl: String?,
    @StringRes iconContentDescription: Int,
    @DrawableRes overlay: Int = 0,
    @StringRes overlayContentDescription: Int,
    @DrawableRes placeholder: Int,
    @DrawableRes error: Int,
    iconSize: Dp = 50.dp,
    overlaySize: Dp = 20.dp,
) {
    // The box is wider than it is tall by half the badge size. With the defaults it is 60dp by
    // 50dp, so the 20dp badge at BottomEnd spans x 40–60dp and sits half over the 50dp circle and
    // half outside it.
    Box(
        modifier = Modifier.size(iconSize + (overlaySize / 2), iconSize)
    ) {
        // Modifier order matters: clip then border draws the ring on the circle's edge, and the
        // later padding insets the picture 10dp inside it. A 50dp icon therefore shows its image
        // in a 30dp area.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(iconUrl)
                .decoderFactory(SvgDecoder.Factory())
                .build(),
            contentDescription = stringResource(id = iconContentDescription),
            placeholder = painterResource(id = placeholder),
            error = painterResource(id = error),
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .size(iconSize)
                .clip(CircleShape)
                .border(1.dp, colorResource(id = R.color.light_navy_20), CircleShape)
                .padding(10.dp),
        )

        // Only the overlay is optional here; `placeholder` and `error` are resolved above without
        // a check, so they must be real drawable ids. The overlay description string is looked up
        // only when the overlay is shown.
        if (overlay != 0) {
            Image(
                painter = painterResource(id = overlay),
                contentDescription = stringResource(id = overlayContentDescription),
                modifier = Modifier
                    .size(overlaySize)
                    .align(Alignment.BottomEnd),
            )
        }
    }
}

/**
 * Circular icon with an overlay at the bottom right (such as a plus sign, cross, etc)
 */
@Composable
fun CircularIconFromUrlWithOverlay(
    iconUrl: String?,
    iconContentDescription: String? = "",
    @DrawableRes overlay: Int = 0,
    overlayContentDescription: String? = "",
    @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0,
    iconSize: Dp = 50.dp,
    overlaySize: Dp = 20.dp,
) {
    // This has the same layout as the string-resource overload, but it takes descriptions as plain
    // strings, and `placeholder` and `error` may be 0.
    Box(
        modifier = Modifier.size(iconSize + (overlaySize / 2), iconSize)
    ) {
        // When the placeholder or error id is 0, a null painter is passed instead of calling
        // `painterResource(0)`. Those loading states then show nothing.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(iconUrl)
                .decoderFactory(SvgDecoder.Factory())
                .build(),
            contentDescription = iconContentDescription,
            placeholder = if (placeholder != 0) painterResource(id = placeholder) else null,
            error = if (error != 0) painterResource(id = error) else null,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .size(iconSize)
                .clip(CircleShape)
                .border(1.dp, colorResource(id = R.color.light_navy_20), CircleShape)
                .padding(10.dp),
        )

        if (overlay != 0) {
            Image(
                painter = painterResource(id = overlay),
                contentDescription = overlayContentDescription,
                modifier = Modifier
                    .size(overlaySize)
                    .align(Alignment.BottomEnd),
            )
        }
    }
}

/**
 * Circular icon with a progress indicator at the bottom right (a rotating image or a spinner)
 */
@Composable
fun CircularIconFromUrlWithProgress(
    iconUrl: String?,
    iconContentDescription: String? = "",
    @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0,
    @DrawableRes progressImage: Int = 0,
    iconSize: Dp = 50.dp,
    progressSize: Dp = 20.dp,
    progressIconContentDescription: String? = "",
    @ColorRes progressColor: Int = R.color.light_navy_60,
) {
    // `angle` goes from 0 to 360 every 800ms with linear easing and restarts, so the badge turns
    // once per 0.8s without slowing at the wrap, because 360° looks the same as 0°. The transition
    // runs even when the spinner branch below is chosen.
    val infiniteTransition = rememberInfiniteTransition()
    val angle by infiniteTransition.animateFloat(
        initialValue = 0F,
        targetValue = 360F,
        animationSpec = infiniteRepeatable(
            animation = tween(800, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )
    // With the default sizes this gives a 60dp by 50dp box, the same overhang as the overlay
    // variant.
    Box(
        modifier = Modifier.size(iconSize + (progressSize / 2), iconSize)
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(iconUrl)
                .decoderFactory(SvgDecoder.Factory())
                .build(),
            contentDescription = iconContentDescription,
            placeholder = if (placeholder != 0) painterResource(id = placeholder) else null,
            error = if (error != 0) painterResource(id = error) else null,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .size(iconSize)
                .clip(CircleShape)
                .border(1.dp, colorResource(id = R.color.light_navy_20), CircleShape)
                .padding(10.dp),
        )

        // When a drawable is given, it is rotated by `angle` after size and alignment, so it turns
        // about its own centre and `progressColor` is ignored. When the id is 0, the Material
        // indeterminate spinner is drawn instead.
        if (progressImage != 0) {
            Image(
                painter = painterResource(progressImage),
                contentDescription = progressIconContentDescription,
                modifier = Modifier
                    .size(progressSize)
                    .align(Alignment.BottomEnd)
                    .rotate(angle),
            )
        } else {
            // The spinner animates itself and does not use `angle`; its 4dp stroke is drawn inside
            // the 20dp default size.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(progressSize)
                    .align(Alignment.BottomEnd),
                color = colorResource(id = progressColor),
                strokeWidth = 4.dp
            )
        }
    }
}

/**
 * Icon used to show whether an accordion section is expanded/collapsed
 */
@Composable
fun AccordionArrowIcon(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    angle: Float = 0f
) {
    // The description is always the collapse prompt whatever the angle, and the tint replaces the
    // drawable's own colours with link blue.
    Icon(
        painterResource(id = icon),
        stringResource(id = R.string.collapse_prompt),
        modifier = modifier
            .rotate(angle),
        tint = colorResource(R.color.mse_link_blue)
    )
}

/**
 * This preview shares the name with the parameterised overload. Its call below resolves to that
 * overload because it passes `icon`.
 */
@Composable
@Preview
fun AccordionArrowIcon() {
    AccordionArrowIcon(icon = R.drawable.ic_circle_plus, angle = 0f)
}

@Composable
@Preview
fun CircularIconFromUrlWithOverlayPreview() {
    // Giving no description arguments selects the `String?` overload, because the `@StringRes` one
    // requires them. A null URL exercises the placeholder and overlay.
    CircularIconFromUrlWithOverlay(
        iconUrl = null,
        overlay = R.drawable.ic_circle_plus,
        placeholder = R.drawable.ic_circle_plus,
    )
}

@Composable
@Preview
fun CircularIconFromUrlWithProgressPreview() {
    // Setting `progressImage` picks the rotating-drawable branch, so `progressColor` here has no
    // visible effect.
    CircularIconFromUrlWithProgress(
        iconUrl = null,
        placeholder = R.drawable.icon_info,
        progressImage = R.drawable.icon_close,
        progressColor = R.color.mse_navy,
    )
}

@Composable
@Preview
fun CircularIconFromUrlWithProgressTickPreview() {
    // With no `progressImage` the id stays 0, so the red Material spinner is shown instead.
    CircularIconFromUrlWithProgress(
        iconUrl = null,
        placeholder = R.drawable.ic_tick_blue,
        progressColor = R.color.mse_red,
    )
}
