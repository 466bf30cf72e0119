/*
 * Loads an icon from a nullable URL with Coil and shows it inside a circle with a background fill
 * and a 1.dp border. Optional placeholder and error drawables are passed as resource ids, where 0
 * means none. A preview renders it with no URL, a placeholder, and a coloured outer background.
 */
package com.syrono.mseapp.core_ui.composables.iconcomposables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.syrono.mseapp.core_ui.R

@Composable
fun CircularIconWithBorder(
    iconUrl: String?,
    iconContentDescription: String? = "",
    @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0,
    iconSize: Dp = 50.dp,
    backgroundColor: Color = colorResource(id = R.color.white),
    borderColor: Color = colorResource(id = R.color.white),
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Setting the decoder factory on the request makes Coil decode whatever this URL returns with
    // the SVG decoder, not one picked from the image loader's registry.
    val imageRequest = ImageRequest.Builder(context)
        .data(iconUrl)
        .decoderFactory(SvgDecoder.Factory())
        .build()
    // The default id 0 is not a real resource, so it maps to a null painter and painterResource is
    // never called with it; a non-zero id is resolved as a drawable.
    val placeholderPainter = if (placeholder == 0) null else painterResource(placeholder)
    val errorPainter = if (error == 0) null else painterResource(error)
    // The caller's modifier comes first and stays outside the circle clip. The 1.dp padding insets
    // the image by the border width, so a 50.dp icon leaves 48.dp for the image.
    AsyncImage(
        model = imageRequest,
        contentDescription = iconContentDescription,
        modifier = modifier
            .size(iconSize)
            .clip(CircleShape)
            .background(backgroundColor)
            .border(1.dp, borderColor, CircleShape)
            .padding(1.dp),
        placeholder = placeholderPainter,
        error = errorPainter,
        contentScale = ContentScale.Fit
    )
}

@Preview
@Composable
fun CircularIconWithBorderPreview() {
    // The blue background is on the outer modifier, before size and clip, so it fills the whole
    // square behind the white circle.
    CircularIconWithBorder(
        iconUrl = null,
        placeholder = R.drawable.ic_circle_plus,
        modifier = Modifier.background(colorResource(id = R.color.blue_lylac)),
    )
}
